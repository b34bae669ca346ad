/*
 * Extends the base user password operations so that a password change for the user named SyncAdmin
 * is also passed on. After the base update, the sync admin helper writes the new password to
 * configuration and hands it to the unite-password sync admin service found through the service
 * locator. Other users get only the base update.
 */
package com.huawei.lego.cbb.user.service;

import com.huawei.lego.cbb.user.sdk.hibernate.model.UserInfo;
import com.huawei.lego.cbb.user.sdk.service.IUserMgr;
import com.huawei.lego.comm.unitepassword.IUnitePasswordSyncAdminMgr;
import com.huawei.lego.core.sdk.base.annotation.Service;
import com.huawei.lego.core.sdk.base.structure.ILifecycle;
import com.huawei.lego.core.sdk.common.ServiceLocator;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.SecurityUtil;

import java.io.Serializable;

@Service(Name = "usermgr", Desc = "", Interface = IUserMgr.class)
public class UserMgrImpl extends UserMgrBaseServiceImpl implements IUserMgr, ILifecycle, Serializable {
    private static final Log LOGGER = LogFactory.getInstance(UserMgrImpl.class);

    private static final long serialVersionUID = 4885017051868053189L;

    private static final String SYNC_ADMIN = "SyncAdmin";

    private static final String SYS_DEFAULT_SYNC_USER_PWD_ISCHANGED = "sys.default.syncUserPwd.ischanged";

    private transient IUserService userService;

    @Override
    public void updateUserPwdPModel(long userId, String newPwd, int pwdModel, boolean mustModifyPwd) {
        // The user is read before the update so that the SyncAdmin check below uses the name
        // loaded here.
        UserInfo userInfo = super.userService.getUserInfoById(userId, false);

        super.updateUserInfo(userId, newPwd, pwdModel, mustModifyPwd, userInfo);

        modifySyncAdminPwd(newPwd, userInfo);
    }

    @Override
    public void modifyPassword(String oldPwd, String newPwd, long userId) {
        UserInfo userInfo = super.userService.getUserInfoById(userId, false);
        // The finally block clears both password strings whether the change and the sync succeed
        // or throw.
        try {

            super.modifyPassword(oldPwd, newPwd, userId);

            // The sync runs only after super.modifyPassword returns; if that call throws, the sync
            // admin password is not touched.
            modifySyncAdminPwd(newPwd, userInfo);
        } finally {
            SecurityUtil.sensitiveClean(oldPwd);
            SecurityUtil.sensitiveClean(newPwd);
        }
    }

    private void modifySyncAdminPwd(String newPwd, UserInfo userInfo) {
        // The name comparison is exact and case-sensitive, and a null user name never matches.
        if (SYNC_ADMIN.equals(userInfo.getUserName())) {
            // 更新配置文件中的值
            LOGGER.info("Modify sync password.");
            // The configuration is written first, then the service looked up at call time receives
            // the same password.
            updateSyncAdminConfig(newPwd);
            IUnitePasswordSyncAdminMgr unitePasswordMgr = ServiceLocator.getInstance()
                    .getService(IUnitePasswordSyncAdminMgr.class);
            unitePasswordMgr.modifySyncAdminPwd(newPwd);
        }
    }
}
