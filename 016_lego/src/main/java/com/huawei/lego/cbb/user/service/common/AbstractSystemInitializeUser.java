/*
 * Creates any missing built-in users named in a properties resource on the classpath, and makes
 * sure a login policy exists. initProperty must run first: it fills sysUsers through the
 * subclass's class loader, and initSysUser and initSysSyncUser read their user names from it. If
 * the resource was not loaded, those two do nothing. setUserService must have been called before
 * any init method, since each one calls userService. Each initial password is read from base
 * config, decrypted, and stored only as a hash salted with a fresh UUID.
 */
package com.huawei.lego.cbb.user.service.common;

import com.huawei.lego.cbb.user.sdk.hibernate.model.UserInfo;
import com.huawei.lego.cbb.user.sdk.model.UserLoginPolicy;
import com.huawei.lego.cbb.user.service.IUserService;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.KmcCompatible;
import com.huawei.lego.core.sdk.util.LegoBaseConfig;
import com.huawei.lego.core.sdk.util.UUIDGenerator;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.core.sdk.util.WccEncryptor;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 系统用户初始化基类：按随jar发布的sysuser.properties创建缺少的系统用户，
 * 初始口令取自平台账号配置（加密保存）
 */
public abstract class AbstractSystemInitializeUser {

    private static final Log LOGGER = LogFactory.getInstance(AbstractSystemInitializeUser.class);

    /**
     * Resolved by getClassLoader().getResourceAsStream, so it is a name relative to that loader's
     * root, not a file path.
     */
    private static final String USER_FILE = "sysuser.properties";

    protected transient IUserService userService;

    /**
     * Written only by initProperty; it stays empty when the resource is absent, and then initUser
     * returns at its empty-name check.
     */
    private final Properties sysUsers = new Properties();

    public void setUserService(IUserService userService) {
        this.userService = userService;
    }

    /**
     * @return 提供sysuser.properties的jar路径
     */
    protected abstract String getJarFileName();

    /**
     * @return 加载sysuser.properties的类加载器
     */
    protected abstract ClassLoader getClassLoader();

    protected void initProperty() {
        // getResourceAsStream returns null for a missing resource rather than throwing, so the
        // null check below is the "not found" path; try-with-resources closes the stream.
        try (InputStream in = getClassLoader().getResourceAsStream(USER_FILE)) {
            if (null == in) {
                // getJarFileName is used only to make this message name where the resource was
                // expected.
                LOGGER.error("%s is not found in %s.", USER_FILE, getJarFileName());
                return;
            }
            sysUsers.load(in);
        } catch (IOException e) {
            // Load failures are logged and swallowed, so startup continues and the users depending
            // on this resource are skipped.
            LOGGER.error("Load %s error:%s", USER_FILE, ExceptionUtil.getErrorMessage(e));
        }
    }

    protected void initSysUser() {
        // The main built-in user is created with the admin flag set.
        initUser("sys.default.user", "sys.default.userPwd", true);
    }

    protected void initSysSyncUser() {
        // The sync user uses its own name and password keys and is created without admin rights.
        initUser("sys.default.syncUser", "sys.default.syncUserPwd", false);
    }

    protected void initSysLoginPolicy() {
        // A default policy is written only when none is returned, so an existing policy is never
        // replaced.
        if (null == userService.getLoginPolicy()) {
            userService.updateLoginPolicy(new UserLoginPolicy());
        }
    }

    private void initUser(String nameKey, String pwdKey, boolean isAdmin) {
        String name = sysUsers.getProperty(nameKey);
        if (VerifyUtil.isEmpty(name)) {
            return;
        }
        try {
            // A normal return is taken to mean the user already exists, which ends the method;
            // only a LegoCheckedException leads on to creation.
            userService.getUserInfoByName(name, false);
            return;
        } catch (LegoCheckedException e) {
            LOGGER.info("Create system user %s.", name);
        }
        // The password key is read from LegoBaseConfig with an empty default before decryption;
        // the emptiness check below covers both a missing key and an empty result.
        String pwd = WccEncryptor.decrypt(LegoBaseConfig.getInstance().getKeyValue(pwdKey, ""));
        if (VerifyUtil.isEmpty(pwd)) {
            // No user is added in this case, so on the next run the lookup fails again and
            // creation is retried.
            LOGGER.error("No initial password (%s) for system user %s.", pwdKey, name);
            return;
        }
        UserInfo user = new UserInfo();
        user.setUserName(name);
        user.setAdmin(isAdmin);
        user.setDefaultUser("true");
        // The salt must be stored before the next line, which reads it back to hash the password.
        user.setUserPwdSalt(UUIDGenerator.getUUID());
        user.setUserPwd(KmcCompatible.hashData(pwd, user.getUserPwdSalt()));
        user.setCreateTime(System.currentTimeMillis());
        // Both timestamps hold the same millisecond value, taken once from the creation time.
        user.setSetTime(user.getCreateTime());
        userService.addUserInfo(user);
    }
}
