/*
 * Holds the key strings for pg extended parameters. Each constant holds the literal that getValue
 * returns; for example, PG_DATASTOREGROUP_ID gives "dsgId".
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

/**
 * Resource参数枚举
 */
public enum PgExParamsEnum {

    PG_MGR_INFO("pgMgrInfo"), PG_DATASTOREGROUP_ID("dsgId"),
    
    PG_FCSN("pgFcSn"), PG_PROTECT_TYPE("protectType"),
    
    PG_START_VM_DR("startDr"), PG_GLOBAL_TOPO("pgTopo"),
    
    PG_PO_PROTECTION_TYPE("poProtectionType");

    private String value;

    private PgExParamsEnum(String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }
}
