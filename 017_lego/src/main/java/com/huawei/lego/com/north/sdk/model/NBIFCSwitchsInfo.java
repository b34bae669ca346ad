/*
 * Serializable northbound FC switch type; it declares no fields besides serialVersionUID.
 */
package com.huawei.lego.com.north.sdk.model;

import java.io.Serializable;

/**
 * 北向接口对象
 */
public class NBIFCSwitchsInfo implements Serializable {

    private static final long serialVersionUID = 1548466144871403882L;
}
