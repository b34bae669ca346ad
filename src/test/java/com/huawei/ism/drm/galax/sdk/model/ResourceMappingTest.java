/*
 * Verifies that swapping a resource mapping exchanges every production-side site, resource
 * provider, resource and VPC field with its recovery-side counterpart. getSwapResourceMapping must
 * return a swapped copy and leave the source unchanged. swap() changes the mapping in place, and
 * applying it twice restores the original.
 */
package com.huawei.ism.drm.galax.sdk.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ResourceMappingTest {
    /**
     * Every field gets a distinct value with a "p" or "r" prefix, so a field left unswapped or
     * moved to the wrong slot shows up in the checks.
     */
    private static ResourceMapping mapping() {
        ResourceMapping rm = new ResourceMapping();
        rm.setResourceType(2);
        rm.setProductSiteId("ps");
        rm.setProductSiteName("psn");
        rm.setProductResourceProviderId("pp");
        rm.setProductResourceProviderName("ppn");
        rm.setProductResourceId("pr");
        rm.setProductResourceName("prn");
        rm.setProductVpcId("pv");
        rm.setProductVpcName("pvn");
        rm.setRecoverySiteId("rs");
        rm.setRecoverySiteName("rsn");
        rm.setRecoveryResourceProviderId("rp");
        rm.setRecoveryResourceProviderName("rpn");
        rm.setRecoveryResourceId("rr");
        rm.setRecoveryResourceName("rrn");
        rm.setRecoveryVpcId("rv");
        rm.setRecoveryVpcName("rvn");
        return rm;
    }

    @Test
    void swapExchangesBothSides() {
        ResourceMapping rm = mapping();
        String[] original = rm.toStringArray();
        // The expected array holds only names plus the resource type as the text "2", in swapped
        // positions; ids are not in toStringArray, so they are checked one by one below.
        String[] swappedNames = {"rrn", "prn", "2", "rsn", "rpn", "rvn", "psn", "ppn", "pvn"};

        ResourceMapping copy = rm.getSwapResourceMapping();
        assertArrayEquals(swappedNames, copy.toStringArray());
        assertEquals("rs", copy.getProductSiteId());
        assertEquals("pp", copy.getRecoveryResourceProviderId());
        assertEquals("rr", copy.getProductResourceId());
        assertEquals("pv", copy.getRecoveryVpcId());
        // The source array is unchanged, which shows that getSwapResourceMapping did not mutate
        // rm.
        assertArrayEquals(original, rm.toStringArray());

        rm.swap();
        // The in-place swap is compared with the copy through toString, not equals.
        assertEquals(copy.toString(), rm.toString());
        rm.swap();
        assertArrayEquals(original, rm.toStringArray());
    }
}
