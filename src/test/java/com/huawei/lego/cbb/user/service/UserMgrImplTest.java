/*
 * Tests the user manager's password changes against an in-memory user store, a temporary
 * account.properties, and a unite-password service proxy published on the management server that
 * records every password handed to it. Before each test, setUp writes the config file and adds
 * admin and SyncAdmin with the same salted hash of Old@pwd1, then builds a fresh manager over that
 * store. tearDown removes the file and its directory. Changing SyncAdmin's password must update
 * its hash, set must-modify, store the encrypted value in config and push it once; changing
 * admin's must push nothing and leave config alone.
 */
package com.huawei.lego.cbb.user.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.ToolRun;
import com.huawei.lego.cbb.user.sdk.hibernate.model.UserInfo;
import com.huawei.lego.cbb.user.sdk.service.IUserMgr;
import com.huawei.lego.comm.unitepassword.IUnitePasswordSyncAdminMgr;
import com.huawei.lego.core.sdk.base.ManagementServer;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.util.KmcCompatible;
import com.huawei.lego.core.sdk.util.LegoBaseConfig;
import com.huawei.lego.core.sdk.util.WccEncryptor;

import examples.UserExample;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UserMgrImplTest {

    /**
     * Relative to the working directory, so setUp and tearDown create and remove a conf directory
     * there.
     */
    private static final Path ACCOUNT = Paths.get("conf", "account.properties");

    @BeforeAll
    static void keys(@TempDir Path dir) throws Exception {
        // Runs once for the class, before setUp hashes passwords and before WccEncryptor is used
        // in the tests.
        ToolRun.useKeys(ToolRun.keyDir(dir));
    }

    /**
     * JUnit builds a new test instance per method, so each test gets an empty store.
     */
    private final UserExample.UserStore users = new UserExample.UserStore();

    /** New passwords received by the unite-password service that the management server hands in. */
    private static final List<String> pushed = new ArrayList<>();

    static {
        // Runs once at class load; every method of the proxied interface appends its first
        // argument as a String and returns null.
        ManagementServer.publish("unitePasswordSyncAdminMgr", IUnitePasswordSyncAdminMgr.class,
            ManagementServer.proxy(IUnitePasswordSyncAdminMgr.class, (m, a) -> {
                pushed.add((String) a[0]);
                return null;
            }));
    }

    private IUserMgr userMgr;

    @BeforeEach
    void setUp() throws IOException {
        Files.createDirectories(ACCOUNT.getParent());
        // A plain, unencrypted value; the second test checks it is still "old" after only admin
        // changes.
        Files.write(ACCOUNT, List.of("sys.default.syncUserPwd=old"));
        // The tests rely on the store numbering users in the order added: admin is 1L and
        // SyncAdmin is 2L.
        for (String name : new String[] {"admin", "SyncAdmin"}) {
            UserInfo user = new UserInfo();
            user.setUserName(name);
            user.setUserPwdSalt("salt");
            user.setUserPwd(KmcCompatible.hashData("Old@pwd1", "salt"));
            // Only admin gets the admin flag; SyncAdmin is a plain user.
            user.setAdmin("admin".equals(name));
            users.addUserInfo(user);
        }
        // The list is static and shared by all instances, so it must be emptied before each test.
        pushed.clear();
        UserMgrImpl impl = new UserMgrImpl();
        impl.setUserService(users);
        userMgr = impl;
    }

    @AfterEach
    void tearDown() throws IOException {
        Files.delete(ACCOUNT);
        // Deleting the directory only works once it is empty, hence the file goes first.
        Files.delete(ACCOUNT.getParent());
    }

    @Test
    void syncAdminPasswordIsPushedToConfigAndUnitePasswordService() {
        userMgr.updateUserPwdPModel(2L, "New@pwd2", 1, true);

        UserInfo sync = users.getUserInfoByName("SyncAdmin", false);
        // The hash is checked with the salt stored on the user, "salt" from setUp.
        assertTrue(KmcCompatible.isDataSame("New@pwd2", sync.getUserPwdSalt(), sync.getUserPwd()));
        assertTrue(sync.isMustModiPassword());
        // Config holds the encrypted form; decrypting it must give back the new password.
        assertEquals("New@pwd2", WccEncryptor.decrypt(LegoBaseConfig.getInstance().getKeyValue("sys.default.syncUserPwd", "")));
        assertEquals(List.of("New@pwd2"), pushed);
    }

    @Test
    void modifyPasswordChecksOldPasswordAndPushesOnlyForSyncAdmin() {
        // A wrong old password throws before anything is pushed.
        assertThrows(LegoCheckedException.class, () -> userMgr.modifyPassword("wrong", "New@pwd2", 2L));
        assertTrue(pushed.isEmpty());

        userMgr.modifyPassword("Old@pwd1", "New@pwd2", 1L);
        assertTrue(userMgr.adminAuth("admin", "New@pwd2"));
        // Old@pwd1 is still SyncAdmin's password, as the later change at 104 shows, yet adminAuth
        // refuses it; setUp gave SyncAdmin no admin flag.
        assertFalse(userMgr.adminAuth("SyncAdmin", "Old@pwd1"));
        assertTrue(pushed.isEmpty());
        assertEquals("old", LegoBaseConfig.getInstance().getKeyValue("sys.default.syncUserPwd", null));

        userMgr.modifyPassword("Old@pwd1", "New@pwd3", 2L);
        // Exactly one push, since the earlier failed and admin changes pushed nothing.
        assertEquals(List.of("New@pwd3"), pushed);
    }
}
