/*
 * Checks the lookups of VmStatusEnum by key and by display value, and of ResTypeEnum by code,
 * including the null returned when a key, value or code matches nothing.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.huawei.ism.drm.galax.sdk.model.DataStore;
import com.huawei.ism.drm.galax.sdk.model.VPC;

import org.junit.jupiter.api.Test;

class CloudEnumLookupTest {
    @Test
    void vmStatusByKeyAndValue() {
        assertEquals(VmStatusEnum.SHUTTINGDOWN, VmStatusEnum.findStatusByKey(6));
        assertEquals(VmStatusEnum.FAULTRESUMING, VmStatusEnum.findStatusByValue("Fault-Resuming"));
        assertNull(VmStatusEnum.findStatusByKey(0));
        assertNull(VmStatusEnum.findStatusByValue("gone"));
    }

    @Test
    void resClassByCode() {
        assertEquals(DataStore.class, ResTypeEnum.getResClass(6));
        // Code 99 maps to VPC, while 8 maps to no class.
        assertEquals(VPC.class, ResTypeEnum.getResClass(99));
        assertNull(ResTypeEnum.getResClass(8));
    }
}
