/*
 * Runs a fixed sequence of inherited user initialisation steps, triggered by Spring once
 * properties are set and again when a status event reports the system as started. The last step
 * compares the configured sync password with the stored SyncAdmin password. It writes the result
 * as a "true" or "false" flag into conf/account.properties. The jar path and class loader the
 * abstract parent asks for are both resolved from this concrete class.
 */
package com.huawei.lego.cbb.user.service.common;

import com.huawei.lego.cbb.user.sdk.hibernate.model.UserInfo;
import com.huawei.lego.core.sdk.base.event.StatusChangedEvent;
import com.huawei.lego.core.sdk.base.event.SystemStatusChangedListener;
import com.huawei.lego.core.sdk.base.model.Status;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.file.util.AdapterUtils;
import com.huawei.lego.core.sdk.file.util.FileUtil;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.KmcCompatible;
import com.huawei.lego.core.sdk.util.LegoBaseConfig;
import com.huawei.lego.core.sdk.util.LegoConfig;
import com.huawei.lego.core.sdk.util.WccEncryptor;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.InitializingBean;

/**
 * 系统初始化service
 *
 */
public class SystemInitializeUser extends AbstractSystemInitializeUser
        implements SystemStatusChangedListener, InitializingBean {

    private static final Log LOGGER = LogFactory.getInstance(SystemInitializeUser.class);

    private static final String SYS_DEFAULT_SYNC_USER_PWD_ISCHANGED = "sys.default.syncUserPwd.ischanged";

    @Override
    public void onStatusChangedEvent(StatusChangedEvent event) {
        // Only the started status triggers a run and other statuses are ignored, so the sequence
        // can run twice: once at bean creation and once at start.
        if (event.getStatus() == Status.STATUS_STARTED) {
            afterPropertiesSet();
        }
    }

    /**
     * The steps run in this order, and the last one reads the SyncAdmin user from the user service
     * to record whether its password has changed.
     */
    @Override
    public void afterPropertiesSet() {
        // 初始化属性
        initProperty();

        // 初始化系统用户
        initSysUser();

        //初始化系统同步用户
        initSysSyncUser();

        // 初始化系统登录策略
        initSysLoginPolicy();

        //修改account.properties 中的值
        initAccountProperty();
    }

    /**
     * account.properties 中一些值初始化
     */
    private void initAccountProperty() {
        // The path is relative to the working directory and built with the platform's file
        // separator.
        String file = "conf" + File.separator + "account.properties";
        Map<String, String> data = new HashMap<String, String>();
        // Any failure while comparing or writing is logged and swallowed, so startup is not
        // interrupted by this step.
        try {
            // When SyncAdmin cannot be found, data gains no sync flag.
            diffSysUser(data);
            // update config file if it has changed
            LegoConfig.diffDataBaseConfig(data);
            FileUtil.modifyPropFileUsingStr(file, data, file);
        } catch (Exception e) {
            LOGGER.error("Update accountPropFile error:%s", ExceptionUtil.getErrorMessage(e));
        }
    }

    private void diffSysUser(Map<String, String> data) {
        UserInfo syncUserInfo;
        try {
            // A missing sync user surfaces as LegoCheckedException; the method then returns
            // without adding the flag.
            syncUserInfo = userService.getUserInfoByName("SyncAdmin", false);
        } catch (LegoCheckedException e) {
            LOGGER.error("System not exist syncSyncUser.");
            return;
        }
        // The configured value is stored encrypted and is decrypted before it is compared with the
        // stored password and its salt.
        String enSynUserPwd = LegoBaseConfig.getInstance().getKeyValue("sys.default.syncUserPwd", "");
        // compare the configured sync password with the stored user password
        if (!KmcCompatible.isDataSame(WccEncryptor.decrypt(enSynUserPwd), syncUserInfo.getUserPwdSalt(),
                syncUserInfo.getUserPwd())) {
            // For example, if SyncAdmin's password was changed but the configured value was not,
            // the comparison fails and "true" is written under this key.
            data.put(SYS_DEFAULT_SYNC_USER_PWD_ISCHANGED, "true");
        } else {
            data.put(SYS_DEFAULT_SYNC_USER_PWD_ISCHANGED, "false");
        }
    }

    @Override
    protected String getJarFileName() {
        return AdapterUtils.getClassJarPath(SystemInitializeUser.class);
    }

    @Override
    protected ClassLoader getClassLoader() {
        return AdapterUtils.getClassLoader(SystemInitializeUser.class);
    }

}
