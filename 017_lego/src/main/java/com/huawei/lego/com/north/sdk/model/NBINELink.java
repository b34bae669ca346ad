/*
 * Serializable northbound NE link type; it declares no fields besides serialVersionUID.
 */
package com.huawei.lego.com.north.sdk.model;

import java.io.Serializable;

/**
 * 北向接口对象
 */
public class NBINELink implements Serializable {

    private static final long serialVersionUID = 6443616782431738614L;
}
