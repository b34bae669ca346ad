/*
 * Checks that the protocol id map pairs colon-separated protocol names with ids by position.
 */
package com.huawei.lego.nem.discover.sdk.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;

class DiscoveryPolicyTest {
    @Test
    void protocolNamesWithoutAllTheirIdsAreRead() {
        DiscoveryPolicy policy = new DiscoveryPolicy();
        policy.setManagementProtocolNames("snmp:telnet");
        assertEquals("snmp:telnet", policy.getManagementProtocolNames());
        // With no ids set the map is empty rather than failing.
        assertEquals(Map.of(), policy.getManagementProtocolIdMap());

        policy.setManagementProtocolIds("3");
        // One id pairs with the first name only: snmp gets 3, and telnet, lacking an id, is left
        // out.
        assertEquals(Map.of("snmp", 3L), policy.getManagementProtocolIdMap());
    }
}
