/*
 * Holds shared alarm constants: the hex prefix for alarm IDs, the clear user name, the
 * protect-group-invalid alarm number and the service lookup paths that the alarm code uses.
 */
package com.huawei.ism.drm.galax.monitor.alarm;

/**
 * 
 * AlarmConstant:告警定义和告警常量
 */
public class AlarmConstant
{
    public static final String PRE_ALARM_ID = "0x";
    
    public static final String VRM_ALARM_SEPERATE = "S";
    
    public static final String CLEAR_USER = "system";
    
    public static final int PGID_IN_PARAMS = 0;
    
    public static final long PROTECT_GROUP_IS_INVALID_ALARM = 52625421L;
    
    /*告警service*/
    public static final String RMI_ALARM_SERVICE_PATH = "fault/alarmService";
    
    public static final String RMI_FAULT_ALARM_SERVICE_PATH = "fault/faultGenerateService";
    
}
