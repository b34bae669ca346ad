/*
 * Runs the command-line uninstall: it either hands control to an extension class or loads the
 * installed-system record, checks the DBA password, prepares the environment and removes the
 * platform. The first argument picks the mode: isdbvalid reports database validity as an exit
 * code, savedb or nodb keep the database, uninstallGaussDB removes the bundled GaussDB instead of
 * the product databases, and anything else keeps full database removal. run then calls
 * UninstallAction in a fixed order, ending with deleteAll, and each outcome goes through
 * PrepareParamUtil.exitFail with 0 for success and -1 for failure.
 */
package com.huawei.lego.cli.uninstall.autouninstall;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.util.dbtool.UninstallDBTool;
import com.huawei.lego.cli.extendclass.ExtendClassUtil;
import com.huawei.lego.cli.util.PrepareParamUtil;
import com.huawei.lego.common.dto.InstalledSystem;
import com.huawei.lego.common.exception.InstallException;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.install.InstallCommon;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.common.util.SystemPrint;
import com.huawei.lego.common.util.dbtool.GaussDBUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;

/**
 * <p>
 * ClassName:AutoUninstall.java
 */
public class AutoUninstall
{
    private static final Log LOGGER = LogFactory.getInstance(AutoUninstall.class);
    
    /**
     * <p>
     * 函数说明 : 主入口函数
     * 输入参数 : 无
     * 输出参数 : 无
     * @param args
     *            void
     */
    public static void main(String[] args)
    {
        // 扩展类加载
        if (ExtendClassUtil.hasExtendFile())
        {
            // When an extension file is present, the class registered under this class name takes
            // over the whole uninstall, and every step below, including initSystemInfo, is
            // skipped.
            IAutoUninstallExtend extendClass = ExtendClassUtil.getExtendClass(AutoUninstall.class.getName());
            extendClass.main();
            return;
        }
        
        // 初始化参数
        initSystemInfo();

        // Both passwords come from the installed-system record, so initSystemInfo has to run
        // first; only the DBA password is checked below, and the manager password goes to initEnv
        // as read.
        String password = InitInstalledXmlTool.getInstalledSystem().getDbInfor().getDbaPassword();
        String managerdbaPwd = InitInstalledXmlTool.getInstalledSystem().getDbInfor().getManagerPassword();
        
        // Defaults with no argument: remove the database and leave GaussDB alone.
        boolean isUninstalldb = Boolean.TRUE;
        boolean isUninstallGauss = Boolean.FALSE;        

        // A blank DBA password ends the process here with exit code -1, like the other failure paths.
        if (null == password || "".equals(password.trim()))
        {
            LOGGER.error("CLI Uninstall can't get database password", "");
            PrepareParamUtil.exitFail(-1);
        }

        PrepareParamUtil.initEnv(password, managerdbaPwd);

        // Only args[0] is read, matched case-insensitively, so at most one branch applies; for
        // example "NODB" gives run(false, false), which skips database removal and the product
        // callbacks but still runs the service callback, HA removal and deleteAll.
        if (null != args && args.length > 0)
        {
            if (args[0].equalsIgnoreCase("isdbvalid"))
            {
                // The validity result is reported as exit code 0 for a valid database and 1
                // otherwise.
                checkDBValid();
            }
            if (args[0].equalsIgnoreCase("savedb"))
            {
                isUninstalldb = false;
            }
            if (args[0].equalsIgnoreCase("nodb"))
            {
                isUninstalldb = false;
            }
            if (args[0].equalsIgnoreCase("uninstallGaussDB"))
            {
                isUninstallGauss = true;
                // This true value is reset by run whenever GaussDB is removed, so this mode never
                // calls UninstallDBTool.uninstallDB or updatecallBack.
                isUninstalldb = true;
            }

        }

        run(isUninstalldb,isUninstallGauss);

    }

    /**
     * <p>
     * 函数说明 : 初始化已安装系统信息，失败则退出
     * 输入参数 : void
     * 输出参数 :
     * @return void
     */
    private static void initSystemInfo()
    {
        try
        {
            InitInstalledXmlTool.initSystemInfo();
        }
        catch (InstallException e)
        {
            // A load failure prints the exception's own message and exits through SystemExitUtil
            // rather than PrepareParamUtil.
            SystemPrint.systemPrintStr(e.getErrorMsg());

            SystemExitUtil.exitFail();
        }
    }


    /**
     * <p>
     * 函数说明 : 检查数据库有效性
     * 输入参数 : void
     * 输出参数 :
     * @return void
     */
    private static void checkDBValid()
    {
        InstalledSystem system = InitInstalledXmlTool.getInstalledSystem();
        DataBaseInfo dbInfor = system.getDbInfor();

        boolean isValid = UninstallDBTool.checkDbValid(dbInfor);

        if (isValid)
        {
            LOGGER.debug("/n------------------DbValid:true/n", "");
            PrepareParamUtil.exitFail(0);
        }
        else
        {
            LOGGER.debug("/n------------------DbValid:false/n", "");
            PrepareParamUtil.exitFail(1);
        }
    }

    /**
     * Steps in order: optional GaussDB stop and removal, optional database removal followed by the
     * product callbacks, service callback, HA software removal, then file deletion; an exception
     * at any step skips the rest.
     */
    private static void run(boolean isUninstall,boolean isUninstallGauss)
    {
        try
        {
            InstalledSystem system = InitInstalledXmlTool.getInstalledSystem();
            DataBaseInfo dbInfor = system.getDbInfor();
            if(isUninstallGauss){
            	isUninstall=false;
            	//卸载集成的GaussDB
            	GaussDBUtil.stopGaussDB();
            	GaussDBUtil.unInstallGaussDB();           	
            }
            	
            if (isUninstall)
            {
                UninstallDBTool.uninstallDB(dbInfor, system.getInstallpath());
                UninstallAction.updatecallBack();
                LOGGER.debug("Uninstall Db complete.\n", "");
            }
            UninstallAction.serviceCallBack();
            //卸载高可用软件
            InstallCommon.uninstallHASoft();            
            UninstallAction.deleteAll();
            LOGGER.info("Uninstallation is completed.\n\n************Uninstall Succeed!************\n\n", "");
            SystemPrint.systemPrintStr("Uninstallation is completed.\n\n************Uninstall Succeed!************\n\n");
            PrepareParamUtil.exitFail(0);
        }
        catch (SQLException e)
        {
            // SQLException is logged by message text only, while the other three catches pass the
            // exception itself to the logger; all four print the same console line and use exit
            // code -1.
            LOGGER.error("Uninstall Error " + ExceptionUtil.getErrorMessage(e), "");
            SystemPrint.systemPrintStr("Uninstall Error");
            PrepareParamUtil.exitFail(-1);
        }
        catch (InterruptedException e)
        {
            LOGGER.error("Uninstall Error", e, "");
            SystemPrint.systemPrintStr("Uninstall Error");
            PrepareParamUtil.exitFail(-1);
        }
        catch (IOException e)
        {
            LOGGER.error("Uninstall Error", e, "");
            SystemPrint.systemPrintStr("Uninstall Error");
            PrepareParamUtil.exitFail(-1);
        }
        catch (PatchException e)
        {
            LOGGER.error("Uninstall Error", e, "");
            SystemPrint.systemPrintStr("Uninstall Error");
            PrepareParamUtil.exitFail(-1);
        }
    }
}
