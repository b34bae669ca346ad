/*
 * Integration tests for merging data between two servers and for restoring config-data backups,
 * with each tool started from Runtime/bin. A SecondServer is installed once for the class and
 * closed afterwards. The merge test seeds rows on the run's server, exports them to
 * dataExport.conf in its bin folder, and merges that file into the second server, checking renames
 * and new ids. The backup tests use only the second server: they back up, change data or keys,
 * restore, and check marker rows and the active key. Each test also checks the database tools'
 * logged command lines for a password option.
 */
package com.huawei.lego.cli.update;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.lego.install.InstalledRun;
import com.huawei.lego.install.LegoServer;

import org.dom4j.io.SAXReader;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Map;

/**
 * The data merge between two servers, and the config-data backups restored, as their user starts them from
 * Runtime/bin: the run's server exports, a second server merges, backs up and restores.
 */
@ExtendWith(LegoServer.Resolver.class)
class ConfigDataIT {
    private static final String MERGE = "com.huawei.lego.cli.update.DoubleRDDataMerge";

    private static final String RESTORE = "com.huawei.ism.drm.configbackup.GaussDBrestoreImpl";

    /**
     * Installed once in BeforeAll and shared by all tests, so changes to its database and keys
     * stay visible from one test to the next.
     */
    private static SecondServer other;

    @BeforeAll
    static void installSecondServer() throws Exception {
        other = new SecondServer();
    }

    @AfterAll
    static void removeSecondServer() throws Exception {
        // If the install in BeforeAll threw, other is still null and there is nothing to close.
        if (null != other) {
            other.close();
        }
    }

    @Test
    void exportedRowsAreMergedRenamedAndRenumbered(LegoServer server) throws Exception {
        Path logs = Files.createDirectories(other.root.resolve("logs-merge"));
        try (Connection db = server.installed().db("lego"); Statement sql = db.createStatement()) {
            // Users are inserted only where the name is not already present. The protect group's
            // description names uuid-a, SN-A and site-a, which the merge is expected to rewrite.
            sql.executeUpdate("insert into t_user (USER_ID, USER_NAME) select * from (values (102, 'SyncAdmin'),"
                + " (103, 'op1'), (106, 'op2')) v (i, n) where n not in (select USER_NAME from t_user);"
                + " insert into t_managedobject (MOID, UUID) values (101, 'uuid-a');"
                + " insert into ti_fusionsphereopenstack values (101);"
                + " insert into ti_dr_resource values ('site-a', 'DrFusionSphereOpenStack', 'SN-A');"
                + " insert into ti_protectgroup values ('m-pg1', 'pg1', 'uuid-a:az1 SN-A site-a', 'pt', 0);"
                + " insert into ti_drmtask values (101), (102); insert into t_user_acl values (1, 103), (5, 1)");
            try {
                InstalledRun.run(server, server.bin(), Map.of("GAUSSDB_LOG_DIR", logs.toString()), 0, MERGE,
                    "export");
            } finally {
                // Runs even if the export fails, so the seeded rows never stay on the run's
                // server.
                sql.executeUpdate("delete from t_user where USER_ID in (102, 103, 106);"
                    + " delete from t_managedobject where MOID = 101;"
                    + " delete from ti_fusionsphereopenstack where MO_ID = 101; delete from ti_dr_resource where"
                    + " SITEID = 'site-a'; delete from ti_protectgroup where PGID = 'm-pg1'; delete from ti_drmtask"
                    + " where TASKID in (101, 102); delete from t_user_acl where ACL_ID in (1, 5)");
            }
        }
        try (Connection db = other.db("lego"); Statement sql = db.createStatement()) {
            // The second server already has admin, SyncAdmin and op1 at ids 101 to 103, so the
            // imported op1 and pg1 collide with local rows.
            sql.executeUpdate("insert into t_user (USER_ID, USER_NAME) values (101, 'admin'), (102, 'SyncAdmin'),"
                + " (103, 'op1'); insert into t_managedobject (MOID, UUID) values (201, 'uuid-b');"
                + " insert into ti_fusionsphereopenstack values (201);"
                + " insert into ti_dr_resource values ('site-b', 'DrFusionSphereOpenStack', 'SN-B');"
                + " insert into ti_protectgroup values ('b-pg1', 'pg1', '', 'pt', 0); insert into ti_drmtask values (101)");
            other.run(other.bin(), 0, Map.of("GAUSSDB_LOG_DIR", logs.toString()), MERGE, "merge",
                server.bin().resolve("dataExport.conf").toString());
            // Inserted without an id, to see where the id sequence stands after the merge.
            sql.executeUpdate("insert into t_user (USER_NAME) values ('after')");
            ResultSet rows = sql.executeQuery("select (select PGNAME || ' ' || PGDESC from ti_protectgroup where"
                + " PGID = 'm-pg1'), (select USER_ID from t_user where USER_NAME = 'op1_dr'),"
                + " (select count(*) from ti_drmtask where TASKID in (101, 102, 103)),"
                + " (select USER_ID from t_user where USER_NAME = 'after'),"
                + " (select string_agg(ACL_ID || ':' || USER_ID, ',') from t_user_acl)");
            rows.next();
            // The colliding protect group is renamed pg1_dr, and its description now names the
            // local uuid-b, SN-B and site-b.
            assertEquals("pg1_dr uuid-b:az1 SN-B site-b", rows.getString(1));
            // The colliding op1 becomes op1_dr and is given id 104, the next after local max 103.
            assertEquals(104, rows.getInt(2));
            // Local task 101 and imported tasks 101 and 102 make three rows in 101 to 103, so the
            // colliding import was kept under another id.
            assertEquals(3, rows.getInt(3));
            // The next generated user id is 108, past the ids the merge used.
            assertEquals(108, rows.getInt(4));
            // ACL 1 now follows op1 to its new id 104, and no entry for user 1 is left in the
            // merged table.
            assertEquals("1:104", rows.getString(5));
        }
        assertNoPasswordOnCommandLines(logs, "gs_dump");
        assertNoPasswordOnCommandLines(logs, "gsql");
    }

    @Test
    void dbToolBackupIsRestoredWithItsMasterKeys() throws Exception {
        Path zip = other.root.resolve("backup/db.zip");
        Path logs = Files.createDirectories(other.root.resolve("logs-db"));
        // The marker row exists during the backup and is deleted afterwards, so it only comes back
        // if the restore works.
        update("insert into ti_protectgroup (PGID) values ('bk-db')");
        other.run(other.bin(), 0, Map.of("GAUSSDB_LOG_DIR", logs.toString()), "com.huawei.dbtool.DBTool", "backup",
            zip.toString());
        update("delete from ti_protectgroup where PGID = 'bk-db'");
        String key = activeKey();
        // updateKey switches the active key, so the backup now holds keys that differ from the
        // current ones.
        other.run(other.bin(), 0, Map.of(), "com.huawei.lego.common.cmd.ImportConfig", "updateKey");
        assertNotEquals(key, activeKey());
        // The HTTPS port is read from the installed record so a listener can take it.
        int https = Integer.parseInt(new SAXReader().read(other.home.resolve("RDInstalled.xml").toFile())
            .valueOf("/install/httpsport"));
        try (ServerSocket web = new ServerSocket(https, 1, InetAddress.getLoopbackAddress())) {
            // While that port is held on loopback, restore exits 0 but reports the server as "in
            // using", and the key stays unchanged.
            assertTrue(other.run(other.bin(), 0, Map.of(), RESTORE, zip.toString()).contains("in using"));
        }
        assertNotEquals(key, activeKey());
        other.run(other.bin(), 0, Map.of("GAUSSDB_LOG_DIR", logs.toString()), RESTORE, zip.toString());
        // Once the port is free, restore brings back both the earlier key and the marker row.
        assertEquals(key, activeKey());
        assertEquals(1, count("bk-db"));
        assertNoPasswordOnCommandLines(logs, "gs_dump");
        assertNoPasswordOnCommandLines(logs, "gsql");
    }

    @Test
    void configDataBackupIsRestoredWithThePasswordTypedOnTheConsole() throws Exception {
        Path zip = other.root.resolve("backup/config.zip");
        update("insert into ti_protectgroup (PGID) values ('bk-cfg')");
        Path logs = Files.createDirectories(other.root.resolve("logs-cfg"));
        other.run(other.bin(), 0, Map.of("GAUSSDB_LOG_DIR", logs.toString()),
            "com.huawei.lego.cli.update.ConfigDataBackup", "Bk@pass123", zip.toString());
        assertNoPasswordOnCommandLines(logs, "gs_dump");
        update("delete from ti_protectgroup where PGID = 'bk-cfg'");
        other.run(other.bin(), 0, Map.of(), RESTORE, zip.toString());
        // Restore without the password still exits 0 but does not bring the row back.
        assertEquals(0, count("bk-cfg"));
        // With the password typed on the console and "TRUE" as the last argument, restore succeeds
        // and the row returns.
        assertTrue(other.console("Bk@pass123", RESTORE, zip.toString(), "TRUE").contains("Restore successfully"));
        assertEquals(1, count("bk-cfg"));
    }

    /**
     * The GaussDB stand-in logged its calls (their command lines, password hidden) in the folder, and none has a
     * password option: the tools hand the password over in the environment (PGPASSWORD), out of the process list.
     */
    private static void assertNoPasswordOnCommandLines(Path logs, String tool) throws Exception {
        String calls = Files.readString(logs.resolve(tool + ".log"));
        assertTrue(calls.contains(tool + " ") && !calls.contains(" -W"), calls);
    }

    private static String activeKey() throws Exception {
        // SecurityTool encrypts "x", and its output carries a marker of the key in use.
        String cipher = other.run(other.bin(), 0, Map.of("ENV_PWD", "x"), "com.huawei.dbtool.SecurityTool", "enc_pass",
            "x");
        // (?s) lets .* span line breaks, so everything around the first dot-delimited match is
        // dropped; if nothing matches, the whole output is returned unchanged.
        return cipher.replaceAll("(?s).*(AAAAAg\\.\\d+)\\..*", "$1");
    }

    private static void update(String statement) throws Exception {
        try (Connection db = other.db("lego"); Statement sql = db.createStatement()) {
            sql.executeUpdate(statement);
        }
    }

    private static int count(String pgid) throws Exception {
        try (Connection db = other.db("lego"); Statement sql = db.createStatement()) {
            ResultSet rows = sql.executeQuery("select count(*) from ti_protectgroup where PGID = '" + pgid + "'");
            rows.next();
            return rows.getInt(1);
        }
    }
}
