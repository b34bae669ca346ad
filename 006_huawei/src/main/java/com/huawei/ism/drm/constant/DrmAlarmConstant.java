/*
 * Defines the alarm identifiers raised by the disaster-recovery management code. Most are long
 * values and every long value in the class is distinct. Four failure alarms are hex-formatted
 * strings instead, so code that compares an ID must use the type of the constant it reads. The
 * probation-timeout alarm is paired with a string flag key.
 */
package com.huawei.ism.drm.constant;

/**
 * ALARM_PROTECTGROUP_EXECUTE_ERROR has the same value as DrmConstant.PROTECTGROUP_EXECUTE_FAIL, so
 * the two must change together.
 */
public class DrmAlarmConstant {

    /**
     * 保护组中保护实例的执行结果告警
     */
    public static final long ALARM_PROTECTGROUP_EXECUTE_ERROR = 52625416L;

    /**
     * 保护组状态无效告警
     */
    public static final long ALARM_PROTECT_GROUP_IS_INVALID = 52625421L;

    /**
     * RPO不可用告警
     */
    public static final long RPO_NOTOK = 52625430L;

    /**
     * RPO不可用提前告警
     */
    public static final long RPO_EARLY_ALARM = 52625431L;

    /**
     * 远端站点DRM服务异常告警ID
     */
    public static final long REMOTE_SERVER_FAULT_ALARM_ID = 52625435L;

    /**
     * 远端站点DRM服务版本不匹配告警ID
     */
    public static final long REMOTE_SERVER_VERSION_NOMATCH_ALARM_ID = 52625436L;

    /**
     * 修改远端同步效率失败告警
     */
    public static final long MODIFY_REMOTE_SYNC_RATE_FAILED_ALARM_ID = 52625438L;

    /**
     * License即将过期
     */
    public static final long LICENSE_ALARM_ID = 52625439L;

    /**
     * License总共资源阈值告警
     */
    public static final long LICENSE_NEW_ALARM_ID = 52625480L;

    public static final long CEILOMETER_ALARM_ID = 52625473L;

    public static final long REPORTORDER_ALARM_ID = 52625479L;

    
    public static final long SNAPSHOTSCHEDULE_DELETE_ALARM_ID = 52625488L;

    public static final long SNAPSHOTSCHEDULE_MODIFY_ALARM_ID = 52625489L;

    public static final long CLEAN_STORAGE_RESOURCE_DR_CONFIG_ALARM_ID = 52625490L;

    /**
     * 删除一致性组需要告警
     */
    public static final long LUNCONSISTENTGROUP_DELETE_ALARM_ID = 52625492L;

    /**
     * 删除一致性组失败需要告警
     */
    public static final long ALARM_ID_DELETE_LUN_CONSISTENCY_GROUP_FAILED = 52625493L;

    public static final long BACKUP_PLAN_DELETE_ALARM_ID = 52625496L;

    public static final long BACKUP_PLAN_DELETE_FAILED_ALARM_ID = 52625497L;

    public static final long BACKUP_PLAN_PENDING_ALARM_ID = 52625499L;

    /**
     * These four IDs are String, not long, so they cannot be compared with the numeric IDs using
     * == and cannot be passed where a long is expected.
     */
    public static final String ALARM_ID_DELETE_HYPERCDP_FAILED = "0x323005E";

    public static final String ALARM_ID_DELETE_LINKVOLUME_FAILED = "0x323005F";

    public static final String ALARM_ID_DELETE_CSBSREPLICA_FAILED = "0x3230060";

    public static final String ALARM_ID_DELETE_IMAGE_FAILED = "0x3230061";

    /**
     * Declared out of numeric order, because its value falls between the two backup-plan alarms
     * above, so check the whole class for clashes before choosing a new ID.
     */
    public static final long ALARM_ID_REMOTE_REPLICATION_ERROR = 52625498L;

    /**
     * Also out of order: its value sits just after LICENSE_NEW_ALARM_ID.
     */
    public static final long SYSTEM_PROBATION_TIMEOUT_ALARM = 52625481L;
    /**
     * Flag name for the probation-timeout alarm above; its text repeats the constant name.
     */
    public static final String FLAG_SYSTEM_PROBATION_TIMEOUT_ALARM = "FLAG_SYSTEM_PROBATION_TIMEOUT_ALARM";

    public static final long SNAPSHOT_SCHEDULE_RUNFAILED_ALARM_ID = 52625510L;

    public static final long SERVER_CPU_MEMORY_DIFFERENT_ALARM_ID = 52625512L;
}
