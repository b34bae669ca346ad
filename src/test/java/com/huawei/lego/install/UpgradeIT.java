/*
 * Runs the AutoUpdate command line from the upgrade package against a freshly installed server.
 * One test runs only the BackUp step and then undoes it by hand. One runs the full upgrade and
 * checks version, files and database. One alters the package's NodeAgent key store before
 * upgrading to see that all its certificates are exported.
 */
package com.huawei.lego.install;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.sql.Connection;
import java.sql.ResultSet;

/**
 * AutoUpdate, started from the upgrade package made from the build's package as the README says.
 */
@ExtendWith(LegoServer.Resolver.class)
class UpgradeIT {
    private static final String MAIN = "com.huawei.lego.cli.update.AutoUpdate";

    @Test
    void backUpRenamesTheRuntimeAndCopiesTheRecord(LegoServer server) throws Exception {
        server.fresh();
        // With the single argument BackUp only the backup step runs, so the renamed Runtime is
        // left behind for the checks below.
        assertEquals(0, server.run(server.upgradePackage(), MAIN, "BackUp"));
        Path backup = server.inst.resolve("Runtime@tmp");
        assertTrue(Files.isDirectory(backup));
        assertFalse(Files.exists(server.inst.resolve("Runtime")));
        // Deleting the record copy and moving Runtime back undoes the backup, leaving the install
        // as fresh() made it.
        Files.delete(server.home.resolve("RDInstalled.xml@tmp"));
        Files.move(backup, server.inst.resolve("Runtime"));
    }

    @Test
    void upgradesTheInstalledServerToTheHigherVersion(LegoServer server) throws Exception {
        server.fresh();
        assertEquals(0, server.run(server.upgradePackage(), MAIN, LegoServer.DBA_PWD, LegoServer.MGR_PWD));
        String record = Files.readString(server.home.resolve("RDInstalled.xml"));
        // The install records 1.0.0 for this id, so 1.0.1 shows the upgrade rewrote the record.
        assertTrue(record.contains("id=\"lego.platform.base.core\" version=\"1.0.1\""), record);
        assertEquals("version=ManagementServer V200R001C10SPC100",
            Files.readString(server.inst.resolve("Runtime/LegoRuntime/conf/legoDeploy.conf")).trim());
        // A successful upgrade must remove the Runtime@tmp backup.
        assertFalse(Files.exists(server.inst.resolve("Runtime@tmp")));
        assertTrue(Files.exists(server.bin().resolve("script/lego.plugin.sample/uninstall.sh")));
        // to_regclass yields null for a missing table, so the count is 1 only if operation 8000400
        // exists and the ti_protectgroupreplica table was created; if either is missing it is 0.
        try (Connection db = server.db("lego"); ResultSet rows = db.createStatement().executeQuery(
            "select count(*) from t_operations where OPT_ID = 8000400"
                + " and to_regclass('ti_protectgroupreplica') is not null")) {
            rows.next();
            assertEquals(1, rows.getInt(1));
        }
    }

    @Test
    void upgradeExportsEveryCertificateOfTheNodeAgentKeyStore(LegoServer server) throws Exception {
        server.fresh();
        Path pkg2 = server.upgradePackage();
        // Both key stores in the package open with this password, and the agent store is written
        // back with it.
        char[] pwd = "changeit".toCharArray();
        KeyStore bcm = KeyStore.getInstance("JKS");
        try (InputStream in = Files.newInputStream(pkg2.resolve("Runtime/LegoRuntime/certs/bcm.keystore"))) {
            bcm.load(in, pwd);
        }
        Path agentStore = pkg2.resolve("Runtime/NodeAgent/certs/nodeagent.keystore");
        KeyStore agent = KeyStore.getInstance("JKS");
        try (InputStream in = Files.newInputStream(agentStore)) {
            agent.load(in, pwd);
        }
        // The bcm root CA is added to the agent store under a new alias, and the store is saved
        // into the package before the upgrade reads it.
        agent.setCertificateEntry("extraca", bcm.getCertificate("bcmrootca"));
        try (OutputStream out = Files.newOutputStream(agentStore)) {
            agent.store(out, pwd);
        }
        assertEquals(0, server.run(pkg2, MAIN, LegoServer.DBA_PWD, LegoServer.MGR_PWD));
        try (InputStream in = Files.newInputStream(
            server.inst.resolve("Runtime/LegoRuntime/certs/components/NodeAgent.cert"))) {
            // Two certificates are expected, counting the added extraca entry, so an export that
            // kept only one store entry would fail here.
            assertEquals(2, CertificateFactory.getInstance("X.509").generateCertificates(in).size());
        }
    }
}
