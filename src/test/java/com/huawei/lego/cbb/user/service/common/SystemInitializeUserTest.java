/*
 * Boots SystemInitializeUser in a Spring context over an in-memory user store, with a temporary
 * account.properties holding encrypted default passwords for the admin and sync users. Refreshing
 * the context must create an admin user hashed from the configured password, a login policy, and a
 * sync-password change flag of "false". After the sync user's hash is replaced, a started-status
 * event handed straight to the bean must turn that flag to "true" without adding users. The config
 * file and its directory are removed in finally.
 */
package com.huawei.lego.cbb.user.service.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.ToolRun;
import com.huawei.lego.cbb.user.sdk.hibernate.model.UserInfo;
import com.huawei.lego.core.sdk.base.event.StatusChangedEvent;
import com.huawei.lego.core.sdk.base.model.Status;
import com.huawei.lego.core.sdk.util.KmcCompatible;
import com.huawei.lego.core.sdk.util.LegoBaseConfig;
import com.huawei.lego.core.sdk.util.WccEncryptor;

import examples.UserExample;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.support.GenericApplicationContext;

class SystemInitializeUserTest {

    private static final Path ACCOUNT = Paths.get("conf", "account.properties");

    @BeforeAll
    static void keys(@TempDir Path dir) throws Exception {
        // Runs before the test writes encrypted values with WccEncryptor.
        ToolRun.useKeys(ToolRun.keyDir(dir));
    }

    @Test
    void bootCreatesSystemUsersAndFlagsChangedSyncPassword() throws Exception {
        UserExample.UserStore users = new UserExample.UserStore();
        Files.createDirectories(ACCOUNT.getParent());
        // Values are stored encrypted, as start-up reads them.
        Files.write(ACCOUNT, List.of("sys.default.userPwd=" + WccEncryptor.encrypt("Admin@123"),
            "sys.default.syncUserPwd=" + WccEncryptor.encrypt("Sync@123")));
        try (GenericApplicationContext ctx = new GenericApplicationContext()) {
            // The property value makes Spring call the bean's userService setter with this store.
            ctx.registerBean(SystemInitializeUser.class, bd -> bd.getPropertyValues().add("userService", users));
            // Refresh instantiates the singleton bean, so initialisation has run before the
            // assertions below.
            ctx.refresh();

            UserInfo admin = users.getUserInfoByName("admin", false);
            assertTrue(admin.isAdmin());
            assertTrue(KmcCompatible.isDataSame("Admin@123", admin.getUserPwdSalt(), admin.getUserPwd()));
            assertNotNull(users.getLoginPolicy());
            assertEquals("false", LegoBaseConfig.getInstance().getKeyValue("sys.default.syncUserPwd.ischanged", null));

            UserInfo sync = users.getUserInfoByName("SyncAdmin", false);
            // Same salt but a different password, so the stored hash no longer matches the
            // configured Sync@123.
            sync.setUserPwd(KmcCompatible.hashData("Other@123", sync.getUserPwdSalt()));
            // The event is passed to the bean directly rather than published through the context.
            ctx.getBean(SystemInitializeUser.class).onStatusChangedEvent(new StatusChangedEvent(Status.STATUS_STARTED, this));
            assertEquals("true", LegoBaseConfig.getInstance().getKeyValue("sys.default.syncUserPwd.ischanged", null));
            // Still admin and SyncAdmin only: the event adds no user.
            assertEquals(2, users.users.size());
        } finally {
            // try-with-resources closes the context before this finally runs.
            Files.delete(ACCOUNT);
            Files.delete(ACCOUNT.getParent());
        }
    }
}
