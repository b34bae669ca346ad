package com.huawei.ism.cbb.base.sdk.constant;

/**
 * <阵列常量类>
 * 
 */
public final class ArrayConstant
{
    /**
     * 共享LUN标识
     */
    public static final int LUN_TYPE_COMMON = 1;

    /**
     * 私有LUN标识
     */
    public static final int LUN_TYPE_PRIVATE = 2;

    /**
     * 扩容LUN标识
     */
    public static final int LUN_TYPE_EXPANDED = 3;

    /**
     * 精简LUN标识
     */
    public static final int LUN_THIN_LUN = 4;

    /**
     * FAT LUN标识
     */
    public static final int LUN_FAT_LUN = 5;

    /**
     * THICK LUN标识
     */
    public static final int LUN_THICK_LUN = 6;

    /**
     * RAID组类型
     */
    public static final String RAID_GROUP_TYPE = "RaidGroup";

    /**
     * 精简池类型
     */
    public static final String THIN_POOL = "ThinPool";
    

    /**
     * 华为S2600 V1R2设备类型
     */
    public static final String S2600_V1R2_MODEL = "S2600V1R2";
    
    /**
     * 华为S2600 V1R2软件版本
     */
    public static final String S2600V1R2_VERSION = "--";
    
    /**
     * 华为S2600 V100R002软件版本
     */
    public static final String S2600V1R2_VERSION_NEW = "V100R002";
    
    /**
     * 华为S2600设备类型
     */
    public static final String S2600_V1R2_DEVICE_TYPE = "S2600";
    
    /**
     * 设备子类型
     */
    public static final String S2600_SUB_TYPE = "S2600(V100R002)";

}
