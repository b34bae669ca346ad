/*
 * Runs install checks and update tools against the shared installed server and asserts on exit
 * codes, database rows or written files. Tests that change the database or a config file undo the
 * change in a finally block, so the other tests of the run see the server as installed. The
 * upgrade package is rebuilt on each use, and the cloud service upgrade starts from a fresh
 * install.
 */
package com.huawei.lego.install;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * The tools that check and update an installed server, started from the package or the installed tree as their user
 * starts them.
 */
@ExtendWith(LegoServer.Resolver.class)
class InstalledServerIT {
    @Test
    void versionCheckAcceptsTheUpgradePackage(LegoServer server) throws Exception {
        String main = "com.huawei.drm.install.common.check.VersionCheck";
        // The check runs with the rebuilt upgrade package pkg2 as its working directory, against
        // the installed tree.
        assertEquals(0, server.installed().run(server.upgradePackage(), main));
    }

    @Test
    void upgradeCheckRefusesWhileAProtectionGroupRuns(LegoServer server) throws Exception {
        String main = "com.huawei.drm.install.common.check.UpgradeCheck";
        assertEquals(0, server.installed().run(server.bin(), main));
        try (Connection db = server.db("lego"); Statement sql = db.createStatement()) {
            // With a row of STATUS 5 in ti_protectgroup, the same check that passed just before
            // must exit 1. The row is deleted whatever the outcome.
            sql.executeUpdate("insert into ti_protectgroup (PGID, STATUS) values ('pg-running', 5)");
            try {
                assertEquals(1, server.run(server.bin(), main));
            } finally {
                sql.executeUpdate("delete from ti_protectgroup where PGID = 'pg-running'");
            }
        }
    }

    @Test
    void upgradeCheckRefusesWhenTheDatabaseCannotBeRead(LegoServer server) throws Exception {
        Path dbConfig = server.installed().bin().resolve("config/system.xml");
        String config = Files.readString(dbConfig);
        // Pointing the tool at port 6451 instead of the cluster's 6432 keeps it from reading the
        // database. The original text is written back afterwards.
        Files.writeString(dbConfig, config.replace("dbport=\"6432\"", "dbport=\"6451\""));
        try {
            assertEquals(1, server.run(server.bin(), "com.huawei.drm.install.common.check.UpgradeCheck"));
        } finally {
            Files.writeString(dbConfig, config);
        }
    }

    @Test
    void cloudServiceUpgradeCreatesItsTablesAndAppliesItsSql(LegoServer server) throws Exception {
        server.fresh();
        try (Connection db = server.db("lego"); Statement sql = db.createStatement()) {
            Path versions = Files.writeString(server.root.resolve("versions.properties"),
                "lego.platform.base.core=1.0.0\nlego.plugin.sample=1.0.0\n");
            String main = "com.huawei.lego.cli.update.CloudServiceUpgrade";
            assertEquals(0, server.run(server.bin(), main, versions.toString()));
            // Only a count of 2 passes: both operation ids must exist. If either table is missing,
            // the to_regclass conditions fail for every row and the count is 0.
            ResultSet rows = sql.executeQuery("select count(*) from t_operations where OPT_ID in (8000400, 9000200)"
                + " and to_regclass('ti_protectgroupreplica') is not null"
                + " and to_regclass('ti_openstackregion') is not null");
            rows.next();
            assertEquals(2, rows.getInt(1));
        }
    }

    @Test
    void bundleListsShowNamesDescriptionsAndVersions(LegoServer server) throws Exception {
        assertEquals(0, server.installed().run(server.pkg, "plugin.common.BuildProductBundlesFile"));
        // Each listed line is a number, a tab, then name, display name and description, each
        // followed by a tab. The platform comes first and the sample plug-in second.
        String line = "lego.platform.base.core\tManagement server platform\tBase platform of the management server\t";
        String listed = Files.readString(server.pkg.resolve("productFile"));
        assertTrue(listed.startsWith("1. \t" + line) && listed.contains("2. \tlego.plugin.sample\t"), listed);
        assertEquals(0, server.run(server.bin(), "plugin.common.GetOriginalBundlesFile",
            server.home.resolve("RDInstalled.xml").toString()));
        String installed = Files.readString(server.bin().resolve("originalProductFile"));
        assertTrue(installed.startsWith("1. \t" + line) && installed.contains("2. \tlego.plugin.sample\t"), installed);
    }
}
