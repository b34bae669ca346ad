package com.huawei.ism.drm.constant.drp;

/**
 * 关于容灾的常量定义
 */
public final class DrmRecoveryConstant
{
    /**
     * SYNC_REPLICATION_OPERATION
     */
    public static final String SYNC_REPLICATION_OPERATION = "ism.drm.synchronize.replication.operation";
    
    /**
     * SWAP_REPLICATION_OPERATION
     */
    public static final String SWAP_REPLICATION_OPERATION = "ism.drm.swap.replication.operation";
    
    /**
     * SET_TARGET_RESOURCE_READ_ONLY
     */
    public static final String SET_TARGET_RESOURCE_READ_ONLY = "ism.drm.set.targetresource.readonly.operation";
    
    /**
     * 强制执行容灾切换操作
     */    
    public static final String FORCE_SWAP_REPLICATION_OPERATION = "ism.drm.swap.replication.operation";    
    
    /**
     * 流程参数.
     */
    public static final String PO_DISASTER_HOST_KEY = "PO_DISASTER_HOST";
    
    /**
     * PG_DISASTER_HOST_KEY
     */
    public static final String PG_DISASTER_HOST_KEY = "PG_DISASTER_HOST";
    
    /**
     * PO_START_APP_KEY
     */
    public static final String PO_START_APP_KEY = "isStart";
    
    /**
     * APP_START_PRI_SETTING_KEY
     */
    public static final String APP_START_PRI_SETTING_KEY = "startOrder";
    
    /**
     * APP_IS_ENABLE_SETTING_KEY
     */
    public static final String APP_IS_ENABLE_SETTING_KEY = "APP_IS_ENABLE_SETTING_KEY";
    
    /**
     * INTERFACE_SETTING_KEY
     */
    public static final String INTERFACE_SETTING_KEY = "interface_setting";
        
    /**
     * 拓扑关系属性 - 生产站点
     */
    public static final String PRODUCT_SITE_KEY = "PRODUCT_SITE_ID";
    
    /**
     * 拓扑关系属性 - 容灾站点
     */
    public static final String DISASTER_SITE_KEY = "DISASTER_SITE_ID";
    
    /**
     * RECOVERY_REGION_KEY
     */
    public static final String RECOVERY_REGION_KEY = "recovery_region_id";
    
    /**
     * RECOVERY_AVAILABLEZONE_KEY
     */
    public static final String RECOVERY_AVAILABLEZONE_KEY = "recovery_az_id";
    
    /**
     * REGION_KEY
     */
    public static final String REGION_KEY = "region_id";
    
    /**
     * AVAILABLEZONE_KEY
     */
    public static final String AVAILABLEZONE_KEY = "az_id";
    
    /**
     * PROP_REGION_KEY
     */
    public static final String PROP_REGION_KEY = "regionId";
    
    /**
     * PROP_DR_REGION_KEY
     */
    public static final String PROP_DR_REGION_KEY = "drRegionId";
    
    /**
     * PROP_ZONE_KEY
     */
    public static final String PROP_ZONE_KEY = "zoneName";
    
    /**
     * SELECT_DISASTER_SITE_KEY
     */
    public static final String SELECT_DISASTER_SITE_KEY = "SELECT_DISASTER_SITE_KEY";
    
    /**
     * definition a execute_script_in_site parameter
     */
    public static final String EXECUTE_SCRIPT_NAME = "EXECUTE_SCRIPT_NAME";
    
    /**
     * 反向保护参数
     */
    public static final String REPROTECT_ISRESERVED = "isReserved";
    
    /**
     * CUSTOM_PROCESSOR_NAME
     */
    public static final String CUSTOM_PROCESSOR_NAME = "CUSTOM_PROCESSOR_NAME";
    
    /**
     * REPLICA_INDEX
     */
    public static final String REPLICA_INDEX = "REPLICA_INDEX";
    
    /**
     * REPLICA_ID.
     */
    public static final String REPLICA_ID = "REPLICA_ID";
    
    /**
     * ROLLBACK_RATE
     */
    public static final String ROLLBACK_RATE = "ROLLBACK_RATE";
    
    /**
     * 指令执行成功：反向保护成功 1 00001
     */
    public static final long COMMAND_REPROTECT_SUCCESS = 0x186A1L;
    
    /**
     * RP_TEST_RESULT_SUFFIX
     */
    public static final String RP_TEST_RESULT_SUFFIX = "_TestResult";
    
    /**
     * 恢复计划 扩展字段
     */
    public static final String RECOVERY_EXTEND_ATTRIBUTES = "RECOVERY_EXTEND_ATTRIBUTES";
    
    /**
     * EXECUTE_POLICY
     */
    public static final String EXECUTE_POLICY = "EXECUTE_POLICY";
    
    /**
     * STEP_PARAMS
     */
    public static final String STEP_PARAMS = "STEP_PARAMS";
    
    /**
     * STEP_PARAM_INFOS
     */
    public static final String STEP_PARAM_INFOS = "STEP_PARAM_INFOS";
    
    /**
     * 是否用户自定义脚本
     */
    public static final String IS_USER_DEFINED = "isUserDefined";
    
    /**
     * 用户自定义脚本
     */
    public static final String RECOVERY_SCRIPT_SCHEME_ID = "recoveryScriptSchemeId";

    /**
     * CONTEXT_PARAMS
     */
    public static final String CONTEXT_PARAMS = "ContextParams";
    
    /**
     * 定义订阅消息
     */
    public static final String MESSAGEEVENT_EXECUTE_TYPE = "message_event_excute_type";
     
    /**
     * 优先容灾站点类型
     */
    public static final String PRIORITY_STATION_TYPE = "priorityStationType";
    
    /**
     * plan_id
     */
    public static final String PLAN_ID = "planId";
    
    /**
     * lunGroupId
     */
    public static final String LUN_GROUP_ID = "lunGroupId";
    
    /**
     * startDB
     */
    public static final String START_APP_AFTER_MOUNTED = "startDB";
    
    /**
     * 自定义步骤类型
     */
    
    /**
     * scriptdefine.recovery
     */
    public static final String SCRIPT_SCHEME_RECOVERY_STEP_POSITION_HEAD = "recovery";
    
    /**
     * scriptdefine.before
     */
    public static final String SCRIPT_SCHEME_RECOVERY_STEP_BEFORE = "before";
    
    /**
     * continue-when-failed
     */
    public static final String SCRIPT_SCHEME_RECOVERY_STEP_POLICY = "continue-when-failed";
    
    /**
     * scriptdefine.split
     */
    public static final String SCRIPT_SCHEME_RECOVERY_STEP_POSITION_SPLIT = "-";
    
    /**
     * VOLUME_TYPE_KEY
     */
    public static final String VOLUME_TYPE_KEY = "volumeType";
    
    /**
     * TARGET_STORAGE
     */
    public static final String TARGET_STORAGE = "Target_Storage";
    
    /**
     * TARGET_HOST_TYPE
     */
    public static final String TARGET_HOST_TYPE = "targethosttype";
    
    /**
     * 容灾到主机类型的关键字
     */
    public static final String TARGET_HOST_KEY = "TargetHostKey";
    
    /**
     * 存储结果关键字
     */
    public static final String NAME_SUFFIX_KEY = "NameSuffixKey";
    
    /**
     * 容灾计划
     */
    public static final String RECOVERY_PLAN = "RecoveryPlan";
    
    /**
     * 热迁移 虚拟机列表（前台下发的）
     */
    public static final String HOT_MIGRATION_VMS = "HOT_MIGRATION_VMS";
    
    /**
     * 容灾恢复时，同域还是跨域
     */
    public static final String RECOVERY_REGION_TYPE = "RECOVERY_REGION_TYPE";
    
    /**
     * region_type_between
     */
    public static final String REGION_TYPE_BETWEEN = "REGION_TYPE_BETWEEN"; //两站点在不同region
    
    /**
     * region_type_within
     */
    public static final String REGION_TYPE_WITHIN = "REGION_TYPE_WITHIN"; //两站点在相同region
    
    /**
     * ISSecondDisasterRecovery
     */
    public static final String IS_SECOND_DISASTER_RECOVERY = "IsSecondDisasterRecovery";
    
    /**
     * is_confirm_reprotection
     * 是否已确认反向保护确认信息
     */
    public static final String IS_CONFIRM_REPROTECTION = "is_confirm_reprotection";
    
    /**
     * recovery_continue_key
     */
    public static final String RECOVERY_CONTINUE_KEY = "recovery_continue_key";
    
    /**
     * 私有构造方法
     */
    private DrmRecoveryConstant()
    {
        
    }
}
