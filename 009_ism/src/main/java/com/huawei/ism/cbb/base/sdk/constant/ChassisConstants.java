package com.huawei.ism.cbb.base.sdk.constant;

/**
 * <机框常量类>
 * 
 */
public class ChassisConstants
{
    /**
     * BMC_4U机框
     */
    public static final int BMC_4U = 1;

    /**
     * SAS_2U_12磁盘控制器
     */
    public static final int SAS_2U_12_CONTROLLER = 2;

    /**
     * SAS_2U_24磁盘控制器
     */
    public static final int SAS_2U_24_CONTROLLER = 3;

    /**
     * SAS_2U_12磁盘扩展柜
     */
    public static final int SAS_2U_12_EXPANDER = 4;

    /**
     * SAS_2U_24磁盘扩展柜
     */
    public static final int SAS_2U_24_EXPANDER = 5;

    /**
     * SAS_4U_24磁盘扩展柜
     */
    public static final int SAS_4U_24_EXPANDER = 6;

    /**
     * FC_4U_24磁盘扩展柜
     */
    public static final int FC_4U_24_EXPANDER = 7;

    /**
     * 无效磁盘柜
     */
    public static final int INVALID = 8;

    /**
     * 扩展框
     */
    public static final int CHASSIS_TYPE_EXP = 1;

    /**
     * 控制框
     */
    public static final int CHASSIS_TYPE_CTRL = 2;

    /**
     * 数据交换机
     */
    public static final int CHASSIS_TYPE_DSW = 3;

    /**
     * 管理交换机
     */
    public static final int CHASSIS_TYPE_MSW = 4;

}
