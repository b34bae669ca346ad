/*
 * Covers RecoveryUtil lookups both against a database and in memory. The first test needs a
 * reachable local PostgreSQL database and is aborted, not failed, when none answers. Hibernate
 * builds the schema from three mapping files and saves three linked sets of protect group, replica
 * and plan. Mounted resources and ids are then found through the REPLICA_ID and PG_DISASTER_HOST
 * global settings of each plan. The second test filters RecoverySetting objects by plan id, owner
 * id and name, and checks how handleDbProtectObject matches database rows against mounted
 * resources.
 */
package com.huawei.ism.drm.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.drp.sdk.model.RecoverySetting;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectGroupReplica;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

class RecoveryUtilTest {

    private static final String URL = "jdbc:postgresql://127.0.0.1:5432/test";

    /**
     * The plan points to its replica only through the REPLICA_ID global setting, and
     * PG_DISASTER_HOST names its mounted resource; the group uuid is "pg-" plus the replica id.
     */
    private static void save(Session session, String replicaId, int poType, String planId, int status, String host) {
        ProtectGroup pg = new ProtectGroup();
        pg.setUuid("pg-" + replicaId);
        pg.setPoType(poType);
        ProtectGroupReplica replica = new ProtectGroupReplica();
        replica.setId(replicaId);
        replica.setPg(pg);
        RecoveryPlan plan = new RecoveryPlan();
        plan.setPlanId(planId);
        plan.setPlanStatus(status);
        plan.getGlobalSettings().put("REPLICA_ID", replicaId);
        plan.getGlobalSettings().put("PG_DISASTER_HOST", host);
        session.save(pg);
        session.save(replica);
        session.save(plan);
    }

    @Test
    void mountedHostsAndVmsAreFoundThroughThePlanSettings() {
        // Assumptions.abort marks the test as aborted, so a machine without the database reports a
        // skip rather than a failure.
        try {
            DriverManager.getConnection(URL, "postgres", "").close();
        } catch (SQLException e) {
            Assumptions.abort("PostgreSQL on 127.0.0.1:5432 does not answer: " + e.getMessage());
        }
        // With create-drop, the schema is created when the factory is built and dropped when it
        // closes, so every run starts from empty tables.
        Configuration cfg = new Configuration().addResource("RecoveryPlan.hbm.xml")
            .addResource("ProtectGroup.hbm.xml").addResource("ProtectGroupReplica.hbm.xml")
            .setProperty("hibernate.connection.url", URL).setProperty("hibernate.connection.username", "postgres")
            .setProperty("hibernate.dialect", "org.hibernate.dialect.PostgreSQL95Dialect")
            .setProperty("hibernate.hbm2ddl.auto", "create-drop");
        // try-with-resources closes the session first and then the factory, and closing the
        // factory drops the schema.
        try (SessionFactory factory = cfg.buildSessionFactory(); Session session = factory.openSession()) {
            session.beginTransaction();
            // The first two plans share status 26 and differ in poType (12 and 1); the third has
            // status 0 and poType 10.
            save(session, "r-vm", 12, "p-vm", 26, "vm-1");
            save(session, "r-host", 1, "p-host", 26, "host-1");
            save(session, "r-ready", 10, "p-ready", 0, "vm-2");
            session.getTransaction().commit();
            // Clearing the session detaches the saved objects, so the lookups below load new
            // instances instead of the objects just saved.
            session.clear();

            // true returns only the poType 12 plan's "vm-1", false returns only "host-1", and null
            // returns both in the order host-1, vm-1. The status 0 plan's "vm-2" is in none of the
            // three results.
            assertEquals(Arrays.asList("vm-1"), RecoveryUtil.getMountedResources(session, true));
            assertEquals(Arrays.asList("host-1"), RecoveryUtil.getMountedResources(session, false));
            assertEquals(Arrays.asList("host-1", "vm-1"), RecoveryUtil.getMountedResources(session, null));
            // The status 0 plan still resolves by its plan id to its replica and its resource,
            // even though it is not counted as mounted.
            assertEquals("r-ready", RecoveryUtil.queryPgReplicaIdByMountPlanId("p-ready", session));
            assertEquals("vm-2", RecoveryUtil.queryMountResourceIdByPlanId("p-ready", session));
            // poType 10 counts as a VM group and poType 1 does not.
            assertTrue(RecoveryUtil.isVmPg(RecoveryUtil.queryProtectGroupByPgReplicaId("r-ready", session)));
            assertFalse(RecoveryUtil.isVmPg(RecoveryUtil.queryProtectGroupByPgReplicaId("r-host", session)));

            // An unknown plan id, an unknown replica id and a null session each throw.
            assertThrows(LegoCheckedException.class, () -> RecoveryUtil.queryMountResourceIdByPlanId("none", session));
            assertThrows(LegoCheckedException.class, () -> RecoveryUtil.queryProtectGroupByPgReplicaId("none", session));
            assertThrows(LegoCheckedException.class, () -> RecoveryUtil.getMountedResources(null, true));
        }
    }

    @Test
    void settingsAndProtectObjectsAreFilteredByTheirKeys() {
        RecoveryPlan plan = new RecoveryPlan();
        plan.setPlanId("p1");
        // All three settings belong to plan p1. Two of them share owner o1 and two share name k1,
        // so each filter below has one setting to exclude.
        RecoverySetting first = setting(plan, "o1", "k1");
        RecoverySetting second = setting(plan, "o2", "k1");
        RecoverySetting third = setting(plan, "o1", "k2");
        Set<RecoverySetting> settings = Set.of(first, second, third);

        // A match needs plan id, owner id and name together; the same owner and name under plan p2
        // gives null.
        assertSame(second, RecoveryUtil.getRecoverySetting("p1", "o2", "k1", settings));
        assertNull(RecoveryUtil.getRecoverySetting("p2", "o2", "k1", settings));
        assertEquals(Set.of(first, second), RecoveryUtil.getRecoverySettingsByItemKey("p1", "k1", settings));
        assertEquals(Set.of(first, third), RecoveryUtil.getRecoverySettingsByOwnerId("p1", "o1", settings));
        // An empty plan id matches nothing and returns an empty set rather than null.
        assertTrue(RecoveryUtil.getRecoverySettingsByOwnerId("", "o1", settings).isEmpty());

        // An ArrayList copy is used because handleDbProtectObject removes entries from the mounted
        // list.
        List<String> mounted = new ArrayList<>(Arrays.asList("vm-1", "sn-1", "other"));
        List<?> rows = Arrays.asList(new Object[] {"vm-1", "sn-1"}, "skip", new Object[] {"vm-9"});
        // From the rows, the array row holding "vm-1" and "sn-1" removes both from mounted, "skip"
        // is not an array, and "vm-9" is not mounted. The method returns ["vm-1"] and leaves only
        // "other" in mounted.
        assertEquals(Arrays.asList("vm-1"), RecoveryUtil.handleDbProtectObject(mounted, rows));
        assertEquals(Arrays.asList("other"), mounted);
    }

    /**
     * Each setting is tied to the plan, which is how the plan-id filters above find it.
     */
    private static RecoverySetting setting(RecoveryPlan plan, String ownerId, String name) {
        RecoverySetting setting = new RecoverySetting();
        setting.setRecoveryPlan(plan);
        setting.setOwnerId(ownerId);
        setting.setName(name);
        return setting;
    }
}
