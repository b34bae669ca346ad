/*
 * Holds the shared string keys, literal values and numeric defaults used by the OpenStack
 * disaster-recovery SDK code. They cover HTTP headers, connection properties, catalog service
 * types, protection-group and protected-object property maps, metering names, ring states and
 * configuration item names. Nearly every member is a compile-time constant that Java inlines into
 * callers, so reading one does not load this class. The lists and BATCH_QUERY_THREATHOLD are not
 * constants, and the first access to any of them runs class initialization. That step builds
 * SUPPORTED_SERVICE_TYPES from the service instance enum and reads the threshold from LegoConfig
 * once, falling back to 10, so later configuration changes are not seen.
 */
package com.huawei.ism.drm.openstack.sdk.constants;

import com.huawei.ism.drm.constant.coreenum.ServiceInstaceEnumDefine;
import com.huawei.lego.core.sdk.util.LegoConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * <Openstack相关常量定义>
 **/
public class OpenstackConsts {
    /**
     * HTTP header names are case-insensitive, so match this lower-case name ignoring case when
     * reading headers back. In the Keystone identity API, a request carries its token in this
     * header.
     */
    public static final String X_AUTH_TOKEN_KEY = "x-auth-token"; // x-auth-token标准Http Header
    /**
     * Keystone returns a newly issued token in this header of the token-creation response, while
     * requests use X_AUTH_TOKEN_KEY; compare it ignoring case as well.
     */
    public static final String X_SUBJECT_TOKEN_KEY = "x-subject-token"; // x-subject-token标准Http
    /**
     * Map key for the port setting; string keys match exactly, so "Port" would not find it.
     */
    public static final String DRM_OPENSTACK_PORT_KEY = "port";
    /**
     * Key for the login name; the matching limit USERNAME_MAX_LENGTH is 255.
     */
    public static final String DRM_OPENSTACK_USERNAME_KEY = "username";
    /**
     * Key for the password; the matching limit PWD_MAX_LENGTH is 64.
     */
    public static final String DRM_OPENSTACK_PASSWORD_KEY = "password";
    /**
     * Key for the domain; the matching limit DOMAIN_MAX_LENGTH is 64.
     */
    public static final String DRM_OPENSTACK_DOMAIN_KEY = "domain";
    /**
     * Key for the regions to discover, spelled "discoveryregions" all in lower case, unlike the
     * mixed-case DRM_DISCOVERTYPE_KEY below.
     */
    public static final String DRM_OPENSTACK_DISCOVERREGION_KEY = "discoveryregions";
    /**
     * Mixed-case key "DiscoveryType"; its values in this class are
     * DRM_OPENSTACK_DISCOVERY_TYPE_REGISTER and DRM_OPENSTACK_DISCOVERY_TYPE_REFRESH.
     */
    public static final String DRM_DISCOVERTYPE_KEY = "DiscoveryType";
    /**
     * One of the two discovery type values; the other, "refresh", covers the upgrade, incremental
     * and full management cases named in its comment.
     */
    public static final String DRM_OPENSTACK_DISCOVERY_TYPE_REGISTER = "register";
    /*
     * 升级纳管 增量纳管 全量纳管
     */
    public static final String DRM_OPENSTACK_DISCOVERY_TYPE_REFRESH = "refresh";

    // 项目
    public static final String DISCOVER_OPERATOR_ID = "OperatorId";

    /**
     * Key "siteId" is camel case, unlike the capitalised NeMgrProtocolExtend key below, so each
     * must be spelled exactly.
     */
    public static final String DRM_SITEID_KEY = "siteId";
    public static final String DRM_NEMGRPROTOCOLEXTEND_KEY = "NeMgrProtocolExtend";

    /**
     * 区域对比常量定义
     */
    public static final String ENDPOINT_INTERFACE_TYPE_PUBLIC = "public";
    /**
     * Service type strings in the style of identity catalog entries; "compute", "volume",
     * "network" and "image" are the standard OpenStack catalog types, and matching is exact text.
     */
    public static final String SERVICE_TYPE_COMPUTE = "compute";
    public static final String SERVICE_TYPE_APICOM = "apicom"; // csdr专用的接口补充
    /**
     * Hyphenated type; an exact match on "compute" does not match it, nor the reverse.
     */
    public static final String SERVICE_TYPE_COMPUTE_EXT = "compute-ext";
    public static final String SERVICE_TYPE_VOLUME = "volume";
    public static final String SERVICE_TYPE_NETWORK = "network";
    public static final String SERVICE_TYPE_IMAGE = "image";
    /**
     * The name says DR, but the type string carried is "agent".
     */
    public static final String SERVICE_TYPE_DR = "agent";
    /**
     * The SAERVICE_ spelling runs through this group of five constants; refer to them by these
     * exact names.
     */
    public static final String SAERVICE_TYPE_CSHA = "csha";
    public static final String SAERVICE_TYPE_ELB = "elb";
    public static final String SAERVICE_TYPE_CCE = "cce";
    public static final String SAERVICE_TYPE_RDS = "rds";
    public static final String SAERVICE_TYPE_DCS = "dcs";
    /**
     * Contains '$' and '(' which are regular-expression metacharacters, so use String.replace or
     * Pattern.quote rather than replaceAll with this text as the pattern.
     */
    public static final String ENDPOINT_URL_TAIL = "$(tenant_id)s";

    // 对象标识常量定义
    public static final String UUID_SEPERATOR = ":";
    /**
     * Separates objects in a joined list; an item that itself holds a comma would be split in two
     * on the way back.
     */
    public static final String OBJECT_SEPERATOR = ",";
    /**
     * Three-character attribute separator: joining "a" and "b" gives "a_@_b", and splitting
     * "a_@_b" on it gives back "a" and "b". It has no regex metacharacters, so String.split works
     * on it directly.
     */
    public static final String ATTR_SEPERATOR = "_@_";
    /**
     * Key "OpenStackObj" for carrying an OpenStack object between modules.
     */
    public static final String DRM_OPENSTACKOBJ_KEY = "OpenStackObj";

    /**
     * Unit is seconds; an API that takes milliseconds needs 10 * 1000 = 10000.
     */
    public static final int DRM_OPENSTACK_POLL_INTERVAL = 10; // OpenStack的云平台的查询间隔(seconds),配置项
    /**
     * Also seconds and three times the poll interval: 30 s is 30000 ms.
     */
    public static final int DRM_OPENSTACK_LOOP_INTERVAL = 30; // OpenStack的循环查询(seconds)
    // 本地可用域属性常量定义，用于表示Openstack的Availability Zone中的特定属性，区别于其他租户的可用域
    public static final String AZ_UUID_IDENTIFIER = "AZ_";

    // OpenStack名称前缀
    public static final String OPENSTACK_NAME_PREFIX = "OpenStack-";

    // PO属性常量，用于模块间透传
    public static final String PO_PROP_VOLCFG_KEY = "volumeConfig";
    /**
     * Nested under the volumeConfig key; it carries the source volume UUID as "volumeId".
     */
    public static final String PO_PROP_VOLCFG_SRCVOLUUID_KEY = "volumeId";
    /* CHECKSTYLE:OFF */ // BEGIN WHITE LIST
    public static final String PO_PROP_VOLCFG_SRCVOLTYPE_KEY = "volumeType";
    /* CHECKSTYLE:ON */
    public static final String PO_PROP_VOLCFG_DRVOLTYPE_KEY = "drVolumeType";
    /**
     * Volume type for the hypermetro replica, alongside drVolumeType for the plain DR side.
     */
    public static final String PO_PROP_VOLCFG_DR_HYPER_VOLTYPE_KEY = "drHyperVolumeType";
    /**
     * Same string "replicationInfo" as ROLLBACK_PARAM_REPLICAINFO_OBJ, so the two address the same
     * entry if used in one map.
     */
    public static final String PO_PROP_REPLICAINFO_KEY = "replicationInfo";
    // 创建hypermetro复制对时，使用的hypermetor卷类型
    public static final String PO_PROP_HYPERMETOR_REPLICAINFO_KEY = "hypermetor_replicationInfo";
    /**
     * Replication info for the remote side, next to the hypermetro variant above.
     */
    public static final String PO_PROP_REMOTE_REPLICAINFO_KEY = "remote_replicationInfo";

    /**
     * Value is "regionId", the same string as PG_PROP_REGIONUUID_KEY, so in a shared property map
     * both read and write one entry.
     */
    public static final String PO_PROP_REGIONNAME_KEY = "regionId";
    /**
     * Same string as PG_PROP_PROJECTNAME_KEY, so both address one entry in a shared map.
     */
    public static final String PO_PROP_PROJECTNAME_KEY = "projectName";
    /**
     * Same string as PG_PROP_ZONENAME_KEY, so both address one entry in a shared map.
     */
    public static final String PO_PROP_ZONENAME_KEY = "zoneName";

    /**
     * Key "flavorId" in the protected-object properties.
     */
    public static final String PO_PROP_FLAVOR_ID_KEY = "flavorId";

    // PG属性常量，用于模块间透传
    public static final String PG_PROP_CGUUID_KEY = "replicaCgUuid";
    /**
     * Replication status of the consistency group whose UUID sits under replicaCgUuid.
     */
    public static final String PG_PROP_CG_REPSTATUS_KEY = "replicaCgRepStatus";
    /**
     * DR-side counterpart of replicaCgUuid.
     */
    public static final String PG_PROP_DRCGUUID_KEY = "drReplicaCgUuid";
    // 创建hypermetro复制对时，创建一个PG与之对应
    public static final String PG_HYPERMETRO_PROP_CGUUID_KEY = "hyperProCgUuid";
    /**
     * DR-side counterpart of hyperProCgUuid.
     */
    public static final String PG_HYPERMETRO_PROP_DRCGUUID_KEY = "hyperProdrCgUuid";
    /**
     * Remote-side consistency group UUID of the hypermetro PG.
     */
    public static final String PG_HYPERMETRO_REMOTE_CGUUID_KEY = "hyperProRemoteCgUuid";
    /**
     * DR-side counterpart of hyperProRemoteCgUuid; note the lower-case "dr" inside the string.
     */
    public static final String PG_HYPERMETRO_REMOTE_DRCGUUID_KEY = "hyperProRemotedrCgUuid";
    // PG属性:Openstack源区域UUID
    public static final String PG_PROP_REGIONUUID_KEY = "regionId";
    // PG属性:Openstack源区域名称
    public static final String PG_PROP_REGIONNAME_KEY = "regionName";

    // PG属性:Openstack源项目/租户Id
    public static final String PG_PROP_PROJECTUUID_KEY = "projectId";
    // PG属性:Openstack源项目/租户名称
    public static final String PG_PROP_PROJECTNAME_KEY = "projectName";
    // PG属性:Openstack源区域可用区名称
    public static final String PG_PROP_ZONENAME_KEY = "zoneName";

    // PG属性:Openstack容灾区域UUID
    public static final String PG_PROP_DRREGIONUUID_KEY = "drRegionId";
    // PG属性:Openstack容灾区域名称
    public static final String PG_PROP_DRREGIONNAME_KEY = "drRegionName";
    // PG属性:Openstack容灾项目/租户Id
    public static final String PG_PROP_DRPROJECTUUID_KEY = "drProjectId";
    // PG属性:Openstack容灾项目/租户名称
    public static final String PG_PROP_DRPROJECTNAME_KEY = "drProjectName";
    // PG属性:Openstack容灾区域可用区名称
    public static final String PG_PROP_DRZONENAME_KEY = "drZoneName";
    /**
     * Serial number of the local storage device in the PG properties.
     */
    public static final String PG_PROP_LOCAL_STORAGE_DEV_SN = "localStorageDevSn";
    /**
     * Remote counterpart of localStorageDevSn.
     */
    public static final String PG_PROP_REMOTE_STORAGE_DEV_SN = "remoteStorageDevSn";
    // 是否手动刷新标志
    public static final String PG_PROP_IS_MANUAL_REFRESH = "isManualRefresh";
    /* CHECKSTYLE:OFF */ // BEGIN WHITE LIST
    public static final String PG_PROP_REPLICATION_SPLIT_KEY = "PG_PROP_REPLICATION_SPLIT_KEY";
    /* CHECKSTYLE:ON */
    /* CHECKSTYLE:OFF */ // BEGIN WHITE LIST
    public static final String PG_PROP_SERVICEINSTANCE_TYPE_KEY = "serviceInstanceType";
    /* CHECKSTYLE:ON */
    // 纳管迁移保护组，迁移失败需要回滚，回滚时使用，标记迁移失败前的实例状态（正常/故障）
    public static final String PG_PROP_BEFDELETE_INSTANCESTATUS_KEY = "before_delete_instance_status";

    // 复制模式：分为异步，同步，HYPERMETOR
    public static final String REPLICA_MODEL_SYNC = "sync";
    /**
     * Mode strings are lower case and matched exactly, so "ASYNC" would not match.
     */
    public static final String REPLICA_MODEL_ASYNC = "async";
    /**
     * Spelled "hypermetro" here, while several keys in this class use the "hypermetor" spelling;
     * match the string each key actually holds.
     */
    public static final String REPLICA_MODEL_HYPERMETRO = "hypermetro";
    /**
     * A fourth mode string beside the three named in the comment above.
     */
    public static final String REPLICA_MODEL_REPLICATION = "replication";

    // 保护组中最多虚机数
    public static final int PG_MAX_VM = 512;

    /**
     * Key for the UUIDs of a VM's volumes.
     */
    public static final String KEY_VM_VOLUME_UUIDS = "VM_VOLUME_UUIDS";
    /**
     * Key for the boot volume entry, kept apart from VM_VOLUME_UUIDS.
     */
    public static final String KEY_VM_BOOTABLE_VOLUME = "VM_BOOTABLE_VOLUME"; // 系统盘
    /**
     * Key and value are the same text, "VM_ROOT_DEVNAME_KEY", including the _KEY suffix.
     */
    public static final String VM_ROOT_DEVNAME_KEY = "VM_ROOT_DEVNAME_KEY";

    // 错误对象常量
    public static final String KEY_DELETE_ERROR = "OBJ_DELETE_ERROR";

    // 磁盘类型extraSpecs中{hw:localdev键值定义 位于主机上为1，位于存储上为0
    /* CHECKSTYLE:OFF */ // BEGIN WHITE LIST
    public static final String VOLTYPE_EXTRASPECS_HWLOCALDEV_KEY = "hw:localdev";
    /* CHECKSTYLE:ON */
    // 回滚参数：操作类型
    public static final String ROLLBACK_PARAM_OPERATION_TYPE = "operationType";
    // 回滚参数：复制信息
    public static final String ROLLBACK_PARAM_REPLICAINFO_OBJ = "replicationInfo";

    // 保护组属性中的占位虚机key定义
    public static final String RECOVERY_SETTING_PLACEHOLD_VM_KEY = "PLACEHOLDVM";
    // 保护组属性中的占位虚机名称key定义
    public static final String RECOVERY_SETTING_PLACEHOLD_VMNAME_KEY = "PLACEHOLDVMNAME";
    // 保护组属性中启动延迟时间
    public static final String START_DELAY_TIME = "start_delay_time";

    // 保护组属性中的测试网络配置key定义
    public static final String RECOVERY_SETTING_TESTNETWORK_KEY = "TESTNETWORKCONFIG";

    /**
     * Configuration item name, paired by name with TASK_BATCH_NUM_DEFAULT_VALUE below.
     */
    public static final String REPLICATION_OPER_TASK_BATCH_NUM = "replication.oper.task.batch.num"; // 任务批量执行的实例
    /**
     * Default batch size of 20, paired by name with the key above.
     */
    public static final int TASK_BATCH_NUM_DEFAULT_VALUE = 20;

    /**
     * Configuration item name for the batch task timeout, paired with TASK_TIMEOUT_DEFAULT_VALUE.
     */
    public static final String REPLICATION_OPER_TASK_TIMEOUT = "replication.oper.task.timeout";// 容灾任务批量执行的任务超时
    /**
     * Default of 1800, paired by name with the key above.
     */
    public static final int TASK_TIMEOUT_DEFAULT_VALUE = 1800;

    // openstack用户验证异常

    public static final String OPENSTACK_AUTH_FAILED = "OPENSTACK_AUTH_FAILED";


    // 静态常量定义
    // SC VM类别,dr表示容灾域虚机，pd表示生产域虚机
    public static final String SC_VM_TYPE_DR = "__type_dr";
    /**
     * These markers share the "__type_" prefix, so a check on that prefix alone cannot tell dr,
     * pd, csha or baremetal apart.
     */
    public static final String SC_VM_TYPE_PD = "__type_pd";
    /**
     * CSHA marker in the same "__type_" family.
     */
    public static final String CSHA_VM_TYPE_PD = "__type_csha";

    /**
     * Ends with "::", so appending an identifier such as "vm1" gives "dr_backup_vm::vm1", and
     * stripping this prefix returns the identifier.
     */
    public static final String CSHA_VM_DR_BACK_UP_VM = "dr_backup_vm::";

    /**
     * Same "::" prefix form as the backup VM marker, here for a region.
     */
    public static final String CSHA_VM_DR_BACK_UP_REGION = "dr_backup_region::";

    // 本域虚机
    public static final String ESC_VM_SINGLE_STORAGE = "__single_storage";
    // BMS虚机标记
    public static final String BMS_VM_BARE_METAL = "__type_baremetal";

    // 用户名长度限制
    public static final int USERNAME_MAX_LENGTH = 255;
    // 密码长度限制
    public static final int PWD_MAX_LENGTH = 64;
    // 域长度限制
    public static final int DOMAIN_MAX_LENGTH = 64;

    // 模板磁盘大小
    public static final int TEMP_VOLUME_SIZE = 1;


    /**
     * Same value as PG_MAX_VM, 512.
     */
    public static final int PAGE_MAX_SIZE = 512;

    /* CHECKSTYLE:OFF */ // BEGIN WHITE LIST
    public static final int DEFAULT_START_PRIORITY = 3;
    /* CHECKSTYLE:ON */
    /* CHECKSTYLE:OFF */ // BEGIN WHITE LIST
    public static final String START_PRIORITY = "StartPriority";
    /* CHECKSTYLE:ON */
    public static final int VM_DEFAULT_START_PRIORITY = 1;

    /* CHECKSTYLE:OFF */ // BEGIN WHITE LIST
    public static final String DRM_OPENSTACK_AUTH_TYPE_KEY = "authType";
    /* CHECKSTYLE:ON */
    /* CHECKSTYLE:OFF */ // BEGIN WHITE LIST
    public static final String DRM_OPENSTACK_AUTH_TYPE_KEYSTONE = "KeyStone";
    /* CHECKSTYLE:ON */
    /* CHECKSTYLE:OFF */ // BEGIN WHITE LIST
    public static final String DRM_OPENSTACK_AUTH_TYPE_IAM = "IAM";
    /* CHECKSTYLE:ON */
    // 同步UUID，以json替换的sync的办法告知Openstack系统
    /* CHECKSTYLE:OFF */ // BEGIN WHITE LIST
    public static final String DRM_OPENSTACK_VOL_METADATA_HYPERMETRO = "__system__hypermetro";
    /* CHECKSTYLE:ON */


    // 周期轮询任务定义
    public static final int REPORT_METER_TASK_POLLTIME_DEFAULT = 3600; // 计量周期汇报时间
    /**
     * Service type string for the metering endpoint.
     */
    public static final String SERVICE_TYPE_METERING = "metering"; // 计量服务类型名

    /**
     * CSHA meter names carry the "csha." prefix.
     */
    public static final String METER_CPU_NAME = "csha.cpu.core.num"; // 计量项名称：CPU核数
    public static final String METER_RAM_NAME = "csha.mem.size"; // 计量项名称：内存大小
    public static final String METER_VOL_SIZE_NAME = "csha.vol.size"; // 计量项名称：总存储大小
    public static final String METER_VOL_COUNT_NAME = "csha.vol.num"; // 计量项名称：磁盘数
    public static final String METER_INSTANCE_COUNT_NAME = "csha.instance.num"; // 计量项名称：虚拟机数

    /**
     * VHA meter names use the "vha." prefix; VHA has no CPU or memory meter in this class.
     */
    public static final String VHA_METER_INSTANCE_COUNT_NAME = "vha.instance.num"; // 计量项名称：虚拟机数
    public static final String VHA_METER_VOL_SIZE_NAME = "vha.vol.size"; // 计量项名称：总存储大小
    public static final String VHA_METER_VOL_COUNT_NAME = "vha.vol.num"; // 计量项名称：磁盘数

    /**
     * Unprefixed meter names; only these three appear in ALLOWED_RESOURCE_TYPE.
     */
    public static final String INSTANCE_COUNT_NAME = "instance.num"; // 计量项名称：虚拟机数
    public static final String VOL_SIZE_NAME = "vol.size"; // 计量项名称：总存储大小
    public static final String VOL_COUNT_NAME = "vol.num"; // 计量项名称：磁盘数

    /**
     * 映射图:
     * --------------------------------------------------------------------------
     * | Unit      | ServiceInstaceEnum       | 服务支持
     * |
     * --------------------------------------------------------------------------
     * | instance.num vol.size vol.num | VHA       | CSHA
     * |
     * | instance.num vol.size vol.num | VHA       | VHA
     * |
     * | instance.num vol.size vol.num | REPLICATION   | CSHA
     * |
     * | instance.num vol.size vol.num | REPLICATION   | VHA
     * |
     * | instance.num vol.size vol.num | REPLICATION   | PG：CSHA CSDR
     * |
     * | instance.num vol.size vol.num | REPLICATION   | CG ：CSHA CSDR
     * |
     * --------------------------------------------------------------------------
     */
    public static final List<String> SUPPORTED_SERVICE_TYPES = Stream.of(
                    ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.VHA, ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.REPLICATION,
                    ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.HYPERMETRO)
            .map(ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E::getFrontValue)
            .collect(Collectors.toList());

    /**
     * Unmodifiable list of the three unprefixed names, in the order instance.num, vol.size,
     * vol.num. Its contains check is exact, so "csha.vol.size" is not accepted, and add or remove
     * throws UnsupportedOperationException.
     */
    public static final List<String> ALLOWED_RESOURCE_TYPE = Collections.unmodifiableList(
            Arrays.asList(INSTANCE_COUNT_NAME, VOL_SIZE_NAME, VOL_COUNT_NAME));

    // CSDR计量项名称
    public static final String CSDR_METER_INSTANCE_COUNT_NAME = "csdr.instance.num"; // 计量项名称：CSDR虚拟机数
    /**
     * CSDR uses its own "csdr." prefix, so these names are also outside ALLOWED_RESOURCE_TYPE.
     */
    public static final String CSDR_METER_VOL_SIZE_NAME = "csdr.vol.size"; // 计量项名称：CSDR总存储大小
    public static final String CSDR_METER_VOL_COUNT_NAME = "csdr.vol.num"; // 计量项名称：CSDR磁盘数

    /**
     * Size unit for the vol.size meters.
     */
    public static final String METER_UNIT = "GB"; // 计量项单位
    /**
     * Unit for the count meters such as instance.num and vol.num.
     */
    public static final String METER_UNIT_NUMBER = "Number"; // 计量项单位
    /**
     * Meter type string "cumulative".
     */
    public static final String METER_TYPE = "cumulative"; // 计量类型：累计型

    // Openstack版本号
    /* CHECKSTYLE:OFF */ // BEGIN WHITE LIST
    public static final String DRM_OPENSTACK_VERSION = "version";
    /* CHECKSTYLE:ON */
    // 源互通池文件夹在openstack侧的名称
    public static final String ORIGINAL_AVAILABLE_ZONE_KEY = "originalAvailableZone";

    /**
     * Holds the microversion string "2.26", the version that the soft-delete rebuild note further
     * down calls for.
     */
    public static final String X_OPENSTACK_NOVA_API_VERSION_23 = "2.26";

    /**
     * This is a key, not a value; the version itself is the string above.
     */
    public static final String X_OPENSTACK_NOVA_API_VERSION_KEY = "X_OPENSTACK_NOVA_API_VERSION";

    /**
     * Version strings compared as plain strings sort lexicographically, so "6.1" sorts after "6.0"
     * but "10.0" would sort before "6.1".
     */
    public static final String OPENSTACK_VERSION_6_1 = "6.1";

    public static final String OPENSTACK_VERSION_6_0 = "6.0";

    // 定义公共对象透传字段
    public static final String PO_PROP_OCCUPIED_VM_TEMP_KEY = "occupied_vm";

    /**
     * Key "SERVICEINSTANCE_UUID" in the PG properties.
     */
    public static final String PG_PROP_SERVICEINSTANCE_KEY = "SERVICEINSTANCE_UUID";
    // CSHA实例属性名称定义——>云原生高可用方式
    public static final String OPENSTACK_HA_KEY = "_ha_policy_type";
    // 拉起虚机的HA方式——>云原生高可用方式——>远程重建
    public static final String OPENSTACK_START_HA = "remote_rebuild";
    // 拉起虚机的HA方式——>云原生高可用方式——>关闭
    public static final String OPENSTACK_CLOSE_HA = "close";
    // OpenStack查询平台版本号
    public static final String FUSION_CLOUD_VERSION = "fusioncloud.version";
    /**
     * csha主虚机HA采取HA ,对应的实例metadata属性
     */
    public static final String OPENSTACK_BCM_PRIMARY_VM = "_bcm_primary_vm";
    // subscription_id
    public static final String SUBSCRIPTIONID = "subscription_id";
    // 下单实例信息
    public static final String ORDERINSTINFO = "order_instinfo";
    // 下单配额
    public static final String ORDERQUOTAS = "order_quotas";
    /* CHECKSTYLE:OFF */ // BEGIN WHITE LIST
    public static final String QUOTAS = "quotas";
    /* CHECKSTYLE:ON */
    // CSHA云硬盘服务类型
    public static final String EVS_SERVICE_ID = "evs";
    // CSHA/VHA云硬盘数量
    public static final String EVS_VOL_NUM = "volumes";
    // CSHA/VHA云硬盘容量
    public static final String EVS_VOL_SIZE = "gigabytes";
    // CSHA云硬盘数量
    public static final String CSHA_EVS_VOL_NUM = "csha_volumes";
    // CSHA云硬盘容量
    public static final String CSHA_EVS_VOL_SIZE = "csha_gigabytes";
    // 占用磁盘容量元数据key
    public static final String OCCUPIED_VOLUME_KEY = "occupied_volume";

    // 回收站模式下，使用REBUILD操作需要看FusionCompute是否回收站，如果回收站，需要标识2.26版本X_OPENSTACK_NOVA_NEED_CSD标识符来启动。
    public static final String X_OPENSTACK_NOVA_NEED_CSD = "need_csd";

    /**
     * Instance metadata key "__softdelete", next to the server expiry key below.
     */
    public static final String ECS_SOFTDELETE_METADATA = "__softdelete";
    public static final String ECS_EXPIRY_METADATA = "server_expiry";

    /**
     * Hypervisor type value, matched as the exact text "FusionCompute".
     */
    public static final String HYPERVISOR_TYPE_VRM = "FusionCompute";

    /**
     * ECS异步接口超时时间 单位为分钟
     */
    public static final String OPENSTACK_ASYNC_INTERFACE_TIMEOUT = "openstack_async_interface_timeout";


    /**
     * 磁盘直通关联标识
     */
    public static final String OPENSTACK_CSHA_SCSI_VOLUME = "hw:passthrough";

    /* CHECKSTYLE:OFF */ // BEGIN WHITE LIST
    public static final String OPENSTACK_VM_TYPE = "vm_type";
    /**
     * Key holding a VM's address map.
     */
    public static final String OPENSTACK_VM_ADDRESSMAP = "vm_addressMap";
    /**
     * Values for the vm_type key are the upper-case strings "ECS" and "BMS".
     */
    public static final String OPENSTACK_VM_TYPE_ECS = "ECS";
    public static final String OPENSTACK_VM_TYPE_BMS = "BMS";
    /* CHECKSTYLE:ON */
    /* CHECKSTYLE:OFF */ // BEGIN WHITE LIST
    public static final String OPENSTACK_DEFAULT_VOLUME_DEVICE = "NA";
    /* CHECKSTYLE:ON */

    /* CHECKSTYLE:OFF */ // BEGIN WHITE LIST
    public static final String OPENSTACK_VM_INTERFACE = "vm_interface";
    /* CHECKSTYLE:ON */
    public static final String OPENSTACK_DEFAULT_UNKNOWN_VOLUME_DEVICE = "UNKNOWN";
    /**
     * 云原生双活数据中心
     */
    public static final String OPENSTACK_VHA_CSDR_PROTECT_TYPE = "vha_csdr";
    /**
     * 环的主备状态
     */
    public static final String OPENSTACK_RING_ACTIVE_SIDE = "ring_active";
    /**
     * 环的双活状态
     */
    public static final String OPENSTACK_RING_HYPERMETOR_SIDE = "ring_hypermetor";
    /**
     * 环的备用状态
     */
    public static final String OPENSTACK_RING_STANDBY_SIDE = "ring_standby";
    /**
     * 主备切换模式
     */
    public static final String OPENSTACK_RING_SWITCH_POLICY = "openstack_ring_switch_policy";
    /**
     * 环切换间隔
     */
    public static final String OPENSTACK_RING_SWAP_TIME = "openstack_ring_swap_time";

    /**
     * 生产环ID
     */
    public static final String OPENSTACK_PROD_RING_ID = "prodRingID";

    /**
     * 双活远端环ID
     */
    public static final String OPENSTACK_DR_HYPERMETOR_RING_ID = "hyperDRRingID";
    /**
     * 备用环ID
     */
    public static final String OPENSTACK_DR_STANDBY_RING_ID = "standbyDRRingUuid";
    /**
     * 容灾双活远端存储设备序列号
     */
    public static final String PG_PROP_DR_HYPERMETOR_STORAGE_DEV_SN = "remoteDRHyperMetorStorageDevSn";

    /**
     * REPLICATION环主备状态
     */
    public static final String OPENSTACK_RING_REPLICATION_ACTIVE_SIDE = "activeside";

    /**
     * REPLICATION环备状态
     */
    public static final String OPENSTACK_RING_REPLICATION_STANDBY_SIDE = "standbyside";

    /**
     * REPLICATION环双活状态
     */
    public static final String OPENSTACK_RING_REPLICATION_HYPERMETOR_SIDE = "hypermetorside";

    /**
     * REPLICATION环备份端状态
     */
    public static final String OPENSTACK_RING_ROLLBACKUP_SIDE = "rollbackupside";

    /**
     * REPLICATION环 主备切换
     */
    public static final String OPENSTACK_RING_OPERATOR_OBJECT = "dr_star";

    /**
     * REPLICATION环 单一状态
     */
    public static final String OPENSTACK_RING_CLOSE_OBJECT = "single_close";

    /**
     * REPLICATION环 故障切换
     */
    public static final String OPENSTACK_RING_SPLIT_OBJECT = "os-failover-star";

    // 定义源增量容错配置以及容灾增量容错配置
    /**
     * 源互通池文件夹
     */
    public static final String ORIGINAL_AVAILABLE_REGION_KEY = "originalAvailableRegion";

    /**
     * Replication status of the DR hypermetro consistency group.
     */
    public static final String PG_PROP_CG_DRHYPER_REPSTATUS_KEY = "drHyperReplicaCgRepStatus";

    /**
     * Status of the remote consistency group; the string begins "drRemote" rather than following
     * the drHyper form of the line above.
     */
    public static final String PG_PROP_CG_DRHYPER_REMOTE_REPSTATUS_KEY = "drRemoteReplicaCgRepStatus";

    /**
     * openstack侧 复制对的复制模式
     */
    public static final String OPENSTACK_BUILDER_REPLICATION_MODE = "replicationModel";
    /**
     * Unmodifiable list of four Integer codes. Its contains check uses Integer.equals, so a Long
     * holding the same number is not found.
     */
    public static final List<Integer> OPENSTACK_NEEDREATTACH_TYPES = Collections.unmodifiableList(
            Arrays.asList(29, 25, 34, 37));
    /**
     * Address type value "floating".
     */
    public static final String VM_ADDRESS_FLOATING_TYPE = "floating";
    /**
     * openstack云下双活最高优先级
     */
    public static final int VOLUMETYPE_MAX_PRIORITY = 1000;
    /**
     * Page size of 1000, larger than PAGE_MAX_SIZE of 512.
     */
    public static final int OPENSTACK_PAGING_BATCHQUERY_SIZE = 1000;
    /**
     * Key "forceDelete".
     */
    public static final String OPENSTACK_FORCE_DELETE = "forceDelete";

    /**
     * xen时钟 xen时钟标记
     */
    public static final String XEN_VOLUME_CLOCK_OFFSET = "xen_clock_offset";
    /**
     * Pairs with the xen_clock_offset key above.
     */
    public static final String XEN_VOLUME_CLOCK_SIZE = "xen_clock_size";

    /**
     * Condition key "updateReplicaStatus".
     */
    public static final String CONDISIONS_UP_REP_STATUS = "updateReplicaStatus";

    /**
     * 支持vf开放的标记
     */
    public static final String OPENSTACK_VM_INSTANCE_BRIDGE = "cascaded.instance_extrainfo";
    /**
     * 关闭vf开关
     */
    public static final String OPENSTACK_VM_CLOSE_BRIDGE = "pcibridge:0";
    /**
     * 没有启动vf开关
     */
    public static final String OPENSTACK_VM_NOT_CONFIG_BRIDGE = "pcibridge";
    /**
     * 开启vf开关
     */
    public static final String OPENSTACK_VM_OPENED_BRIDGE = "pcibridge:2";

    /**
     * 当前hypermetro创建复制是不是批量（默认一次一个复制对）
     */
    public static final String OPENSTACK_BATCH_CREATE_HYPER_PAIR_SIZE = "batch.create.hyperpair.size";

    /**
     * nova接口每次启动的最大值
     */
    public static final String OPENSTACK_NOVA_BATCH_SIZE = "batch.nova.size";

    /**
     * 在需要批量查询的时候，如果个数超过这个数值，则使用批量查询的方式，默认这个数的时候查询不比逐个查询慢
     */
    public static final long BATCH_QUERY_THREATHOLD = LegoConfig.getInstance().getNumber("openstack.batchquery.threashhold", 10L);

    /**
     * Key "data"; CONNECTITY_STATUS below is "status".
     */
    public static final String CONNECTITY_DATA = "data";
    /**
     * nova status
     */
    public static final String CONNECTITY_STATUS = "status";

    // 备份结果的数据返回
    public static final String BACKUP_SUBSYSTEM = "subSystems";
    // 用来存储可用域到rec对应的关系
    public static final String RECOVERY_REGION_AZ = "recoveryRegion_AZ";

    // 增加云原生双活CSDR类型枚举值定义
    public static final String OPENSTACK_CSHA_CSDR_PROTECT_TYPE = "csha_csdr";
    /**
     * CSHA counterpart of the occupied_vm key.
     */
    public static final String PO_PROP_CSHA_OCCUPIED_VM_TEMP_KEY = "csha_occupied_vm";
    /**
     * Key "server_id".
     */
    public static final String PO_PROP_SERVER_ID_TEMP_KEY = "server_id";
    /**
     * Key "name".
     */
    public static final String PO_PROP_NAME_TEMP_KEY = "name";
    // CSDR DR区域名称
    public static final String PG_PROP_REGION_DRZONENAME_KEY = "prod_region_drZoneName";

    // 记录恢复时的CSHA DR
    public static final String PG_PROP_CURRENT_DISASTER_REGION_KEY = "current_disaster_region";

    // 保护组属性中的占位虚机key定义
    public static final String RECOVERY_SETTING_CSHA_PLACEHOLD_VM_KEY = "CSHAPLACEHOLDVM";

    // 保护组属性中的占位虚机名称key定义
    public static final String RECOVERY_SETTING_CSHA_PLACEHOLD_VMNAME_KEY = "CSHAPLACEHOLDVMNAME";
    // 是否支持飞腾海光的开关
    public static final String IS_SUPPORT_PHYTIUM_HYGON = "is.support.phytium.hygon";

    // 容灾管理点是否支持查询镜像
    public static final String IS_QUERY_IMAGES = "is.query.images";
}
