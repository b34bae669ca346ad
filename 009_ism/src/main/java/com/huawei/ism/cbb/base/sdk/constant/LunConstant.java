package com.huawei.ism.cbb.base.sdk.constant;

/**
 * <LUN状态常量类>
 * 
 */
public class LunConstant
{
    /**
     * 数据lun在线
     */
    public static final int LUN_STATUS_ONLINE = 0;
    
    /**
     * 数据lun离线
     */
    public static final int LUN_STATUS_OFFLINE = -1;
    
    /**
     * 数据lun未格式化
     */
    public static final int LUN_STATUS_NOT_FORMATTED = 2;
    
    /**
     * 数据lun正在格式化
     */
    public static final int LUN_STATUS_FORMATING = 3;
}
