/*
 * Callback that receives each incoming SNMP trap as an SnmpTrapPDU.
 */
package com.huawei.lego.com.south.snmp.listener;

import com.huawei.lego.nem.fault.sdk.model.SnmpTrapPDU;

public interface SnmpTrapListener {

    /**
     * 处理收到的trap
     *
     * @param pdu trap报文
     */
    void applySnmpTrap(SnmpTrapPDU pdu);
}
