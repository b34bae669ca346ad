/*
 * Holds the key strings for po extended parameters, returned by getValue. Most are camel case, but
 * IS_CONFIGED maps to the upper-case "IS_CONFIGED".
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

/**
 * Resource参数枚举
 */
public enum PoExParamsEnum {

    VM_ID("vmId"), VM_MGR_INFO("vmMgrInfo"), VM_OS_TYPE("osType"),
    VM_DR_STATUS("drStatus"), VM_RPO_STATUS("rpoStatus"), VM_INIT_SYNC_STATUS("initSyncStatus"),
    VM_DR_PROGRESS("drProgress"),IS_CONFIGED("IS_CONFIGED"),LINK_CLONE_VM ("linkClone");

    private String value;

    private PoExParamsEnum(String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }
}
