/*
 * Collects the device type keys, property and extension keys, discovery modes, polling intervals
 * and host status codes used when managing disaster-recovery hosts and storage devices. Type keys
 * are dotted resource strings, while property keys are short plain words. DRM_DISCOVERTYPE_ERROR
 * ends in an underscore and is a prefix rather than a whole key. The host status codes 1 (normal)
 * and 2 (offline) carry the same values as DrmConstant.HOST_STATUS_ONLONE and HOST_STATUS_OFFLINE.
 */
package com.huawei.ism.drm.constant;

/**
 * 设备管理中常量类
 */
public class DeviceConstants {

	/*
	 * 设备主类型
	 */
	public static final String                DRM_STORAGE_MAIN_TYPE = "ism.deviceType.storage.mainType";
	/**
	 * Same text as DrmConstant.HOST_MAIN_TYPE, and the storage type above equals
	 * DrmConstant.STORAGE_MAIN_TYPE, so the two classes must be edited together to keep the keys
	 * equal.
	 */
	public static final String                DRM_HOST_MAIN_TYPE  = "ism.drm.deviceType.drhost.mainType";
	
	/*
	 * 主机子类型
	 */
	public static final String                DRM_HOST_SUB_TYPE  = "ism.drm.deviceType.drhost.subType";
	
	/**
	 * 主机类型产品型号
	 */
	public static final String DRM_HOST_SERVER_PRODUCTMODEL = "Dr_Host";
	
	/**
	 * 主机端口号key
	 */
	public static final String DRM_HOST_PORT_KEY = "port";
	
	/**
	 * mac地址
	 */	
	public static final String MAC_ADDRESS = "mac_address";
	
	/**
	 * 主动注册
	 */
	public static final String DRM_HOST_DISCOVERY_TYPE_REGISTER = "register";
	
	/**
	 * 被动刷新
	 */
	public static final String DRM_HOST_DISCOVERY_TYPE_REFRESH = "refresh";
	
    /**
     * 扩展属性集合Key
     */
    public static final String DRM_NEMGRPROTOCOLEXTEND_KEY = "NeMgrProtocolExtend";
    
    /**
     * DRM主机key
     */
    public static final String DRM_HOST_KEY = "DRMHOST";
    
    /**
     * DRM主机发现方式key
     */
    public static final String DRM_DISCOVERTYPE_KEY = "DiscoveryType";
    
    /**
     * DRM主机注册错误key前缀
     */
    public static final String DRM_DISCOVERTYPE_ERROR = "DiscoveryError_";
    
    /**
     * DRM Blockchannel Server ip configuration.
     */
    public static final String DRM_SERVER_KEY = "DRMSERVER";
    
    /**
     * Global Server Poller.
     */
    public static final String DRM_GLOBAL_SERVER_POLLER_KEY = "GLOBALSERVERPOLLER";        
	
	
	/**
	 * 健康状态轮询间隔
	 */
	public static final int DRM_HOST_POLL_INTERVAL = 10;	
	
	/**
	 * 循环间隔
	 */
	public static final int DRM_HOST_LOOP_INTERVAL = 30;	
	
	/**
	 * 离线状态
	 */
	public static final int DRM_HOST_OFFLINE = 2;	
	
	/**
	 * 正常状态
	 */
	public static final int DRM_HOST_NORMAL = 1;	
    
	/**
	 * 单机类型
	 */
	public static final int DRM_HOST_TYPE_SINGLE = 1;	
	
		
    /**
     * FSB块客户端注册IP.
     */
    public static final String DRM_HOST_FUSIONSTORAGE_IP_KEY = "fsb_block_client_ip";  
        
}
