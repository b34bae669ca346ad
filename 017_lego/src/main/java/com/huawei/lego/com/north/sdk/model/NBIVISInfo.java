/*
 * Serializable northbound VIS info type; it declares no fields besides serialVersionUID.
 */
package com.huawei.lego.com.north.sdk.model;

import java.io.Serializable;

/**
 * 北向接口对象
 */
public class NBIVISInfo implements Serializable {

    private static final long serialVersionUID = 3738134887511845180L;
}
