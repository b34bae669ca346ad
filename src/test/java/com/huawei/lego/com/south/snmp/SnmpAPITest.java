/*
 * Tests SnmpAPI and Snmp4jAPIImpl against an external SNMP agent that SnmpAgent locates; the whole
 * class is skipped when that agent does not answer. The v2c case and an authenticated, encrypted
 * v3 user share readWriteAndWalk. It gets sysDescr, gets the next OID from its parent, sets
 * sysLocation and reads it back, then reads the ifDescr and ifType columns as a table in two ways
 * and compares them. A v3 user without privacy only reads. GetBulk and the get-next table are
 * checked on the lower-level implementation opened with community strings. Each test closes its
 * session in finally.
 */
package com.huawei.lego.com.south.snmp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.lego.com.south.sdk.model.LegoSnmpVarBind;
import com.huawei.lego.com.south.sdk.model.SnmpEnum.AuthProtocol;
import com.huawei.lego.com.south.sdk.model.SnmpEnum.PrivProtocol;
import com.huawei.lego.com.south.sdk.model.SnmpEnum.SnmpType;
import com.huawei.lego.com.south.sdk.model.SnmpEnum.SnmpVersion;
import com.huawei.lego.com.south.snmp.abs.ISnmpResponse;
import com.huawei.lego.com.south.snmp.api.Snmp4jAPIImpl;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SnmpAPITest {
    /**
     * Standard MIB-II instance OIDs for sysDescr.0 and sysLocation.0.
     */
    private static final String SYS_DESCR = "1.3.6.1.2.1.1.1.0";

    private static final String SYS_LOCATION = "1.3.6.1.2.1.1.6.0";

    /**
     * The ifDescr and ifType columns of ifTable, written with a leading dot.
     */
    private static final String[] IF_DESCR_AND_TYPE = {".1.3.6.1.2.1.2.2.1.2", ".1.3.6.1.2.1.2.2.1.3"};

    @BeforeAll
    static void agent() throws IOException {
        // Aborts the class as skipped rather than failed when no agent replies.
        SnmpAgent.assumeUp();
    }

    @Test
    void v2cGetGetNextSetAndTables() {
        readWriteAndWalk(new SnmpAPI(SnmpAgent.HOST, SnmpAgent.PORT, SnmpVersion.VERSION2C));
    }

    @Test
    void v3AuthPrivUserGetsGetNextSetsAndWalks() {
        // The user names and passwords must match the agent's configuration.
        readWriteAndWalk(v3("legov3", AuthProtocol.SHA1_AUTH, "legoAuthPass1", PrivProtocol.CFB_AES_128, "legoPrivPass1"));
    }

    @Test
    void v3UserWithoutPrivacyPasswordReads() {
        // No privacy protocol, so no privacy password is given.
        SnmpAPI api = v3("legoauth", AuthProtocol.SHA1_AUTH, "legoAuthPass2", PrivProtocol.NO_PRIV, null);
        try {
            assertNotNull(api.snmpGet(SYS_DESCR));
        } finally {
            api.releaseResources();
        }
    }

    @Test
    void getBulkReturnsTheFollowingInstances() {
        Snmp4jAPIImpl impl = new Snmp4jAPIImpl();
        // "public" and "private" are the read and write communities.
        impl.open(SnmpAgent.HOST, SnmpAgent.PORT, "public", "private", SnmpVersion.VERSION2C.getValue());
        try {
            ISnmpResponse rsp = impl.snmpGetBulk(IF_DESCR_AND_TYPE[0]);
            assertEquals(0, rsp.getStatusCode());
            // Returned names have no leading dot: ".1.3.6.1.2.1.2.2.1.2" gives
            // "1.3.6.1.2.1.2.2.1.2.1" for the first row.
            assertEquals(IF_DESCR_AND_TYPE[0].substring(1) + ".1", rsp.getVB().get(0).getName());
            assertTrue(rsp.getVB().size() > 1, rsp.getVB().getVbs().toString());
        } finally {
            impl.close();
        }
    }

    @Test
    void tableByGetNextKeepsEachRowApart() {
        Snmp4jAPIImpl impl = new Snmp4jAPIImpl();
        impl.open(SnmpAgent.HOST, SnmpAgent.PORT, "public", "private", SnmpVersion.VERSION2C.getValue());
        try {
            List<List<String>> rows = impl.getTableByGetNext(IF_DESCR_AND_TYPE).getTableData();
            assertTrue(rows.size() > 1, rows.toString());
            // Row one is the loopback interface, with ifType 24 shown by name.
            assertEquals(Arrays.asList("lo", "softwareLoopback"), rows.get(0));
            // The last row still has both columns, so the two walks stay aligned row by row.
            assertEquals(2, rows.get(rows.size() - 1).size(), rows.toString());
        } finally {
            impl.close();
        }
    }

    private static SnmpAPI v3(String user, AuthProtocol auth, String authPassword, PrivProtocol priv, String privPassword) {
        // Target fields are set before any request is made.
        SnmpAPI api = new SnmpAPI(SnmpAgent.HOST, SnmpAgent.PORT, SnmpVersion.VERSION3);
        SnmpTarget target = api.getSnmpTarget();
        target.setPrincipal(user);
        target.setAuthProtocol(auth.getValue());
        target.setAuthPassword(authPassword);
        target.setPrivProtocol(priv.getValue());
        target.setPrivPassword(privPassword);
        return api;
    }

    private static void readWriteAndWalk(SnmpAPI api) {
        try {
            LegoSnmpVarBind descr = api.snmpGet(SYS_DESCR);
            assertEquals(0, api.getErrorCode());
            assertEquals(SnmpType.STRING, descr.getSnmpvar().getValtype());
            assertFalse(descr.getSnmpvar().getSnmpval().isEmpty());

            // Get-next on the column OID without ".0" must return sysDescr.0 itself.
            LegoSnmpVarBind next = api.snmpGetNext("1.3.6.1.2.1.1.1");
            assertEquals(SYS_DESCR, next.getSnmpoid().getSnmpoid());
            assertEquals(descr.getSnmpvar().getSnmpval(), next.getSnmpvar().getSnmpval());

            // A random value, so a value left from an earlier run cannot make the read-back pass.
            String location = "rack " + UUID.randomUUID();
            assertTrue(api.snmpSet(SYS_LOCATION, location, SnmpType.STRING));
            assertEquals(location, api.snmpGet(SYS_LOCATION).getSnmpvar().getSnmpval());

            // This list holds translated values ("softwareLoopback"); the raw matrix below holds
            // the agent's number "24".
            List<List<String>> rows = api.snmpGetTableList(IF_DESCR_AND_TYPE);
            assertEquals(0, api.getErrorCode());
            assertTrue(rows.contains(Arrays.asList("lo", "softwareLoopback")), rows.toString());
            LegoSnmpVarBind[][] raw = api.snmpGetTableByGetNext(IF_DESCR_AND_TYPE);
            assertEquals(rows.size(), raw.length);
            assertEquals("lo", raw[0][0].getSnmpvar().getSnmpval());
            assertEquals("24", raw[0][1].getSnmpvar().getSnmpval());
        } finally {
            api.releaseResources();
        }
    }
}
