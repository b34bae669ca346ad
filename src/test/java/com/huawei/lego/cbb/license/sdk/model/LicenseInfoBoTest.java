/*
 * Checks that getFeaItemValue reads BASE items from the example license (userNum 5, vmNum 200) and
 * returns -1 for an unknown item or feature.
 */
package com.huawei.lego.cbb.license.sdk.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import examples.SnmpExample;

import org.junit.jupiter.api.Test;

class LicenseInfoBoTest {
    @Test
    void featureItemValuesComeFromFunctionThenResourceItems() {
        LicenseInfoBo license = SnmpExample.licence();

        assertEquals(5, license.getFeaItemValue("BASE", "userNum"));
        assertEquals(200, license.getFeaItemValue("BASE", "vmNum"));
        assertEquals(-1, license.getFeaItemValue("BASE", "hostNum"));
        assertEquals(-1, license.getFeaItemValue("DR", "userNum"));
    }
}
