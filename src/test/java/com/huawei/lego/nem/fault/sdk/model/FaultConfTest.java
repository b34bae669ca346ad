/*
 * Checks FaultConf equality and hashing as used by hash sets.
 */
package com.huawei.lego.nem.fault.sdk.model;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class FaultConfTest {
    @Test
    void storedConfigurationIsFoundAfterDefinitionsAreAdded() {
        Set<FaultConf> confs = new HashSet<FaultConf>();
        FaultConf conf = new FaultConf("fault", "1.3.6.1.4.1.2011", "TrapHandler", "AlarmSync");
        confs.add(conf);
        // Changing the definitions after insertion must not move the element, so its hash cannot
        // depend on them.
        conf.addFaultDefine(new FaultDefine());

        assertTrue(confs.contains(conf));
        // A new instance built from the same four constructor values counts as equal.
        assertTrue(confs.contains(new FaultConf("fault", "1.3.6.1.4.1.2011", "TrapHandler", "AlarmSync")));
    }
}
