/*
 * Defines disk type codes and disk status codes on top of the inherited network-entity status
 * codes, plus an enum that maps physical disk type codes to constants. PRE_FAIL and HALFLIFE share
 * the value 3, which DISK_SSD also uses, so a bare int cannot be told apart without knowing which
 * field produced it.
 */
package com.huawei.ism.cbb.base.sdk.constant;

/**
 * Description: [磁盘常量]
 * 
 */
public class DiskConstant extends NetworkEntityStatus
{
    /**
     * FC盘
     */
    public static final int DISK_FC = 0;

    /**
     * SAS盘
     */
    public static final int DISK_SAS = 1;

    /**
     * SATA盘
     */
    public static final int DISK_SATA = 2;

    /**
     * SSD盘
     */
    public static final int DISK_SSD = 3;
    
    /**
     * 未知盘
     */
    public static final int DISK_UNKNOW = -1;
    
    /**
     * 预失效
     */
    public static final int PRE_FAIL = 3;
    
    /**
     * 单链故障
     */
    public static final int SINGLE_LINK_FAULT = 12;
    
    /**
     * 未验证
     */
    public static final int UNAUTHENTICATION = 13;
    
    /**
     * 休眠
     */
    public static final int HIBERNATE = 7;
    
    /**
     * 半失效
     */
    public static final int HALFLIFE = 3;
    
    /**
     * 磁盘写保护状态值
     */
    public static final int WRITE_PROTECTED = 44;
    
    /**
     * 磁盘分离状态值
     */
    public static final int SEPARATE = 14;

    
    /**
     * Description: 物理设备类型
     */
    public enum DiskPhysicalType
    {
        /**
         * Codes 0 to 3 match DISK_FC to DISK_SSD above, and UNKNOWN uses -1 like DISK_UNKNOW.
         */
        FC(0),
        SAS(1),
        SATA(2),
        SSD(3),
        NLSAS(4),
        SLC_SSD(5),
        MLC_SSD(6),
        UNKNOWN(-1);
        
        private int value;
        
        private DiskPhysicalType(int i)
        {
            value = i;
        }
        
        /**
         * Scans the constants in order and falls back to UNKNOWN when nothing matches, so
         * getPhysicalType(9) returns UNKNOWN, never null.
         */
        public static DiskPhysicalType getPhysicalType(int value)
        {
            for (DiskPhysicalType physicalType : DiskPhysicalType.values())
            {
                if (physicalType.value == value)
                {
                    return physicalType;
                }
            }
            return UNKNOWN;
        }
        
        public int getValue()
        {
            return value;
        }
    }
}
