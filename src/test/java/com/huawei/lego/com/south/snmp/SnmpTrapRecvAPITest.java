/*
 * Sends two v2c traps to the example's trap receiver and checks that each one reaches a listener
 * registered on the SnmpTrapRecvAPI singleton. The listener adds into a blocking queue, and the
 * test polls up to 5 seconds per trap. It checks the trap OID and that the last variable binding
 * carries the text OID and the sent text.
 */
package com.huawei.lego.com.south.snmp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.huawei.lego.com.south.sdk.model.LegoSnmpVarBind;
import com.huawei.lego.com.south.sdk.model.SnmpEnum.SnmpVersion;
import com.huawei.lego.nem.fault.sdk.model.SnmpTrapPDU;

import examples.SnmpExample;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class SnmpTrapRecvAPITest {
    private static final String TRAP_OID = "1.3.6.1.4.1.2011.2.1.0.1";

    private static final String TEXT_OID = "1.3.6.1.4.1.2011.2.1.1";

    /**
     * The example's trap receiver plays the host's: it hands each trap to SnmpTrapRecvAPI, which passes it to the
     * registered listener.
     */
    @Test
    void sentV2cTrapsReachTheRegisteredListener() throws Exception {
        BlockingQueue<SnmpTrapPDU> applied = new LinkedBlockingQueue<>();
        // Registered on the singleton, so the listener outlives this test.
        SnmpTrapRecvAPI.getInstance().addTrapListener(applied::add);
        try (SnmpExample.TrapReceiver receiver = new SnmpExample.TrapReceiver()) {
            SnmpAPI api = new SnmpAPI(SnmpVersion.VERSION2C);
            for (String text : new String[] {"disk full", "disk ok"}) {
                // The OID and value arrays are parallel: index 0 of each forms one binding.
                api.snmpSendTrap("127.0.0.1", receiver.port(), 1000L, TRAP_OID,
                    new String[] {TEXT_OID}, new String[] {text});
                // Polling after each send checks the traps one at a time, in order.
                SnmpTrapPDU trap = applied.poll(5, TimeUnit.SECONDS);
                assertNotNull(trap, "no trap for " + text);
                assertEquals(TRAP_OID, trap.getTrapoid());
                // A v2c trap starts with sysUpTime.0 and snmpTrapOID.0, so the supplied binding
                // comes last.
                LegoSnmpVarBind last = trap.getVariableBinds()[trap.getVariableBinds().length - 1];
                assertEquals(TEXT_OID, last.getSnmpoid().getSnmpoid());
                assertEquals(text, last.getSnmpvar().getSnmpval());
            }
        }
    }
}
