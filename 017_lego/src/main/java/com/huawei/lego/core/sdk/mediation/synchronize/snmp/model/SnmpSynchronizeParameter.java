/*
 * Adds SNMP mapping info to the device synchronize parameter and exposes its referred and
 * referring OIDs.
 */
package com.huawei.lego.core.sdk.mediation.synchronize.snmp.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.com.south.sdk.model.Protocol;
import com.huawei.lego.core.sdk.mediation.synchronize.model.SynchronizeParameter;
import com.huawei.lego.nem.discover.sdk.model.DiscoveryPolicy;

import java.util.Map;

/**
 * SNMP同步参数：设备同步参数加上SNMP映射参数
 */
public class SnmpSynchronizeParameter extends SynchronizeParameter {

    private static final long serialVersionUID = 4418203967721580347L;

    private final SnmpSyncParamInfo paramInfo;

    /**
     * @param disParam ip、掩码
     * @param managementProtocolMap 协议名到协议实体的映射
     * @param sysInfo sysOid、sysName、sysDescr、位置
     * @param targetMo 目标对象
     * @param policy 发现策略
     * @param paramInfo SNMP映射参数
     */
    public SnmpSynchronizeParameter(String[] disParam, Map<String, Protocol> managementProtocolMap,
        String[] sysInfo, ManagedObject targetMo, DiscoveryPolicy policy, SnmpSyncParamInfo paramInfo) {
        // sysInfo[3], the location, is passed on only when present, so a three-element sysInfo
        // passes null. sysInfo itself must not be null.
        super(disParam, managementProtocolMap, sysInfo, targetMo, policy, sysInfo.length > 3 ? sysInfo[3] : null);
        this.paramInfo = paramInfo;
    }

    public String getReferredOid() {
        // This reads index 0 and getReferingOid reads index 1. A shorter array throws
        // ArrayIndexOutOfBoundsException.
        return paramInfo.getReferredAReferingOid()[0];
    }

    public String getReferingOid() {
        return paramInfo.getReferredAReferingOid()[1];
    }
}
