package com.huawei.lego.com.south.snmp;

import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.IOException;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * The snmpd that .ci/run starts, at the address of the system property snmp.agent; tests skip when it does not answer.
 */
public final class SnmpAgent {
    /**
     * Read once at class load; a value without a colon makes the PORT split fail during class
     * initialisation.
     */
    public static final String HOST = System.getProperty("snmp.agent", "127.0.0.1:1161").split(":")[0];

    public static final int PORT = Integer.parseInt(System.getProperty("snmp.agent", "127.0.0.1:1161").split(":")[1]);

    private SnmpAgent() {
    }

    public static void assumeUp() throws IOException {
        // A fresh UDP transport on a free local port, used for this one check.
        Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
        try {
            // Without listening, the reply could not be received.
            snmp.listen();
            // snmp4j's UdpAddress takes "host/port", not "host:port".
            CommunityTarget target = new CommunityTarget(new UdpAddress(HOST + "/" + PORT), new OctetString("public"));
            target.setVersion(SnmpConstants.version2c);
            PDU pdu = new PDU();
            pdu.add(new VariableBinding(SnmpConstants.sysDescr));
            // The response is null when the request times out, which turns the test into a skip.
            assumeTrue(null != snmp.send(pdu, target).getResponse(), "no SNMP agent at " + HOST + ":" + PORT);
        } finally {
            snmp.close();
        }
    }
}
