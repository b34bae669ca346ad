/*
 * Serializable northbound alarm type; it declares no fields besides serialVersionUID.
 */
package com.huawei.lego.com.north.sdk.model;

import java.io.Serializable;

/**
 * 北向接口对象
 */
public class NBIAlarm implements Serializable {

    private static final long serialVersionUID = 3492490324942261621L;
}
