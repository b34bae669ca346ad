package com.huawei.ism.drm.openstack.sdk.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import java.util.List;

class OpenStackAvailabilityZoneMappingTest {
    private static OpenStackAvailabilityZoneMapping mapping(String type, String primaryRegion, String primaryAz,
        String secondRegion, String secondAz) {
        OpenStackAvailabilityZoneMapping mapping = new OpenStackAvailabilityZoneMapping();
        mapping.setType(type);
        mapping.setPrimaryRegionId(primaryRegion);
        mapping.setPrimaryRegion(primaryRegion);
        mapping.setPrimaryAzId(primaryAz);
        mapping.setPrimaryAz(primaryAz);
        mapping.setSecondRegionId(secondRegion);
        mapping.setSecondRegion(secondRegion);
        mapping.setSecondAzId(secondAz);
        mapping.setSecondAz(secondAz);
        return mapping;
    }

    @Test
    void aGoodMappingPassesItsChecks() {
        OpenStackAvailabilityZoneMapping good = mapping("hypermetro", "r1", "az1", "r1", "az2");
        assertTrue(good.checkAZObject() && good.checkRegionObject());
        assertFalse(OpenStackAvailabilityZoneMapping.checkObjectRepeat(good));
        assertEquals("csha", good.toMap().get("type"));

        assertTrue(mapping("vha", "r1", "az1", null, null).checkAZObject());
        assertFalse(mapping("replication", "r1", "az1", "r2", null).checkAZObject());
        assertFalse(mapping("replication", "r1", "az 1", "r2", "az2").checkAZObject());
        assertFalse(OpenStackAvailabilityZoneMapping.isTypeExist("backup"));
    }

    @Test
    void aRepeatedMappingIsFound() {
        assertTrue(OpenStackAvailabilityZoneMapping.checkObjectRepeat(mapping("hypermetro", "r1", "az1", "r1", "az1")));
        assertTrue(OpenStackAvailabilityZoneMapping.checkObjectRepeat(mapping("replication", "r1", "az1", "r1", "az2")));

        List<OpenStackAvailabilityZoneMapping> db = List.of(mapping("replication", "r2", "az2", "r1", "az1"),
            mapping("hypermetro", "r1", "az1", "r1", "az2"), mapping("vha", "r3", "az5", null, null));
        assertTrue(OpenStackAvailabilityZoneMapping.checkObjectRepeatFromDB(
            mapping("replication", "r1", "az1", "r2", "az2"), db));
        assertFalse(OpenStackAvailabilityZoneMapping.checkObjectRepeatFromDB(
            mapping("replication", "r1", "az1", "r2", "az3"), db));
        assertTrue(OpenStackAvailabilityZoneMapping.checkObjectRepeatFromDB(
            mapping("hypermetro", "r1", "az2", "r1", "az9"), db));
        assertFalse(OpenStackAvailabilityZoneMapping.checkObjectRepeatFromDB(
            mapping("hypermetro", "r9", "az2", "r9", "az9"), db));
        assertTrue(OpenStackAvailabilityZoneMapping.checkObjectRepeatFromDB(mapping("vha", "r3", "az5", null, null), db));
    }
}
