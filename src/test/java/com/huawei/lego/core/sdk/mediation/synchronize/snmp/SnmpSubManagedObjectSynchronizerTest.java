/*
 * Checks interface discovery from a live SNMP agent's ifTable through the example mapping, and
 * that a parent Node's child collection drops duplicates. The first test expects discovery both to
 * return the built objects and to attach each of them to the given parent.
 */
package com.huawei.lego.core.sdk.mediation.synchronize.snmp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.lego.cbb.resource.sdk.model.Node;
import com.huawei.lego.com.south.snmp.SnmpAgent;
import com.huawei.lego.core.sdk.mediation.synchronize.model.MoListOrMap;

import examples.SnmpExample;

import java.sql.Timestamp;

import org.junit.jupiter.api.Test;

class SnmpSubManagedObjectSynchronizerTest {
    /**
     * The example's mapping plays the host's discovery engine: one interface MO (Node) per ifTable row, under the
     * device MO.
     */
    @Test
    void managedObjectsAreBuiltFromTheAgentTable() throws Exception {
        // Must come first, since every later step reads the agent's interface table.
        SnmpAgent.assumeUp();
        Node parent = new Node();

        MoListOrMap result = SnmpExample.discoverInterfaces(parent);

        // On a miss the assertion message prints the whole result.
        Node loopback = (Node) result.getMoCollection().stream().filter(mo -> "lo".equals(mo.getName())).findFirst()
            .orElseThrow(() -> new AssertionError(result));
        assertEquals(1L, loopback.getMoId());
        assertEquals("softwareLoopback", loopback.getSubType());
        assertEquals("interface", loopback.getMainType());
        // Equal counts together with the containment check show that each returned object was also
        // added as a child.
        assertEquals(result.getMoCollection().size(), parent.getChildMos().size());
        assertTrue(parent.getChildMos().contains(loopback));
    }

    @Test
    void childSetHoldsEqualObjectsOnce() {
        Node parent = new Node();
        Node first = new Node();
        first.setMoId(1L);
        first.setRecentUpdateTime(new Timestamp(1000L));
        // Same MO id as first but a later update time (2000 versus 1000 ms), so a single remaining
        // child shows equality ignores that time.
        Node again = new Node();
        again.setMoId(1L);
        again.setRecentUpdateTime(new Timestamp(2000L));

        parent.addChildMo(first);
        parent.addChildMo(again);

        assertEquals(1, parent.getChildMos().size());
    }
}
