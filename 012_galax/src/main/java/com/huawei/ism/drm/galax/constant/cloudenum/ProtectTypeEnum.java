/*
 * Each constant holds the external string that getType returns; for example, SAN_HYPER_ACTIVE
 * gives "HyperMetro". There is no reverse lookup, so matching a string means comparing it with
 * getType.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

/**
 * 受保护的类型，由云底层返回
 */
public enum ProtectTypeEnum
{
    // 存储阵列复制
    STORAGE_ARRAY("StorageArray"), 
    // 主机复制
    HOST_REPLICATION("HostReplication"), 
    // Vis双活
    VIS_DOUBLE_ACTIVE("VISDoubleActive"), 
    // 存储快照双活
    STORAGE_SNAP_ACTIVE("StorageSnap"),
    //存储双活
    SAN_HYPER_ACTIVE("HyperMetro");
    private String type;

    private ProtectTypeEnum(String type)
    {
        this.type = type;
    }

    public String getType()
    {
        return type;
    }
}
