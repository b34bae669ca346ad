package com.huawei.lego.nem.fault.sdk.model;

/**
 * 告警提示设置的基类
 */
public class AlertSetting {
}
