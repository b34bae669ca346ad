/*
 * Serializable northbound IP switch type; it declares no fields besides serialVersionUID.
 */
package com.huawei.lego.com.north.sdk.model;

import java.io.Serializable;

/**
 * 北向接口对象
 */
public class NBIIPSwitchsInfo implements Serializable {

    private static final long serialVersionUID = 8750463342124238819L;
}
