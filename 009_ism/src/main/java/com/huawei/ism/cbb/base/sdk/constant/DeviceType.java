package com.huawei.ism.cbb.base.sdk.constant;

/**
 * <设备类型>
 * 
 */
public enum DeviceType
{
    /** 华为S2600V1R2设备 */
    S2600V1R2("S2600V1R2"),

    /** 华为S2600设备 */
    S2600("S2600"),

    /** 华为S5000设备 */
    S5000("S5000"),

    /** 华为S5600融合存储 */
    NEX("NEX"),

    /** 华为S5600VIS */
    VIS("VIS"),
    
    /** 华为VIS6000T */
    VIS6000T("VIS6000T"),
    
    /** 华为S8000设备 */
    S8000("S8000"),
    
    /** 华为host设备 */
    Host("Host"),

    /** snmp fc交换机 */
    SnmpFcSwitch("SnmpFcSwitch"),

    /** broccade fc交换机 */
    BrocadeFcswitch("BrocadeFcswitch"),

    /** 以太网交换机 */
    EthernetSwitch("EthernetSwitch"),

    /** 荷兰C3设备 */
    C3("C3"),

    /** 荷兰HP55-99 */
    HVS85TC99("HVS85TC99"),

    /** 荷兰HP58-99 */
    HVS88TC99("HVS88TC99"),

    /** 荷兰HP55-00 */
    HVS85TC00("HVS85TC00"),

    /** 荷兰HP58-00 */
    HVS88TC00("HVS88TC00"),

    /** 18500系列设备 */
    HVS_18500("18500"),

    /** 18800系列设备 */
    HVS_18800("18800"),

    /** 18800F系列设备 */
    HVS_18800F("18800F"),

    /** XVETV2R2设备 **/
    XVETV2R2("XVETV2R2"),

    /** VMwareESX */
    VMwareESX("VMwareESX"),

    /** 华为N8000 */
    N8000("N8000"),
    
    /** 华为SMIS-SPEC设备 */
    SmisArray("SMIS-SPEC"),

    /**  V3 6800 */
    V3_6800("6800 V3"),
    
    /**  V3 6900 */
    V3_6900("6900 V3"),

    /** V3 5600 */
    V3_5600("5600 V3"),

    /** V3 5800 */
    V3_5800("5800 V3"),

    /** V3 5500 */
    V3_5500("5500 V3"),

    /** V3 2600 */
    V3_2600("2600 V3"),
    
    /** V3 5300 */
    V3_5300("5300 V3");

    /**名称*/
    private String name = null;

    /**
     * 构造函数
     * 
     * @param value 设备类型
     * 
     */
    private DeviceType(String value)
    {
        // The display name may differ from the constant name, e.g. HVS_18500 holds "18500".
        name = value;
    }

    /**
     * 获取设备类型
     *
     * @param type String
     * @return DeviceType
     */
    public static DeviceType getDeviceType(String type)
    {
        // Linear scan over all constants; compares by the display name, not by the enum constant
        // name, so "6800 V3" matches V3_6800 but "V3_6800" does not.
        for (DeviceType deviceType : DeviceType.values())
        {
            // Calls equals on the stored name, so a null type never matches and simply falls
            // through to null.
            if (deviceType.getName().equals(type))
            {
                return deviceType;
            }
        }
        // Unknown or null input yields null rather than an exception; callers must check before
        // use.
        return null;
    }

    /**
     * 获取名字
     * 
     * @return name 名称
     */
    public String getName()
    {
        return name;
    }
}
