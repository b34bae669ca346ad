/*
 * Serializable holder for SNMP synchronisation mapping: a referred/referring OID pair and the list
 * of OIDs to read.
 */
package com.huawei.lego.core.sdk.mediation.synchronize.snmp.model;

import java.io.Serializable;
import java.util.List;

/**
 * SNMP同步的映射参数：被引用/引用的OID及要读取的OID列表
 */
public class SnmpSyncParamInfo implements Serializable {

    private static final long serialVersionUID = -5730829174026531846L;

    /**
     * 依次为被引用OID和引用OID
     */
    private String[] referredAReferingOid;

    private List<String> targetOidList;

    /**
     * SnmpSynchronizeParameter reads indices 0 and 1 of this array, so it must hold at least two
     * entries.
     */
    public String[] getReferredAReferingOid() {
        return referredAReferingOid;
    }

    public void setReferredAReferingOid(String[] referredAReferingOid) {
        this.referredAReferingOid = referredAReferingOid;
    }

    public List<String> getTargetOidList() {
        return targetOidList;
    }

    public void setTargetOidList(List<String> targetOidList) {
        this.targetOidList = targetOidList;
    }
}
