/*
 * Serializable northbound server type; it declares no fields besides serialVersionUID.
 */
package com.huawei.lego.com.north.sdk.model;

import java.io.Serializable;

/**
 * 北向接口对象
 */
public class NBIServerInfo implements Serializable {

    private static final long serialVersionUID = 6581576935895573859L;
}
