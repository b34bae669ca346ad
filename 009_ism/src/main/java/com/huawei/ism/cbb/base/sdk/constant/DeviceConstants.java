package com.huawei.ism.cbb.base.sdk.constant;

/**
 * <设备类型常量类>
 * 
 */
public class DeviceConstants
{
    /**
     * 存储设备的主类型
     */
    public static final String STORAGE_MAIN_TYPE = "ism.deviceType.storage.mainType";
    
    /**
     * UDS设备的子类型
     */
    public static final String UDS_SUB_TYPE = "ism.deviceType.uds.subType";
    
    /**
     * 设备子类型  N9000
     */
    public static final String N9000_SUB_TYPE = "N9000";
    
    /**
     * 厂商NetApp子类型  NetApp FAS 3994
     */
    public static final String SUB_TYPE_NETAPP_3994 = "INF-01-00";
    
    /**
     * NetApp的子类型  NetApp FA 3160
     */
    public static final String SUB_TYPE_NETAPP_3160 = "V3160";
    
    /**
     * 厂商EMC   CX4_240子类型
     */
    public static final String SUB_TYPE_EMC_CX4 = "Rack Mounted CX4_240";
    
    /**
     * 厂商EMC  CX3_20子类型
     */
    public static final String SUB_TYPE_EMC_CX3 = "Rack Mounted CX3_20";
    
    /**
     * HP HSV300阵列子类型
     */
    public static final String SUB_TYPE_HP_HSV300 = "HSV300";
    
    /**
     * HP HSV450阵列子类型
     */
    public static final String SUB_TYPE_HP_HSV450 = "HSV450";
    
    /**
     * 华为 S5600阵列子类型
     */
    public static final String SUB_TYPE_S5600 = "S5600(V100R001)";
    
    /**
     * 浪潮 AS400
     */
    public static final String SUB_TYPE_INSPUR_AS400 = "ism.storage.manufacture.inspur.as400";
    
    /**
     * 曙光 DS600
     */
    public static final String SUB_TYPE_SUGON_DS600 = "DS600-DF20";
    
    /**
     * 厂商为华为
     */
    public static final String STORAGE_MANUFACTURE_HUAWEI = "ism.storage.manufacture.0huawei";
    
    /**
     * 设备默认管理协议
     */
    public static final String STORAGE_PROTOCOL_DEFAULT = "DEFAULT";
    
    /**
     * 设备管理协议SMI-S
     */
    public static final String STORAGE_PROTOCOL_SMIS = "SMI-S";
    
    /**
     * 设备管理协议REST
     */
    public static final String STORAGE_PROTOCOL_REST = "REST";
    
    /**
     * 设备管理协议REST，相对于STORAGE_PROTOCOL_REST中,URL独立配置
     * REST-FSB协议事件管理：设备主动上报，存在对外RESTful URL接口访问，需要独立配置URL
     */
    public static final String STORAGE_FSB_PROTOCOL_REST = "FSB-REST";
    
    /**
     * 设备管理协议TLV
     */
    public static final String STORAGE_PROTOCOL_TLV = "TLV";

    
    /**
     * 设备管理协议SMI-S-SSL
     */
    public static final String STORAGE_PROTOCOL_SMIS_SSL = "SMI-S-SSL";
    
    /**
     * 设备管理协议SMI-S-No_SSL
     */
    public static final String STORAGE_PROTOCOL_SMIS_NO_SSL = "SMI-S-NO_SSL";
    
    /**
     * FSB 系统端存储设备UUID 前缀
     */
    public static final String FSB_STORAGENE_UUID_PREFIX = "FSB_Storage";
}
