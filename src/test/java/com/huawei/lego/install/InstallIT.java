/*
 * Installs the server package through the AutoDeploy command line and verifies the result on disk
 * and in the database. JUnit supplies a LegoServer through its Resolver; run() starts MAIN from
 * the package with the given arguments and returns its exit code. The second test calls
 * installed() first because its checks run against the installed database.
 */
package com.huawei.lego.install;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFilePermissions;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.jar.JarFile;

/**
 * AutoDeploy, started from the package as its user starts it: the install and its database checks.
 */
@ExtendWith(LegoServer.Resolver.class)
class InstallIT {
    private static final String MAIN = "com.huawei.lego.cli.install.autodeploy.AutoDeploy";

    @Test
    void installsTheServerWithItsDatabase(LegoServer server) throws Exception {
        // the DB control script first writes more to its error stream than a pipe holds, and fails when that blocks
        Path script = server.pkg.resolve("Plug-In/DataBase/Script/gaussdb.sh");
        // The real script is moved aside so the wrapper written in its place can run it afterwards
        // with the same arguments.
        Files.move(script, script.resolveSibling("gaussdb.real.sh"));
        // printf writes 200000 zero digits to stderr; if the reader does not drain them within 20
        // seconds, timeout fails the command and the wrapper prints 1 and exits 1 instead of
        // running the real script.
        Files.writeString(script, "#!/bin/bash\ntimeout 20 printf %0200000d 0 >&2 || { echo 1; exit 1; }\n"
            + "exec \"$(dirname \"$0\")/gaussdb.real.sh\" \"$@\"\n");
        Files.setPosixFilePermissions(script, PosixFilePermissions.fromString("rwxr-xr-x"));
        try {
            server.fresh();
        } finally {
            // Restored even when the install fails, replacing the wrapper so later runs use the
            // real script.
            Files.move(script.resolveSibling("gaussdb.real.sh"), script, StandardCopyOption.REPLACE_EXISTING);
        }
        String record = Files.readString(server.home.resolve("RDInstalled.xml"));
        assertTrue(record.contains("id=\"lego.platform.base.core\" version=\"1.0.0\""), record);
        assertTrue(record.contains("id=\"lego.plugin.sample\""), record);
        // The database settings are checked inside the packaged config jar rather than as a loose
        // file.
        Path jar = server.inst.resolve("Runtime/LegoRuntime/bundles/lego-core-config.jar");
        try (JarFile file = new JarFile(jar.toFile())) {
            String settings = new String(file.getInputStream(file.getEntry("lego.properties")).readAllBytes());
            assertTrue(settings.contains("hibernate.connection.url=jdbc:postgresql://127.0.0.1:6432/lego"), settings);
        }
        assertTrue(Files.isRegularFile(server.bin().resolve("config/config.xml")));
        // After install, operation 9000100 must be linked to a role named administrator.
        try (Connection db = server.db("lego"); ResultSet rows = db.createStatement().executeQuery("select r.ROLE_NAME"
            + " from t_role r, t_operation_r_role o where r.ROLE_ID = o.ROLE_ID and o.OPT_ID = 9000100")) {
            assertTrue(rows.next());
            assertEquals("administrator", rows.getString(1));
        }
    }

    @Test
    void checksTheDatabaseAccountAndDatabase(LegoServer server) throws Exception {
        server.installed();
        // Arguments are the DBA password, the check name and the manager password; a wrong DBA
        // password must give exit code 1.
        assertEquals(0, server.run(server.pkg, MAIN, LegoServer.DBA_PWD, "isdbvalid", LegoServer.MGR_PWD));
        assertEquals(1, server.run(server.pkg, MAIN, "Wrong@1234", "isdbvalid", LegoServer.MGR_PWD));
        assertEquals(0, server.run(server.pkg, MAIN, LegoServer.DBA_PWD, "islegoDb", LegoServer.MGR_PWD));
    }
}
