/*
 * Forwards each non-null received trap PDU to the SnmpTrapListener given at construction.
 */
package com.huawei.lego.com.south.snmp.trap;

import com.huawei.lego.com.south.snmp.listener.SnmpTrapListener;
import com.huawei.lego.nem.fault.sdk.model.SnmpTrapPDU;

public class LegoTrapListener implements ITrapListener {

    private SnmpTrapListener listener;

    public LegoTrapListener(SnmpTrapListener lstr) {
        this.listener = lstr;
    }

    @Override
    public void receivedTrap(SnmpTrapPDU snmpTrappdu) {
        // Null PDUs are dropped silently instead of being passed to the delegate.
        if (null != snmpTrappdu) {
            listener.applySnmpTrap(snmpTrappdu);
        }
    }

}
