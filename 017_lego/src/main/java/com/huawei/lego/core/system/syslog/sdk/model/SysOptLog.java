/*
 * Serializable system operation log type; it declares no fields of its own.
 */
package com.huawei.lego.core.system.syslog.sdk.model;

import java.io.Serializable;

/**
 * 系统操作日志
 */
public class SysOptLog implements Serializable {

    private static final long serialVersionUID = 1219134740677898003L;
}
