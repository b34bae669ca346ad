/*
 * Serializable alarm registration detail type with no fields of its own.
 */
package com.huawei.lego.nem.fault.sdk.model;

import java.io.Serializable;

/**
 * 告警注册详情
 */
public class AlarmRegisterDetail implements Serializable {

    private static final long serialVersionUID = 8477197637591699733L;
}
