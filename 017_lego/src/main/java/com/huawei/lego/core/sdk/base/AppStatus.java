/*
 * Application status enum whose only constant, illegal, marks an unset status.
 */
package com.huawei.lego.core.sdk.base;

/**
 * 应用状态，未设置时为illegal
 */
public enum AppStatus {
    illegal
}
