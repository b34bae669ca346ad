/*
 * Holds string keys and values for log notification settings: the administrator, tenant and all
 * log scopes, the syslog protocol name, the CTS type, the ip, port and encryption-mode keys, a
 * dash separator, and syslog severity numbers.
 */
package com.huawei.ism.drm.constant;

/**
 * 日志通知的静态常量
 *
 */
public class LogNotifyConstance {

    /**
     * 管理员日志
     */
    public static final String ADMINITRATORY_TYPE = "administratorlog";
    /**
     * 租户日志
     */
    public static final String TENANT_TYPE = "tenantlog";

    /**
     * 所有日志
     */
    public static final String ALL_TYPE = "all";

    /**
     * 协议类型
     */
    public static final String SYSLOG_PROTOCALTYPE = "syslog";

    /**
     * cts 类型
     */
    public static final String CTS = "CTS";

    /**
     * These follow the syslog severity scale, where a smaller number is more severe: 6
     * informational, 5 notice, 4 warning, 2 critical.
     */
    public static final int SYSLOG_LEVE_INFO = 6;

    public static final int SYSLOG_LEVEL_NOTIFY = 5;

    public static final int SYSLOG_LEVEL_WARN = 4;

    public static final int SYSLOG_LEVEL_CRITICAL = 2;

    public static final String SYSLOG_IP_KEY = "ip";

    public static final String SYSLOG_PORT_KEY = "port";

    public static final String SYSLOG_ENCRYPTION_MODE = "encryptionMode";

    public static final String DASH = "-";

}
