/*
 * Runs ChangeAuth change on the installed server through InstalledRun, after inserting a SyncAdmin
 * row into the lego database. A wrong password in ENV_AUTH_PWD must exit with 2 and leave
 * ha.properties as it was. The password matching the row must exit with 0 and store it, encrypted,
 * as alarm.password. The finally block deletes the row and restores the file, so the shared server
 * is left as it was found.
 */
package com.huawei.alarm.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ToolRun;
import com.huawei.lego.install.InstalledRun;
import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;
import com.huawei.lego.core.sdk.util.KmcCompatible;
import com.huawei.lego.install.LegoServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

/**
 * ChangeAuth on the installed server, started from {@code <INSTALL>/Runtime/bin} as its user starts it.
 */
@ExtendWith(LegoServer.Resolver.class)
class ChangeAuthIT {
    private static final String MAIN = "com.huawei.alarm.auth.ChangeAuth";

    @Test
    void changeWritesTheSyncAdminPasswordIntoTheHaSettings(LegoServer server) throws Exception {
        server.installed();
        Path ha = server.inst.resolve("Runtime/ha/local/conf/ha.properties");
        String settings = Files.readString(ha);
        // Each run gets a fresh salt, a UUID with its dashes removed, stored beside the hash made
        // from it.
        String salt = UUID.randomUUID().toString().replace("-", "");
        // the SyncAdmin row that the management server makes on its first start (SystemInitializeUser)
        try (Connection db = server.db("lego"); PreparedStatement sql = db.prepareStatement(
            "insert into t_user (USER_NAME, USER_PWD, USER_PWD_SALT) values ('SyncAdmin', ?, ?)")) {
            sql.setString(1, KmcCompatible.hashData("Sync@5678", salt));
            sql.setString(2, salt);
            sql.executeUpdate();
            try {
                InstalledRun.run(server, server.bin(), Map.of("ENV_AUTH_PWD", "Wrong@5678"), 2, MAIN, "change", "x");
                assertEquals(settings, Files.readString(ha));
                InstalledRun.run(server, server.bin(), Map.of("ENV_AUTH_PWD", "Sync@5678"), 0, MAIN, "change", "x");
                Properties changed = new Properties();
                changed.load(new StringReader(Files.readString(ha)));
                // Decrypting needs the installation's own wcc key store, the one the tool used in
                // its separate process.
                ToolRun.useKeys(server.inst.resolve("Runtime/LegoRuntime/conf/wcc"));
                assertEquals("Sync@5678", KmcInstance.decrypt(changed.getProperty("alarm.password")));
            } finally {
                // The row is deleted on the connection that is still open, before
                // try-with-resources closes it.
                db.createStatement().executeUpdate("delete from t_user where USER_NAME = 'SyncAdmin'");
                Files.writeString(ha, settings);
            }
        }
    }
}
