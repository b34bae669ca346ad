/*
 * Provides the extension uninstall entry that AutoUninstall hands off to: it requires both the DBA
 * and manager passwords to be non-blank, prepares the environment with them, then runs the service
 * callback, the product callbacks and file deletion. It takes no arguments, has no
 * database-keeping or GaussDB modes, and removes neither the platform database nor the HA
 * software; success exits with 0 and a PatchException with -1.
 */
package com.huawei.lego.cli.uninstall.autouninstall;

import com.huawei.lego.cli.util.PrepareParamUtil;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

public class AutoUninstallExtend implements IAutoUninstallExtend
{
    private static final Log LOGGER = LogFactory.getInstance(AutoUninstallExtend.class);
    /**
     * <p>
     * 函数说明 : 回调卸载服务和产品脚本，并删除安装文件
     * 输入参数 : 无
     * 输出参数 : 无
     */
    private static void run()
    {
        try
        {
            // Service scripts run before the product callbacks here, the reverse of
            // AutoUninstall.run; updatecallBack still removes each product database when products
            // are registered.
            UninstallAction.serviceCallBack();
            UninstallAction.updatecallBack();            
            UninstallAction.deleteAll();
            LOGGER.info("Uninstallation is completed.\n\n************Uninstall Succeed!************\n\n", "");
            PrepareParamUtil.exitFail(0);
        }
        catch (PatchException e)
        {
            LOGGER.error("Uninstall Error", e, "");
            PrepareParamUtil.exitFail(-1);
        }
    }
    /* (non-Javadoc)
     * @see com.huawei.lego.cli.uninstall.autouninstall.IAutoUninstallExtend#main()
     */
    @Override
    public void main()
    {
        String password = InitInstalledXmlTool.getInstalledSystem().getDbInfor().getDbaPassword();

        if (null == password || "".equals(password.trim()))
        {
            LOGGER.error("CLI Uninstall can't get database password", "");
            // A missing password exits with a failure code.
            PrepareParamUtil.exitFail(-1);
        }
        
        String managerPwd = InitInstalledXmlTool.getInstalledSystem().getDbInfor().getManagerPassword();
        
        if (null == managerPwd || "".equals(managerPwd.trim()))
        {
            LOGGER.error("CLI Uninstall can't get database productPwd", "");
            PrepareParamUtil.exitFail(-1);
        }

        PrepareParamUtil.initEnv(password, managerPwd);
        run();
    }

}
