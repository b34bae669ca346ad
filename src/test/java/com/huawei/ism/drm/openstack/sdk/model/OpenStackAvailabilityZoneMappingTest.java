/*
 * Checks availability-zone mapping validation, its map form and duplicate detection. az() builds a
 * mapping from a type and two region and zone pairs. checkObjectRepeat judges one mapping on its
 * own, while checkObjectRepeatFromDB compares a new mapping against a list of stored ones.
 */
package com.huawei.ism.drm.openstack.sdk.model;

import static examples.OpenStackSdkExample.az;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import java.util.List;

class OpenStackAvailabilityZoneMappingTest {
    @Test
    void aGoodMappingPassesItsChecks() {
        OpenStackAvailabilityZoneMapping good = az("hypermetro", "r1", "az1", "r1", "az2");
        assertTrue(good.checkAZObject() && good.checkRegionObject());
        assertFalse(OpenStackAvailabilityZoneMapping.checkObjectRepeat(good));
        // In the map form, the type "hypermetro" is reported as "csha".
        assertEquals("csha", good.toMap().get("type"));

        // "vha" passes with only one side filled, "replication" fails without a second zone, a
        // zone name containing a space fails, and "backup" is not a known type.
        assertTrue(az("vha", "r1", "az1", null, null).checkAZObject());
        assertFalse(az("replication", "r1", "az1", "r2", null).checkAZObject());
        assertFalse(az("replication", "r1", "az 1", "r2", "az2").checkAZObject());
        assertFalse(OpenStackAvailabilityZoneMapping.isTypeExist("backup"));
    }

    @Test
    void aRepeatedMappingIsFound() {
        // For hypermetro, only the same region and zone on both sides is flagged. For replication,
        // the same region on both sides is flagged even when the zones differ.
        assertTrue(OpenStackAvailabilityZoneMapping.checkObjectRepeat(az("hypermetro", "r1", "az1", "r1", "az1")));
        assertTrue(OpenStackAvailabilityZoneMapping.checkObjectRepeat(az("replication", "r1", "az1", "r1", "az2")));

        List<OpenStackAvailabilityZoneMapping> db = List.of(az("replication", "r2", "az2", "r1", "az1"),
            az("hypermetro", "r1", "az1", "r1", "az2"), az("vha", "r3", "az5", null, null));
        // The new replication mapping is the stored r2/az2 to r1/az1 entry reversed, so it counts
        // as a repeat; changing the second zone to az3 removes the match.
        assertTrue(OpenStackAvailabilityZoneMapping.checkObjectRepeatFromDB(
            az("replication", "r1", "az1", "r2", "az2"), db));
        assertFalse(OpenStackAvailabilityZoneMapping.checkObjectRepeatFromDB(
            az("replication", "r1", "az1", "r2", "az3"), db));
        // This hypermetro mapping shares r1/az2 with the stored hypermetro entry, so it is a
        // repeat even though its other side is new; moving it to region r9 removes the clash.
        assertTrue(OpenStackAvailabilityZoneMapping.checkObjectRepeatFromDB(
            az("hypermetro", "r1", "az2", "r1", "az9"), db));
        assertFalse(OpenStackAvailabilityZoneMapping.checkObjectRepeatFromDB(
            az("hypermetro", "r9", "az2", "r9", "az9"), db));
        assertTrue(OpenStackAvailabilityZoneMapping.checkObjectRepeatFromDB(az("vha", "r3", "az5", null, null), db));
    }
}
