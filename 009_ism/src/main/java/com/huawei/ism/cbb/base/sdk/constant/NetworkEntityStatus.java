package com.huawei.ism.cbb.base.sdk.constant;

/**
 * Description: [网元状态常量]
 * 
 */
public abstract class NetworkEntityStatus
{
    /**
     * 正常
     */
    public static final int NE_STATUS_NORMAL = 0;
    
    /**
     * 亚健康
     */
    public static final int NE_STATUS_DEGRADE = 1;
    
    /**
     * 失效
     */
    public static final int NE_STATUS_FAILURE = 2;
    
    /**
     * 链路断开
     */
    public static final int NE_STATUS_LINKDOWN = -1;
    
    /**
     * 未知
     */
    public static final int NE_STATUS_UNKNOWN = 4;
    
    /**
     * 在线
     */
    public static final int NE_MODEL_NORMAL = 0;
    /**
     * 离线
     */
    public static final int NE_MODEL_ABNORMAL = 1;
}
