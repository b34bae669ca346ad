/*
 * Gathers the shared constants of the disaster-recovery management code: numeric status, type and
 * result codes, display and separator strings, property and map keys, a REST path template and
 * size limits. Codes are plain ints or longs grouped only by name prefix, and the same small
 * numbers recur across groups (1 is Windows, online host, host resource and synchronous
 * replication), so a value has meaning only within its group. Apart from the boxed DEFAULT_USER_ID
 * and HTTP_REQ_MAX_RETRIES, each field is a compile-time constant whose value Java copies into
 * every class that reads it, so changing one requires those classes to be recompiled.
 */
package com.huawei.ism.drm.constant;

/**
 * DRM常量.
 * 
 */
public final class DrmConstant {
    
    /**
     * 返回码 - 成功 0
     */
    public static final int OPT_SUCCESS = 0;
    
    /**
     * OS type: windows.
     */
    public static final int OS_TYPE_WINDOWS = 1;
    
    /**
     * OS type: linux.
     */
    public static final int OS_TYPE_LINUX = 2;
    
    /**
     * OS type: hp-ux.
     */
    public static final int OS_TYPE_HP_UX = 3;
    
    /**
     * OS type: solaris.
     */
    public static final int OS_TYPE_SOLARIS = 4;
    
    /**
     * OS type: AIX.
     */
    public static final int OS_TYPE_AIX = 5;
    
    /**
     * OS type: SUSE.
     */
    public static final int OS_TYPE_SUSE = 6;
    
    /**
     * Rocky os type.
     */
    public static final int OS_TYPE_ROCKY = 7;
    
    /**
     * OEL.
     */
    public static final int OS_TYPE_OEL = 8;
    
    /**
     * OS type: iSoft.
     */
    public static final int OS_TYPE_ISOFT = 9;
    
    /**
     * server host status: online.
     */
    public static final int HOST_STATUS_ONLONE = 1;
    
    /**
     * server host status: offline.
     */
    public static final int HOST_STATUS_OFFLINE = 2;
        
    
    /**
     * server storage status: online. 
     */
    public static final int STORAGE_STATUS_ONLONE = 0;
    
    /**
     * server storage status: offline.
     */
    public static final int STORAGE_STATUS_OFFLINE = -1;
    
    /**
     * server storage status: faulty.
     */
    public static final int STORAGE_STATUS_FAUTY = 2;
    
    /**
     * 灾备存储设备状态：未知
     */
    public static final int STORAGE_STATUS_UNKNOWN = -3;
    
    /**
     * 灾备数据库类型：oracle
     */
    public static final int DB_MODEL_ORACLE = 1;
    
    /**
     * 从端LUN复制关系对状态：正常  
     */
    public static final int REPLICATION_SLAVE_LUN_PAIR_STATUS_NORMAL = 1;
    
    /**
     * 从端LUN复制关系对状态：同步中,  
     */
    public static final int REPLICATION_SLAVE_LUN_PAIR_STATUS_SYNCHRONIZING = 2;
    
    /**
     * 从端LUN复制关系对状态：等待恢复,  
     */
    public static final int REPLICATION_SLAVE_LUN_PAIR_STATUS_WAIT_RECOVER = 3;
    
    /**
     * 从端LUN复制关系对状态：中断,  
     * 从端正常，主端断电，主端LUN状态为正常，从端LUN状态中断
     */
    public static final int REPLICATION_SLAVE_LUN_PAIR_STATUS_INTERRUPTED = 4;
    
    /**
     * 从端LUN复制关系对状态：已分离,
     * 从端正常，主端断电，主端LUN状态为离线
     */
    public static final int REPLICATION_SLAVE_LUN_PAIR_STATUS_SPLITED = 5;
    
    /**
     * 从端LUN复制关系对状态：无效,  
     * 从端断电，主端LUN状态未知，从端无LUN
     */
    public static final int REPLICATION_SLAVE_LUN_PAIR_STATUS_INVALID = 6;
    
    /**
     * 从端LUN复制关系对状态：Standby,  
     * 被备份的LUN为主备关系的备LUN事故点前一个，状态为此状态，只读
     */
    public static final int REPLICATION_SLAVE_LUN_PAIR_STATUS_STANDBY = 110;
    
    /**
     * 从端LUN数据状态：已同步，
     */
    public static final int REPLICATION_SLAVE_LUN_DATA_STATUS_SYNCHRONIZED = 1;
    
    /**
     * 从端LUN数据状态：一致，
     */
    public static final int REPLICATION_SLAVE_LUN_DATA_STATUS_CONSISTENT = 2;
    
    /**
     * 拆分从端LUN复制关系对状态：解除连接，
     * 从端正常，主端断电，主端LUN状态为未知，从端LUN状态中断
     */
    public static final int SPLIT_SLAVE_LUN_PAIR_STATUS_DISCONNECTED = 6;
    
    /**
     * 数字0
     */
    public static final int NUM_0 = 0;
    
    /**
     * 数字1
     */
    public static final int NUM_1 = 1;
    
    /**
     * 数字2
     */
    public static final int NUM_2 = 2;
    
    /**
     * 数字3
     */
    public static final int NUM_3 = 3;
    
    /**
     * 数字4
     */
    public static final int NUM_4 = 4;
    
    /**
     * 数字5
     */
    public static final int NUM_5 = 5;
    
    /**
     * 逗号.
     */
    public static final String SIGN_COMMA = ",";   
    
    /**
     * 双-
     */
    public static final String DOUBLE_LINE = "--";
    
    /**
     * 空字符.
     */
    public static final String NULL_STRING = "";   
    
    /**
     * 无值时展示的字符串.
     */
    public static final String NO_VALUE_STRING = "--";  
    
    /**
     * type windows.
     */
    public static final String TYPE_WINDOWS = "Windows";
    
    /**
     * type linux.
     */
    public static final String TYPE_LINUX = "Red Hat";
    
    /**
     * type solaris.
     */
    public static final String TYPE_SOLARIS = "Solaris";
    
    /**
     * type hpunix.
     */
    public static final String TYPE_HPUNIX = "HP_UX";
        
    /**
     * type OEL.
     */
    public static final String TYPE_OEL = "Oracle Linux";
    
    /**
     * type ISOFT.
     */
    public static final String TYPE_ISOFT = "iSoft";
    
    /**
     * type suse.
     */
    public static final String TYPE_SUSE = "SUSE";
    
    /**
     * type aix.
     */
    public static final String TYPE_AIX = "AIX";
    
    
    /**
     * 本地站点.
     */
    public static final int SITE_TYPE_LOCAL = 0;
    
    /**
     * 远端站点.
     */
    public static final int SITE_TYPE_REMOTE = 1;
    
    /**
     * 全部站点.
     */
    public static final int SITE_TYPE_ALL = 2;
    
    /**
     * 服务状态：正常
     */
    public static final int SERVER_STATE_ONLINE = 0;
    
    /**
     * 服务状态：认证异常
     */
    public static final int SERVER_STATE_AUTHENTICATION_ERROR = 1;
    
    /**
     * 服务状态：网络故障
     */
    public static final int SERVER_STATE_NETWORK_FAULT = 2;
    
    /**
     * 服务状态：正在升级
     */
    public static final int SERVER_STATE_UPGRADING = 3;
    
    /**
     * 激活状态.
     */
    public static final int ACTIVE_STATUS = 1;
    
    /**
     * 阵列同步复制.
     */
    public static final int PROTECT_TYPE_ARRAY_REPLICA_SYNC = 1;
    
    /**
     * 阵列异步复制.
     */
    public static final int PROTECT_TYPE_ARRAY_REPLICA_ASYNC = 2;
    
    /**
     * 阵列快照.
     */
    public static final int PROTECT_TYPE_ARRAY_SNAPSHOT = 3;
    
    /**
     * 阵列Hypercdp.
     */
    public static final int PROTECT_TYPE_ARRAY_HYPERCDP = 4;
    
    /**
     * 云备份.
     */
    public static final int PROTECT_TYPE_CLOUD_BACKUP = 101;
    
    /**
     * 阵列克隆.
     */
    public static final int PROTECT_TYPE_ARRAY_CLONE = 5;
    
    /**
     * VIS快照.
     */
    public static final int PROTECT_TYPE_VIS_SNAPSHOT = 6;
    
    /**
     * VIS复制.
     */
    public static final int PROTECT_TYPE_VIS_REPLICATION = 7;
    
    
    /**
     * NAS快照.
     */
    public static final int PROTECT_TYPE_NAS_SNAPSHOT = 8;
    
    /**
     * LUN组克隆.
     */
    public static final int PROTECT_TYPE_ARRAY_CLONE_VOLUNE = 9;
    
    /**
     * 阵列级联快照复制
     */
    public static final int PROTECT_TYPE_CASCADED_SNAPSHOT = 10;
    
    /**
     * 资源：主机.
     */
    public static final int RESOURCE_HOST = 1;
    
    /**
     * 资源：存储.
     */
    public static final int RESOURCE_STORAGE = 2;
    
    /**
     * 查询远端资源.
     */
    public static final String QUERY_REMOTE_RESOURCE = "/ws/sites/{siteId}/resources?resType=";
    
    /**
     * 存储类型.
     */
    public static final String STORAGE_MAIN_TYPE = "ism.deviceType.storage.mainType";
    
    /**
     * 主机类型.
     */
    public static final String HOST_MAIN_TYPE = "ism.drm.deviceType.drhost.mainType";
    
    /**
     * VSPHERE类型.
     */
    public static final String VSPHERE_MAIN_TYPE = "ism.drm.deviceType.drvsphere.mainType";
    
    /**
     * 分隔符 ：.
     */
    public static final String COLON_SPLIT_CHAR = ":";    

    /** 单字符 ，. */
    public static final String COMMA_SPLIT_CHAR = ","; 
    
    /** 单字符 ;. */
    public static final String SEMICOLON_SPLIT_CHAR = ";";   

    /**
     * 空格.
     */
    public static final String BLANK_SPLIT_CHAR = " ";                    

    /**
     * 等号" = ".
     */
    public static final String EQUAL_MARK_SPLIT_CHAR = "=";
    
	/**
	 * 复制方式：同步.
	 */
	public static final int REPLICATION_MODE_SYNC = 1;
	
	/**
	 * 复制方式：异步.
	 */
	public static final int REPLICATION_MODE_ASYNC = 2;		
	
    /**
     * 存储序列号.
     */
    public static final String SN = "sn";
    
    /**
     * 最大站点数量.
     */
    public static final int MAX_SITE_COUNT = 32;
    
    /**
     * 可监测的对象数量.
     */
    public static final int MAX_BIZ_OBJ_COUNT = 4096;
    
    /**
     * 可监视的角色数量.
     */
    public static final int MAX_ROLE_COUNT = 128;
    
    /**
     * 副本状态-非激活.
     */
    public static final int REPLICA_STATUS_UNACTIVE = 0;
    
    /**
     * 副本状态-激活.
     */
    public static final int REPLICA_STATUS_ACTIVE = 1;
    
    /**
     * 副本状态-异常.
     */
    public static final int REPLICA_STATUS_ERROR = 3;
    
    /**
     * PP快照数量.
     */
    public static final String PP_SNAPSHOT_COUNT = "PP_SNAPSHOT_COUNT";
    
    /**
     * VIS缓存.
     */
    public static final String VIS_CACHE = "VIS_CACHE";
    
    /**
     * ORACLEFREEZE标志
     */
    public static final String ORACLE_FREEZE_FLAG = "ORACLE_FREEZE_FLAG";
    
    /**
     * Oracle容量阈值
     */
    public static final String ORACLE_CAP_THREASHOLD = "ORACLE_CAP_THREASHOLD";
    
    /**
     * VMWare快照标识
     */
    public static final String VSPHERE_VMSNAPSHOT_FLAG = "vmSnapshotFlag";
    
    /**
     * 脚本信息：主机或者容灾组id.
     */
    public static final String HOSTGROUP_ID = "hostOrGroupId";
    
    /**
     * 脚本信息：冻结脚本名称.
     */
    public static final String FREEZE_SCRIPT = "freezeScript";
    
    /**
     * 脚本信息：解冻脚本名称.
     */
    public static final String THAW_SCRIPT = "thawScript";
    
    /**
     * 脚本信息：生产前脚本名称.
     */
    public static final String BEFORE_SCRIPT = "beforeScript";
    
    /**
     * 脚本信息：生产后脚本名称.
     */
    public static final String AFTER_SCRIPT = "afterScript";
    
    /**
     * 脚本信息：冻结状态查询脚本名称.
     */
    public static final String QUERY_FREEZE_SCRIPT = "queryFreezeStatusScript";
    
    /**
     * 脚本信息：冻结超时时间.
     */
    public static final String FREEZE_TIMEOUT = "freezeTimeout";
    
    /**
     * 脚本信息：冻结文件.
     */
    public static final String FREEZE_FILE = "freezeFile";
    
    /**
     * 脚本信息：冻结参数(包括系统参数和用户参数).
     */
    public static final String FREEZE_PARAMS = "freezeParams";
    
    /**
     * 脚本信息：冻结用户参数.
     */
    public static final String USER_FREEZE_PARAMS = "userFreezeParam";
    
    /**
     * 脚本信息：解冻文件.
     */
    public static final String UN_FREEZE_FILE = "unfreezeFile";
    
    /**
     * 脚本信息：解冻参数(包括系统参数和用户参数).
     */
    public static final String UN_FREEZE_PARAMS = "unfreezeParam";
    
    /**
     * 脚本信息：解冻用户参数.
     */
    public static final String USER_UN_FREEZE_PARAMS = "userUnfreezeParam";
    
    /**
     * 脚本信息：查询文件.
     */
    public static final String QUERY_FILE = "queryFile";
    
    /**
     * 脚本信息：查询参数(包括系统参数和用户参数).
     */
    public static final String QUERY_PARAMS = "queryParam";
    
    /**
     * 脚本信息：查询用户参数.
     */
    public static final String USER_QUERY_PARAMS = "userQueryParam";
    
    /**
     * 脚本信息：产品前参数(包括系统参数和用户参数).
     */
    public static final String BEFORE_PARAMS = "beforeParam";
    
    /**
     * 脚本信息：产品前用户参数.
     */
    public static final String USER_BEFORE_PARAMS = "userBeforeParam";
    
    /**
     * 脚本信息：产品后参数(包括系统参数和用户参数).
     */
    public static final String AFTER_PARAMS = "afterParam";
    
    /**
     * 脚本信息：产品后用户参数.
     */
    public static final String USER_AFTER_PARAMS = "userAfterParam";
    
    /**
     * 脚本信息：公共参数.
     */
    public static final String PUBLIC_PARAMS = "publicParam";
    
    /**
     * 脚本信息：用户自定义脚本位置.
     */
    public static final String CUSTOM_SCRIPT_POSITION = "position";
    
    /**
     * 是否用户自定义脚本.
     */
    public static final String IS_USER_DEFINED = "isUserDefined";
    
    /**
     * 是否用户自定义脚本：系统定义脚本.
     */
    public static final String SYSTEM_DEFINED_SCRIPT = "0";
    
   /**
     * 是否用户自定义脚本：用户定义脚本.
     */
    public static final String USER_DEFINED_SCRIPT = "1";
    
    /**
     * 客户端类型:脚本方案.
     */
    public static final String SCRIPT_SCHEME = "scriptScheme";

    /**
     * 客户端类型:脚本方案ID.
     */
    public static final String SCRIPT_SCHEME_ID = "scriptSchemeId";
    
    /**
     * 操作系统版本.
     */
    public static final String SCRIPT_SCHEME_COMPATIBILITY_OS_VERSION = "version";
    
    /**
     * 操作系统平台.
     */
    public static final String SCRIPT_SCHEME_COMPATIBILITY_OS_PLATFORM = "platform";
    
    /**
     * 一年365天.
     */
    public static final  int ALL_YEAR = 365;   
    
    /**
     * 一天的秒数
     */
    public static final long A_DAY = 24 * 60 * 60;
    
    /**
     * 无快照ID.
     */
    public static final String NONE_SNAPSHOT_ID = "NONE";
    
    /**
     * 默认用户ID.
     */
    public static final Long DEFAULT_USER_ID = 1L;                  
    
    /**
     * 小于0的下标.
     */
    public static final int ERR_INDEX = -1;                         
    
    /**
     * 查询结果不存在.
     */
    public static final long REST_QUERY_OBJECT_NOT_EXIST = 100;     
    
    /**
     * 测试一次.
     */
    public static final int TEST_ONE_TIME = 1;                      
    
    /**
     * 测试多次.
     */
    public static final int TEST_MANY_TIMES = 0;                    
    
    /**
     * 存储设备表名.
     */
    public static final String STORAGE_TABLE = "DrStorage";         
    
    /**
     * 存储列名序列号.
     */
    public static final String SN_COLUMN = "deviceSn";              
    
    /**
     * 存储wwn.
     */
    public static final String WWN = "wwn";                         
    
    /**
     * mac地址格式.
     */
    public static final  String MAC_ADDRESS_FORMATTER = "%02X%s";   
    
    /**
     * "-"中线.
     */
    public static final String MIDLINE = "-";                       
    
    /**
     * "@".
     */
    public static final String SIGN = "@";                          
    
    /**
     * ip地址localhost.
     */
    public static final String IP_ADDRESS_LOCALHOST = "127.0.0.1";  
    
    /**
     * 二级Lun类型 只读.
     */
    public static final int SECONDARY_LUN_READ_ONLY = 2;            

    /**
     * 二级LUN类型 读写.
     */
    public static final int SECONDARY_LUN_READ_WRITE = 3;           

    /**
     * 修改管理对象.
     */
    public static final String MODIFY_MANAGEDOBJECT = "ModifyManagedObject";    

    /**
     * 端口号最大值.
     */
    public static final int PORT_MAX_VAL = 65535;                   

    /**
     * 端口号最小值.
     */
    public static final int PORT_MIN_VAL = 1;                       

    /**
     * 本机ip第一位.
     */
    public static final String LOCAL_HOST_IP_FIRST = "127";         
    
    /**
     * VIS集群任务执行中.
     */
    public static final int VIS_CLUSTER_TASK_RUNNING = 0;          
    
    /**
     * 任务不存在.
     */
    public static final int VIS_CLUSTER_TASK_NONE = 2;
    
    /**
     * 错误码编号前缀.
     */
    public static final String ERROR_PRIFIX = "lego.err.";
    
    /**
     * sftp用户名最大长度.
     */
    public static final int MAX_SFTP_USERNAME_LENGTH = 255;
    
    /**
     * sftp密码最大长度.
     */
    public static final int MAX_SFTP_PASSWORD_LENGTH = 255;
    
    /**
     * 保护组执行失败，告警ID：52625416
     */
    public static final long PROTECTGROUP_EXECUTE_FAIL = 52625416;
    
    /**
     * 密码应保存到数据库最大长度.
     */
    public static final int MAX_SFTP_ENCRYPTED_PASSWORD_LENGTH = 512;
    
    /**
     * 远端备份任务返回httpcode成功.
     */
    public static final String OPT_BACK_TASK_SUCCESS = "ism.drm.site.success";
    
    /**
     * 前台展示的RPO值key.
     */
    public static final String RPO_ITEM_KEY = "RPO_ITEM_KEY";
    
    /**
     * 前台展示的RTO值key.
     */
    public static final String RTO_ITEM_KEY = "RTO_ITEM_KEY";
    
    /**
     * 成功同步RPO值.
     */
    public static final int RPO_CFG_SYNC = 0;
    /**
     * RPO不支持此类型容灾组.
     */
    public static final int RPO_CFG_UNSUPPORT = -1;
    /**
     * RPO值为空.
     */
    public static final int RPO_CFG_NULLVALUE = -2;
    /**
     * RPO产品化信息尚未配置.
     */
    public static final int RPO_CFG_NOT_CONFIGGED = -3;
    
    /**
     * RPO值正常未超时.
     */
    public static final int RPO_OK = 0;
    
    /**
     * RPO值不支持此容灾组类型
     */
    public static final int RPO_UNSUPPORT = -1;
    
    /**
     * RPO值未知，同步失败，或者未配置
     */
    public static final int RPO_UNKNOWN_NULLVALUE = -2;
    
    /**
     * RPO值超时，未达标
     */
    public static final int RPO_NOTOK_NULLVALUE = -3;
    
    /**
     * RPO值未超时，达标，异常已恢复
     */
    public static final int RPO_OK_NULLVALUE = -4;
    
    /**
     * 冻结标志：表示应用产品化信息是否支持冻结，0:不支持冻结，1:支持冻结脚本方式，2:支持冻结集成方式访问，默认为0
     */
    public static final String APP_FREEZE_FLAG = "APP_FREEZE_FLAG";
    
    /**
     * 冻结标志：支持冻结
     */
    public static final String FREEZE_FLAG_ENABLE = "1";
    
    /**
     * 冻结标志：不支持冻结
     */
    public static final String FREEZE_FLAG_DISABLE = "0";
    
    /**
     * 系统的默认的方案id
     */
    public static final String FLAG_SYSTEM_SCHEME = "0";
    
    /**
     * 操作系统适配信息是否支持冻结
     */
    public static final String SUPPORT_FREEZE_FLAG_DISABLE = "SUPPORT_FREEZE_FLAG_DISABLE";
    
    /**
     * The product names are kept as exact literal text, including capitals and spaces, so an
     * equals comparison against them is sensitive to both.
     */
    public static final String PRODUCT_VR = "UltraVR";
    /**
     * Contains spaces, so splitting this value on BLANK_SPLIT_CHAR would break the name into
     * parts.
     */
    public static final String PRODUCT_RD = "OceanStor BCManager";
    //鉴权免费试用时长7776000000毫秒，即90天
    public static final long MAX_FREE_USE_TIME = 7776000000L;
    
    /**
     * 主机组匹配级别，未匹配
     */
    public static final int HOSTGROUP_MATCH_LEVEL_NO  = -1;
    
    /**
     * 主机组匹配级别，低
     */
    public static final int HOSTGROUP_MATCH_LEVEL_LOW  = 0;
    
    /**
     * 主机组匹配级别，中
     */
    public static final int HOSTGROUP_MATCH_LEVEL_MIDDLE  = 1;
    
    /**
     * 主机组匹配级别，高
     */
    public static final int HOSTGROUP_MATCH_LEVEL_HIGH  = 2;
    
    /** 容灾组副本番号. */
    public static final String PG_REPLICA_INDEX = "DrmFrameWork_Pg_Replica_Inedx";
    
    /**
     * 容灾组同步各副本之间同步效率记录JSON.
     */
    public static final String SYNC_RATE_RECORDS = "syncRateRecords";
    
    /**
     * 提交保护任务做Snapshot成功
     */
    public static final long COMMAND_PROTECTJOB_EXECUTE_SUCCESS = 20001L;
    
    /**
     * 提交保护任务做Snapshot失败
     */
    public static final long COMMAND_PROTECTJOB_EXECUTE_FAIL = 20002L;
    
    /**
     * 快照数量超出规格
     */
    public static final long COMMAND_SNAPSHOT_OVER_SPECIFICATION = 20003L;
    
    /**
     * 磁盘影响下发，扩展数据key
     */
    public static final String TASK_RESULT_ITEM_LIST_KEY = "TASK_RESULT_ITEM_LIST_KEY";
    
    /**
     * 以前存在但是这次不存在的item要删除
     */
    public static final String TASK_RESULT_REMOVED_ITEM_LIST_KEY = "TASK_RESULT_REMOVED_ITEM_LIST_KEY";
    
    /**
     * 容灾组属性：实例类型
     */
    public static final String PG_PROP_SERVICEINSTANCE_TYPE_KEY = "serviceInstanceType";
    
    /** 系统定义脚本. */
    public static final String BOOL_SYSTEM_DEFINED_SCRIPT = "false";
    
    /** 华为云存储注册类型 */
    public static final String HUAWEI_CLOUD_RESOURCE_VAULT_TYPE = "ism.deviceType.cloudVault.mainType";
    /**
     * Follows the ism.deviceType.<kind>.mainType pattern shared with the vault type above and
     * STORAGE_MAIN_TYPE, whereas HOST_MAIN_TYPE and VSPHERE_MAIN_TYPE use an ism.drm.deviceType
     * prefix, so a prefix check written for one family misses the other.
     */
    public static final String HUAWEI_CLOUD_RESOURCE_SERVER_TYPE = "ism.deviceType.cloudServer.mainType";

    /** 华为云domain和资源url */
    public static final String CLOUD_DOMAIN_URL = ".domain.url";
    /**
     * Built at compile time from the literal prefix plus CLOUD_DOMAIN_URL, so the resulting key
     * ends in ".domain.domain.url"; whatever reads this property must use that exact text, and
     * changing CLOUD_DOMAIN_URL changes this key as well.
     */
    public static final String HUAWEI_CLOUD_DOMAIN_URL = "HuaweiCloud.domain" + CLOUD_DOMAIN_URL;
    /**
     * Its prefix starts with a lower-case letter while the domain key above starts with a capital,
     * so under a case-sensitive lookup such as java.util.Properties the two prefixes do not match.
     */
    public static final String HUAWEI_BUCKET_URL = "huaweiCloud.bucket.url";
    
    /** 华为云各个服务REST API名字的常量*/
    //资源查询
    public static final String CSBS = "csbs";
    /**
     * The constant name and its value differ: code matching this service must use the text
     * "designate", the OpenStack name of the DNS service, not "DNS".
     */
    public static final String DNS = "designate";

    //主机恢复用到的API服务
    public static final String VBS = "VBS";
    /**
     * These service names are upper-case and equal to their constant names, unlike CSBS and OBS
     * whose values are lower-case, so an equals check will not match across the two casings.
     */
    public static final String AS = "AS";
    public static final String CES = "CES";
    public static final String ELB = "ELB";
    public static final String KMS = "KMS";
    public static final String CTS = "CTS";
    public static final String SMN = "SMN";
    public static final String DMS = "DMS";
    //云备份
    public static final String OBS = "obs";
    
    /** VMWare连接配置信息*/
    public static final String VMWARE_TASK_MONITOR_TIMEOUT = "vmware.task.monitor.timeout";
    /**
     * Like the monitor timeout key above, this is a dotted property name, not a timeout value; the
     * number and its unit come from wherever the property is read.
     */
    public static final String VMWARE_TASK_UNCANCELABLE_TIMEOUT = "vmware.task.monitor.uncancelable.timeout";
    /**
     * Third key in the same dotted group; the three share one prefix, so renaming that prefix
     * means changing all three together.
     */
    public static final String VMWARE_CONNECT_REQ_TIMEOUT = "vmware.connection.request.timeout";

    /**
     * 阵列克隆拆分速率
     */
    public static final int HYPER_CLONE_SPLIT_SPEED_LOW = 1; // 低
    /**
     * The four split speeds form the contiguous range 1 to 4 in rising order, so checking that a
     * value lies between 1 and 4 covers every defined level and any other number matches none.
     */
    public static final int HYPER_CLONE_SPLIT_SPEED_MIDDLE = 2;// 中
    public static final int HYPER_CLONE_SPLIT_SPEED_HIGH = 3;// 高
    public static final int HYPER_CLONE_SPLIT_SPEED_HIGHEST = 4;// 最高
    
    /**
     * The key text omits the _KEY suffix of the constant name, whereas CLOUD_SITE_REGION_KEY keeps
     * it in its value; entries are found by the text, so renaming the constant is harmless but
     * changing the string is not.
     */
    public static final String CLOUD_REPLICA_ID_KEY = "CLOUD_REPLICA_ID";
    
    /**
     * Same pattern as the replica key: its value is "CLOUD_SITE_ID" without the suffix.
     */
    public static final String CLOUD_SITE_ID_KEY = "CLOUD_SITE_ID";
    
    /**
     * 最大重试次数
     */
    public static final Integer HTTP_REQ_MAX_RETRIES = 8;
    
    /** 请求CBR服务使用. */
    public static final String CBR_SERVICE_NAME_PROPERTY_KEY = "cbr.service.name";

    /** 华为OpenStack版本使用 .*/
    public static final String CSBS_OBJECT_TYPE_SERVER = "server";
    /**
     * Lower-case literals that, like CSBS_OBJECT_TYPE_SERVER, must be kept in exactly this
     * spelling and case wherever they are matched.
     */
    public static final String CSBS_CLOUD_TYPE_HYBRID = "hybrid";
    public static final String CSBS_PROTECT_TYPE_BACKUP = "backup";

    /** 开发者模式适配华为云. */
    public static final String SUPPORT_CLOUD_BRAND = "support.cloud.brand";
    
    /** 云站点region. */
    public static final String CLOUD_SITE_REGION_KEY = "CLOUD_SITE_REGION_KEY";
    
    /** 云复制副本copy过程当中使用,用来记录storage id. */
    public static final String STORAGE_IDS = "StorageIds";
    
    /** fsb创建快照关系对超时时间 */
    public static final String FSB_CREATE_PAIR_TIMEOUT = "fsb_create_pair_timeout";
    
    /** fsb创建快照关系对最大次数 */
    public static final String FSB_CREATE_PAIR_COUNT = "fsb_create_pair_count";
    
    /** fsb查询快照关系对超时时间 */
    public static final String FSB_QUERY_VOLUME_TIMEOUT = "fsb_query_pair_timeout";
    
    /** fsb查询快照关系对最大次数 */
    public static final String FSB_QUERY_VOLUME_COUNT = "fsb_query_pair_count";    
}
