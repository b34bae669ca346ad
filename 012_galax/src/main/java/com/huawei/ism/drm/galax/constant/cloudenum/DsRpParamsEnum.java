package com.huawei.ism.drm.galax.constant.cloudenum;

/**
 * Resource参数枚举
 */
public enum DsRpParamsEnum {

    // fc侧返回的DS名称
    DS_NAME("dsName"),
    // fc侧返回的VRM侧DS的URI，只有VRM nDPA场景使用
    DS_URI("dsUri"),
    // 存储类型
    DS_TYPE("storageType"),

    // fc侧返回的主机对应的一个存储的lun URN,只有VIS nDPA场景使用
    LUN_URN("lunUrn"),

    // fc侧返回的主机对应的一个存储的lun WWN, 只有VIS nDPA 有该参数
    LUN_WWN("lunWwn"),

    // fc侧返回的PExtend中保存的WWNmap，只有VIS nDPA 场景有该参数
    LUN_WWN_MAP("wwnMap"),

    // 只有VRM场景有的HOST的URN
    HOST_URN("hostUrn"),

    // 只有VRM场景有的HOST的IP
    HOST_IP("hostIp"),

    // 只有VRM场景下的存储sn
    FC_SN("fcSn");

    private String value;

    /**
     * The value is the key used in the resource pool's extended parameters; several keys exist
     * only in the VRM or VIS nDPA cases described above.
     */
    private DsRpParamsEnum(String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }
}
