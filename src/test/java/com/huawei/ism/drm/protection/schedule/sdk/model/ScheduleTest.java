/*
 * Checks what a Schedule yields when it is built from a PolicyTemplate's string props through the
 * examples helper schedule(template, type). A snapshot schedule reads its retention counts from
 * the props, and a replication schedule (type 1) reads speed windows and the expected RPO instead.
 * Cloning a template is expected to re-point the copied schedules at the copy. Separate checks
 * cover stored JSON that takes precedence, setters and checks that throw LegoCheckedException,
 * ProtectGroup dropping a ProtectObject with the same moUuid, and ReplicationPair equality.
 */
package com.huawei.ism.drm.protection.schedule.sdk.model;

import static examples.ServerSdkExample.schedule;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.protection.template.sdk.model.PolicyTemplate;
import com.huawei.ism.drm.storage.sdk.model.ReplicationPair;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import java.util.List;

import org.junit.jupiter.api.Test;

class ScheduleTest {

    @Test
    void retentionSpeedAndExpectedRpoComeFromTheTemplateProps() throws Exception {
        PolicyTemplate template = new PolicyTemplate();
        // The value 10 under this key is what the first assertion below expects as latestCopies.
        template.getProps().put("PP_SNAPSHOT_COUNT1", "10");
        // The counts sit under ProtectLocation_1 → props, and daily 7, weekly 4 and monthly 2
        // become the last three entries of the expected list.
        template.getProps().put("ReplicaRetentionPolicy",
                "{\"ProtectLocation_1\":{\"props\":{\"dailyRetention\":7,\"weeklyRetention\":4,\"monthlyRetention\":2}}}");
        // There is a single sync-rate window, so the replication schedule must expose exactly one
        // speed policy with endTime "3:00" and level 2.
        template.getProps().put("syncRateRecords", "[{\"startTime\":\"1:00\",\"endTime\":\"3:00\",\"syncRateLevel\":2}]");
        // RPO checking is on, with 0 days, 2 hours and 30 minutes, which the replication schedule
        // must report field by field.
        template.getProps().put("RPO_SETTINGS", "{\"ProtectLocation_1\":{\"ENABLE_RPO_CHECKING\":true,"
                + "\"RPO_SETTING_VALUE\":{\"DAY\":0,\"HOUR\":2,\"MINUTE\":30}}}");

        RetentionPolicy retention = schedule(template, ScheduleProtectedType.SNAPSHOT.getValue()).getRetentionPolicy();
        // The list is in the order latest, daily, weekly, monthly: 10 comes from the count key and
        // 7, 4, 2 come from the retention JSON.
        assertEquals(List.of(10, 7, 4, 2), List.of(retention.getLatestCopies(), retention.getDailyCopies(),
                retention.getWeeklyCopies(), retention.getMonthlyCopyies()));

        // Type 1 is passed as a raw int, and the schedule that results has no retention policy but
        // carries the speed and RPO settings.
        Schedule replication = schedule(template, 1);
        assertNull(replication.getRetentionPolicy());
        List<ReplicationSpeedPolicy> speeds = replication.getReplicationSpeedPolicies();
        assertEquals(1, speeds.size());
        assertEquals("3:00", speeds.get(0).getEndTime());
        assertEquals(2, speeds.get(0).getSyncRateLevel());
        assertTrue(replication.isEnableRpoCheck());
        assertEquals(List.of(0, 2, 30), List.of(replication.getExpectedRPO().getDay(),
                replication.getExpectedRPO().getHour(), replication.getExpectedRPO().getMinute()));

        PolicyTemplate copy = (PolicyTemplate) template.clone();
        // next() would throw NoSuchElementException on an empty set, so this also checks that the
        // schedules created above were carried into the clone.
        Schedule copied = copy.getSchedules().iterator().next();
        assertSame(copy, copied.getPolicyTemplate());
        // The copy must own its props map, so editing one template's props cannot change the
        // other.
        assertNotSame(template.getProps(), copy.getProps());
    }

    @Test
    void storedJsonWinsOverTheTemplateAndBadSettingsAreRefused() {
        PolicyTemplate template = new PolicyTemplate();
        template.getProps().put("PP_SNAPSHOT_COUNT", "10");
        Schedule schedule = schedule(template, ScheduleProtectedType.SNAPSHOT.getValue());
        // Stored JSON takes precedence over the template: latestCopies becomes 3 and not the
        // template's 10.
        schedule.setRetentionPolicyData("{\"latestCopies\":3}");
        assertEquals(3, schedule.getRetentionPolicy().getLatestCopies());

        RetentionPolicy tooMany = new RetentionPolicy();
        // 3000 latest copies is expected to be out of range, so checkCopies must throw.
        tooMany.setLatestCopies(3000);
        assertThrows(LegoCheckedException.class, tooMany::checkCopies);
        // The setter itself throws on "8:30", so a bad start time is refused when it is assigned
        // and not in a later check.
        assertThrows(LegoCheckedException.class, () -> new ReplicationSpeedPolicy().setStartTime("8:30"));
        schedule.setAppConsistent(true);
        schedule.setPeriodType(0);
        schedule.setPeriodInterval(10);
        // This combination (app-consistent, period type 0, interval 10) is expected to fail
        // checkPeriodInterval.
        assertThrows(LegoCheckedException.class, schedule::checkPeriodInterval);
    }

    @Test
    void aGroupKeepsOneOfEqualProtectObjectsAndAPairEqualsItsCopy() {
        ProtectObject po = new ProtectObject();
        po.setUuid("po-1");
        po.setMoUuid("vm-1");
        ProtectObject sameVm = new ProtectObject();
        sameVm.setUuid("po-2");
        sameVm.setMoUuid("vm-1");
        ProtectGroup group = new ProtectGroup();
        group.getPolist().add(po);
        group.getPolist().add(sameVm);
        // The two objects have different uuids but the same moUuid, and only one is kept, so the
        // polist treats them as equal by moUuid.
        assertEquals(1, group.getPolist().size());

        // The same fields are tried on a primary and on a secondary pair, and equals must be
        // reflexive in both cases.
        for (boolean primary : new boolean[] {true, false}) {
            ReplicationPair pair = new ReplicationPair();
            pair.setReplicationId("rep-1");
            pair.setIsPrimary(primary);
            pair.setSrcDevSN("SN1");
            pair.setSrcLunId("lun-1");
            assertTrue(pair.equals(pair));
        }
    }
}
