package com.huawei.ism.drm.virtualization.sdk.util;

/**
 * 虚拟化应用常量
 * 
 */
public class VirtualizationAppConstants
{
    /**
     * UUID和PGID串间隔
     */
    public static final String UUIDS_SEPERATOR = ";";
    
    /**
     * 数据存储组ID键
     **/
    public static final String DATASTOREGROUP_ID = "dsgId";
    
    /**
     * 云服务器对象键
     **/
    public static final String DRM_CLOUD_SERVER_KEY = "cloudServerObj";
    
    /**
     * 云服务器类型对象键
     **/
    public static final String DRM_CLOUD_SERVER_TYPE_KEY = "cloudServerTypeObj";
    
    /**
     * 虚拟机存储对象键
     **/
    public static final String DRM_VM_STORGAGE_KEY = "vmStorageObj";
    
    /**
     * 存储数据存储对象键
     **/
    public static final String DRM_STORAGE_DATASTORE_KEY = "storageDataStoreObj";
    
    /**
     * 保护组刷新Manager
     */
    public static final String PROTECTGROUP_REFRESH_MANAGER = "PROTECTGROUP_REFRESH_MANAGER";
    
    /**
     * 重建Datastore的标识参数
     */
    public static final String RE_CREATE_DATASTORE_MANAGER = "RE_CREATE_DATASTORE_MANAGER";
    
    /**
     * 刷新类型
     */
    public static final String PROTECTGROUP_REFRESH_TYPE = "PROTECTGROUP_REFRESH_TYPE";
    
    /**
     * 强制刷新保护组集合
     */
    public static final String PG_FORCE_REFRESH_SET = "PG_FORCE_REFRESH_SET";
    
    /**
     * 同步刷新类型
     */
    public static final String PROTECTGROUP_REFRESH_SYNC = "sync";
    
    /**
     * 保护组副本虚拟机个数最大值
     */
    public static final int PG_MAX_VM = 256;
    
    /**
     * 保护组NAS数据存储信息指定KEY值
     */
    public static final String PG_NASDSINFO_KEY = "pgDsInfo";
    
    /**
     * NAS IP地址的表中的属性
     */
    public static final String NAS_SHARE_IP = "nasSharePortIp";
}
