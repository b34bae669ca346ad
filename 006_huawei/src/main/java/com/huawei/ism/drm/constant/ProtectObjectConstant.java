/*
 * Collects constants for protected objects: a limit of 512 protection groups, two shared counters,
 * integer type codes for kinds of protected object, resource types, 1/0 truth values and string
 * property keys. The two AtomicInteger counters are the only mutable state; they start at zero and
 * are shared by every user of the class, and nothing here updates them or compares them with
 * MAX_PG_COUNT. Type codes are not contiguous (1 to 4, 8 to 16, 99 to 101). Several key values
 * differ from their constant names, for example PROP_KEY_CONTAINER_NAME holds "CLOUDVAULT_NAME"
 * and PROP_KEY_ASMGROUP_NAME holds "ASMGroupName", so keys must be used by the constant, not
 * rebuilt from its name.
 */
package com.huawei.ism.drm.constant;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 被保护对象相关常量<BR>
 * 
 * 
 */
public class ProtectObjectConstant {

    /**
     * 最大保护组个数
     */
    public static final int MAX_PG_COUNT = 512;

    /**
     * 正在创建的保护组个数
     */
    public static final AtomicInteger CREATING_PG_COUNT = new AtomicInteger(0);
    
    /**
     * 正在创建的被保护对象个数
     */
    public static final AtomicInteger CREATING_PO_COUNT = new AtomicInteger(0);
    
    /**
     * Oracle类型被保护对象
     */
    public static final int DRM_PROTECTOBJ_ORACLE_TYPE = 1;    
    
    /**
     * Microsoft SQLServer数据库
     */
    public static final int DRM_PROTECTOBJ_SQLSERVER_TYPE = 2;
    
    /**
     * IBM DB2数据库
     */
    public static final int DRM_PROTECTOBJ_DB2_TYPE = 3;
    
    /**
     * Mysql数据库
     */
    public static final int DRM_PROTECTOBJ_MYSQL_TYPE = 4;
    
    /**
     * Exchange数据库
     */
    public static final int DRM_PROTECTOBJ_EXCHANGE_TYPE = 8;
    
    /**
     * 文件系统类型被保护对象
     */
    public static final int DRM_PROTECTOBJ_FILESYS_TYPE = 9;    
    
    /**
     * vm类型被保护对象
     */
    public static final int DRM_PROTECTOBJ_VM_TYPE = 10;    
    
    /**
     * lun类型被保护对象
     */
    public static final int DRM_PROTECTOBJ_LUN_TYPE = 11;    
    
    /**
     * galax vm类型被保护对象
     */
    public static final int DRM_PROTECTOBJ_GALAX_VM_TYPE = 12;

    /**
     * Exchange2007类型被保护对象
     */
    public static final int DRM_PROTECTOBJ_EXCHANGE2007_TYPE = 13;

    /**
     * NAS文件系统类型被保护对象
     */
    public static final int DRM_PROTECTOBJ_NAS_FILESYS_TYPE = 14;
    
    /**
     * INTERSYSTEMSCACHE数据库
     */
    public static final int DRM_PROTECTOBJ_INTERSYSTEMSCACHE_TYPE = 15;
    
    /**
     * SAPHANA数据库
     */
    public static final int DRM_PROTECTOBJ_SAPHANA_TYPE = 16;

    /**
     * 表示Replication类型的被保护对象。
     */
    public static final int DRM_PROTECTOBJ_REPLICATION_TYPE = 99;

    /**
     * 表示StorageDisk类型的被保护对象。
     */
    public static final int DRM_PROTECTOBJ_STORAGEDISK_TYPE = 100;
    
    
    /**
     * 表示VTSTORE类型的被保护对象
     */
    public static final int DRM_PROTECTOBJ_VTSORE_TYPE = 101;
    
    /**
     * 属性key-用户名
     */
    public static final String PROP_KEY_USERNAME = "USERNAME";
    
    /**
     * 属性key-密码
     */
    public static final String PROP_KEY_PASSWD = "PASSWD";
    
    /**
     * 属性key asm用户名
     */
    public static final String PROP_KEY_ASM_USERNAME = "ASM_USERNAME";
    
    /**
     * 属性key asm密码
     */
    public static final String PROP_KEY_ASM_PASSWD = "ASM_PASSWD";
    
    /**
     * 属性key-实例名称
     */
    public static final String PROP_KEY_INSTANCENAME = "INSTANCENAME";

    /**
     * 属性key-ASM实例名称
     */
    public static final String PROP_KEY_ASM_INSTANCENAME = "ASM_INSTANCENAME";

    /**
     * 属性key-数据库列表
     */
    public static final String PROP_KEY_DATABASES = "DATABASES";

    /**
     * 属性key-DAG集群信息
     */
    public static final String PROP_KEY_EXCHANGE_DAG_INFO = "EXCHANGE_DAG_INFO";

    /**
     * 数据库- 实例服务名
     */
    public static final String PROP_KEY_SERVICE_NAME = "SERVICENAME";
    
    /**
     * 属性key 挂载点
     */
    public static final String PROP_KEY_MOUNT_POINT = "MOUNT_POINT";
    
    /**
     * 属性key provider类型
     */
    public static final String PROP_KEY_PROVIDER_TYPE = "PROVIDER_TYPE";
    
    /**
     * 属性key asm磁盘类型
     */
    public static final String PROP_KEY_IS_ASM = "IS_ASM";
    
    /**
     * 属性key apps版本
     */
    public static final String PROP_KEY_APP_VERSION = "APP_VERSION";
    
    /**
     * 属性key数据库版本
     */
    public static final String PROP_KEY_VERSION = "VERSION";
    
    /**
     * 属性key集群标识
     */
    public static final String PROP_KEY_IS_CLUSTER = "IS_CLUSTER";
    
    /**
     * 属性key集群名称
     */
    public static final String PROP_KEY_CLUSTER_NAME = "CLUSTER_NAME";
    
    /**
     * 属性key集群类型
     */
    public static final String PROP_KEY_CLUSTER_TYPE = "CLUSTER_TYPE";
    /**
     * Property key for a resource-group name, declared among the cluster keys. Its value
     * "RESOURCEGROUP_NAME" is the constant name without the PROP_KEY_ prefix, the same pattern as
     * CLUSTER_NAME and CLUSTER_TYPE above; such keys match only when written exactly, including
     * case.
     */
    public static final String PROP_KEY_RESOURCEGROUP_NAME = "RESOURCEGROUP_NAME";
    
    /**
     * 属性key操作类型
     */
    public static final String PROP_KEY_OPER_TYPE = "OPER_TYPE"; 
    
    /**
     * ASM属性key
     */
    public static final String PROP_KEY_ASMGROUP_NAME = "ASMGroupName";
    
    /**
     * 属性key : 登记被保护对象来源
     */
    public static final String PROP_KEY_IS_MANUAL = "IS_MANUAL";
    
    /**
     * 属性key-nasFsId
     */
    public static final String PROP_NAS_FS_ID = "nasFsId";
    
    /**
     * 属性key-totalCapacityAndUnit
     */
    public static final String PROP_TOTAL_CAPACITY_ID = "totalCapacityAndUnit";
    
    /**
     * 主数据库的SN
     */
    public static final String PROP_KEY_ACTIVE_PROVIDER_SN = "ACTIVE_PROVIDER_SN";
    
    /**
     * 资源类型：LUN
     */
    public static final int RESOURCE_TYPE_LUN = 1;
    
    /**
     * 资源类型：VIS
     */
    public static final int RESOURCE_TYPE_VIS = 2;
    
    /**
     * 资源类型：NAS
     */
    public static final int RESOURCE_TYPE_NAS = 3;
    
    /**
     * 真值
     */
    public static final int TRUE_VALUE = 1;
    
    /**
     * 假值
     */
    public static final int FALSE_VALUE = 0;
    
    /**
     * LUN属性key：是否关闭了ASM
     */
    public static final String PROP_KEY_IS_CLOSE_ASM = "IS_CLOSE_ASM";
    
    /**
     * LUN属性key：ASM是否发生改变
     */
    public static final String PROP_KEY_ASM_IS_CHANGED = "PROP_KEY_ASM_IS_CHANGED";
    
    /**
     * Vstore对象的 PairID
     */
    public static final String PROP_KEY_VSTORE_PAIR_ID = "PROP_KEY_VSTORE_PAIR_ID";
    
    /**
     * VStore对象的VStoreID
     */
    public static final String PROP_KEY_VSTORE_ID = "PROP_KEY_VSTORE_ID";
    
    /**
     * LUN属性DB_TYPE：ASM
     */
    public static final String DB_TYPE_ASM = "1";
    
    /**
     * Vstore副本的PairID
     */
    public static final String PROP_KEY_VSTORE_REPLICATION_PAIR_ID = "PROP_KEY_VSTORE_REPLICATION_PAIR_ID";
    
    /**
     * Lun property的clone snapshot属性
     */
    public static final String PROP_KEY_CLONE_SNAPSHOT = "CLONE_SNAPSHOT";
    
    /**
     * 属性 "快照调度ID"
     */
    public static final String PROP_KEY_SNAPSHOT_SCHEDULE = "PROP_KEY_SNAPSHOT_SCHEDULE";

    /**
     * 升级新版本前的快照调度id字段
     */
    public static final String PROP_KEY_OLD_SNAPSHOT_SCHEDULE = "PROP_KEY_OLD_SNAPSHOT_SCHEDULE";
    
    /**
     * 属性 "快照调度名字"
     */    
    public static final String PROP_KEY_SNAPSHOT_SCHEDULE_NAME =  "PROP_KEY_SNAPSHOT_SCHEDULE_NAME";
    
    /**
     * 属性 "CG属性"
     */    
    public static final String PROP_KEY_LUN_CG_KEY = "PROP_KEY_LUN_CG_KEY";
    
    /**
     * 属性 "CoPy CG属性"
     */    
    public static final String PROP_KEY_LUN_LOG_CG_KEY = "PROP_KEY_LUN_LOG_CG_KEY";
    /**
     * LUN, 一致性组名称前缀
     */ 
    public static final String LUN_CG_NAME_PREFIX="RD_CG_";
    /**
     * hypercdp 调度名称前缀
     */
    public static final String HYPERCDP_SCHEDULE_NAME_PREFIX="RD_CDP_";
    /**
     * 保护组副本维度就记录和自己相关的最新snapshot id
     */
    public static final String PROTECTGROUPREPLICA_IMAGE_ID = "IMAGE_ID";
    
    /**
     * 升级前，设备的保护类型
     */
    public static final String PG_PROP_BEFORE_UPGRADE_TYPE = "BEFORE_UPGRADE_TYPE";
    
    /**
     * PROP_KEY_SITE_INFO
     */
    public static final String PROP_KEY_SITE_INFO = "PROP_KEY_SITE_INFO";
    
    /**
     * 存储池映射
     */
    public static final String PROP_KEY_STORAGE_POOL_MAPPING = "storagePoolMapping";
    
    /**
     * 是否模板过滤的PG
     */
    public static final String PROP_IS_TEMPLATE_FILTER_PG = "PROP_IS_TEMPLATE_FILTER_PG";
    
    /**
     * nas备份链路中的快照的快照列表
     */
    public static final String PROTECTGROUPREPLICA_SNAPSHOT_LIST = "snapshotList";
    
    /**
     * 备份策略Id标识
     */
    public static final String PROP_KEY_BACKUP_PLAN_ID = "BACKUP_PLAN_ID";
    
    /**
     * 备份策略名称标识
     */
    public static final String PROP_KEY_BACKUP_PLAN_NAME = "BACKUP_PLAN_NAME";
    
    /**
     * 保护组副本维度存储当前副本的ImageId的备份Path
     */
    public static final String PROTECTGROUPREPLICA_IMAGE_BACKUPPATH = "IMAGE_BACKUPPATH";
    
    /**
     * 租户对象属性 - 容器名称
     */
    public static final String PROP_KEY_CONTAINER_NAME = "CLOUDVAULT_NAME";
    
    /**
     * 保护组副本维度下 - 保护目标路径
     */
    public static final String PROTECTGROUP_PROTECTLOCATIONPATH = "PROTECTGROUP_PROTECTLOCATIONPATH";
    
    /**
     * 最近一次恢复计划执行类型
     */
    public static final String PG_PROP_FS_LAST_RECOVERY_EXECUTE_TYPE_KEY =  "FS_last_recovery_plan_execute_type";
}
