/*
 * Puts three protection groups into database lego, runs one quota tool from the installed tree and
 * compares the CSV it writes with the expected lines. The quota helper inserts the rows, runs the
 * tool, and then deletes both the rows and the CSV even on failure, so each test starts from the
 * same state.
 */
package com.huawei.lego.install;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

/**
 * CsdrQuota and CshaQuota, started from the installed tree as their user starts them, on protection groups that the
 * test puts in database lego: two CSDR groups of one project (volumes of 10, 20 and 5, one not counted) and one CSHA
 * group (one volume of 40, listed twice).
 */
@ExtendWith(LegoServer.Resolver.class)
class QuotaIT {
    /**
     * Template type 21 marks q-pg1 and q-pg2, and type 25 marks q-pg3. The ids carry p: and r:
     * prefixes, which the expected CSV shows without them.
     */
    private static final String GROUPS =
        "insert into ti_policytemplate (PTID, TYPE) values ('q-dr', '21'), ('q-ha', '25');"
        + "insert into ti_protectgroup (PGID, PTID) values ('q-pg1', 'q-dr'), ('q-pg2', 'q-dr'), ('q-pg3', 'q-ha');"
        + "insert into ti_drp_r_pg (PLANID, PGID) values ('q-plan', 'q-pg1'), ('q-plan', 'q-pg2'), ('q-plan', 'q-pg3');"
        + "insert into ti_protectgroup_prop (PGID, PROPNAME, PROPVALUE) values ('q-pg1', 'projectId', 'p:proj-a'),"
        + " ('q-pg1', 'regionId', 'r:reg.1'), ('q-pg1', 'drProjectId', 'p:dr-a'), ('q-pg1', 'drRegionId', 'r:reg.2'),"
        + " ('q-pg2', 'projectId', 'p:proj-a'), ('q-pg2', 'regionId', 'r:reg.1'), ('q-pg2', 'drProjectId', 'p:dr-a'),"
        + " ('q-pg2', 'drRegionId', 'r:reg.2'), ('q-pg3', 'projectId', 'p:proj-b'), ('q-pg3', 'regionId', 'r:reg.3');"
        + "insert into ti_protectobject (POID, PGID) values ('q-po1', 'q-pg1'), ('q-po2', 'q-pg2'), ('q-po3', 'q-pg3');"
        + "insert into ti_po_prop (POID, PROPNAME, PROPVALUE) values ('q-po1', 'replicationInfo', '{\"pairInfos\":["
        + "{\"volumeId\":\"v:1\",\"volumeStatus\":\"PROTECTED\",\"size\":\"10\"},"
        + "{\"volumeId\":\"v:2\",\"volumeStatus\":\"PROTECTED\",\"size\":\"20\"},"
        + "{\"volumeId\":\"v:3\",\"volumeStatus\":\"ERROR\",\"size\":\"7\"}]}'),"
        + " ('q-po2', 'replicationInfo', '{\"pairInfos\":["
        + "{\"volumeId\":\"v:4\",\"volumeStatus\":\"REMOVED\",\"size\":\"5\"}]}'),"
        + " ('q-po3', 'replicationInfo', '{\"pairInfos\":["
        + "{\"volumeId\":\"v:5\",\"volumeStatus\":\"PROTECTED\",\"size\":\"40\"},"
        + "{\"volumeId\":\"v:5\",\"volumeStatus\":\"PROTECTED\",\"size\":\"40\"}]}')";

    /**
     * Deletes in the reverse order of the inserts, touching only rows whose ids start with q-.
     */
    private static final String DROP_GROUPS = "delete from ti_po_prop where POID like 'q-%';"
        + "delete from ti_protectobject where POID like 'q-%'; delete from ti_protectgroup_prop where PGID like 'q-%';"
        + "delete from ti_drp_r_pg where PGID like 'q-%'; delete from ti_protectgroup where PGID like 'q-%';"
        + "delete from ti_policytemplate where PTID like 'q-%'";

    @Test
    void csdrQuotaCountsBothSitesOfTheProject(LegoServer server) throws Exception {
        // The CSDR size of 35 is 10 + 20 from q-po1 plus 5 from q-po2: the ERROR volume of 7 is
        // left out while the REMOVED one counts. That gives 3 volumes over 2 groups, written once
        // for the project's own site and once for its DR site.
        assertEquals(List.of("projectId,regionId,resource,used", "proj-a,reg.1,csdr.vol.num,3.0",
            "proj-a,reg.1,csdr.vol.size,35.0", "proj-a,reg.1,csdr.instance.num,2.0", "dr-a,reg.2,csdr.vol.num,3.0",
            "dr-a,reg.2,csdr.vol.size,35.0", "dr-a,reg.2,csdr.instance.num,2.0"),
            quota(server, "com.huawei.quota.CsdrQuota", "csdr_quota.csv"));
    }

    @Test
    void cshaQuotaWritesAFilePerRegion(LegoServer server) throws Exception {
        // Volume v:5 appears twice but counts once, so there is 1 volume of 40. Region reg.3 gives
        // the file name quotas_reg_3_csha.csv.
        assertEquals(List.of("project_id,az_id,user_id,service_id,resource,used,target_id",
            "proj-b,,,csha,csha.vol.num,1.0,", "proj-b,,,csha,csha.vol.size,40.0,",
            "proj-b,,,csha,csha.instance.num,1.0,"),
            quota(server, "com.huawei.quota.CshaQuota", "quotas_reg_3_csha.csv"));
    }

    /**
     * Runs the tool on the test's protection groups and returns the lines of the file it wrote.
     */
    private static List<String> quota(LegoServer server, String main, String file) throws Exception {
        // installed() makes sure a server exists before the CSV path is taken; the path is in the
        // bin directory, where the tool runs and writes.
        Path csv = server.installed().bin().resolve(file);
        try (Connection db = server.db("lego"); Statement sql = db.createStatement()) {
            sql.executeUpdate(GROUPS);
            try {
                assertEquals(0, server.run(server.bin(), main));
                return Files.readAllLines(csv);
            } finally {
                // Cleanup runs even when the tool fails, so the next test can insert the same ids
                // again.
                sql.executeUpdate(DROP_GROUPS);
                Files.deleteIfExists(csv);
            }
        }
    }
}
