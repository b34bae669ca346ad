package com.huawei.lego.cli.update.autoupdate;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.lego.cli.dto.InstallDto;
import com.huawei.lego.cli.util.PrepareParamUtil;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

/**
 * Automatic update of the stored user information.
 *
 * @see AutoUpdateUser
 */
public class AutoUpdateUser {

    private static final Log LOGGER = LogFactory.getInstance(AutoUpdateUser.class);

    /**
     * Read once at class load, so later changes to the shared install parameters are not seen
     * here.
     */
    private static InstallDto sInstallDto = PrepareParamUtil.getsInstallDto();

    public static void run() {
        try {
            DataBaseInfo dbInfor = sInstallDto.getDbDto();
            UserInfoDataHandler.updateUserInfo(dbInfor);
        } catch (PatchException e) {
            // The failure is logged, and the success banner below is not printed.
            LOGGER.error("Update userInfo Error", e, "");
            return;
        }
        LOGGER.info("Update  is complete.\n\n*************Update Succeed!*************\n\n", "");
    }
}
