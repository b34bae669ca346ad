package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.com.south.sdk.model.SnmpPara;
import com.huawei.lego.com.south.sdk.model.SnmpV3Param;

/**
 * snmp v2v3服务。
 * 
 */
public interface ISnmpV3Service {

    /**
     * 添加SNMPv3协议参数
     * 
     * @param snmpv3 SNMPv3参数
     */
    void notifySnmpV3Param(SnmpV3Param snmpv3);

    /**
     * 删除v3协议,收取trap事件
     * 
     * @param v3 V3协议参数
     */
    void removeSnmpV3Param(SnmpV3Param v3);

    /**
     * 更新SNMPv2协议参数
     * 
     * @param snmpV2 SNMPv2参数
     * @param oldTargetIP 旧targetIP
     */
    void notifySnmpV2Param(SnmpPara snmpV2, String oldTargetIP);

    /**
     * 删除v2协议,收取trap事件
     * 
     * @param targetIP 目标IP
     */
    void removeSnmpV2Param(String targetIP);

    /**
     * 获取交换引擎Id
     * 
     * @param snmpV3 SnmpV3参数
     * @return 交换引擎Id
     */
    String discoveryEngineId(SnmpV3Param snmpV3);

}
