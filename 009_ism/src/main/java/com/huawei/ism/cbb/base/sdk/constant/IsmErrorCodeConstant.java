package com.huawei.ism.cbb.base.sdk.constant;

/**
 * <系统错误号>
 * 
 */
public class IsmErrorCodeConstant
{
    /**
     * The VIS timeout error
     */
    public static final Long TIMEOUT_ERROR = 0x16L;
    
    /**
     * Users Login Error
     */
    public static final long USER_LOGIN_ERROR = 0x5000509L;
    
    /**
     * Discover Name Error
     */
    public static final long DISCOVER_NAME_ERROR = 0x40403281L;
    
    /**
     * Discover Pass Error
     */
    public static final long DISCOVER_PASS_ERROR = 0x40403285L;
    
    /**
     * Fault JSON Exception
     */
    public static final long FAULT_JSON_EXCEP = 0x20030CL;

    /**
     * ObjectNotFound
     */
    public static final long OBJECT_NOT_EXSIT = 0x20500DL;

    /**
     * Sys Exca
     */
    public static final long SYSTEM_EXCEPTION = 0x200909L;

    /**
     * 请求参数错误
     */
    public static final long ERR_REQ_PARAM = 0x20090AL;
    
    /**
     * 参数错误。
     */
    public static final long ERR_PARAM = 0x40032301L;

    /**
     * Error Create Project
     */
    public static final long ERR_BUILD_REPLICATIONGROUP = 0x400326F7L;

    /**
     * Error Release
     */
    public static final long ERR_RELEALSE_DISK = 0x40032701L;

    /**
     * 操作失败
     */
    public static final long OPERATE_FAILED = 0x300001L;

    /**
     * 预处理互斥。
     */
    public static final long MANIPULATE_MUTUAL_EXCLUSION = 0x019001L;
    
    /**
     * 下有系统发生变化，请重新查询数据。
     */
    public static final long ORDER_SET_FAIL = 0x019002L;
    
    /**
     * 读文件失败。
     */
    public static final long FILE_READ_FAIL = 0x019004L;

    /**
     * 服务无效。
     */
    public static final long SERVICE_INVALID_ERROR = 0x1900AL;

    /**
     * 收到设备下线，刷新失败。
     */
    public static final long REFRESH_DEVICE_OFFLINE = 0x197D1L;
    
    /**
     * 用户没有操作该命名空间的权限。
     */
    public static final long NAMESPACE_IS_NOT_EXIST = 0x197D2L;
    
    /**
     * 此时获取VDC，连接超时。
     */
    public static final long CONNECTION_TIME_OUT = 0x197D3L;
    
    /**
     * 要删除的告警在Zookeeper的告警列表里已经被删除，所以不需要再做刷新操作。
     * 该场景下云管侧不需要告警刷新列表
     */
    public static final long ALARM_HAS_DELETE = 0x5000529L;
    
    /**
     * 要删除的告警在Zookeeper的告警列表里已经被删除，所以删除操作也不需要刷新，该场景下云管侧需要告警刷新列表
     */
    public static final long ALARM_HAS_DELETE_NOT_REFRESH = 0x500052AL;  
    /**
     * 告警在Zookeeper上没有记录
     */
    public static final long ALARM_NOT_EXIST = 0x500052CL;

    /**
     * 设备发现：发现模板不存在
     */
    public static final long DISCOVER_STORAGE_DISCOVER_TEMPLATE_NOT_EXIST = 0x1F1AAL;

    /**
     * 此设备已发现，不能重复发现
     * 此错误码和错误说明是在兼容接口scan方法（创建和应用模板）中通用的一个错误码和说明
     */
    public static final long DISCOVER_DEVICE_DUPLICAT = 0x1F1AEL;

    /**
     * 设备发现：IP地址重复
     * 此错误码和错误说明是在兼容接口scan方法（创建和应用模板）中通用的一个错误码和说明
     */
    public static final long DISCOVER_IPADDRESS_REPEAT = 0x20550L;

    /**
     * ID已变化。
     */
    public static final long ERR_DEVICE_ID_CHANGED = 0x40032328L;

    /**
     * 获取管理平面配置失败。
     */
    public static final long ERR_GET_MGMTPORT_INFO_FAIL = 0xA0018L;

    /**
     *已超过“5”分钟，任务尚未执行完成，请稍后重试
     */
    public static final long ERR_TASK_OVERTIME = 0x40032329L;
    
    /**
     * 设备发现失败
     */
    public static final long DISCOVERY_DEVICE_FAILD = 0x40032431L;
    
    /**
     * 配置不存在
     */
    public static final long MANAGE_CONNECTION_NOT_EXIST = 0x40032401L;
    
    /**
     * 主机不存在
     */
    public static final long HOST_NOT_EXIST = 0x40403781L;
    
    /**
     * 未配置SFTP服务器
     */
    public static final long TESTBACKUP_SFTP_NOT_CONFIGURE = 0x4003234DL;
    
    /**
     * 测试备份仅支持自动备份类型
     */
    public static final long TESTBACKUP_ONLY_SUPPORT_AUTOBACKUP = 0x4003234CL;
}
