/*
 * Checks that SnmpUtil.convert turns snmp4j variable bindings into the SDK's var binds, keeping
 * each OID, a string form of the value and its type. It also checks that InterpreterSystem maps
 * ifType and ifOperStatus codes to names and returns codes it does not know unchanged.
 */
package com.huawei.lego.com.south.snmp.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.lego.com.south.sdk.model.LegoSnmpVarBind;
import com.huawei.lego.com.south.sdk.model.SnmpEnum.SnmpType;
import com.huawei.lego.com.south.snmp.api.InterpreterSystem;

import org.junit.jupiter.api.Test;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.VariableBinding;

class SnmpUtilTest {
    @Test
    void agentValuesAreTranslated() {
        LegoSnmpVarBind[] values = SnmpUtil.convert(new VariableBinding[] {
            new VariableBinding(new OID("1.3.6.1.2.1.1.5.0"), new OctetString("Linux vm")),
            new VariableBinding(new OID("1.3.6.1.2.1.1.4.0"), new OctetString(new byte[] {0x41, 0x42, 0x43, 0x00, 0x01})),
            new VariableBinding(new OID("1.3.6.1.2.1.2.2.1.3.1"), new Integer32(24))});
        assertEquals("1.3.6.1.2.1.1.5.0", values[0].getSnmpoid().getSnmpoid());
        assertEquals("Linux vm", values[0].getSnmpvar().getSnmpval());
        assertEquals("ABC\0\1", values[1].getSnmpvar().getSnmpval());
        assertEquals(SnmpType.STRING, values[1].getSnmpvar().getValtype());
        assertEquals("24", values[2].getSnmpvar().getSnmpval());
        assertEquals(SnmpType.INTEGER, values[2].getSnmpvar().getValtype());

        InterpreterSystem interpreters = InterpreterSystem.getInstance();
        // Keyed by the column OID without an instance index.
        assertEquals("softwareLoopback", interpreters.get(new OID("1.3.6.1.2.1.2.2.1.3")).get("24"));
        assertEquals("ethernetCsmacd", interpreters.get(new OID("1.3.6.1.2.1.2.2.1.3")).get("6"));
        assertEquals("down", interpreters.get(new OID("1.3.6.1.2.1.2.2.1.8")).get("2"));
        // Code 99 has no name, so the code itself is returned.
        assertEquals("99", interpreters.get(new OID("1.3.6.1.2.1.2.2.1.8")).get("99"));
    }
}
