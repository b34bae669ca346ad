package com.huawei.ism.cbb.base.sdk.constant;

/**
 * <发现设备相关常量类>
 * 
 */
public class DiscoverConstant
{
    /**
     * 发现设备是否需要发送异常消息
     */
    public static final String SEND_COMMON_MESSAGE = "DISCOVER_SEND_MESSAGE_FLAG";

    /**
     * Device manufacture Huawei Technologies Co.,Ltd.
     */
    public static final String DEVICE_MANUFACTURE_HUAWEI = "Huawei Technologies Co., Ltd.";

    /**
     * Discover异步回调返回的结果类型:任务号
     */
    public static final String BACKTASK = "BackTask";

    /**
     * Discover异步回调返回的结果类型:发现的设备对象
     */
    public static final String STORAGE_DEVICE = "StorageDevice";

    /**
     * Discover异步回调返回的结果类型:发现的阵列对象
     */
    public static final String STORAGE_ARRAY = "StorageArray";

    /**
     * Discover异步回调返回的结果类型:IP列表
     */
    public static final String AVAILABLE_IPS = "AvailableIps";

    /**
     * Discover异步回调返回的结果类型:开始发现的时间
     */
    public static final String DISCOVERY_TIME = "DiscoveryTime";

    /**
     * 协议类型在discover map中的key
     */
    public static final String MANAGEMENT_PROTOCOL_TYPE = "managementProtocol";
    
    /**
     * 协议扩展信息在discover map中的key
     */
    public static final String MANAGEMENT_PROTOCOL_INFO = "NeMgrProtocolExtend";
    
    /**
     * SysOid在discover map中的key
     */
    public static final String SYS_OID = "sysOid";
    
    /**
     * ssl
     */
    public static final String SSL = "ssl";
    
    /**
     * discover map的协议类型
     */
    public static final String DISCOVER_PROTOCOL = "protocol";
    
    /**
     * discover map操作组Id
     */
    public static final String DISCOVER_OPERATOR_ID = "OperatorId";
    
    /**
     * 阵列虚机
     */
    public static final String ARRAY_VSTORE = "ArrayVstore";
}
