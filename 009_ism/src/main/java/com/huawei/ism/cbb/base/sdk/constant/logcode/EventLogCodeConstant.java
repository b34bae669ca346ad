/*
 * Holds five long log codes for sending, clearing and looking up alarms as compile-time constants.
 */
package com.huawei.ism.cbb.base.sdk.constant.logcode;

/**
 * The resume-alarm template below numbers its placeholders 0, 10, 1, 2. Index 10 therefore names
 * the eleventh argument, not the second.
 */
public class EventLogCodeConstant {
    /**
     * 开始发送告警，ISM_ID[{0}]
     */
    public static final long ISM_LOGCODE_SEND_ALARM_INFO = 90160767696898L;

    /**
     * ism发送恢复告警， ALARM_CODE=0x{0},AFFECTED_ID=[{10}], KEY_SCHEMA=[{1}], KEY_ROW_KEY=[{2}]
     */
    public static final long ISM_LOGCODE_SEND_RESUME_ALARM_INFO = 90160767696899L;
    /**
     * clear alarm is error
     */
    public static final long ISM_LOGCODE_CLEAR_ALARM_ERROR = 90160767696908L;
    /**
     * 文件不存在
     */
    public static final long ISM_LOGCODE_FILE_NOT_EXIST_ERROR = 90160767696915L;

    /**
     * 告警信息不存在
     */
    public static final long ISM_LOGCODE_ALARM_NOT_FOUND_ERROR = 90160767696916L;
}
