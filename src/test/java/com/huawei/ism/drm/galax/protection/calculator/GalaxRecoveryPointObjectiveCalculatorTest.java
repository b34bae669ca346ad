/*
 * Checks GalaxRecoveryPointObjectiveCalculator, which handles protect group type 11 and reports
 * configured and actual RPO per recovery site. calculate puts one replica with the given status
 * and the given POs, each carrying an rpoStatus prop, into a group placed in an RPOContext.
 */
package com.huawei.ism.drm.galax.protection.calculator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ism.drm.protection.calculator.sdk.model.RPOContext;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectGroupReplica;

import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class GalaxRecoveryPointObjectiveCalculatorTest {
    private static ProtectObject po(String uuid, String rpoStatus) {
        ProtectObject po = new ProtectObject();
        po.setUuid(uuid);
        po.setMoUuid(uuid);
        Map<String, String> props = new HashMap<>();
        props.put("rpoStatus", rpoStatus);
        po.setProps(props);
        return po;
    }

    private static Map<String, Object> calculate(int replicaStatus, ProtectObject... pos) {
        ProtectGroupReplica replica = new ProtectGroupReplica();
        replica.setRecoverySite("site-2");
        replica.setStatus(replicaStatus);
        ProtectGroup pg = new ProtectGroup();
        pg.setReplicaList(new HashSet<>(Set.of(replica)));
        pg.setPolist(new HashSet<>(Set.of(pos)));
        RPOContext context = new RPOContext();
        context.addObject(RPOContext.PG_KEY, pg);
        return new GalaxRecoveryPointObjectiveCalculator().calculate(context);
    }

    @Test
    void actualRpoFollowsTheVmStatusesOfProtectGroupType11() {
        GalaxRecoveryPointObjectiveCalculator calculator = new GalaxRecoveryPointObjectiveCalculator();
        assertEquals(List.of("11"), calculator.getTypes());

        // Two POs at rpoStatus 1 on a replica at status 1 give an actual RPO of -4 for site-2,
        // with a configured RPO of "0".
        Map<String, Object> ok = calculate(1, po("a", "1"), po("b", "1"));
        assertEquals(Map.of("site-2", "0"), ok.get("configuredRPO"));
        assertEquals(Map.of("site-2", -4), ok.get("actualRPO"));
        // One PO at rpoStatus 9 gives -2, and rpoStatus 2 alongside 9 gives -3.
        assertEquals(Map.of("site-2", -2), calculate(1, po("a", "1"), po("b", "9")).get("actualRPO"));
        assertEquals(Map.of("site-2", -3), calculate(1, po("a", "2"), po("b", "9")).get("actualRPO"));
        // Replica status 3 gives -3 even with the PO at 1, and a group with no POs gives -2.
        assertEquals(Map.of("site-2", -3), calculate(3, po("a", "1")).get("actualRPO"));
        assertEquals(Map.of("site-2", -2), calculate(1).get("actualRPO"));
    }
}
