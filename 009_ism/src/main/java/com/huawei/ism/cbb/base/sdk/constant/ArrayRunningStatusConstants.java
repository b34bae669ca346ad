package com.huawei.ism.cbb.base.sdk.constant;

/**
 * <运行状态常量类>
 * 
 */
public class ArrayRunningStatusConstants
{
    /**
     * 阵列运行状态离线
     */
    public static final int RUNNING_STATUS_OFFLINE = -1;

    /**
     * 阵列运行状态在线
     */
    public static final int RUNNING_STATUS_ONLINE = 0;

    /**
     * 阵列运行状态故障
     */
    public static final int RUNNING_STATUS_FAULTED = 2;

    /**
     * 阵列运行重构
     */
    public static final int RUNNING_STATUS_RESTRUCTURE = 19;

    /**
     * 阵列运行重构完成
     */
    public static final int RUNNING_STATUS_RESTRUCTURECOMPLETE = 20;

    /**
     * 阵列运行回拷
     */
    public static final int RUNNING_STATUS_COPYBACK = 21;

    /**
     * 阵列运行热空闲
     */
    public static final int RUNNING_STATUS_FREESPARE = 22;

    /**
     * 阵列运行热备
     */
    public static final int RUNNING_STATUS_USEDSPARE = 23;

    /**
     * 阵列运行热备拷贝
     */
    public static final int RUNNING_STATUS_SPARECOPY = 24;

    /**
     * 阵列运行未格式化
     */
    public static final int RUNNING_STATUS_NOTFORMATTED = 15;

    /**
     * 阵列运行格式化
     */
    public static final int RUNNING_STATUS_FORMATING = 16;

    /**
     * 阵列运行初始化
     */
    public static final int RUNNING_STATUS_INITIALIZE = 17;

    /**
     * 阵列运行删除
     */
    public static final int RUNNING_STATUS_DELETING = 18;

    /**
     * 阵列运行未知
     */
    public static final int RUNNING_STATUS_UNKNOWN = 4;

    /**
     * 阵列运行没有存在
     */
    public static final int RUNNING_STATUS_NOTEXIST = 25;

    /**
     * 阵列运行连接建立
     */
    public static final int RUNNING_STATUS_LINKUP = 32;

    /**
     * 阵列运行连接断开
     */
    public static final int RUNNING_STATUS_LINKDOWN = 33;
    
    /**
     * 有电源插入但电池不在位
     */
    public static final int RUNNING_STATUS_EXIST_BUT_NO_INPUT = 45;
    
    /**
     * 电池过压
     */
    public static final int RUNNING_STATUS_OVERVOLTAGE = 46;
    
    /**
     * 电池欠压
     */
    public static final int RUNNING_STATUS_LACKVOLTAGE = 47;
    
    /**
     * 电池逻辑状态告警
     */
    public static final int RUNNING_STATUS_DEV_POWER_LOGIC_STATE_ALARM = 48;
    
    /**
     * I2C总线故障
     */
    public static final int RUNNING_STATUS_I2CFAULT = 49;
    
    /**
     * A状态关闭
     */
    public static final int RUNNING_STATUS_STATESWITCHOFF = 50;
    
    /**
     * 熔丝烧掉
     */
    public static final int RUNNING_STATUS_ILLEGAL = 59;
}
