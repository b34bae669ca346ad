/*
 * Defines integer- and string-coded constants for recovery plans, their statuses, execution types,
 * clusters, storage, reports and related settings, each as a nested enum that pairs a constant
 * with its code. Most nested types offer a static lookup that scans values() and returns the
 * matching constant, or null when nothing matches; ROLE_TYPE and CONSISTENT_TYPE_ENUM fall back to
 * a default instead, and APP_TYPE accepts two extra alias codes. RECOVERY_PLAN_EXECUTE_TYPE_E
 * builds its status fields from RECOVERY_PLAN_STATUS_E codes, and RECOVERY_PLAN_OPERATION_TYPE
 * copies codes from RECOVERY_PLAN_EXECUTE_TYPE_E, so renumbering a status or execute type carries
 * through those chains. CLUSTER_TYPE_E.getAppType translates cluster codes into APP_TYPE codes.
 */
package com.huawei.ism.drm.constant;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DrmEnumDefine
{
    /**
     * Private so the holder is never instantiated; only its nested enums are used.
     */
    private DrmEnumDefine()
    {
    }
    
    /**
     * Plan types carry codes 1 and 2 only.
     */
    public static enum RECOVERY_PLAN_TYPE_E
    {
        LOCAL(1), REMOTE(2);
        
        private int value;
        
        private RECOVERY_PLAN_TYPE_E(int value)
        {
            this.value = value;
        }
        
        public int getValue()
        {
            return value;
        }
        
        /**
         * Linear scan over values(); any code other than 1 or 2, such as 0, returns null, so
         * callers must check for null before calling getValue on the result.
         */
        public static RECOVERY_PLAN_TYPE_E getType(int value)
        {
            RECOVERY_PLAN_TYPE_E enumType = null;
            for (RECOVERY_PLAN_TYPE_E type : RECOVERY_PLAN_TYPE_E.values())
            {
                if (type.getValue() == value)
                {
                    enumType = type;
                    break;
                }
            }
            return enumType;
        }
    }
    
    /**
     * OTHER carries -1, but getType maps only -1 to it; an unlisted code such as 5 returns null
     * rather than OTHER.
     */
    public static enum RECOVERY_PLAN_EXECUTE_RESULT_E
    {
        SUCCESS(0), FAILED(1), PART_SUCCESS(2), RUNNING(3), PAUSED(4), OTHER(-1);
        
        private int value;
        
        private RECOVERY_PLAN_EXECUTE_RESULT_E(int value)
        {
            this.value = value;
        }
        
        public int getValue()
        {
            return value;
        }
        
        public static RECOVERY_PLAN_EXECUTE_RESULT_E getType(int value)
        {
            RECOVERY_PLAN_EXECUTE_RESULT_E enumType = null;
            for (RECOVERY_PLAN_EXECUTE_RESULT_E type : RECOVERY_PLAN_EXECUTE_RESULT_E.values())
            {
                if (type.getValue() == value)
                {
                    enumType = type;
                    break;
                }
            }
            return enumType;
        }
    }
    
    /**
     * Each status has a code and at most one extra: a list of execute-type codes, or a status to
     * use when a running state fails. Java picks the constructor by argument type: a List selects
     * the list constructor, while a bare int is boxed to Integer and selects the failure-status
     * constructor, so READY(0, Arrays.asList(0, 1)) fills cleanExecuteTypes and
     * PLANED_MOTION_RUNNING(1, 3) sets failStatusWhenRunning to 3, the code of
     * PLANED_MOTION_FAILED.
     */
    public static enum RECOVERY_PLAN_STATUS_E
    {
        /**
         * The listed numbers are matched by containsExecuteType and coincide with
         * RECOVERY_PLAN_EXECUTE_TYPE_E codes: READY lists 0 and 1 (DISASTER_RECOVERY,
         * PLANED_MOTION), and PLANED_MOTION_COMPLETED lists 7 (REPROTECT).
         */
        READY(0, Arrays.asList(0, 1)), PLANED_MOTION_RUNNING(1, 3), PLANED_MOTION_COMPLETED(2,
                Collections.singletonList(7)),
        /**
         * Code 99 is passed as PLANED_MOTION's paused status; no other execute type supplies a
         * paused status.
         */
        PLANED_MOTION_FAILED(3), PLANED_MOTION_PAUSED(99),
        
        /**
         * The running state names its failure code: 10 fails to 12, DISASTER_RECOVERY_FAILED.
         */
        DISASTER_RECOVERY_RUNNING(10, 12),
        DISASTER_RECOVERY_COMPLETED(11), DISASTER_RECOVERY_FAILED(12),
        
        /**
         * TEST_COMPLETED and TEST_FAILED both list execute code 3 (CLEAN_DRILLING), while
         * TEST_RUNNING fails to 6.
         */
        TEST_RUNNING(4, 6), TEST_COMPLETED(5, Collections.singletonList(3)),
        TEST_FAILED(6, Collections.singletonList(3)),
        
        /**
         * CLEAN_COMPLETED lists execute code 2 (DRILLING); CLEAN_RUNNING fails to 9.
         */
        CLEAN_RUNNING(7, 9),
        CLEAN_COMPLETED(8, Collections.singletonList(2)), CLEAN_FAILED(9),
        
        ROLLBACK_RUNNING(15, 18),
        ROLLBACK_FAILED(18),
        ROLLBACK_COMPLETED(19),
        
        /**
         * REPROTECT_RUNNING (17) points at REPROTECT_FAILED (16), which is declared before it with
         * a lower code.
         */
        REPROTECT_FAILED(16), REPROTECT_RUNNING(17, 16),
        REPROTECT_COMPLETED(20),
        
        SWAP_RUNNING(21, 22),
        SWAP_FAILED(22),
        
        /**
         * Mount and unmount cross-reference each other: MOUNT_COMPLETED and MOUNT_FAILED list
         * execute code 10 (UMOUNT_REPLICA), and UMOUNT_COMPLETED lists 9 (MOUNT_REPLICA).
         */
        MOUNTING_REPLICA(23, 25),
        UMOUNTING_REPLICA(24, 28),
        MOUNT_FAILED(25, Collections.singletonList(10)),
        MOUNT_COMPLETED(26, Collections.singletonList(10)),
        UMOUNT_COMPLETED(27, Collections.singletonList(9)),
        UMOUNT_FAILED(28),

        HOT_MIGRATION_RUNNING(29, 30),
        HOT_MIGRATION_FAILED(30),
        /**
         * getType(-1) returns INVALID, but any other unlisted code returns null.
         */
        INVALID(-1);
        
        private int value;
        
        /**
         * Null for constants built without a list; containsExecuteType treats null as an empty
         * list.
         */
        private List<Integer> cleanExecuteTypes;
        
        /**
         * Null unless the Integer constructor was used, so unboxing getFailStatusWhenRunning() for
         * a status like READY throws NullPointerException.
         */
        private Integer failStatusWhenRunning;
        
        private RECOVERY_PLAN_STATUS_E(int value)
        {
            this.value = value;
        }
        
        private RECOVERY_PLAN_STATUS_E(int value, List<Integer> cleanExecuteTypes)
        {
            this.value = value;
            this.cleanExecuteTypes = cleanExecuteTypes;
        }
        
        private RECOVERY_PLAN_STATUS_E(int value, Integer failStatusWhenRunning)
        {
            this.value = value;
            this.failStatusWhenRunning = failStatusWhenRunning;
        }
        
        public int getValue()
        {
            return value;
        }
        
        /**
         * The int argument is boxed to Integer, so List.contains compares by equals rather than
         * treating it as an index; e.g. READY.containsExecuteType(1) is true, (2) is false, and a
         * status without a list always yields false.
         */
        public boolean containsExecuteType(int executeType)
        {
            if (cleanExecuteTypes == null)
            {
                return false;
            }
            return cleanExecuteTypes.contains(executeType);
        }
        
        public Integer getFailStatusWhenRunning()
        {
            return failStatusWhenRunning;
        }
        
        /**
         * Returns null for codes no status uses, such as 13 or 14.
         */
        public static RECOVERY_PLAN_STATUS_E getType(int value)
        {
            RECOVERY_PLAN_STATUS_E enumType = null;
            for (RECOVERY_PLAN_STATUS_E type : RECOVERY_PLAN_STATUS_E.values())
            {
                if (type.getValue() == value)
                {
                    enumType = type;
                    break;
                }
            }
            return enumType;
        }
    }
    
    /**
     * Ties each execute-type code to the running, success, failed and paused status codes read
     * from RECOVERY_PLAN_STATUS_E while this enum initialises. RECOVERY_PLAN_STATUS_E never refers
     * back, so its constants are ready when these getValue calls run.
     */
    public static enum RECOVERY_PLAN_EXECUTE_TYPE_E
    {
        PLANED_MOTION(1, RECOVERY_PLAN_STATUS_E.PLANED_MOTION_RUNNING.getValue(),
                RECOVERY_PLAN_STATUS_E.PLANED_MOTION_COMPLETED.getValue(),
                RECOVERY_PLAN_STATUS_E.PLANED_MOTION_FAILED.getValue(),
                RECOVERY_PLAN_STATUS_E.PLANED_MOTION_PAUSED.getValue()),
        
        DISASTER_RECOVERY(0, RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_RUNNING.getValue(),
                RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_COMPLETED.getValue(),
                RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_FAILED.getValue()),
        
        DRILLING(2, RECOVERY_PLAN_STATUS_E.TEST_RUNNING.getValue(), RECOVERY_PLAN_STATUS_E.TEST_COMPLETED.getValue(),
                RECOVERY_PLAN_STATUS_E.TEST_FAILED.getValue()),
        
        CLEAN_DRILLING(3, RECOVERY_PLAN_STATUS_E.CLEAN_RUNNING.getValue(),
                RECOVERY_PLAN_STATUS_E.CLEAN_COMPLETED.getValue(), RECOVERY_PLAN_STATUS_E.CLEAN_FAILED.getValue()),
        
        SNAPSHOT_ROLLBACK(4, RECOVERY_PLAN_STATUS_E.ROLLBACK_RUNNING.getValue(),
                RECOVERY_PLAN_STATUS_E.ROLLBACK_COMPLETED.getValue(), RECOVERY_PLAN_STATUS_E.ROLLBACK_FAILED.getValue()),
        
        REPROTECT(7, RECOVERY_PLAN_STATUS_E.REPROTECT_RUNNING.getValue(),
                RECOVERY_PLAN_STATUS_E.REPROTECT_COMPLETED.getValue(),
                RECOVERY_PLAN_STATUS_E.REPROTECT_FAILED.getValue()),
        
        /**
         * There is no swap-completed status; a successful SWAP reports READY's code 0.
         */
        SWAP(8, RECOVERY_PLAN_STATUS_E.SWAP_RUNNING.getValue(), RECOVERY_PLAN_STATUS_E.READY.getValue(),
                RECOVERY_PLAN_STATUS_E.SWAP_FAILED.getValue()),
        
        MOUNT_REPLICA(9, RECOVERY_PLAN_STATUS_E.MOUNTING_REPLICA.getValue(),
                RECOVERY_PLAN_STATUS_E.MOUNT_COMPLETED.getValue(), RECOVERY_PLAN_STATUS_E.MOUNT_FAILED.getValue()),
        
        UMOUNT_REPLICA(10, RECOVERY_PLAN_STATUS_E.UMOUNTING_REPLICA.getValue(),
                RECOVERY_PLAN_STATUS_E.UMOUNT_COMPLETED.getValue(), RECOVERY_PLAN_STATUS_E.UMOUNT_FAILED.getValue()),

        /**
         * HOT_MIGRATION reuses REPROTECT_COMPLETED (20) as its success status, so a status of 20
         * alone does not tell which of the two ran.
         */
        HOT_MIGRATION(11, RECOVERY_PLAN_STATUS_E.HOT_MIGRATION_RUNNING.getValue(),
                RECOVERY_PLAN_STATUS_E.REPROTECT_COMPLETED.getValue(),
                RECOVERY_PLAN_STATUS_E.HOT_MIGRATION_FAILED.getValue());
        
        private int planRunningStatus;
        
        private int value;
        
        private int planSuccessStatus;
        
        private int planFailedStatus;
        
        private int planPausedStatus;
        
        /**
         * Delegates with a paused status of 0, so every type except PLANED_MOTION reports paused
         * status 0, the same number as READY, while PLANED_MOTION reports 99.
         */
        private RECOVERY_PLAN_EXECUTE_TYPE_E(int value, int planRunningStatus, int planSuccessStatus,
                int planFailedStatus)
        {
            this(value, planRunningStatus, planSuccessStatus, planFailedStatus, 0);
        }
        
        /**
         * planPausedStatus is an Integer unboxed into an int field; the 0 from the four-argument
         * constructor is boxed and then unboxed, and a null argument would throw
         * NullPointerException.
         */
        private RECOVERY_PLAN_EXECUTE_TYPE_E(int value, int planRunningStatus, int planSuccessStatus,
                int planFailedStatus, Integer planPausedStatus)
        {
            this.value = value;
            this.planRunningStatus = planRunningStatus;
            this.planSuccessStatus = planSuccessStatus;
            this.planFailedStatus = planFailedStatus;
            this.planPausedStatus = planPausedStatus;
        }
        
        public int getPlanRunningStatus()
        {
            return planRunningStatus;
        }
        
        public int getValue()
        {
            return value;
        }
        
        public int getPlanSuccessStatus()
        {
            return planSuccessStatus;
        }
        
        public int getPlanFailedStatus()
        {
            return planFailedStatus;
        }
        
        public int getPlanPausedStatus()
        {
            return planPausedStatus;
        }
        
        /**
         * Codes 5 and 6 are not used by any execute type, so getType(5) returns null.
         */
        public static RECOVERY_PLAN_EXECUTE_TYPE_E getType(int value)
        {
            RECOVERY_PLAN_EXECUTE_TYPE_E enumType = null;
            for (RECOVERY_PLAN_EXECUTE_TYPE_E type : RECOVERY_PLAN_EXECUTE_TYPE_E.values())
            {
                if (type.getValue() == value)
                {
                    enumType = type;
                    break;
                }
            }
            return enumType;
        }
    }
    
    /**
     * Recovery states for a protected object use codes 0 to 3; getType returns null for anything
     * else.
     */
    public static enum PROTECT_OBJECT_RECOVERY_STATUS_E
    {
        NOT_STARTED(0), COMPLETED(1), FAILED(2), RUNNING(3);
        
        private int value;
        
        private PROTECT_OBJECT_RECOVERY_STATUS_E(int value)
        {
            this.value = value;
        }
        
        public int getValue()
        {
            return value;
        }
        
        public static PROTECT_OBJECT_RECOVERY_STATUS_E getType(int value)
        {
            PROTECT_OBJECT_RECOVERY_STATUS_E enumType = null;
            for (PROTECT_OBJECT_RECOVERY_STATUS_E type : PROTECT_OBJECT_RECOVERY_STATUS_E.values())
            {
                if (type.getValue() == value)
                {
                    enumType = type;
                    break;
                }
            }
            return enumType;
        }
    }
    
    public static enum CLUSTER_TYPE_E
    {
        ORACLE_RAC(1),
        DB2_VCS(2),
        SQL_SERVER_MSFC(3),
        DB2_HACMP(4);
        
        private int clusterType = 0;
        
        private CLUSTER_TYPE_E(int type)
        {
            clusterType = type;
        }
        
        public int getValue()
        {
            return clusterType;
        }
        
        /**
         * The loop has no break and keeps the last match; since codes are unique the result equals
         * the first match, and an unknown code gives null.
         */
        public static CLUSTER_TYPE_E getType(int value)
        {
            CLUSTER_TYPE_E enumType = null;
            for (CLUSTER_TYPE_E type : CLUSTER_TYPE_E.values())
            {
                if (type.getValue() == value)
                {
                    enumType = type;
                }
            }
            return enumType;
        }
        
        /**
         * @Function: 集群类的值不能直接用APP_TYPE来解析，因此先将int的值转成CLUSTER_TYPE_E，然后映射成应用类型，防止值修改时，出现bug
         */
        public static int getAppType(int value)
        {
            
            // Stays -1 when the code is unknown: getType returns null, and null fails every ==
            // comparison below without throwing.
            int appType = -1;
            
            CLUSTER_TYPE_E enumType = getType(value);
            
            // Returns the cluster code 1 itself, which is the same number as APP_TYPE.Oracle; the
            // other branches read APP_TYPE directly. E.g. 4 (DB2_HACMP) gives 3, 3
            // (SQL_SERVER_MSFC) gives 2, and 7 gives -1.
            if (ORACLE_RAC == enumType)
            {
                appType = enumType.getValue();
            }
            else if (DB2_VCS == enumType || DB2_HACMP == enumType)
            {
                appType = APP_TYPE.DB2.getValue();
            }
            else if (SQL_SERVER_MSFC == enumType)
            {
                appType = APP_TYPE.SqlServer.getValue();
            }
            
            return appType;
        }
    }
    
    public static enum RESOURCE_TYPE_E
    {
        LUN(1), VIS(2), NAS(3);
        
        private int value;
        
        private RESOURCE_TYPE_E(int value)
        {
            this.value = value;
        }
        
        public int getValue()
        {
            return value;
        }
        
        /**
         * Scans every constant without breaking; codes other than 1, 2 and 3 return null.
         */
        public static RESOURCE_TYPE_E getType(int value)
        {
            RESOURCE_TYPE_E enumType = null;
            for (RESOURCE_TYPE_E type : RESOURCE_TYPE_E.values())
            {
                if (type.getValue() == value)
                {
                    enumType = type;
                }
            }
            return enumType;
        }
    }
    
    public static enum STORAGE_TYPE_E
    {
        /**
         * UNKNOWN is returned only for -1; other unlisted codes such as 7 return null from
         * getType.
         */
        UNKNOWN(-1), NORMAL(0), PRIMAL(1), ASM_LIB(2), ASM_PRIMAL(3), ASM_LINK(4), ASM_UDEV(5), ASM_WINDOWS(6);
        
        private int value;
        
        private STORAGE_TYPE_E(int value)
        {
            this.value = value;
        }
        
        public int getValue()
        {
            return value;
        }
        
        public static STORAGE_TYPE_E getType(int value)
        {
            STORAGE_TYPE_E enumType = null;
            for (STORAGE_TYPE_E type : STORAGE_TYPE_E.values())
            {
                if (value == type.getValue())
                {
                    enumType = type;
                }
            }
            return enumType;
        }
    }
    
    /**
     * Declaration order differs from code order, so ordinal() is not the status code; use
     * getStatus().
     */
    public static enum PROTECT_GROUP_STATUS
    {
        NORMAL(1),
        DISABLED(0),
        WAITTING(2),
        LOCKED(4), //失败、中止、成功 对应的status
        INVALID(3), //删除
        RUNNING(5); //执行中
        private int status;
        
        PROTECT_GROUP_STATUS(int status)
        {
            this.status = status;
        }
        
        public int getStatus()
        {
            return status;
        }
        
        /**
         * Overloads the generated valueOf(String): valueOf("NORMAL") matches by name, while
         * valueOf(1) matches by status code and returns null for unknown codes such as 6.
         */
        public static PROTECT_GROUP_STATUS valueOf(int status)
        {
            PROTECT_GROUP_STATUS result = null;
            for (PROTECT_GROUP_STATUS value : PROTECT_GROUP_STATUS.values())
            {
                if (status == value.getStatus())
                {
                    result = value;
                    break;
                }
            }
            return result;
        }
        
    }
    
    /**
     * 0：常规、1：暂停，2：完成， 3：错误、4：阻塞、5: 无区别
     *
     */
    public static enum TRIGGER_STATE_STATUS
    {
        NORMAL(0),
        PAUSED(1),
        COMPLETE(2),
        ERROR(3),
        BLOCKED(4),
        NONE(5);
        private int status;
        
        TRIGGER_STATE_STATUS(int status)
        {
            this.status = status;
        }
        
        public int getStatus()
        {
            return status;
        }
        
        /**
         * Overloads the generated valueOf(String); this int version matches the status code and
         * returns null outside 0 to 5.
         */
        public static TRIGGER_STATE_STATUS valueOf(int status)
        {
            TRIGGER_STATE_STATUS result = null;
            for (TRIGGER_STATE_STATUS value : TRIGGER_STATE_STATUS.values())
            {
                if (status == value.getStatus())
                {
                    result = value;
                    break;
                }
            }
            return result;
        }
        
    }
    
    /**
     * 组执行操作类型 0，容灾恢复（异常场景下执行的操作），1，计划下电（计划停机），2，演练，3，清除演练，4，回滚（回滚到测试副本），7 重保护
     *
     */
    public static enum RECOVERY_PLAN_OPERATION_TYPE
    {
        /**
         * Plan execution operations copy their codes from RECOVERY_PLAN_EXECUTE_TYPE_E, so the two
         * enums keep equal numbers for the same operation.
         */
        DISASTER_RECOVERY(RECOVERY_PLAN_EXECUTE_TYPE_E.DISASTER_RECOVERY.getValue()),
        
        PLANED_MOTION(RECOVERY_PLAN_EXECUTE_TYPE_E.PLANED_MOTION.getValue()),
        
        DRILLING(RECOVERY_PLAN_EXECUTE_TYPE_E.DRILLING.getValue()),
        
        CLEAN_DRILLING(RECOVERY_PLAN_EXECUTE_TYPE_E.CLEAN_DRILLING.getValue()),
        
        SNAPSHOT_ROLLBACK(RECOVERY_PLAN_EXECUTE_TYPE_E.SNAPSHOT_ROLLBACK.getValue()),
        
        REPROTECT(RECOVERY_PLAN_EXECUTE_TYPE_E.REPROTECT.getValue()),
        
        SWAP(RECOVERY_PLAN_EXECUTE_TYPE_E.SWAP.getValue()),
        
        /**
         * Plan-editing operations use fixed codes 20 to 23, which lie outside the execute-type
         * codes 0 to 4 and 7 to 11.
         */
        MODIFY_BASIC_INFO(20),
        
        MOIFY_RECOVERY_SETTING(21),
        
        EDIT_RECOVERY_PROCESSOR(22),
        
        DELETE_RECOVERY_PLAN(23),
        
        MOUNT_REPLICA(RECOVERY_PLAN_EXECUTE_TYPE_E.MOUNT_REPLICA.getValue()),
        
        UMOUNT_REPLICA(RECOVERY_PLAN_EXECUTE_TYPE_E.UMOUNT_REPLICA.getValue()),

        HOT_MIGRATION(RECOVERY_PLAN_EXECUTE_TYPE_E.HOT_MIGRATION.getValue())
        
        ;
        private int value;
        
        private RECOVERY_PLAN_OPERATION_TYPE(int value)
        {
            this.value = value;
        }
        
        public int getValue()
        {
            return value;
        }
        
        /**
         * Codes such as 5 or 24 match nothing and return null.
         */
        public static RECOVERY_PLAN_OPERATION_TYPE getType(int value)
        {
            RECOVERY_PLAN_OPERATION_TYPE enumType = null;
            for (RECOVERY_PLAN_OPERATION_TYPE type : RECOVERY_PLAN_OPERATION_TYPE.values())
            {
                if (type.getValue() == value)
                {
                    enumType = type;
                    break;
                }
            }
            return enumType;
        }
    }
    
    /**
     * 定义存储设备具备的扩展能力 1代表存储设备具有克隆功能 2代表存储设备具有复制速率功能
     *
     */
    public static enum DEVICE_CAPABILITY_E
    {
        HYPER_CLONE(1),
        
        HYPER_REPLIATION_RATE(2),
        
        INVALID(-1);
        private int value;
        
        private DEVICE_CAPABILITY_E(int value)
        {
            this.value = value;
        }
        
        public int getValue()
        {
            return value;
        }
        
        /**
         * INVALID is returned only for -1; other unknown codes such as 3 return null.
         */
        public static DEVICE_CAPABILITY_E getType(int value)
        {
            DEVICE_CAPABILITY_E enumType = null;
            for (DEVICE_CAPABILITY_E type : DEVICE_CAPABILITY_E.values())
            {
                if (type.getValue() == value)
                {
                    enumType = type;
                    break;
                }
            }
            return enumType;
        }
    }
    
    /**
     * 恢复 附加属性
     *
     */
    public static enum RECOVERY_EXTEND_ATTRIBUTES
    {
        /**
         * The trailing comma before the semicolon is legal; this enum has a single constant with
         * code 0, and getType returns null for any other code.
         */
        REFACTOR_CONFIGURATION_SUCCESS(0),;
        private int value;
        
        private RECOVERY_EXTEND_ATTRIBUTES(int value)
        {
            this.value = value;
        }
        
        public int getValue()
        {
            return value;
        }
        
        public static RECOVERY_EXTEND_ATTRIBUTES getType(int value)
        {
            RECOVERY_EXTEND_ATTRIBUTES enumType = null;
            for (RECOVERY_EXTEND_ATTRIBUTES type : RECOVERY_EXTEND_ATTRIBUTES.values())
            {
                if (type.getValue() == value)
                {
                    enumType = type;
                    break;
                }
            }
            return enumType;
        }
    }
    
    /**
     * getType never returns null: unknown codes fall back to DEFAULT, which also owns code -1.
     */
    public static enum ROLE_TYPE
    {
        DEFAULT(-1), PRIORITY(0), NONE_PRIORITY(1);
        private int value;
        
        private ROLE_TYPE(int value)
        {
            this.value = value;
        }
        
        public int getValue()
        {
            return value;
        }
        
        public static ROLE_TYPE getType(int value)
        {
            for (ROLE_TYPE type : ROLE_TYPE.values())
            {
                if (type.getValue() == value)
                {
                    return type;
                }
            }
            return DEFAULT;
        }
    }
    
    public static enum RECOVERY_TARGET_TYPE
    {
        HOST_WITH_AGENT("HostWithAgent"),
        
        CLOUD_SERVER("CloudServer");
        
        private String type;
        
        private RECOVERY_TARGET_TYPE(String type)
        {
            this.type = type;
        }
        
        public String getType()
        {
            return type;
        }
        
        /**
         * Overloads the no-argument getType accessor; comparison is case-sensitive via
         * String.equals on the constant's string, so a null argument returns null instead of
         * throwing.
         */
        public static RECOVERY_TARGET_TYPE getType(String value)
        {
            for (RECOVERY_TARGET_TYPE type : RECOVERY_TARGET_TYPE.values())
            {
                if (type.getType().equals(value))
                {
                    return type;
                }
            }
            return null;
        }
    }
    
    /**
     * Codes are boxed Integers, compared with equals in getType rather than ==.
     */
    public static enum CONSISTENT_TYPE_ENUM
    {
        UNKNOWN(-1),
        
        CRASH_CONSISTENT(0),
        
        APP_CONSISTENT(1);
        
        private Integer type;
        
        private CONSISTENT_TYPE_ENUM(Integer type)
        {
            this.type = type;
        }
        
        public Integer getType()
        {
            return type;
        }
        
        /**
         * Never returns null: a null argument or an unknown code such as 2 yields UNKNOWN, because
         * equals(null) is false for every constant.
         */
        public static CONSISTENT_TYPE_ENUM getType(Integer value)
        {
            for (CONSISTENT_TYPE_ENUM type : CONSISTENT_TYPE_ENUM.values())
            {
                if (type.getType().equals(value))
                {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
    
    public static enum InitiatorType
    {
        FC, ISCSI, SAS;
        /**
         * Returns the constant's declared name, e.g. "ISCSI" for ISCSI.
         */
        public String getName()
        {
            return this.name();
        }
    }
    
    /**
     * Codes are not in declaration order (EXCHANGE 8 follows LUN 11), so look constants up by
     * value, never by ordinal.
     */
    public static enum APP_TYPE
    {
        Oracle(1),
        SqlServer(2),
        DB2(3),
        FileSystem(9),
        VM(10),
        // 逻辑卷
        LUN(11),
        EXCHANGE(8),
        // 虚拟化
        GALAX_VM(12),
        
        EXCHANGE2007(13),
        
        /**
         * NAS文件类型
         */
        NAS_FILESYSTEM(14),
        
        /**
         * cache加速类型
         */
        CACHE(15),
        
        /**
         * SAP HANA
         */
        SAPHANA(16);
        
        private int value;
        
        private APP_TYPE(int value)
        {
            this.value = value;
        }
        
        public int getValue()
        {
            return value;
        }
        
        /**
         * Codes 99 and 101 are aliases checked before the scan, returning LUN and NAS_FILESYSTEM,
         * whose getValue then gives 11 and 14, not the alias; other unknown codes return null.
         */
        public static APP_TYPE getType(int value)
        {
            if (99 == value)
            {
                return LUN;
            }
            
            if (101 == value)
            {
                return NAS_FILESYSTEM;
            }
            
            APP_TYPE enumType = null;
            for (APP_TYPE type : APP_TYPE.values())
            {
                if (type.getValue() == value)
                {
                    enumType = type;
                    break;
                }
            }
            return enumType;
        }
        
        /**
         * Plain scan without the aliases: getValueOf(99) returns null while getType(99) returns
         * LUN.
         */
        public static APP_TYPE getValueOf(int value)
        {
            APP_TYPE enumType = null;

            for (APP_TYPE type : APP_TYPE.values()) {
                if (type.value == value) {
                    enumType = type;
                    break;
                }
            }
            return enumType;
        }
    }
    
    /**
     * Two pairs share a number: LAST_24_HOURS and LAST_ONE_DAY are both 86400, and LAST_ONE_MONTH
     * and LAST_30_DAYS are both 2592000, so only the constant, not its value, tells them apart.
     */
    public static enum REPORT_TIME_RANGE_E
    {
        LAST_THREE_MONTHS(7776000),
        LAST_ONE_MONTH(2592000),
        LAST_HALF_YEAR(15552000),
        LAST_ONE_YEAR(31536000),
        LAST_24_HOURS(86400), //代表冷热图的数据统计规则为当天值，由于系统时间有变化，当过24:00后，取的是00:00~24:00的数据。
        LAST_ONE_DAY(86400), //代表冷热图数据统计规则为24小时内的数据，即取系统时间往前推24小时的数据。
        LAST_THREE_DAYS(259200),
        LAST_SEVEN_DAYS(604800), //也代表一周
        LAST_30_DAYS(2592000),
        ALL_TIME(-1);
        
        private long value = 0;
        
        private REPORT_TIME_RANGE_E(long value)
        {
            this.value = value;
        }
        
        /**
         * Scales the stored number by 1000 in long arithmetic: LAST_24_HOURS gives 86400000 and
         * ALL_TIME gives -1000, not -1, so callers must test for -1000.
         */
        public long getValue()
        {
            return value * 1000;
        }
    }
    
    public static enum PROVIDER_TYPE_E
    {
        STORAGE_DEVICE(0), HOST(1), HOSTGROUP(2), CLOUD_PLATFORM(3);
        
        private int value;
        
        private PROVIDER_TYPE_E(int value)
        {
            this.value = value;
        }
        
        public int getValue()
        {
            return value;
        }
        
        /**
         * Returns null for codes outside 0 to 3.
         */
        public static PROVIDER_TYPE_E getType(int value)
        {
            PROVIDER_TYPE_E enumType = null;
            for (PROVIDER_TYPE_E type : PROVIDER_TYPE_E.values())
            {
                if (value == type.getValue())
                {
                    enumType = type;
                    break;
                }
            }
            return enumType;
        }
    }
    
    /**
     * Codes run 0 to 5 in declaration order.
     */
    public static enum PROTECT_LOCATION {
        A(0), // A主机
        A_B(1), // A主机、B备份
        A_C(2), // A主机、C备份
        B_C(3), // B主机、C备份
        B(4), // B主机
        C(5); // C主机

        private int value;

        private PROTECT_LOCATION(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static PROTECT_LOCATION getType(int value) {
            PROTECT_LOCATION enumType = null;
            for (PROTECT_LOCATION type : PROTECT_LOCATION.values()) {
                if (type.getValue() == value) {
                    enumType = type;
                    break;
                }
            }
            return enumType;
        }

        /**
         * Gives the same result as getType, reading the field directly instead of through
         * getValue.
         */
        public static PROTECT_LOCATION getValueOf(int value) {
            PROTECT_LOCATION enumType = null;

            for (PROTECT_LOCATION type : PROTECT_LOCATION.values()) {
                if (type.value == value) {
                    enumType = type;
                    break;
                }
            }
            return enumType;
        }
    }
    
    /**
     * Code 2 is unused, so getType(2) returns null, as does any other unlisted code.
     */
    public static enum REPLICA_STATUS {
        UNACTIVE_STATUS(0), // 对端未激活
        ACTIVE_STATUS(1), // 对端已激活
        ERROR_STATUS(3); // 对端有异常

        private int value;

        private REPLICA_STATUS(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static REPLICA_STATUS getType(int value) {
            for (REPLICA_STATUS type : REPLICA_STATUS.values()) {
                if (value == type.getValue()) {
                    return type;
                }
            }
            return null;
        }
    }
    
    /**
     * String names for seven recovery operations; SWAP and the mount operations of
     * RECOVERY_PLAN_OPERATION_TYPE have no entry, and there is no reverse lookup by string.
     */
    public static enum RecoveryActionType
    {
        DISASTER_RECOVERY("disasterRecovery"),
        
        PLANED_MOTION("planedMotion"),
        
        DRILLING("drilling"),
        
        CLEAN_DRILLING("cleanDrilling"),
        
        SNAPSHOT_ROLLBACK("snapshotRollback"),
        
        REPROTECT("reprotect"),
        
        HOT_MIGRATION("hotMigration");
        
        private String value;
        
        private RecoveryActionType(String value)
        {
            this.value = value;
        }
        
        public String getValue()
        {
            return value;
        }
    }
}
