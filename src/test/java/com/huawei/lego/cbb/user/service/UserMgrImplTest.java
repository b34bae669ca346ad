package com.huawei.lego.cbb.user.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.lego.cbb.user.sdk.hibernate.model.UserInfo;
import com.huawei.lego.cbb.user.sdk.service.IUserMgr;
import com.huawei.lego.comm.unitepassword.IUnitePasswordSyncAdminMgr;
import com.huawei.lego.core.sdk.base.ServiceContext;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.util.KmcCompatible;
import com.huawei.lego.core.sdk.util.LegoBaseConfig;
import com.huawei.lego.core.sdk.util.WccEncryptor;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

class UserMgrImplTest {

    private static final Path ACCOUNT = Paths.get("conf", "account.properties");

    private final MapUserService users = new MapUserService();

    /** New passwords received by the unite-password service. */
    private final List<String> pushed = new ArrayList<>();

    private GenericApplicationContext ctx;

    private IUserMgr userMgr;

    @BeforeEach
    void setUp() throws IOException {
        Files.createDirectories(ACCOUNT.getParent());
        Files.write(ACCOUNT, List.of("sys.default.syncUserPwd=old"));
        for (String name : new String[] {"admin", "SyncAdmin"}) {
            UserInfo user = new UserInfo();
            user.setUserName(name);
            user.setUserPwdSalt("salt");
            user.setUserPwd(KmcCompatible.hashData("Old@pwd1", "salt"));
            user.setAdmin("admin".equals(name));
            users.addUserInfo(user);
        }
        ctx = new GenericApplicationContext();
        ctx.registerBean("unitePasswordSyncAdminMgr", IUnitePasswordSyncAdminMgr.class,
            () -> (IUnitePasswordSyncAdminMgr) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IUnitePasswordSyncAdminMgr.class}, (p, m, a) -> {
                    pushed.add((String) a[0]);
                    return null;
                }));
        ctx.registerBean("usermgr", UserMgrImpl.class, bd -> bd.getPropertyValues().add("userService", users));
        ctx.refresh();
        ServiceContext.getInstance().setbContext(ctx);
        userMgr = ctx.getBean(IUserMgr.class);
    }

    @AfterEach
    void tearDown() throws IOException {
        ctx.close();
        Files.delete(ACCOUNT);
        Files.delete(ACCOUNT.getParent());
    }

    @Test
    void syncAdminPasswordIsPushedToConfigAndUnitePasswordService() {
        userMgr.updateUserPwdPModel(2L, "New@pwd2", 1, true);

        UserInfo sync = users.getUserInfoByName("SyncAdmin", false);
        assertTrue(KmcCompatible.isDataSame("New@pwd2", sync.getUserPwdSalt(), sync.getUserPwd()));
        assertTrue(sync.isMustModiPassword());
        assertEquals("New@pwd2", WccEncryptor.decrypt(LegoBaseConfig.getInstance().getKeyValue("sys.default.syncUserPwd", "")));
        assertEquals(List.of("New@pwd2"), pushed);
    }

    @Test
    void modifyPasswordChecksOldPasswordAndPushesOnlyForSyncAdmin() {
        assertThrows(LegoCheckedException.class, () -> userMgr.modifyPassword("wrong", "New@pwd2", 2L));
        assertTrue(pushed.isEmpty());

        userMgr.modifyPassword("Old@pwd1", "New@pwd2", 1L);
        assertTrue(userMgr.adminAuth("admin", "New@pwd2"));
        assertFalse(userMgr.adminAuth("SyncAdmin", "Old@pwd1"));
        assertTrue(pushed.isEmpty());
        assertEquals("old", LegoBaseConfig.getInstance().getKeyValue("sys.default.syncUserPwd", null));

        userMgr.modifyPassword("Old@pwd1", "New@pwd3", 2L);
        assertEquals(List.of("New@pwd3"), pushed);
    }
}
