package com.huawei.lego.cbb.license.sdk.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LicenseInfoBoTest {
    @Test
    void featureItemValuesComeFromFunctionThenResourceItems() {
        FunctionItemBo users = new FunctionItemBo();
        users.setFeatureName("BASE");
        users.setFunctionItemName("userNum");
        users.setValue("5");
        ResourceItemBo vms = new ResourceItemBo();
        vms.setFeatureName("BASE");
        vms.setItemName("vmNum");
        vms.setItemValue("200");
        FeatureBo feature = new FeatureBo();
        feature.putFuncItem(users);
        feature.putResItem(vms);
        LicenseInfoBo license = new LicenseInfoBo();
        license.getFeaBolst().add(feature);

        assertEquals(5, license.getFeaItemValue("BASE", "userNum"));
        assertEquals(200, license.getFeaItemValue("BASE", "vmNum"));
        assertEquals(-1, license.getFeaItemValue("BASE", "hostNum"));
        assertEquals(-1, license.getFeaItemValue("DR", "userNum"));
    }
}
