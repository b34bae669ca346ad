/*
 * Compares one command-line argument, a candidate manager password, with the default manager
 * password from DataBaseInfo, decoded by WccEncryptor, and passes status 1 to
 * PrepareParamUtil.exitFail on a match or a wrong argument count, status 0 otherwise.
 */
package com.huawei.lego.cli.clicommon.util;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.lego.cli.util.PrepareParamUtil;
import com.huawei.lego.common.util.WccEncryptor;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

public class CheckManagerPassword
{
    private static final Log LOGGER = LogFactory.getInstance(CheckManagerPassword.class);

    public static void main(String[] args)
    {
        // Any argument count other than exactly one goes straight to the warning and status 1
        // below.
        if (args.length == 1)
        {
            DataBaseInfo dataBaseInfo = new DataBaseInfo();
            String defaultDBPasswordEn = dataBaseInfo.getDefaultManagerPassword();
            // The default is held encoded, so it is decoded before a case-sensitive equals against
            // the raw argument.
            String defaultDBPassword = WccEncryptor.decode(defaultDBPasswordEn);
            // 判断输入的管理员密码跟默认的DB密码是否一致
            if (defaultDBPassword.equals(args[0]))
            {
                // 管理员密码必须改为其他不与服务器默认管理员密码一致的密码
                LOGGER.error("The administrator's password input cannot be the same as the default password.", "");
                // 异常退出
                PrepareParamUtil.exitFail(1);
            }
            else
            {
                // 正常退出
                PrepareParamUtil.exitFail(0);
            }
        }
        // 异常退出
        LOGGER.warn("The input parameter error.", "");
        PrepareParamUtil.exitFail(1);
    }
}
