/*
 * Lists general-purpose long message codes as compile-time constants, covering debug output,
 * failures, database errors, bad arguments, conversions, command execution, alarm synchronisation
 * and missing files. Callers read them by name, and javac inlines each value. The doc comments on
 * the last two codes show message templates with different placeholder styles, {} and %s.
 */
package com.huawei.ism.cbb.base.sdk.constant.logcode;

/**
 * 一般性的基础消息码
 */
public final class BaseLogCodeConstant {
    /**
     * debug消息码
     */
    public static final long ISM_LOGCODE_BASE_DEBUG = 90160758784000L;

    /**
     * 一般失败的消息码
     */
    public static final long ISM_LOGCODE_BASE_FAILED = 90160758784001L;

    /**
     * 数据库异常消息码
     */
    public static final long ISM_LOGCODE_BASE_DB_EXCEPTION = 90160758784002L;

    /**
     * 非法参数
     */
    public static final long ISM_LOGCODE_BASE_INVALID_ARGS = 90160758784004L;

    /**
     * 对象转换失败
     */
    public static final long ISM_LOGCODE_BASE_OBJECT_CONVERT_ERROR = 90160758784006L;

    /**
     * 调用了不存在的Class
     */
    public static final long ISM_LOGCODE_BASE_CLASS_NOT_FOUND = 90160758784009L;

    /**
     * 查找得到的对象为空
     */
    public static final long ISM_LOGCODE_BASE_OBJECT_NOT_FOUND = 90160758784023L;

    /**
     * 开始执行命行
     */
    public static final long ISM_LOGCODE_BASE_EXECUTE_COMMAND_BEGIN = 90160758784024L;

    /**
     * 结束执行命行
     */
    public static final long ISM_LOGCODE_BASE_EXECUTE_COMMAND_END = 90160758784025L;

    /**
     * Like the constants around it, this one sits in ascending numeric order. Every value in the
     * class is distinct, so a new code must not reuse any of them. This constant alone has no doc
     * comment.
     */
    public static final long ISM_LOGCODE_BASE_TRAP_EVENT_INFO = 90160767696896L;
    /**
     * 开始获取告警列表
     */
    public static final long ISM_LOGCODE_BASE_SYN_ALARM_START = 90160784211976L;

    /**
     * 同步告警时数据库中没有对应的纳管对象
     */
    public static final long ISM_LOGCODE_BASE_SYN_ALARM_NO_MO_IN_DB = 90160784211977L;

    /**
     * 结束获取告警列表
     */
    public static final long ISM_LOGCODE_BASE_SYN_ALARM_END = 90160784211984L;

    /**
     * 找不到文件
     */
    public static final long CAN_NOT_FIND_FILE = 90160784211993L;

    /**
     * convert field {}, failed.
     */
    public static final long COVERT_FIELD_ERROR = 90160784212002L;

    /**
     * run failed. <%s>.
     */
    public static final long RUN_CMD_ERROR = 90160784212003L;
}
