/*
 * Maps named failure conditions to numeric long codes returned or raised by the recovery and
 * protection code. Each member is a public static final long, so there is no state or call order
 * to keep. No two constants here share a value, so a code read back maps to at most one name, but
 * the numbers are neither contiguous nor listed in order.
 */
package com.huawei.ism.drm.galax.constant;

/**
 * VRM返回错误码定义
 * 
 */
public final class GalaXErrorCodeDefine
{
    /**
     * Declared long, yet each value here is below 2147483647, so a code held in an int still
     * compares equal after widening.
     */
    public static final long CLOUD_PLATFORM_NO_RESPONSE = 1073947851L;
    
    public static final long VRM_ASSOCIATED_VRG_NO_REGISTED = 1073947852L;
    
    public static final long VRG_SYSTEM_INNER_ERROR = 1073947850L;
    
    /**
     * Codes from this line through VM_SECURITY_GROUP_UNMAPPED mostly count down from 1073948402 to
     * 1073948353, but several entries break the run, so a neighbour's code cannot be inferred by
     * adding or subtracting one.
     */
    public static final long REMOVE_RECOVERY_VM_DR_FAILD = 1073948402L;
    
    public static final long REMOVE_PRODUCT_VM_DR_FAILD = 1073948401L;
    
    public static final long VRG_VOL_STATUS_EXCEPTION = 1073948400L;

    public static final long CLOUD_PLATFORM_TASK_FAILED = 1073948383L;
    
    public static final long PO_BEYOND_MAX_IN_PG = 1073948382L; 
    
    public static final long PO_BEYOND_MAX_IN_SYSTEM = 1073948381L;
    
    public static final long TASK_TIMEOUT = 1073948380L;
    
    /**
     * These two jump to 1073948864 and 1073948865, well outside the surrounding block.
     */
    public static final long QUERY_FM_ELASTIC_IP_FAILED = 1073948864L;
    
    public static final long ELASTIC_IP_INVALID = 1073948865L;
    
    public static final long APPLAY_PT_FAILED = 1073948379L;
    
    public static final long VM_IS_DELETED = 1073948378L;
    
    public static final long VRG_CONTAIN_VM = 1073948377L;
    
    public static final long VM_IN_MAINTAIN = 1073948376L;
    
    public static final long PH_VM_IS_DELETED = 1073948375L;
    
    public static final long UPDATE_VM_CONFIG_FAILED = 1073948374L;
    
    public static final long CONFIG_RECOVERY_VM_DR_FAILD = 1073948373L;

    public static final long CONFIG_PRODUCT_VM_DR_FAILD = 1073948372L;

    /**
     * 1073948403 sits above REMOVE_RECOVERY_VM_DR_FAILD (1073948402), although it is listed later.
     */
    public static final long VR_NOT_SUPPORT_DR = 1073948403L;

    public static final long VM_USED_PLATFORM_UNREGISTER = 1073948371L;

    /**
     * 1073948370 has no constant here; the run goes from 1073948371 straight to 1073948369.
     */
    public static final long RESUME_VM_DR_FAILD = 1073948369L;

    public static final long PAUSE_VM_DR_FAILD = 1073948368L;

    public static final long START_VM_DR_FAILD = 1073948367L;

    public static final long REMOVE_VM_DR_FAILD = 1073948366L;

    public static final long SET_VM_DR_FAILD = 1073948365L;
    
    public static final long DELETE_PH_VM_FAILED = 1073948364L;
    
    public static final long CREATE_PH_VM_FAILED = 1073948363L;
    
    public static final long VM_VRG_UNMAPPED = 1073948362L;
    
    public static final long VM_CLUSTER_UNMAPPED = 1073948361L;

    public static final long VM_HOST_UNMAPPED = 1073948360L;

    public static final long VM_PORTGROUP_UNMAPPED = 1073948359L;

    public static final long VM_DATASTORE_UNMAPPED = 1073948358L;

    public static final long VM_DATASTORE_INVALID = 1073948357L;

    public static final long VM_CONFIG_STATE_ABNORMAL = 1073948356L;

    public static final long VM_NOT_ASSIGNED_TO_VRG = 1073948355L;

    public static final long VM_NETWORK_UNMAPPED = 1073948354L;

    public static final long VM_SECURITY_GROUP_UNMAPPED = 1073948353L;
    
    /**
     * A second block counts down from 1073947849; 1073947845 has no constant, so
     * VM_IS_PROTECTED_IN_PROTECT_GROUP follows SET_VM_CONFIG_FAILED_IN_RECOVERY_VRG with a gap of
     * two.
     */
    public static final long VRG_IS_CHANGED = 1073947849L;
    
    public static final long SET_VRG_TRAP_INFO_FAILED = 1073947848L;
    
    public static final long VRG_UPDATE_DIFFERENT_OBJ = 1073947847L;
    
    public static final long SET_VM_CONFIG_FAILED_IN_RECOVERY_VRG = 1073947846L;
    
    public static final long VM_IS_PROTECTED_IN_PROTECT_GROUP = 1073947844L;
    
    public static final long VM_ASSIGNED_TO_VRG = 1073947843L;
    
    /**
     * Placed among the 47xxx codes but valued 1073948384, next to CLOUD_PLATFORM_TASK_FAILED
     * (1073948383).
     */
    public static final long VM_HOST_REPLICATION_CONFIG_CONFICT = 1073948384L;
    
    public static final long VRG_OVER_MAX_VMS = 1073947842L;
    
    public static final long VRG_IS_ABNORMAL = 1073947841L;
    
    public static final long VRG_IS_ALREADY_USED = 1073947840L;
    
    /**
     * From here the VRM codes sit lower, near 1073947396 to 1073947400 and 1073947663 to
     * 1073947687.
     */
    public static final long VRM_CONNECT_FAILED = 1073947399L;

    public static final long VRM_ACCOUNT_LOCKED = 1073947663L;

    public static final long VRM_ALREADY_ISUSED = 1073947664L;
    
    public static final long VRM_NOT_ENOUGH_RIGHT = 1073947400L;
    
    /**
     * 1073948451 is listed among 1073947xxx codes but belongs to neither nearby run.
     */
    public static final long VRM_CREATE_PROTECTPOLICY_NO_RESMAPPING = 1073948451L;
    
    public static final long VRM_DELETE_RESMAPPING_IN_PROTECTPOLICY = 1073947666L;
    
    public static final long VRM_LICENSE_INVALID = 1073947396L;
    
    public static final long VRM_LICENSE_NO_AUTH = 1073947397L;
    
    public static final long SITE_EXIST_RESOURCEMAPPING = 1073947667L;
    
    public static final long VRM_GET_REMOTE_LIST_FAILED = 1073947669L;
    
    public static final long VRM_OVER_MAX_VRMCOUNT = 1073947670L;
    
    public static final long VRM_UPDATE_DIFFERENT_OBJ = 1073947687L;
    
    public static final long ASSIGNEDVM_CANNOT_PROTECTED_BY_ARRAY = 1073948352L;
    
    public static final long VRM_REPLICATION_CHANGED = 1073948187L;
    
    public static final long VM_FROM_DIFFERENT_FC_CANNOT_ADD_TO_PG = 1073948385L;
    
    public static final long MUTEX_BETWEEN_FM_AND_INDEPENDENCE_FC = 1073947675L;
    
    public static final long FM_FC_NOT_IN_SAME_SITE = 1073947676L;
    
    public static final long ONE_SITE_ONE_FM = 1073947678L;
    
    public static final long FM_HAVE_ONE_FC_AT_LEAST = 1073947679L;
    
    public static final long RESOURCE_MAPPING_HAS_EXIST = 1073947680L;
    
    public static final long SITE_NOT_EXIST = 1073947681L;
    
    /**
     * The last entries scatter again, from 1073948722 to 1073948918.
     */
    public static final long RECOVERY_PLAN_NOT_EXIST = 1073948722L;
    
    public static final long NOT_BIND_TO_VM_VOLUME_EXIST = 1073948917L;
    
    public static final long VM_INVALID_PROTECTION_STATE = 1073948909L;
    
    public static final long VM_DISK_INVALID_PROTECTION_STATE = 1073948918L;
    
    public static final long SHARE_VOLUME_VM_ADD_OR_DELETE_ERROR = 1073947682L;
    
    public static final long PAIR_NOT_BELONG_PG_ERROR = 1073947729L;
    
    /**
     * 1073949706 is the highest value in this class.
     */
    public static final long NO_DATASTORE_FOR_STORAGE_POOL = 1073949706L;
}
