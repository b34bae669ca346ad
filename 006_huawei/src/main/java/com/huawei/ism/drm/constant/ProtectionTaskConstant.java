/*
 * Shared constants for scheduled protection tasks. They cover prefixes for trigger and job names
 * and groups, and the map key TASK. They also give integer codes for task status, execution
 * result, schedule mode and schedule period, timing values in milliseconds, and string keys for
 * execution parameters. Callers compare stored integers and strings against these compile-time
 * values, so changing any value changes how previously stored data is read.
 */
package com.huawei.ism.drm.constant;

public class ProtectionTaskConstant {
    public static final String TRIGGER_NAME_PREFIX = "TRIGGER_";

    public static final String TRIGGER_GROUP_PREFIX = "TRIGGER_GROUP_";

    public static final String JOB_NAME_PREFIX = "JOB_";

    public static final String JOB_GROUP_PREFIX = "JOB_GROUP_";

    public static final String MANUAL_JOB_NAME_PREFIX = "MANUAL_JOB_";

    public static final String KEY_TASK = "TASK";

    // task status define
    public static final int STATUS_IDLE = 1;

    public static final int STATUS_SUSPEND = 2;

    public static final int STATUS_RUNNING = 3;

    /**
     * Status codes run 1 to 4, so zero or a negative value matches no status.
     */
    public static final int STATUS_FINISH = 4;

    // protect task execute result
    public static final int TASK_EXEC_SUCC = 1;

    /**
     * Result codes are not ordered by progress: failed is 0, success 1, running 2 and normal 3, so
     * test them for equality, never by range.
     */
    public static final int TASK_EXEC_FAILED = 0;

    public static final int TASK_EXEC_RUNNING = 2;

    public static final int TASK_EXEC_NORMAL = 3;

    // task schedule mode
    public static final int SCHEDULE_MODE_AUTO = 0;

    /**
     * RUNNING_LOG and PG_HISTORY_LOG reuse 0 and 1, the same values as the two schedule modes
     * around them, so the field being read decides which family an int belongs to.
     */
    public static final int RUNNING_LOG = 0;

    public static final int PG_HISTORY_LOG = 1;

    public static final int SCHEDULE_MODE_MANUAL = 1;

    // task schedule type
    public static final int SCHEDULE_TYPE_MINUTE = 0;

    /**
     * SECOND is 5 and NONE is 6, after MONTH at 4, so the numeric order does not follow unit size.
     */
    public static final int SCHEDULE_TYPE_SECOND = 5;

    public static final int SCHEDULE_TYPE_HOUR = 1;

    public static final int SCHEDULE_TYPE_DAY = 2;

    public static final int SCHEDULE_TYPE_WEEK = 3;

    public static final int SCHEDULE_TYPE_MONTH = 4;

    public static final int SCHEDULE_TYPE_NONE = 6;

    /**
     * 5000L is five seconds.
     */
    public static final long DRM_SLEEP_TIME = 5000L;
    /**
     * 4 * 60 * 1000 = 240000, four minutes in milliseconds; it is an int while the sleep times are
     * long.
     */
    public static final int MIN_GAP = 4 * 60 * 1000;

    // time define
    public static final int SECONDS_PER_MINTUE = 60;

    public static final int MINUTES_PER_HOUR = 60;

    public static final int HOURS_PER_DAY = 24;

    public static final long MILLISECONDS_PER_SECOND = 1000L;

    public static final int WAIT_SERVICE_LOOP_COUNT = 100;

    public static final String MONTH_LAST_DAY = "L";

    public static final long DRM_EXECUTE_SLEEP_TIME = 1000L;

    public static final String EXCUTE_FULLBACKUP = "fullBackup";

    public static final String AFTER_SYNC_EXCUTE_TYPE = "backupTypeAfterSync";

    public static final String SYNC_EXECUTE_IN_RECOVERY_PROCESS = "SYNC_EXECUTE_IN_RECOVERY_PROCESS";

    public static final String MESSAGE_EXCUTE_PARAMETER_KEY = "MESSAGE_EXCUTE_PARAMETER_KEY";

    public static final String MESSAGE_EXCUTE_LATEST_REPLICA_ID = "MESSAGE_EXCUTE_LATEST_REPLICA_ID";

    public final static int DO_NOTHING_AFTER_SYNC = -1;

    public static final String MERGE_PROTECT_ACTION = "MergeProtectAction";
}
