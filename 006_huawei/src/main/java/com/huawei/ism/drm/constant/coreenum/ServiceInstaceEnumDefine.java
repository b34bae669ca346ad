/*
 * Maps the string codes of protection-instance statuses, instance types, replication modes, order
 * execution statuses and operation types to enum constants and back. Each enum stores its code in
 * a private field set by its constructor and returns it through getValue. The status and type
 * enums also scan values() to turn a code back into a constant, and return null when nothing
 * matches. The type enum carries a second code for the UI, and getFrontInstanceType shows the two
 * stacked-replication types under the plain replication label.
 */
package com.huawei.ism.drm.constant.coreenum;

import java.util.Locale;

/**
 * 服务容灾实例枚举定义
 */
public class ServiceInstaceEnumDefine
{
    /**
     * 业务保护实例状态定义
     */
    public enum SERVICEINSTANCE_STATUS_E
    {
        /**
         * 正常状态
         */
        NORMAL("normal"),
        /**
         * 删除状态
         */
        DELETING("deleting"),
        /**
         * 删除失败状态
         */
        ERR_DELETE("err-delete"),
        /**
         * 锁定状态
         */
        LOCKED("locked"),
        
        /**
         * 计划内迁移任务执行状态
         */
        PLANED_MIGRATION_RUNNING("switchovering"),
        /**
         * 计划内迁移任务失败状态
         */
        PLANED_MIGRATION_FAILED("err-switchover"),
        /**
         * 计划内迁移任务完成状态
         */
        PLANED_MIGRATION_COMPLETED("switchoverd"),
        /**
         * 计划内迁移任务暂停状态
         */
        PLANED_MIGRATION_PAUSED("paused-switchover"),
        
        /**
         * 热迁移任务执行状态 
         */
        HOT_MIGRATION_RUNNING("hotmigrationing"),
        /**
         * 热迁移任务失败状态
         */
        HOT_MIGRATION_FAILED("err-hotmigration"),
        
        /**
         * 灾难恢复任务执行状态
         */
        DISASTER_RECOVERY_RUNNING("failovering"),
        /**
         * 灾难恢复任务完成状态
         */
        DISASTER_RECOVERY_COMPLETED("failovered"),
        /**
         * 灾难恢复任务失败状态
         */
        DISASTER_RECOVERY_FAILED("err-failover"),
        
        /**
         * 灾难恢复反向保护任务失败状态
         */
        REPROTECT_FAILED("err-reprotect"),
        
        /**
         * 灾难恢复反向保护任务进行中状态
         */
        REPROTECT_RUNNING("reprotecting"),
        
        /**
         * 容灾测试中状态
         */
        TESTING("testing"),
        
        /**
         * 容灾测试失败状态
         */
        ERR_TEST("err-test"),
        
        /**
         * 容灾测试完成状态
         */
        TESTED("tested"),
        
        /**
         * 测试结束中
         */
        CLEARING("clearing"),
        
        /**
         * 测试结束失败
         */
        ERR_CLEAR("err-clear"),
        
        /**
         * 维护模式
         */
        MAINTAIN("maintain"),
        
        /**
         * 修改类型失败
         */
        ERR_MODIFY_TYPE("err-modify-type");
        
        /**
         * Status code as stored and compared; it is set once by the constructor and matched
         * case-sensitively by getType.
         */
        private String value;
        
        private SERVICEINSTANCE_STATUS_E(String value)
        {
            this.value = value;
        }
        
        /**
         * 获取业务保护实例状态枚举对象
         * @param value
         * @return
         */
        public static SERVICEINSTANCE_STATUS_E getType(String value)
        {
            // Stays null when no constant's code equals the argument, so an unknown or null code
            // yields null rather than an exception.
            SERVICEINSTANCE_STATUS_E enumType = null;
            for (SERVICEINSTANCE_STATUS_E type : SERVICEINSTANCE_STATUS_E.values())
            {
                // Calling equals on the constant's code keeps a null argument from throwing,
                // because a null argument simply never matches.
                if (type.getValue().equals(value))
                {
                    enumType = type;
                    break;
                }
            }
            return enumType;
        }
        
        public String getValue()
        {
            return value;
        }
    }
    
    /**
     * 业务保护实例类型定义
     */
    public enum SERVICEINSTANCE_TYPE_E
    {
        /**
         * 同城双活的类型，以及在前端UI上的业务标识符
         */
        HYPERMETRO("hypermetro", "csha"),
        /**
         * 数据复制的类型，以及在前端UI上的业务标识符
         */
        REPLICATION("replication", "csdr"),
        /**
         * 虚拟双活的类型，以及在前端UI上的业务标识符
         */
        VHA("vha", "vha"),
        /**
         * 虚拟双活上面叠加数据复制的类型
         */
        VHA_REPLICATION("hyperMetroReplication", "vha_csdr"),
        /**
         * 同城双活上面叠加数据复制的类型
         */
        CSHA_REPLICATION("IntraCityHyperMetroReplication", "csha_csdr");
        
        /**
         * Internal type code, for example "hyperMetroReplication" for VHA_REPLICATION.
         */
        private String value;
        
        /**
         * UI identifier; for VHA it is the same string as the internal code, "vha".
         */
        private String frontValue;
        
        private SERVICEINSTANCE_TYPE_E(String value, String frontValue)
        {
            this.value = value;
            this.frontValue = frontValue;
        }
        
        public String getValue()
        {
            return value;
        }
        
        public String getFrontValue()
        {
            return frontValue;
        }
        
        /**
         * Accepts either code, so "replication" and "csdr" both resolve to REPLICATION. Matching
         * is case-sensitive, and unknown or null input returns null. No two constants share a
         * code, so the scan order does not change the result.
         */
        public static SERVICEINSTANCE_TYPE_E getTypeFromValue(String value)
        {
            for (SERVICEINSTANCE_TYPE_E type : SERVICEINSTANCE_TYPE_E.values())
            {
                if (type.isCurrent(value))
                {
                    return type;
                }
            }
            return null;
        }
        
        /**
         * Translates any accepted code to the UI identifier: "hypermetro" gives "csha" and "csha"
         * gives itself. An unknown or null code passes through as null.
         */
        public static String getServiceIdFromServiceType(String value)
        {
            SERVICEINSTANCE_TYPE_E type = getTypeFromValue(value);
            if (null != type)
            {
                return type.getFrontValue();
            }
            return null;
        }
        
        /**
         * 获取界面上展示的实例类型，叠加数据复制的实例类型都展示为数据复制
         * 注意：其他实例类型展示为frontValue的大写
         * 
         * @param instanceProtectType 实际的实例类型
         * @return 界面展示的实例类型
         */
        public static String getFrontInstanceType(String instanceProtectType)
        {
            // Null and unrecognized types both return an empty string instead of null, so the
            // result can be displayed directly.
            if (null == instanceProtectType)
            {
                return "";
            }
            
            SERVICEINSTANCE_TYPE_E typeEnum = getTypeFromValue(instanceProtectType);
            if (null == typeEnum)
            {
                return "";
            }
            
            // Stacked types are shown as replication, so "hyperMetroReplication" resolves to
            // VHA_REPLICATION and then displays as "CSDR".
            if ((VHA_REPLICATION == typeEnum) || (CSHA_REPLICATION == typeEnum))
            {
                // Locale.ENGLISH keeps upper-casing independent of the default locale, whose
                // rules, such as the Turkish dotted i, could otherwise change the letters.
                return REPLICATION.getFrontValue().toUpperCase(Locale.ENGLISH);
            }
            
            // Every other type shows its UI identifier upper-cased, so "vha" becomes "VHA" and
            // "hypermetro" becomes "CSHA".
            return typeEnum.getFrontValue().toUpperCase(Locale.ENGLISH);
        }
        
        /**
         * 获取当前枚举类型
         * 
         * @param instanceType
         * @return
         */
        public boolean isCurrent(String instanceType)
        {
            // Compares the internal code first and then the UI code; a null argument matches
            // neither.
            return getValue().equals(instanceType) || getFrontValue().equals(instanceType);
        }
    }
    
    /**
     * 业务保护复制的类型定义
     */
    public enum SERVICEINSTANCE_REPLICATION_TYPE_E
    {
        /**
         * 同步复制
         */
        SYNCHRONIZE("synchronize"),
        /**
         * 异步复制
         */
        ASYNCHRONIZE("asynchronize");
        
        /**
         * Replication mode code, either "synchronize" or "asynchronize"; this enum has no lookup
         * from a code back to a constant.
         */
        private String value;
        
        private SERVICEINSTANCE_REPLICATION_TYPE_E(String value)
        {
            this.value = value;
        }
        
        public String getValue()
        {
            return value;
        }
    }
    
    /**
     * Result codes for an order's execution; unlike the status enum it has no reverse lookup, so
     * callers compare against getValue.
     */
    public enum SERVICEINSTANCE_ORDEREXECUTE_STATUS_E
    {
        /**
         * 正在执行中
         */
        EXECUTING("executing"),
        /**
         * 任务执行成功
         */
        SUCCESSED("successed"),
        /**
         * 任务执行失败
         */
        FAILED("failed");
        
        private String value;
        
        private SERVICEINSTANCE_ORDEREXECUTE_STATUS_E(String value)
        {
            this.value = value;
        }
        
        public String getValue()
        {
            return value;
        }
    }
    
    /**
     * Codes for changes made to a protection instance, matched case-insensitively through
     * isCurrent.
     */
    public enum SERVICEINSTANCE_OPERATE_TYPE
    {
        /**
         * 新增业务保护实例
         */
        ADD_INSTANCE("add_instance"),
        
        /**
         * 新增某种业务保护实例下的虚拟机
         */
        ADD_SERVERS("add_servers"),
        
        /**
         * 新增某种业务保护实例下的虚拟机磁盘
         */
        ADD_VOLUMES("add_volumes"),
        
        /**
         * 删除业务保护实例
         */
        DEL_INSTANCE("del_instance"),
        
        /**
         * 删除业务保护实例下的虚拟机
         */
        DEL_SERVERS("del_servers"),
        
        /**
         * 删除业务保护实例下的虚拟机磁盘
         */
        DEL_VOLUMES("del_volumes"),
        
        /**
         * 升级业务保护类型
         */
        UPGRADE_INSTANCE("upgrade_instance"),
        
        /**
         * 降级业务保护类型
         */
        DOWNGRADE_INSTANCE("downgrade_instance");
        
        private String value;
        
        private SERVICEINSTANCE_OPERATE_TYPE(String value)
        {
            this.value = value;
        }
        
        public String getValue()
        {
            return value;
        }
        
        public boolean isCurrent(String opType)
        {
            // equalsIgnoreCase lets "ADD_INSTANCE" match ADD_INSTANCE, and it returns false for a
            // null argument.
            return this.getValue().equalsIgnoreCase(opType);
        }
    }
}
