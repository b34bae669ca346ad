package com.huawei.ism.drm.constant;

/**
 * Description:错误码
 */
public final class ErrorCodeDefine {
    /**
     * 错误码-参数错误
     */
    @Deprecated
    public static final long ERR_PARAMETER = 0x10004;

    /**
     * 错误码-该设备没有被任何服务器纳管
     */
    public static final long ERR_NO_DEVICE_MANAGED = 666104L;

    /**
     * 错误码-操作失败
     */
    public static final long ERR_OPERATION_FAIL = -1;

    /**
     * 错误码-连接失败
     */
    public static final long ERR_CONNECTFAIL = 1073947407L;

    /**
     * 错误码-名称重复
     */
    public static final long NAME_REPEATED = 1073947392L;

    /**
     * 错误码-名称重复
     */
    public static final long NAME_DUPLICATED = 1073947717L;

    /**
     * 错误码-参数错误
     */
    @Deprecated
    public static final long ERR_PARAM_FAIL = 1073947393L;

    /**
     * 错误码-对象不存在
     */
    public static final long OBJ_NOT_EXIST = 1073947394L;

    /**
     * 错误码-连接设备时SERVICE INVALID ERROR
     */
    @Deprecated
    public static final long SERVICE_INVALID_ERROR = 1073947395L;

    /** VFM */
    /**
     * 错误码-连接设备失败
     */
    public static final long ERR_CONNECT_TO_DEV = 1073947398L;

    /**
     * 错误码-用户权限不足
     */
    public static final long USER_NOT_ENOUGH_RIGHT = 1073947400L;

    /**
     * 错误码-连接超时
     */
    public static final long CONNECTION_TIME_OUT = 1073947401L;

    /**
     * 错误码-资源超过上限
     */
    public static final long RESOURCE_MAX_ERROR = 1073947402L;

    /**
     * 错误码-文件系统没有mount到橙武设备
     */
    public static final long FILE_SYSTEM_NOT_MOUNTED = 1073947403L;

    /**
     * 错误码-修改拓扑周期繁忙
     * -作用:上一次的拓扑组件没有退出，不能启动新的拓扑组件
     *     -影响:为了保证数据的一致性需要重试
     */
    public static final long MODIFY_TOPO_PERIOD_BUSY = 1073947404L;

    /**
     * 错误码-返回错误给SFAgent
     */
    public static final long VIS_ERRORCODE_FOR_SFAGENT = 1073947405L;


    /** RESTful */
    /**
     * 错误码-REST SERVICE USER ERROR
     */
    public static final long REST_SERVIER_USER_ERROR = 1073947659L;

    /**
     * 错误码-ISMUtils CorrespondenceFailed
     */
    public static final long REST_CORRESPONDENCE_FAILED = 1073947647L;

    /**
     * 错误码-site delete error host info
     */
    public static final long SITE_DELETE_ERROR_HOST_INFO = 1073947650L;

    /**
     * 错误码-can not delete this storage, because it is being using
     */
    public static final long UNABLE_TO_DELETE_STORAGE = 1073947655L;

    /**
     * 错误码-site can not delete: There are remote sites associated with this site
     */
    public static final long UNABLE_TO_DELETE_SITE = 1073947656L;

    /**
     * 错误码-host_be_used
     */
    public static final long HOST_BE_USED = 1073947657L;

    /**
     * 错误码-site exceed max count
     */
    public static final long SITE_EXCEED_MAX_COUNT = 1073947658L;

    /**
     * 错误码-resource is duplicate
     */
    public static final long RESOURCE_DUPLICATE = 1073947660L;

    /**
     * 错误码-REMOTE SITE exists
     */
    public static final long REMOTE_SITE_EXISTS = 1073947661L;

    /**
     * 错误码-Resource is registered in site
     */
    public static final long RESOURCE_REGISTERED_IN_SITE = 1073947671L;

    /**
     * 错误码-CREATE HOST GROUP ERROR
     */
    public static final long CREATE_HOST_GROUP_ERROR = 1073947673L;

    /**
     * 错误码-HOSTS IN GROUP ARE MIXED BETWEEN WINDOWS AND LINUX
     */
    public static final long ERR_HOSTGROUP_OS_DIFF = 1073947683L;

    /**
     * 错误码-ERR ADD HOSTNUM OVER
     */
    public static final long ERR_ADD_HOSTNUM_OVER = 1073947684L;

    /**
     * 错误码-HOSTGROUP_HAS_BE_USED
     */
    public static final long HOSTGROUP_BE_USED = 1073947685L;

    /**
     * 错误码-ADD EMPTY HOST GROUP ERROR
     */
    public static final long ERR_HOSTGROUPEMPTY_FAIL = 1073947686L;

    /**
     * 错误码-ADD DUPLICATE HOST GROUP ERROR
     */
    public static final long ERR_HOSTGROUPDUPLICATE_FAIL = 1073947688L;

    /**
     * 错误码-VERSION BETWEEN SITE AND SERVER IS NOT MATCH
     */
    public static final long VERSION_BETWEEN_SITE_SERVER_NOT_MATCH = 1073947695L;

    /**
     * 错误码-DRMServer本地站点相关记录不存在
     */
    public static final long ERR_LOCALSITE_NOT_EXISTS_IN_REMOTESITE = 1073948209L;

    /**
     * 错误码-AUTHENTICATION FAIL
     */
    public static final long AUTHENTICATION_FAIL = 1073947691L;

    /**
     * 错误码-发现设备时设备已经被发现
     */
    public static final long ERR_DEVICE_ALREADY_DISCOVERED = 1073947431L;

    /**
     * 错误码-重复注册服务器
     */
    public static final long REGISTER_SERVER_REPEATED = 1073947698L;

    /**
     * 错误码-获取集群信息失败
     */
    public static final long QUERY_CLUSTER_INFO_FAILED = 1073949142L;

    /**
     * 错误码-APPSET_IS_REFERENCED_BY_RECOVERY_PLAN_ERROR
     */
    public static final long APPSET_IS_REFERENCED_BY_RECOVERY_PLAN_ERROR = 1073948160L;

    /**
     * 错误码-APPSET_PO_BEYOND_MAX
     */
    public static final long APPSET_PO_BEYOND_MAX = 1073948163L;

    /**
     * 错误码-APPSET_PG_BEYOND_MAX
     */
    public static final long APPSET_PG_BEYOND_MAX = 1073948164L;

    /**
     * 错误码-APPTYPE_NOT_SUPPORT
     */
    public static final long APP_TYPE_NOT_SUPPORT = 1073948165L;

    /**
     * 错误码-APPSET_PO_NOT_EMPTY_ERROR
     */
    public static final long APPSET_PO_NOT_EMPTY_ERROR = 1073948166L;

    /**
     * 错误码-APP_CONNECT_ERROR
     */
    public static final long APP_CONNECT_ERROR = 1073948167L;

    /**
     * 错误码-APP_DETAIL_INFO_ERROR
     */
    public static final long APP_DETAIL_INFO_ERROR = 1073948168L;

    /**
     * 错误码-APP_SUSPEND_ERROR
     */
    public static final long APP_SUSPEND_ERROR = 1073948169L;

    /**
     * 错误码-APP_LAINCH_ERROR
     */
    public static final long APP_LAINCH_ERROR = 1073948170L;

    /**
     * 错误码-APP_FREEZE_ERROR
     */
    public static final long APP_FREEZE_ERROR = 1073948171L;

    /**
     * 错误码-APP_THAW_ERROR
     */
    public static final long APP_THAW_ERROR = 1073948172L;

    /**
     * 错误码-APP_MOUNT_ERROR
     */
    public static final long FILESYS_MOUNT_ERROR = 1073948173L;

    /**
     * 错误码-APP_STORAGEPEER_INFO_ERROR
     */
    public static final long APP_STORAGEPEER_INFO_ERROR = 1073948175L;

    /**
     * 错误码-APP_BE_USED_ERROR
     */
    public static final long APP_BE_USED_ERROR = 1073948177L;

    /**
     * 错误码-APP_FSDETAIL_INFO_ERROR
     */
    public static final long APP_FSDETAIL_INFO_ERROR = 1073948180L;

    /**
     * 错误码-APP_RESOURCE_NOT_EXIST_ERROR
     */
    public static final long APP_RESOURCE_NOT_EXIST_ERROR = 1073948181L;

    /**
     * 错误码-APP_REFRESH_DISARST_SITE
     */
    public static final long APP_REFRESH_DISARST_SITE = 1073948189L;

    /**
     * 错误码-APP_NOT_SUPPORT_ERROR
     */
    public static final long APP_NOT_SUPPORT_ERROR = 1073948184L;

    /**
     * 错误码-APP_NOT_SUPPORT_ADAPTER_AND_MANUAL
     */
    public static final long APP_NOT_SUPPORT_ADAPTER_AND_MANUAL = 1073948185L;

    /**
     * 错误码-APP_NOT_MATCHED_POLICY_TEMPLATE
     */
    public static final long APP_NOT_MATCHED_POLICY_TEMPLATE = 1073948191L;

    /**
     * 错误码-APP_NOT_SAME_OBJECT_DEVICE
     */
    public static final long APP_NOT_SAME_OBJECT_DEVICE = 1073948192L;

    /**
     * 错误码-STORAGE_DEVICE_NOT_REFRESH
     */
    public static final long STORAGE_DEVICE_NOT_REFRESH = 1073947719L;

    /**
     * 错误码-PROTECTGROUP_DISABLED_STATUS_NOT_ALLOW_EXECUTE
     * 描述-The current status does not allow this operation.
     * 原因-This operation cannot be performed in the current protection group state.
     * 处理2-Modify the protection group state.
     * 处理3-1. Check whether the current protection group status is disabled. If yes, enable the protection group.
     *       2. Check whether the name of the protection instance to be added is contained in the removed protection object name.
     *          If RemovePos contains the name, remove the protected object and then enable the protected object.
     */
    public static final long PROTECTGROUP_DISABLED_STATUS_NOT_ALLOW_EXECUTE = 1073948193L;

    /**
     * 错误码-PROTECTGROUP_NORMAL_STATUS_NOT_ALLOW_EXECUTE
     */
    public static final long PROTECTGROUP_NORMAL_STATUS_NOT_ALLOW_EXECUTE = 1073948194L;

    /**
     * 错误码-PROTECTGROUP_INVALID_STATUS_NOT_ALLOW_EXECUTE
     */
    public static final long PROTECTGROUP_INVALID_STATUS_NOT_ALLOW_EXECUTE = 1073948195L;

    /**
     * 错误码-PROTECTGROUP_LOCKED_STATUS_NOT_ALLOW_EXECUTE
     */
    public static final long PROTECTGROUP_LOCKED_STATUS_NOT_ALLOW_EXECUTE = 1073948196L;

    /**
     * 错误码-PROTECTGROUP_RUNNING_STATUS_NOT_ALLOW_EXECUTE
     */
    public static final long PROTECTGROUP_RUNNING_STATUS_NOT_ALLOW_EXECUTE = 1073948197L;

    /**
     * 错误码-EXPORT_PROTECT_GROUP_FAILED_AT_SECONDARY_SITE
     */
    public static final long EXPORT_PROTECT_GROUP_FAILED_AT_SECONDARY_SITE = 1073948198L;

    /**
     * 错误码-PROTECTION_GROUP_TRY_AGAIN
     */
    public static final long PROTECTION_GROUP_TRY_AGAIN = 1073948200L;

    /**
     * 错误码-BeyondMaxVisSnapshotCount
     */
    public static final long BEYOND_MAX_VIS_SNAPSHOT_COUNT = 1073948201L;

    /**
     * 错误码-APP_PO_VOLUME_DIFF_DISKGROUP
     */
    public static final long APP_PO_VOLUME_DIFF_DISKGROUP = 1073948202L;

    /**
     * 错误码-VIS_CACHE_CANNOT_BE_EMPTY
     */
    public static final long VIS_CACHE_CANNOT_BE_EMPTY = 1073948203L;

    /**
     * 错误码-UPDATE_CACHSIZE_FAIL
     */
    public static final long UPDATE_CACHSIZE_FAIL = 1073948204L;

    /**
     * 错误码-APP_USED_RESOURCE_NOT_IN_SAME_SITE
     */
    public static final long APP_USED_RESOURCE_NOT_IN_SAME_SITE = 1073948205L;

    /**
     * 错误码-QUERY_STORAGES_FAILED
     */
    public static final long QUERY_STORAGES_FAILED = 1073948206L;

    /**
     * 错误码-GET_SITE_RELATION_FAILED
     */
    public static final long GET_SITE_RELATION_FAILED = 1073948207L;

    /**
     * 错误码-SITE_3DC_NOT_MATCHED
     */
    public static final long SITE_3DC_NOT_MATCHED = 1073948211L;

    /**
     * 错误码-ERR_STATUS_SLAVE_LUN_CREATE_SNAPSHOT
     */
    public static final long ERR_STATUS_SLAVE_LUN_CREATE_SNAPSHOT = 1073948248L;

    /**
     * 错误码-POLICY_EXPORT_FAILED
     */
    public static final long POLICY_EXPORT_FAILED = 1073948423L;

    /**
     * 错误码-POLICY_RUNNING_CAN_NOT_DELETE
     */
    public static final long POLICY_RUNNING_CAN_NOT_DELETE = 1073948427L;

    /**
     * 错误码-POLICY_NOT_SUSPEND_CAN_NOT_RESUME
     */
    public static final long POLICY_NOT_SUSPEND_CAN_NOT_RESUME = 1073948428L;

    /**
     * 错误码-POLICY_NOT_IDLE_CAN_NOT_PAUSE
     */
    public static final long POLICY_NOT_IDLE_CAN_NOT_PAUSE = 1073948429L;

    /**
     * 错误码-PAIR_STATUS_IS_SYNCING
     */
    public static final long PAIR_STATUS_IS_SYNCING = 1073948434L;

    /**
     * 错误码-CREATE_PROTECT_POLICY_SNAPSHOT_UNSUPPORT
     */
    public static final long CREATE_PROTECT_POLICY_SNAPSHOT_UNSUPPORT = 1073948444L;

    /**
     * 错误码-PG_EXCUTE_CHECK_ERR
     */
    public static final long PG_EXCUTE_CHECK_ERR = 1073948446L;

    /**
     * 错误码-PG_EXCUTE_SYNC_ERR
     */
    public static final long PG_EXCUTE_SYNC_ERR = 1073948448L;

    /**
     * 错误码-SYNC_FILE_FAILED
     */
    public static final long SYNC_FILE_FAILED = 1073947718L;

    /**
     * 错误码-POLICY_NOT_REGIST_SITE
     */
    public static final long POLICY_NOT_REGIST_SITE = 1073948449L;

    /**
     * 错误码-POLICY_STORAGE_INFO_ERROR
     */
    public static final long POLICY_STORAGE_INFO_ERROR = 1073948453L;

    /**
     * 错误码-PG_CREATE_SNAPSHOT_ERROR
     */
    public static final long PG_CREATE_SNAPSHOT_ERROR = 1073948454L;

    /**
     * 错误码-PG_EXCUTE_STATUS_ERR
     */
    public static final long PG_EXCUTE_STATUS_ERR = 1073948458L;

    /**
     * 错误码-PG_REPLICA_EXCUTE_ERR
     */
    public static final long PG_REPLICA_EXCUTE_ERR = 1073948459L;

    /**
     * 错误码-PG_SNAPSHOT_ID_UPDATE_ERR
     */
    public static final long PG_SNAPSHOT_ID_UPDATE_ERR = 1073948460L;

    /**
     * 错误码-REPLICATION_HAVE_NOT_TGTLUN
     */
    public static final long REPLICATION_HAVE_NOT_TGTLUN = 1073948461L;

    /**
     * 错误码-REPLICATION_PAIR_NOT_NORMAL
     */
    public static final long REPLICATION_PAIR_NOT_NORMAL = 1073948462L;

    /**
     * 错误码-REPLICATION_TARGET_LUN_NOT_SAME_DEVICE
     */
    public static final long REPLICATION_TGTLUN_NOT_SAME_DEVICE = 1073948463L;

    /**
     * 错误码-PG_EXCUTE_FREEZE_ERR
     */
    public static final long PG_EXCUTE_FREEZE_ERR = 1073948171L;

    /**
     * 错误码-NON_SUPPORT_MANUAL_OPERATION
     */
    public static final long ERR_NONSUPPORT_MANUAL_OPERATION = 1073948807L;

    /**
     * 错误码-NOT_SUPPORT_MOTION_FOR_CSHA_CSDR
     */
    public static final long ERR_NONSUPPORT_MANUAL_OPERATION_FOR_CSHA_CSDR = 1073949723L;


    /** DRM Service */
    /**
     * drm 错误码-复制同步失败: DRM_SYNCHRONIZE_REPLICATION_FAILED
     */
    public static final long DRM_SYNCHRONIZE_REPLICATION_FAILED = 1073948673L;

    /**
     * drm 错误码-复制翻转失败: DRM_SWAP_REPLICATION_FAILED
     */
    public static final long DRM_SWAP_REPLICATION_FAILED = 1073948674L;

    /**
     * drm 错误码-复制强制翻转失败: DRM_FORCE_SWAP_REPLICATION_FAILED
     */
    public static final long DRM_FORCE_SWAP_REPLICATION_FAILED = 1073948675L;

    /**
     * drm 错误码-映射lun失败: DRM_MAPPING_LUN_FAILED
     */
    public static final long DRM_MAPPING_LUN_FAILED = 1073948676L;

    /**
     * drm 错误码-复制关系不存在: DRM_REPLICATION_NOT_EXIST
     */
    public static final long DRM_REPLICATION_NOT_EXIST = 1073948677L;

    /**
     * drm 错误码-移除LUN与快照之间的映射失败: DRM_REMOVE_SNAPSHOT_MAPPING_FAILED
     */
    public static final long DRM_REMOVE_SNAPSHOT_MAPPING_FAILED = 1073948678L;

    /**
     * drm 错误码-删除本端快照失败: DRM_DELETE_SNAPSHOT_FAILED
     */
    public static final long DRM_DELETE_SNAPSHOT_FAILED = 1073948679L;

    /**
     * drm 错误码-创建快照失败: DRM_CREATE_SNAPSHOT_FAILED
     */
    public static final long DRM_CREATE_SNAPSHOT_FAILED = 1073948680L;

    /**
     * drm 错误码-停止快照失败: DRM_STOP_SNAPSHOT_FAILED
     */
    public static final long DRM_STOP_SNAPSHOT_FAILED = 1073948681L;

    /**
     * drm 错误码-查询快照失败: DRM_QUERY_SNAPSHOT_FAILED
     */
    public static final long DRM_QUERY_SNAPSHOT_FAILED = 1073948682L;

    /**
     * drm 错误码-增加lun与快照之间的映射失败: DRM_ADD_SNAPSHOT_MAPPING_FAILED
     */
    public static final long DRM_ADD_SNAPSHOT_MAPPING_FAILED = 1073948683L;

    /**
     * drm 错误码-主机对象没有匹配的lun组: DRM_NO_MATCHED_INITIATOR_FOR_HOST
     */
    public static final long DRM_NO_MATCHED_INITIATOR_FOR_HOST = 1073948684L;

    /**
     * drm 错误码-LUN没有纳入管理: DRM_LUN_NOT_EXIST
     */
    public static final long DRM_LUN_NOT_EXIST = 1073948685L;

    /**
     * drm 错误码-主机没有纳入管理: DRM_HOST_NOT_EXIST
     */
    public static final long DRM_HOST_NOT_EXIST = 1073948686L;

    /**
     * drm 错误码-LUN和主机都没有纳入管理: DRM_LUN_AND_HOST_NOT_EXIST
     */
    public static final long DRM_LUN_AND_HOST_NOT_EXIST = 1073948687L;

    /**
     * drm 错误码-删除恢复计划失败: DRM_DELETE_RECOVERY_PLAN_FAILED
     */
    public static final long DRM_DELETE_RECOVERY_PLAN_FAILED = 1073948688L;

    /**
     * drm 错误码-启用快照失败: DRM_ACTIVE_SNAPSHOT_FAILED
     */
    public static final long DRM_ACTIVE_SNAPSHOT_FAILED = 1073948689L;

    /**
     * drm 错误码-启用快照失败: DRM_RECREATE_SNAPSHOT_FAILED
     */
    public static final long DRM_RECREATE_SNAPSHOT_FAILED = 1073948690L;

    /**
     * drm 错误码-恢复计划已经存在: DRM_NO_MATCHED_MAPPINGVIEW_FOR_HOST
     */
    public static final long DRM_NO_MATCHED_MAPPINGVIEW_FOR_HOST = 1073948691L;

    /**
     * drm 错误码-保护组所属站点未注册: PROTRCT_GROUP_SITE_UNREGISTER
     */
    public static final long PROTRCT_GROUP_SITE_UNREGISTER = 1073948692L;

    /**
     * drm 错误码-恢复计划当前状态不允许执行该操作: DRM_CURRENT_STATUS_NOT_ALLOW_EXECUTE_THE_OPERATION
     */
    public static final long DRM_CURRENT_STATUS_NOT_ALLOW_EXECUTE_THE_OPERATION = 1073948693L;

    /**
     * drm 错误码-保护组被恢复计划关联: DRM_PROTECT_GROUP_IS_ASSOCIATED_BY_EXIST_RECOVERY_PLAN
     */
    public static final long DRM_PROTECT_GROUP_IS_ASSOCIATED_BY_EXIST_RECOVERY_PLAN = 1073948694L;

    /**
     * drm 错误码-检查生产端lun的映射关系失败: DRM_CHECK_PRODUCT_LUN_IS_UNMAPPING_FAILED
     */
    public static final long DRM_CHECK_PRODUCT_LUN_IS_UNMAPPING_FAILED = 1073948695L;

    /**
     * drm 错误码-主机没有归属的主机组: DRM_NO_MATCHED_HOSTGROUP_FOR_HOST
     */
    public static final long DRM_NO_MATCHED_HOSTGROUP_FOR_HOST = 1073948696L;

    /**
     * drm 错误码-主机组解除主机组与lun组之间的关系失败: DRM_UNMAPPING_LUN_FAILED
     */
    public static final long DRM_UNMAPPING_LUN_FAILED = 1073948697L;

    /**
     * drm 错误码-查询LUN失败; DRM_QUERY_LUN_FAILED
     */
    public static final long DRM_QUERY_LUN_FAILED = 1073948705L;

    /**
     * drm 错误码-恢复计划中的主机不属于同一个主机组: DRM_HOSTS_NOT_BELONG_TO_SAME_GROUP
     */
    public static final long DRM_HOSTS_NOT_BELONG_TO_SAME_GROUP = 1073948706L;

    /**
     * drm 错误码-选择的目标lun不属于统一归属的主机或主机组: DRM_TARGET_LUN_NOT_EXIST
     */
    public static final long DRM_TARGET_LUN_NOT_EXIST = 1073948708L;

    /**
     * drm 错误码-目标端lun的数据状态不一致或不同步: DRM_TARGET_LUN_DATA_STATUS_NOT_CONSISTENT_OR_SYNCHRONIZED
     */
    public static final long DRM_TARGET_LUN_DATA_STATUS_NOT_CONSISTENT_OR_SYNCHRONIZED = 1073948709L;

    /**
     * drm 错误码-目标LUN的数据一致性的检查失败: DRM_TARGET_LUN_DATA_CONSISTENCY_CHECKING_FAILED
     */
    public static final long DRM_TARGET_LUN_DATA_CONSISTENCY_CHECKING_FAILED = 1073948710L;

    /**
     * drm 错误码-当前站点的角色不允许执行该操作: DRM_PRODUCT_SITE_NOT_ALLOW_EXECUTE_THE_OPERATION
     */
    public static final long DRM_PRODUCT_SITE_NOT_ALLOW_EXECUTE_THE_OPERATION = 1073948711L;

    /**
     * drm 错误码-恢复快照失败: DRM_RESTORE_SNAPSHOT_FAILED
     */
    public static final long DRM_RESTORE_SNAPSHOT_FAILED = 1073948712L;

    /**
     * drm 错误码-已经达到DRM支持恢复的最大的fsBackup任务数量: DRM_EXCEED_MAX_BACK_RECOVERY_TASK_NUM
     */
    public static final long DRM_EXCEED_MAX_BACK_RECOVERY_TASK_NUM = 1073948713L;

    /**
     * drm 错误码-生产端站点实例化最大的恢复计划数量: DRM_EXCEED_PRODUCT_SITE_MAX_RECOVERY_PLAN_NUM
     */
    public static final long DRM_EXCEED_PRODUCT_SITE_MAX_RECOVERY_PLAN_NUM = 1073948714L;

    /**
     * drm 错误码-容灾端站点实例化最大的恢复计划数量: DRM_EXCEED_DISASTER_SITE_MAX_RECOVERY_PLAN_NUM
     */
    public static final long DRM_EXCEED_DISASTER_SITE_MAX_RECOVERY_PLAN_NUM = 1073948715L;

    /**
     * drm 错误码-删除站点失败，忽略删除，直接删除数据库记录: DRM_CAN_NOT_NORMAL_SWITCH
     */
    public static final long DRM_CAN_NOT_NORMAL_SWITCH = 1073948716L;

    /**
     * drm 错误码-查询主机信息失败: DRM_QUERY_INITIATOR_FROM_HOST_FAILED
     */
    public static final long DRM_QUERY_INITIATOR_FROM_HOST_FAILED = 1073948717L;

    /**
     * drm 错误码-生产端站点恢复计划未注册: RECOVERY_PLAN_PRODUCT_SITE_UNREGISTER_LOCAL
     */
    public static final long RECOVERY_PLAN_PRODUCT_SITE_UNREGISTER_LOCAL = 1073948718L;

    /**
     * drm 错误码-容灾端站点恢复计划未注册: RECOVERY_PLAN_DISASTER_SITE_UNREGISTER_LOCAL
     */
    public static final long RECOVERY_PLAN_DISASTER_SITE_UNREGISTER_LOCAL = 1073948719L;

    /**
     * drm 错误码-生产端站点容灾端站点恢复计划不存在: RECOVERY_PLAN_PRODUCT_SITE_UNREGISTER_REMOTE
     */
    public static final long RECOVERY_PLAN_PRODUCT_SITE_UNREGISTER_REMOTE = 1073948720L;

    /**
     * drm 错误码-生产端站点容灾端站点恢复计划不存在: RECOVERY_PLAN_DISASTER_SITE_UNREGISTER_REMOTE
     */
    public static final long RECOVERY_PLAN_DISASTER_SITE_UNREGISTER_REMOTE = 1073948721L;

    /**
     * drm 错误码-执行触发单元脚本失败: EXECUTE_THIRD_PART_SCRIPT_FAILED
     */
    public static final long EXECUTE_THIRD_PART_SCRIPT_FAILED = 1073948724L;

    /**
     * drm 错误码-生产端站点恢复计划的命名重复: DRM_PRODUCT_SITE_EXIST_DUPLICATE_RECOVERY_PLAN_NAME
     */
    public static final long DRM_PRODUCT_SITE_EXIST_DUPLICATE_RECOVERY_PLAN_NAME = 1073948725L;

    /**
     * drm 错误码-容灾端站点恢复计划的命名重复: DRM_DISASTER_SITE_EXIST_DUPLICATE_RECOVERY_PLAN_NAME
     */
    public static final long DRM_DISASTER_SITE_EXIST_DUPLICATE_RECOVERY_PLAN_NAME = 1073948726L;

    /**
     * drm 错误码-复制关系正在同步: DRM_REPLICATION_IS_SYNCHRONIZING
     */
    public static final long DRM_REPLICATION_IS_SYNCHRONIZING = 1073948727L;

    /**
     * drm 错误码-容灾端lun所属主机/主机组未在生产端注册: DRM_DISASTER_HOST_NOT_EXIST_ON_PRODUCT_SERVER
     */
    public static final long DRM_DISASTER_HOST_NOT_EXIST_ON_PRODUCT_SERVER = 1073948728L;

    /**
     * drm 错误码-检查复制关系状态失败: DRM_CHECK_REPLICATION_PAIR_STATUS_FAILED
     */
    public static final long DRM_CHECK_REPLICATION_PAIR_STATUS_FAILED = 1073948729L;

    /**
     * drm 错误码-当前的RecoveryDomain不允许执行该操作: DRM_NOT_ALLOW_EXECUTE_THE_OPERATION_ON_CURRENT_RD
     */
    public static final long DRM_NOT_ALLOW_EXECUTE_THE_OPERATION_ON_CURRENT_RD = 1073948730L;

    /**
     * drm 错误码-当前粒度不允许运行该操作: DRM_NOT_ALLOW_EXEC_THE_OPERATION_ON_CUR_PROC
     */
    public static final long DRM_NOT_ALLOW_EXEC_THE_OPERATION_ON_CUR_PROC = 1073948732L;

    /**
     * drm 错误码-无法在当前粒度后添加自定义粒度: DRM_CAN_NOT_ADD_CUSTOM_PROC_AFTER_CUR_PROC
     */
    public static final long DRM_CAN_NOT_ADD_CUSTOM_PROC_AFTER_CUR_PROC = 1073948733L;

    /**
     * drm 错误码-无法在当前粒度前添加自定义粒度: DRM_CAN_NOT_ADD_CUSTOM_PROC_BEFORE_CUR_PROC
     */
    public static final long DRM_CAN_NOT_ADD_CUSTOM_PROC_BEFORE_CUR_PROC = 1073948734L;

    /**
     * qsm 错误码-磁盘不可用导致关闭数据库失败: SHUTDOWN_DATABASE_FAIL
     */
    public static final long SHUTDOWN_DATABASE_FAIL = 1073948735L;

    /**
     * drm 错误码-反向复制的恢复计划下面是不支持重保护操作的: NOT_SUPPORT_REPROTECT_FOR_POLICY_OF_CUR_PROTECT_GROUP
     */
    public static final long NOT_SUPPORT_REPROTECT_FOR_POLICY_OF_CUR_PROTECT_GROUP = 1073948736L;

    /**
     * drm 错误码-该生成号的保护组已恢复到远端容灾端，不支持重保护操作: NOT_SUPPORT_REPROTECT_AFTER_RECOVERY_TO_REMOTE_DISASTER_SITE
     */
    public static final long NOT_SUPPORT_REPROTECT_AFTER_RECOVERY_TO_REMOTE_DISASTER_SITE = 1073948737L;

    /**
     * drm 错误码-集群故障节点切换失败: CLUSTER_FAILOVER_FAILED
     */
    public static final long CLUSTER_FAILOVER_FAILED = 1073948738L;

    /**
     * drm 错误码-集群故障节点复原失败: CLUSTER_FAILBACK_FAILED
     */
    public static final long CLUSTER_FAILBACK_FAILED = 1073948739L;

    /**
     * drm 错误码-集群切换错误: CLUSTER_FAILOVER_FAILED_DETAIL
     */
    public static final long CLUSTER_FAILOVER_FAILED_DETAIL = 1073948741L;

    /**
     * drm 错误码-集群恢复错误: CLUSTER_FAILBACK_FAILED_DETAIL
     */
    public static final long CLUSTER_FAILBACK_FAILED_DETAIL = 1073948742L;

    /**
     * drm 错误码-复原时获取集群活跃节点错误: GET_CLUSTER_ACTIVE_NODE_FAILED
     */
    public static final long GET_CLUSTER_ACTIVE_NODE_FAILED = 1073948743L;

    /**
     * drm 错误码-切换前保存asm出错: STOP_ASM_ERROR
     */
    public static final long STOP_ASM_ERROR = 1073948731L;

    /**
     * drm 错误码-同步复制关系超时: DRM_SYNCHRONIZE_REPLICATION_TIMEOUT
     */
    public static final long DRM_SYNCHRONIZE_REPLICATION_TIMEOUT = 1073948744L;

    /**
     * drm 错误码-Host或Host组没有匹配的dbInstance: DRM_NO_MATCHED_DBINSTANCE_FOR_HOST_OR_HOSTGROUP
     */
    public static final long DRM_NO_MATCHED_DBINSTANCE_FOR_HOST_OR_HOSTGROUP = 1073948745L;

    /**
     * drm 错误码-LUNGROUP对象没有匹配的lunGroup: DRM_NO_MATCHED_LUN_GROUP_FOR_MAPPINGVIEW
     */
    public static final long DRM_NO_MATCHED_LUN_GROUP_FOR_MAPPINGVIEW = 1073948746L;

    /**
     * drm 错误码-DataBase对象没有匹配的实例: DRM_NO_MATCHED_DBINSTANCE
     */
    public static final long DRM_NO_MATCHED_DBINSTANCE = 1073948747L;

    /**
     * drm 错误码-SanInstance保护组不支持RP: DRM_PROTECT_GROUP_NOT_SUPPORT_CREATE_RECOVERY_PLAN
     */
    public static final long DRM_PROTECT_GROUP_NOT_SUPPORT_CREATE_RECOVERY_PLAN = 1073948748L;

    /**
     * drm 错误码-尝试往使用中或正在被RecoveryPlan使用的ProtectGroup中添加PO: PROTECT_GROUP_NOT_SUPPORT_ADD_REMOVE_PO
     */
    public static final long PROTECT_GROUP_NOT_SUPPORT_ADD_REMOVE_PO = 1073948749L;

    /**
     * drm 错误码-恢复计划正在执行,不能再执行其它的恢复计划: DRM_CAN_NOT_EXEC_OPERATION_AS_RECOVERY_PLAN_IS_EXECUTING
     */
    public static final long DRM_CAN_NOT_EXEC_OPERATION_AS_RECOVERY_PLAN_IS_EXECUTING = 1073948750L;

    /**
     * drm 错误码-非SCSI LUN没有MAPPING到主机或主机组: DRM_LUN_NOT_MAPPED
     */
    public static final long DRM_LUN_NOT_MAPPED = 1073948751L;

    /**
     * drm 错误码-刷新存储设备失败: DRM_REFRESH_STORAGE_FAILED
     */
    public static final long DRM_REFRESH_STORAGE_FAILED = 1073948761L;

    /**
     * drm 错误码-不支持该类型的恢复计划的任务手动执行: ERR_NOT_SUPPORT_PLAN_MOTION
     */
    public static final long ERR_NOT_SUPPORT_PLAN_MOTION = 1073948806L;

    /**
     * drm 错误码-复制关系对状态不能执行这个操作: replication_hyperpair_status_can_not_normal
     */
    public static final long ERROR_HYPERPAIRSTATUS_CANNOT_NORMAL = 1073948808L;

    /**
     * 错误码-FILESYSTEM_IS_ALREADY_READ_ONLY
     * 描述-The file system is already in read-only state.
     */
    public static final long FILESYSTEM_IS_ALREADY_READ_ONLY = 1077938066L;

    /**
     * vstore错误码-VSTORE_FILESYSTEM_IS_ALREADY_READ_ONLY
     * 描述-The file system on vstore is already in read-only state.
     */
    public static final long VSTORE_FILESYSTEM_IS_ALREADY_READ_ONLY = 1073749061L;

    /**
     * 错误码-LUN_EXISTS_IN_A_MAPPED_STATE
     * 描述-The snapshot has been mapped to the host.
     */
    public static final long XVE_LUN_OR_SNAPSHOT_ALREADY_MAP_TO_HOST = 1077951827L;

    /**
     * 错误码-NFS_SHARE_ALREADY_EXIST
     * 描述-The NFS share has already existed.
     */
    public static final long NFS_SHARE_ALREADY_EXIST = 1077939724L;

    /**
     * 错误码-NFS_SHARE_PATH_ALREADY_EXIST
     * 描述-Cannot add a new NFS share in the nested-directory mode because the parent or sub-directory has an existing NFS share.
     */
    public static final long NFS_SHARE_PATH_ALREADY_EXIST = 1077940500L;

    /**
     * 错误码-NFS_SHARE_AUTH_CLIENT_ALREADY_EXIST
     * 描述-The IP address to be added is already in the IP address range of an NFS share client.
     */
    public static final long NFS_SHARE_AUTH_CLIENT_ALREADY_EXIST = 1077939727L;

    /**
     * 错误码-TV1_LUN_EXISTS_IN_A_MAPPED_STATE
     * 描述-The snapshot has been mapped to the host.
     */
    public static final long TV1_LUN_OR_SNAPSHOT_ALREADY_MAP_TO_HOST = 50332704L;

    /**
     * 错误码-TV1_HOST_LUNID_NOT_AVAILABLE
     * 描述-The lunID of host is not available.
     */
    public static final long TV1_HOST_LUNID_NOT_AVAILABLE = 50332685L;

    /**
     * 错误码-TV1_LUN_EXISTS_IN_A_MAPPED_STATE
     * 描述-The snapshot has been mapped to the host.
     */
    public static final long TV1_LUN_OR_SNAPSHOT_ALREADY_NOT_EXIST = 50337543L;

    /**
     * 错误码-1077951822
     */
    public static final long XVE_SNAPSHOT_ALREADY_UNMAPPED = 1077951822L;

    /**
     * 错误码-1077948996
     * 描述-The specified object does not exist.
     */
    public static final long XVE_SPECIFIED_OBJECT_UNAVAILABLE = 1077948996L;

    /**
     * 错误码-1077950238
     * 描述-The clone LUN cannot be synchronized with the original LUN when the LUN data is consistent.
     */
    public static final long CANNOT_SYNC_HYPER_CLONE_AS_STATUS_IS_NORMAL = 1077950238L;

    /**
     * 错误码-1077937880
     */
    public static final long XVE_SNAPSHOT_ALREADY_NOT_EXIST = 1077937880L;

    /**
     * 错误码-1073754118
     * 描述-Snapshot not exist.
     */
    public static final long NAS_SNAPSHOT_ALREADY_NOT_EXIST = 1073754118L;


    /**
     * 错误码-1073816833
     * 描述-Objects exist in BackupPool.
     */
    public static final long HYPERVAULT_SNAPSHOT_ALREADY_NOT_EXIST = 1073816833L;

    /**
     * 错误码-50338345
     * 描述-remote replication pair not exist .
     */
    public static final long TV1_CAN_NOT_NORMAL_SWITCH = 50338345L;

    /**
     * 错误码-50338308
     * 描述-all protection groups in this replication group are protected.
     */
    public static final long TV1_REPLICATION_PAIR_ALREADY_NOT_EXIST = 50338308L;

    /**
     * 错误码-50338309
     * 描述-The secondary LUNs in the protection group are reorganized and cannot be protected.
     */
    public static final long TV1_REPLICATION_GROUP_ALREADY_NOT_EXIST = 50338309L;


    /**
     * Agent 错误码-第三方脚本文件不存在: AGENT_THIRD_PART_SCRIPT_NOT_EXIST
     */
    public static final long AGENT_THIRD_PART_SCRIPT_NOT_EXIST = 134378561L;

    /**
     * Agent 错误码-执行第三方脚本后，Agent没有检测到执行结果文件: AGENT_EXEC_RESULT_FILE_NOT_EXIST
     */
    public static final long AGENT_EXEC_RESULT_FILE_NOT_EXIST = 134378563L;

    /**
     * Agent 错误码-执行第三方脚本失败: AGENT_EXEC_SCRIPT_FAILED
     */
    public static final long AGENT_EXEC_SCRIPT_FAILED = 134378562L;

    /**
     * drm 错误码-开始时间晚于结束时间: BEGIN_TIME_AFTER_END_TIME
     */
    public static final long BEGIN_TIME_AFTER_END_TIME = 1073948455L;

    /**
     * drm 错误码-开始时间晚于DRServer时间: BEGIN_TIME_AFTER_RD_SERVER_TIME
     */
    public static final long BEGIN_TIME_AFTER_RD_SERVER_TIME = 1073948456L;

    /**
     * drm 错误码-设备版本号过低: DRM_DEVICE_VERSION_LOW
     */
    public static final long DRM_DEVICE_VERSION_LOW = 1073948465L;

    /**
     * 错误码-复制对查询异常: PAIRS_SEARCH_ERROR
     */
    public static final long PAIRS_SEARCH_ERROR = 1073948466L;

    /**
     * 错误码-Oracle移植软件重建库时找不到实例: ERROR_RECOVER_INSTANCE_NOSTART
     */
    public static final long ERROR_RECOVER_INSTANCE_NOSTART = 1073948956L;

    /**
     * 错误码-Oracle移植软件端用户密码错误: ERROR_USERNAME_OR_PWD
     */
    public static final long ERROR_USERNAME_OR_PWD = 1073948931L;
    /**
     * 错误码-创建快照调度任务失败: ERROR_EXECUTE_STATUS
     */
    public static final long ERROR_EXECUTE_STATUS = 1073948178L;
    /**
     * 错误码-更新快照调度任务失败: ERROR_EXECUTE_TIME
     */
    public static final long ERROR_EXECUTE_TIME = 1073948179L;
    /**
     * 错误码-刷新device网络繁忙: ERR_REFRESH_NETWORK_BUSY
     */
    public static final long ERR_REFRESH_NETWORK_BUSY = 1073947428L;

    /**
     * 错误码-虚拟机的分区信息和建立保护时不一致: ERROR_VMWARE_PROTECTOBJECT_CHANGE
     */
    public static final long ERROR_VMWARE_PROTECTOBJECT_CHANGE = 1073948404L;

    /**
     * 错误码-数据同步失败: ERR_DATA_SYN_FAILED
     */
    public static final long ERR_DATA_SYN_FAILED = 1073947418L;

    /**
     * 错误码-功能无权限: LICENSE_NO_PRIVILEGE
     */
    public static final long LICENSE_NO_PRIVILEGE = 1073947430L;

    /**
     * 错误码-任务超时: ERR_TASK_OVERTIME
     */
    public static final long ERR_TASK_OVERTIME = 1073947433L;

    /**
     * 错误码-功能不支持: ERR_FEATURE_UNSUPPORTED
     */
    public static final long ERR_FEATURE_UNSUPPORTED = 100663460L;
    /**
     * 错误码-License文件不存在: LICENSE_FILE_NOTEXIST
     */
    public static final long LICENSE_FILE_NOTEXIST = 1073947419L;

    /**
     * 错误码-License文件格式错误: LICENSE_FILE_FORMAT_ERROR
     */
    public static final long LICENSE_FILE_FORMAT_ERROR = 1073947420L;

    /**
     * 错误码-License文件过大: LICENSE_FILE_BIGSIZE
     */
    public static final long LICENSE_FILE_BIGSIZE = 1073947421L;

    /**
     * 错误码-License文件激活失败: LICENSE_FILE_ACTIVE_FAIL
     */
    public static final long LICENSE_FILE_ACTIVE_FAIL = 1073947422L;

    /**
     * 错误码-License key错误: LICENSE_KEY_ERR
     */
    public static final long LICENSE_KEY_ERR = 1073947436L;

    /**
     * 错误码-License已过期: PASS_EXPIRED
     */
    public static final long PASS_EXPIRED = 0x130; /* 304 */

    /**
     * 错误码-没有基础版本License文件: LICENSE_BASEVERSION_NOFILE
     */
    public static final long LICENSE_BASEVERSION_NOFILE = 1073947437L;

    /**
     * 错误码-业务策略配置冲突（使用相同资源池的策略，需要配置相同的快照间隔）: BUSSINISS_CONFLICT_BETWEEN_POLICY
     */
    public static final long BUSSINISS_CONFLICT_BETWEEN_POLICY = 1073948214L;

    /**
     * 错误码-不支持双活策略配置超过2台存储: CANNOT_CONFIG_AA_MORE_THAN_STORAGES
     */
    public static final long CANNOT_CONFIG_AA_MORE_THAN_STORAGES = 1073948215L;

    /**
     * 错误码-不同站点的存储不能添加到同一个资源池: STORAGE_DEVICE_NOT_ADD_TO_DIFFERENT_SITE
     */
    public static final long STORAGE_DEVICE_NOT_ADD_TO_DIFFERENT_SITE = 1073948216L;

    /**
     * 错误码-存储资源池为空: STORAGE_RESOURCE_POOL_CAN_NOT_BE_EMPTY
     */
    public static final long STORAGE_RESOURCE_POOL_CAN_NOT_BE_EMPTY = 1073948219L;

    /**
     * 错误码-创建存储资源池失败: CREATE_STORAGE_RESOURCE_POOL_FAILED
     */
    public static final long CREATE_STORAGE_RESOURCE_POOL_FAILED = 1073948221L;

    /**
     * 错误码-存储资源池无匹配的目标资源: NO_MATCHED_TARGET_LUN
     */
    public static final long NO_MATCHED_TARGET_LUN = 1073948222L;

    /**
     * 错误码-双活复制两端复制关系状态不正常: HYPERMETRO_PAIR_NOT_NORMAL
     */
    public static final long HYPERMETRO_PAIR_NOT_NORMAL = 1073948223L;

    /**
     * 错误码-资源被使用: RESOURCE_BE_USED
     */
    public static final long RESOURCE_BE_USED = 1073948224L;

    /**
     * 错误码-添加资源到存储资源池失败: ADD_RESOURCE_TO_POOL_FAILED
     */
    public static final long ADD_RESOURCE_TO_POOL_FAILED = 1073948225L;

    /**
     * 错误码-数据拷贝被强制停止: DATA_COPY_BE_STOPPED_FOCUSLY
     */
    public static final long DATA_COPY_BE_STOPPED_FOCUSLY = 1073948226L;

    /**
     * 错误码-存储资源池中资源数量超过最大限制: EXCEED_MAX_RESOURCE_COUNT_ON_POOL
     */
    public static final long EXCEED_MAX_RESOURCE_COUNT_ON_POOL = 1073948229L;

    /**
     * 错误码-向对端服务器发送命令失败: SEND_MSG_TO_REMOTE_SERVER_FAILED
     */
    public static final long SEND_MSG_TO_REMOTE_SERVER_FAILED = 1073947440L;

    /**
     * 错误码-仅配置了阵列，没有配置本端存储逻辑端口: STORAGE_RESOURCE_MAPPING_INCOMPLETE
     */
    public static final long STORAGE_RESOURCE_MAPPING_INCOMPLETE = 1073947442L;

    /**
     * 错误码-物理主机没有发现任何initiator: NOT_FOUND_INITIATOR_ON_PHY_HOST
     */
    public static final long NOT_FOUND_INITIATOR_ON_PHY_HOST = 1073947443L;

    /**
     * 错误码-当前主机没有Initiator在链接状态，信息不可进行下发: HOST_INITIATORS_LINK_DOWN
     */
    public static final long HOST_INITIATORS_LINK_DOWN = 1073947444L;

    /**
     * 错误码-当前主机下没有Initiator在链接状态: INTIATORS_ADDED_TO_HOST_LINK_DOWN
     */
    public static final long INTIATORS_ADDED_TO_HOST_LINK_DOWN = 1073947445L;

    /**
     * 错误码-host添加Initiator错误: INIITIATOR_NOT_ADD_TO_THE_SAME_LOGIC_HOST
     */
    public static final long INIITIATOR_NOT_ADD_TO_THE_SAME_LOGIC_HOST = 1073947446L;

    /**
     * 错误码-双活复制状态: ERR_HYPER_METRO_PAIR_RUNNING_STATUS
     */
    public static final long ERR_HYPER_METRO_PAIR_RUNNING_STATUS = 1073948228L;

    /**
     * 错误码-数据同步超时超时: DRM_STORAGE_DATA_SYNCHRONIZE_TIMEOUT
     */
    public static final long DRM_STORAGE_DATA_SYNCHRONIZE_TIMEOUT = 1073948230L;

    /**
     * 错误码-数据同步失败: DRM_STORAGE_DATA_SYNCHRONIZE_FAILED
     */
    public static final long DRM_STORAGE_DATA_SYNCHRONIZE_FAILED = 1073948231L;

    /**
     * 错误码-不支持的设备类型: DRM_DEVICE_IS_NOT_SUPPORTED
     */
    public static final long DRM_DEVICE_IS_NOT_SUPPORTED = 1073948232L;

    /**
     * 错误码-阵列与应用的在用目标资源有相同阵列，无法添加: RESOUCE_BE_USED_TARGET_RESOURCE_FOR_APP
     */
    public static final long RESOUCE_BE_USED_TARGET_RESOURCE_FOR_APP = 1073948238L;

    /**
     * 错误码-复制对的状态不一致，请点击手动同步: HYPERMETRO_PAIR_STATUS_NOT_MATCH
     */
    public static final long HYPERMETRO_PAIR_STATUS_NOT_MATCH = 1073948754L;
    /**
     * 错误码-关闭双活复制关系失败: DISABLE_HYPERMETRO_PAIR_FAILED
     */
    public static final long DISABLE_HYPERMETRO_PAIR_FAILED = 1073948755L;

    /**
     * 错误码-翻转复制关系失败(用于双活和HyperReplication): SWAP_HYPERMETRO_PAIR_FAILED
     */
    public static final long SWAP_HYPERMETRO_PAIR_FAILED = 1073948756L;

    /**
     * 错误码-反向复制关系(用于双活场景): SWAP_BACK_HYPERMETRO_PAIR_FAILED
     */
    public static final long SWAP_BACK_HYPERMETRO_PAIR_FAILED = 1073948757L;

    /**
     * 错误码-当前复制关系异常（影响状态告破）: SYNCHRONIZE_HYPERMETRO_PAIR_FAILED
     */
    public static final long SYNCHRONIZE_HYPERMETRO_PAIR_FAILED = 1073948758L;

    /**
     * 错误码-目标LUN创建快照失败: DRM_TARGET_LUN_CREATE_SNAPSHOT_FAILED
     */
    public static final long DRM_TARGET_LUN_CREATE_SNAPSHOT_FAILED = 1073948759L;

    /**
     * 错误码-没有反向复制关系: DRM_REVERSED_REPLICATION_NOT_EXIST_IN_DB
     */
    public static final long DRM_REVERSED_REPLICATION_NOT_EXIST_IN_DB = 1073948762L;

    /**
     * 错误码-Hypervault复制对状态不正常: HYPERVAULT_PAIR_NOT_NORMAL
     */
    public static final long HYPERVAULT_PAIR_NOT_NORMAL = 1073948239L;

    /**
     * 错误码-双活存储中两个LUN存在其他保护: EXIST_OTHER_PROTECTION_IN_DEVICE
     */
    public static final long EXIST_OTHER_PROTECTION_IN_DEVICE = 1073948240L;

    /**
     * 错误码-nas资源发现错误: NAS_FILE_SYSTEM_IS_NOT_ONE
     */
    public static final long NAS_FILE_SYSTEM_IS_NOT_ONE = 1073948241L;

    /**
     * 错误码-Hypervault不存在: HYPER_VAULT_NOT_EXIST
     */
    public static final long HYPER_VAULT_NOT_EXIST = 1073948242L;

    /**
     * 错误码-创建Hypervault失败: CREATE_HYPER_VAULT_FAILED
     */
    public static final long CREATE_HYPER_VAULT_FAILED = 1073948244L;

    /**
     * 错误码-目标端阵列为3dc关系，无法找到对端阵列: CANNOT_GET_HYPER_VAULT_REMOTE_DEVICE
     */
    public static final long CANNOT_GET_HYPER_VAULT_REMOTE_DEVICE = 1073948245L;

    /**
     * 错误码-双活关系组中必须加入一致性组: HYPER_METRO_PAIR_MUST_BE_IN_CONSISTENTGROUP
     */
    public static final long HYPER_METRO_PAIR_MUST_BE_IN_CONSISTENTGROUP = 1073948246L;

    /**
     * 错误码-创建组时从存储侧获取到的存储信息要与配置的一致: STORAGEINFO_IN_PG_REPLICA_IS_NOT_INTEGRATED
     */
    public static final long STORAGEINFO_IN_PG_REPLICA_IS_NOT_INTEGRATED = 1073948765L;

    /**
     * 错误码-HVS对象存在于LUN组中: HVS_OBJECT_EXIST_IN_LUNGROUP
     */
    public static final long HVS_OBJECT_EXIST_IN_LUNGROUP = 1077948997L; /* 1077948997 */


    /**
     * 错误码-文件格式错误，非.cer文件: FILE_FORMAT_ERROR
     */
    public static final long FILE_FORMAT_ERROR = 1073947459L;

    /**
     * 错误码-复制关系组不存在: DRM_REPLICATIONCG_NOT_EXIST
     */
    public static final long DRM_REPLICATIONCG_NOT_EXIST = 1073948767L;

    /**
     * 错误码-同步恢复计划时恢复端不存在: SYNC_RECOVERYPLAN_RECOVERYSITE_NOT_FOUND
     */
    public static final long SYNC_RECOVERYPLAN_RECOVERYSITE_NOT_FOUND = 1073948768L;

    /**
     * 错误码-NAS业务目录不在同一个分区，nas资源发现失败：NAS_SHARE_NOT_EXIST
     */
    public static final long NAS_SHARE_NOT_EXIST = 1073948769L;

    /**
     * 错误码-本端副本映射到目标端失败
     */
    public static final long MOUNT_REPLICA_FAILED = 1073948249L;

    /**
     * 错误码-本端副本从目标端断开失败
     */
    public static final long UMOUNT_REPLICA_FAILED = 1073948250L;

    /**
     * 错误码-创建FS模式的挂载计划，但是分区中存在非FS的副本
     */
    public static final long DRM_NOT_SUPPORT_MANUAL_EXCUTE = 1073948251L;

    /**
     * 错误码-该分区下有已挂载的嵌套分区时不允许执行该操作: DRM_EXIST_REPLICA_ISMOUNTED
     */
    public static final long DRM_EXIST_REPLICA_ISMOUNTED = 1073948252L;

    /**
     * 错误码-指定计划下该类型实例不支持快照调度任务
     */
    public static final long NOT_SUPPORT_SNAPSHOTSCHEDULE = 1073948253L;

    /**
     * 错误码-第一代副本不支持对副本的删除挂载操作: FIRST_GENERATION_COPY_NOT_ALLOW_EXECUTE_THE_OPERATION
     */
    public static final long FIRST_GENERATION_COPY_NOT_ALLOW_EXECUTE_THE_OPERATION = 1073948254L;

    /**
     * 错误码-保护对象被保护组锁定: PROTECT_OBJECT_LOCKED_BY_PROTECT_GROUP
     */
    public static final long PROTECT_OBJECT_LOCKED_BY_PROTECT_GROUP = 1073947906L;

    /**
     * 错误码-根据wwn查找不到源端lun: RETRIEVE_SOURCE_LUN_BY_WWN_FAILED
     */
    public static final long RETRIEVE_SOURCE_LUN_BY_WWN_FAILED = 1073948255L;

    /**
     * 错误码-lun不处于释放数据状态
     */
    public static final long LUN_NOT_RELEASE_STATE = 1073947693L;

    /**
     * 错误码- Lun扩容失败
     */
    public static final long LUN_EXPAND_FAILED = 100664655L;

    /**
     * 错误码-存储设备中不存在一致性组
     */
    public static final long LUN_CONSISTENTGROUP_NOT_EXISTS = 1073748824L;

    /**
     * 错误码-创建组时从存储侧获取到的存储信息要与配置的一致: STORAGEINFO_IN_PG_REPLICA_IS_NOT_CORRECT
     */
    public static final long STORAGEINFO_IN_PG_REPLICA_IS_NOT_CORRECT = 1073948255L;

    /**
     * 错误码- 不支持将副本挂载到生产机
     */
    public static final long NOT_SUPPORT_MOUNT_TO_PRODUCTHOST = 1073948256L;

    /**
     * 错误码- 代理或网络错误
     */
    public static final long PROXY_OR_NET_ERROR = 1073947711L;

    /**
     * 错误码- remapping卷时，不能进行vha csdr脱管操作
     */
    public static final long NOT_SUPPORT_VHA_CSDR_INSTANCE_DOWNGRADE = 1073948149L;

    /**
     * 错误码- remapping卷时，不能进行vha csdr复制操作
     */
    public static final long NOT_SUPPORT_REMAPPING_VOL = 1073948148L;

    /**
     * 错误码- vha csdr验真失败（同步详情，复制操作，三者组合起来）
     */
    public static final long NOT_SUPPORT_SYNC_CSDR_UPGRADE = 1073948146L;

    /**
     * 错误码- 双方复制关系都为secondary_disable
     */
    public static final long BOTH_REPLICATION_STATUS_STANDBY = 1073948145L;

    /**
     * 错误码- 主机删除失败
     */
    public static final long OPENSTACK_CLOSE_RING_FAILED = 1073948142L;

    /**
     * 错误码- 主机删除失败
     */
    public static final long OPENSTACK_OPEN_RING_FAILED = 1073948143L;

    /**
     * 错误码- CSDR卷关系降级VHA卷关系操作仅能进行降级操作
     */
    public static final long ONLY_SUPPORT_DOWNGRADE_VHA_CSDR_TO_VHA = 1073948144L;

    /**
     * 错误码- 备份集群必须同名，且版本一致
     */
    public static final long CLOUD_AUTH_ERROR = 1073947712L;

    /**
     * 错误码- 备份失败
     */
    public static final long DRM_BACKUP_FAILED = 1073947475L;

    /**
     * 错误码- 创建备份计划操作，必须要有备份存储池
     */
    public static final long NOT_SUPPORT_CREATE_BACKUP_PLAN = 1073948263L;

    /**
     * 错误码-备份池不可用。
     */
    public static final long BACKUP_POOL_UNAVAILABLE = 335599618L;

    /**
     * 错误码-镜像不存在
     */
    public static final long IMAGE_NOT_EXISTS = 348346369L;

    /**
     * 错误码-查询Nova信息异常
     */
    public static final long QUERY_NOVA_ERROR = 1073947713L;

    /**
     * 错误码-查询Vault信息异常
     */
    public static final long QUERY_VAULT_ERROR = 1073947714L;

    /**
     * 错误码- 修改代理错误
     */
    public static final long PROXY_MODIFY_ERROR = 1073947715L;

    /**
     * 错误码- 查询的网站项目ID已经存在
     */
    public static final long PROJECTID_IS_EXIST = 1073947716L;

    /**
     * 错误码-不支持修改实例的保护类型
     */
    public static final long NOT_SUPPORT_MODIFY_INSTANCE_PROTECT_TYPE = 1073948921L;

    /**
     * 错误码-不允许删除与恢复计划关联的保护实例的副本
     */
    public static final long REPLICA_HAVE_CREATE_MOUNT_PLAN = 1073948804L;

    /**
     * 错误码-DR Star未启用
     */
    public static final long DR_STAR_IS_NOT_ENABLE = 1073948257L;

    /**
     * 错误码- 副本已经在使用挂载计划
     */
    public static final long DRM_REPLICA_IS_ASSOCIATED_BY_EXIST_MOUNTPLAN = 1073947476L;

    /**
     * 错误码- 代理已经在使用储计划
     */
    public static final long PROXY_IS_ASSOCIATED_BY_SITE = 1073947477L;

    /**
     * 错误码- backupAgent更新证书失败
     */
    public static final long UPDATE_CERTIFICATE_AT_REMOTE = 1073947474L;

    /**
     * 错误码- master更新证书失败
     */
    public static final long UPDATE_CERTIFICATE_AT_LOCAL = 1073947470L;

    /**
     * 错误码- 密钥对数目不为1
     */
    public static final long KEY_PAIR_NUMBER_NOT_ONE = 1073947471L;

    /**
     * 错误码- 验证CA证书失败
     */
    public static final long LOAD_CA_FAILED = 1073947472L;

    /**
     * 错误码- 保存证书时发生异常
     */
    public static final long SAVE_CERTIFICATE_FAILED = 1073947473L;

    /**
     * 错误码- 重复注销证书
     */
    public static final long REVOKE_CERTIFICATE_FAILED = 1073949721L;

    /**
     * 错误码- 重复注销证书
     */
    public static final long REVOKE_CERTIFICATE_SUCCESS = 1073949722L;

    /**
     * 错误码-正在检查文件系统数据一致性或任务正在执行，请重试
     */
    public static final long ERROR_EXECUTE_BUSY = 1073947723L;

    /**
     * 错误码-资源映射错误
     */
    public static final long RESOURCE_MAPPING_ERROR = 1073949725L;

    /**
     * 错误码-存在更早的恢复计划正在执行，且未设置优先执行，本次任务无法执行
     */
    public static final long EXE_INSTANCE_ERROR = 1073949727L;

    /**
     * 错误码-任务正在执行，不允许连续操作
     */
    public static final long TASK_EXE_ERROR = 1073949736L;
}
