/*
 * Serializable northbound NMS information model declaring only a serialization version.
 */
package com.huawei.lego.cbb.nms.north.sdk.model;

import java.io.Serializable;

/**
 * 北向网管信息
 */
public class NorthNmsInfo implements Serializable {

    private static final long serialVersionUID = 8477562368125642394L;
}
