/*
 * Integration tests that run patch install and rollback against an installed server supplied by
 * LegoServer.Resolver. patchPackage uses a shell script to copy parts of the package the server
 * was installed from, then writes patch.xml, which replaces web.xml, adds a properties file and
 * runs SQL that inserts one marker row. rows() counts that row, so 1 means the patch is installed
 * and 0 means it is rolled back. Install rewrites RDInstalled.xml, so each test that installs
 * saves that file first and writes it back in finally.
 */
package com.huawei.lego.cli.climain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.ToolRun;
import com.huawei.lego.install.InstalledRun;
import com.huawei.lego.install.LegoServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * A patch package made from the package the server was installed from, as the README says: CliMain clipatch
 * getpatchinfo and install started from it, then PatchRollBack from the installed tree's Runtime/bin.
 */
@ExtendWith(LegoServer.Resolver.class)
class PatchIT {
    private static final String CLI = "com.huawei.lego.cli.climain.CliMain";

    private static final String ROLLBACK = "com.huawei.lego.cli.patch.rollback.PatchRollBack";

    /**
     * The marker row that rows() counts; installing the patch adds it, and rolling back must
     * remove it.
     */
    private static final String SQL = "insert into t_operations (opt_id, serial_number) values (8000900, '8000-900');";

    @Test
    void patchIsInstalledAndRolledBack(LegoServer server) throws Exception {
        Path patch = patchPackage(server.installed(), "web.xml");
        // The version record is saved here because install rewrites it, and finally restores it
        // for the next test.
        Path record = server.home.resolve("RDInstalled.xml");
        String installed = Files.readString(record);
        Path web = server.inst.resolve("Runtime/Tomcat6/webapps/lego/WEB-INF/web.xml");
        String oldWeb = Files.readString(web);
        Path added = server.inst.resolve("Runtime/LegoRuntime/conf/sph001.properties");
        try {
            assertEquals(0, server.run(patch, CLI, "clipatch", "getpatchinfo"));
            // getpatchinfo writes patchInfoTmp into the patch directory, whose last entry reports
            // SPH001 as Inactive before install.
            assertTrue(Files.readString(patch.resolve("patchInfoTmp")).endsWith("SPH001\tInactive"));
            assertEquals(0, server.run(patch, CLI, "clipatch", "install"));
            // The installed web.xml must equal the patch's copy, which is the original with an
            // SPH001 comment added.
            assertEquals(Files.readString(patch.resolve("files/web.xml")), Files.readString(web));
            assertEquals("fix=SPH001\n", Files.readString(added));
            // The record takes its version from the SQL script's name prefix, which is 1.0.2 here.
            assertTrue(Files.readString(record).contains("id=\"lego.platform.base.core\" version=\"1.0.2\""));
            assertEquals(1, rows(server));
            Path logs = Files.createDirectories(server.root.resolve("logs-rollback"));
            // Rollback runs from the installed tree's Runtime/bin with the cluster config and a
            // log folder for the database tools, and exit code 0 is expected.
            InstalledRun.run(server, server.bin(), Map.of("GAUSSDB_CLUSTER_CONF", server.root.resolve("cluster.conf")
                .toString(), "GAUSSDB_LOG_DIR", logs.toString()), 0, ROLLBACK);
            assertEquals(oldWeb, Files.readString(web));
            assertFalse(Files.exists(added));
            assertEquals(0, rows(server));
            // the database was loaded back by gsql, whose command line (logged by the stand-in) holds no password
            String calls = Files.readString(logs.resolve("gsql.log"));
            assertTrue(calls.contains("gsql ") && !calls.contains(" -W"), calls);
            // A second rollback, with nothing left to roll back, exits with 1.
            assertEquals(1, server.run(server.bin(), ROLLBACK));
        } finally {
            Files.writeString(record, installed);
        }
    }

    @Test
    void rollBackStoppedByASessionOnTheDatabaseLeavesNoDecryptedDump(LegoServer server) throws Exception {
        Path patch = patchPackage(server.installed(), "web.xml");
        Path record = server.home.resolve("RDInstalled.xml");
        String installed = Files.readString(record);
        try {
            assertEquals(0, server.run(patch, CLI, "clipatch", "install"));
            try (Connection session = server.db("lego")) {
                // An open database session makes the rollback stop with exit code 1.
                assertEquals(1, server.run(server.bin(), ROLLBACK));
            }
            try (Stream<Path> files = Files.walk(server.inst.resolve("Runtime/patch"))) {
                // Path.endsWith matches whole name elements, so this looks for any file or folder
                // named exactly dataTmp left after the failed rollback.
                assertEquals(List.of(), files.filter(file -> file.endsWith("dataTmp")).toList());
            }
            // Once the session is closed, a retry succeeds and removes the marker row.
            assertEquals(0, server.run(server.bin(), ROLLBACK));
            assertEquals(0, rows(server));
        } finally {
            Files.writeString(record, installed);
        }
    }

    @Test
    void patchScriptsRunInVersionOrderAndTheRecordTakesTheHighest(LegoServer server) throws Exception {
        Path patch = patchPackage(server.installed(), "web.xml");
        // This script updates the row that the 1.0.2 script inserts, so it only finds that row if
        // the scripts run in numeric version order: 1.0.10 is higher than 1.0.2, although it sorts
        // lower as text.
        Files.writeString(patch.resolve("files/1.0.10_platform_sph001.sql"),
            "update t_operations set serial_number = '8000-910' where opt_id = 8000900;\n");
        Path xml = patch.resolve("patch.xml");
        // A second install entry is added inside the existing sqlfile element, just before its
        // closing tag.
        Files.writeString(xml, Files.readString(xml).replace("</sqlfile>",
            "<install file=\"1.0.10_platform_sph001.sql\" dbName=\"lego\"/></sqlfile>"));
        Path record = server.home.resolve("RDInstalled.xml");
        String installed = Files.readString(record);
        try {
            assertEquals(0, server.run(patch, CLI, "clipatch", "install"));
            // The record holds the highest script version, 1.0.10, and not the one listed first.
            assertTrue(Files.readString(record).contains("id=\"lego.platform.base.core\" version=\"1.0.10\""));
            try (Connection db = server.db("lego"); ResultSet rows = db.createStatement().executeQuery(
                "select serial_number from t_operations where opt_id = 8000900")) {
                assertTrue(rows.next());
                // The value '8000-910' shows that the 1.0.10 update ran after the 1.0.2 insert.
                assertEquals("8000-910", rows.getString(1));
            }
            // Rolls the patch back so the marker row does not remain for other tests.
            assertEquals(0, server.run(server.bin(), ROLLBACK));
        } finally {
            Files.writeString(record, installed);
        }
    }

    @Test
    void patchWithoutItsFilesIsRefused(LegoServer server) throws Exception {
        // The replacefile entry names missing.xml, which the package does not contain.
        Path patch = patchPackage(server.installed(), "missing.xml");
        Path web = server.inst.resolve("Runtime/Tomcat6/webapps/lego/WEB-INF/web.xml");
        String oldWeb = Files.readString(web);
        // Install exits with 255 and reports the missing source, and the checks below show that
        // nothing was applied: web.xml is unchanged and no row was added.
        String out = InstalledRun.run(server, patch, patch, Map.of(), 255, CLI, "clipatch", "install");
        assertTrue(out.contains("missing.xml is missing"), out);
        assertEquals(oldWeb, Files.readString(web));
        assertEquals(0, rows(server));
        Files.delete(patch.resolve("patch.xml"));
        // Without patch.xml, getpatchinfo exits with 255 and writes no patchInfoTmp.
        assertEquals(255, server.run(patch, CLI, "clipatch", "getpatchinfo"));
        assertFalse(Files.exists(patch.resolve("patchInfoTmp")));
    }

    private static int rows(LegoServer server) throws Exception {
        try (Connection db = server.db("lego"); ResultSet rows = db.createStatement().executeQuery(
            "select count(*) from t_operations where opt_id = 8000900")) {
            rows.next();
            return rows.getInt(1);
        }
    }

    /**
     * Lays out root/patch: lib, config and Runtime/LegoRuntime/conf of the installed package, the record, patch
     * version SPH001 for the installed version, replacing web.xml with the file named src, adding sph001.properties
     * and running one platform SQL.
     */
    private static Path patchPackage(LegoServer server, String src) throws Exception {
        // Every test reuses root/patch; the script's rm -rf clears it first, so files such as
        // patchInfoTmp from an earlier test do not remain.
        Path patch = server.root.resolve("patch");
        // The arguments are $1 patch dir, $2 server home, $3 installed conf dir, $4 installed
        // web.xml and $5 SQL text. The sed step sets the patch target to the version read from
        // legoDeploy.conf, so the patch matches the installed version.
        String script = "rm -rf \"$1\" && mkdir -p \"$1/Runtime/LegoRuntime\" \"$1/files\" && cp -a lib config \"$1\""
            + " && cp -a Runtime/LegoRuntime/conf \"$1/Runtime/LegoRuntime\""
            + " && cp \"$2/RDInstalled.xml\" \"$1\" && v=$(sed -n 's/^version=//p' \"$3/legoDeploy.conf\")"
            + " && sed -i \"s|<patch target=\\\"[^\\\"]*\\\"|<patch target=\\\"$v\\\"|\""
            + " \"$1/config/conf/update_support.xml\""
            + " && sed 's|</web-app>|<!-- SPH001 --></web-app>|' \"$4\" >\"$1/files/web.xml\""
            + " && echo fix=SPH001 >\"$1/files/sph001.properties\""
            + " && echo \"$5\" >\"$1/files/1.0.2_platform_sph001.sql\"";
        // The script runs in the package directory, so the relative lib, config and Runtime paths
        // point into the package; the "sh" after the script becomes $0.
        Process process = ToolRun.launch(server.pkg, Map.of(), List.of("sh", "-c", script, "sh", patch.toString(),
            server.home.toString(), server.inst.resolve("Runtime/LegoRuntime/conf").toString(),
            server.inst.resolve("Runtime/Tomcat6/webapps/lego/WEB-INF/web.xml").toString(), SQL));
        String out = ToolRun.output(process, PatchIT.class);
        // The script's output serves as the failure message.
        assertEquals(0, process.exitValue(), out);
        // The patch description: a version name, one file replaced from src, one file added and
        // one SQL script for the lego database.
        Files.writeString(patch.resolve("patch.xml"), "<files>\n"
            + "    <patchversion>ManagementServer V200R001C10SPH001</patchversion>\n"
            + "    <replacefile><file srcName=\"" + src + "\" distName=\"web.xml\""
            + " path=\"Runtime/Tomcat6/webapps/lego/WEB-INF/\"/></replacefile>\n"
            + "    <addfile><file srcName=\"sph001.properties\" distName=\"sph001.properties\""
            + " path=\"Runtime/LegoRuntime/conf/\"/></addfile>\n"
            + "    <sqlfile><install file=\"1.0.2_platform_sph001.sql\" dbName=\"lego\"/></sqlfile>\n"
            + "</files>\n");
        return patch;
    }
}
