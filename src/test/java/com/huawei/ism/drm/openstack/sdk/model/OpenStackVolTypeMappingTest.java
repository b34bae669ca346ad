/*
 * Checks volume type mapping validation, its JSON round trip and the checks that find repeated
 * mappings across lists. Zone ids come from getMappingAzId, which is the form checkObject accepts.
 * mapping() fixes the type to "replication" and takes the volume types, zones and priority as
 * arguments.
 */
package com.huawei.ism.drm.openstack.sdk.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.lego.core.sdk.util.JSONArray;

import org.junit.jupiter.api.Test;

import java.util.List;

class OpenStackVolTypeMappingTest {
    /**
     * Both ids are built from a region and a zone by getMappingAzId; a bare zone name such as
     * "az1" fails checkObject.
     */
    private static final String AZ1 = OpenStackVolTypeMapping.getMappingAzId("r1", "az1");

    private static final String AZ2 = OpenStackVolTypeMapping.getMappingAzId("r2", "az2");

    private static OpenStackVolTypeMapping mapping(String primaryVolType, String secondVolType, String primaryAz,
        String secondAz, int priority) {
        OpenStackVolTypeMapping mapping = new OpenStackVolTypeMapping();
        mapping.setType("replication");
        mapping.setPrimaryVolType(primaryVolType);
        mapping.setSecondVolType(secondVolType);
        mapping.setPrimaryAzId(primaryAz);
        mapping.setSecondAzId(secondAz);
        mapping.setPriority(priority);
        return mapping;
    }

    @Test
    void aGoodMappingPassesItsChecksAndKeepsItsIdThroughJson() {
        OpenStackVolTypeMapping good = mapping("gold", "silver", AZ1, AZ2, 1);
        good.setMoId(7L);
        // checkSame fails only when both sides use the same volume type in the same zone, as the
        // gold/AZ1 to gold/AZ1 case shows.
        assertTrue(good.checkObject() && good.checkSame());
        assertFalse(mapping("gold", "silver", "az1", AZ2, 1).checkObject());
        assertFalse(mapping("gold", "gold", AZ1, AZ1, 1).checkSame());

        // In the round trip through convertToJson and the JSON array, moId 7 survives and the
        // azIdentity stays the same, but the type comes back as "csdr" and not as the
        // "replication" that was set.
        OpenStackVolTypeMapping back = JSONArray.toCollection(
            JSONArray.fromObject(OpenStackVolTypeMapping.convertToJson(List.of(good))), OpenStackVolTypeMapping.class)
            .get(0);
        assertEquals(7L, back.getMoId());
        assertEquals("csdr", back.getType());
        assertEquals(good.getAzIdentity(), back.getAzIdentity());
    }

    @Test
    void aRepeatedMappingIsFoundInEitherDirection() {
        OpenStackVolTypeMapping stored = mapping("gold", "silver", AZ1, AZ2, 1);
        // The reverse of the stored mapping (silver in AZ2 to gold in AZ1) counts as a repeat,
        // while the same types with AZ1 on both sides do not.
        assertTrue(OpenStackVolTypeMapping.checkVolTypeListRepeat(List.of(stored, mapping("silver", "gold", AZ2, AZ1, 2))));
        assertFalse(OpenStackVolTypeMapping.checkVolTypeListRepeat(List.of(stored, mapping("gold", "silver", AZ1, AZ1, 2))));
        // The result is the name of the volume type that clashes with a stored mapping, here
        // "gold", rather than a boolean.
        assertEquals("gold", OpenStackVolTypeMapping.checkSameByVolTypeMapping(
            List.of(mapping("silver", "gold", AZ2, AZ1, 2)), List.of(stored)));

        // the second added mapping shares one volume type and the priority with the stored one
        List<OpenStackVolTypeMapping> added = List.of(mapping("bronze", "iron", AZ1, AZ2, 1),
            mapping("gold", "iron", AZ1, AZ2, 1));
        assertTrue(OpenStackVolTypeMapping.checkSamePriorityByVolTypeMapping(added, List.of(stored)));
        // The one-element subList, holding only the bronze to iron mapping, is not flagged, which
        // pins the clash on the gold mapping.
        assertFalse(OpenStackVolTypeMapping.checkSamePriorityByVolTypeMapping(added.subList(0, 1), List.of(stored)));
    }
}
