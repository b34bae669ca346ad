/*
 * Performs the uninstall steps shared by both entry points: removing platform services, removing
 * product databases and running each product's uninstall script, and deleting the platform folder
 * and leftover files. The install path, the installed-system record and a has-products flag are
 * captured once when the class is first loaded, so InitInstalledXmlTool must already hold the
 * installed system by then. Service removal can be replaced by an extension class, and failures
 * surface as PatchException.
 */
package com.huawei.lego.cli.uninstall.autouninstall;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.dto.ProductBundles;
import com.huawei.drm.install.common.util.dbtool.InitDBTool;
import com.huawei.lego.cli.extendclass.ExtendClassUtil;
import com.huawei.lego.common.dto.InstalledSystem;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.CmdUtil;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.OSInformation;
import com.huawei.lego.common.util.SignVerifier;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.IOException;
import java.security.SignatureException;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Properties;

/**
 * <p>
 * ClassName:UninstallAction.java
 */
public class UninstallAction
{
    /**
     * Read at class load; the script and folder paths below are built by appending to it.
     */
    public static final String SAVE_PATH = InitInstalledXmlTool.getInstalledSystem().getInstallpath();

    private static final InstalledSystem LEGO_SYSTEM = InitInstalledXmlTool.getInstalledSystem();

    private static final Log LOGGER = LogFactory.getInstance(UninstallAction.class);

    /**
     * True when the installed system has at least one product bundle at class load; it is not
     * recomputed, so later changes to the product map do not change whether updatecallBack removes
     * product databases and runs their scripts.
     */
    private static boolean sProductDelete = false;
    
	static {
    	Collection<ProductBundles> pdList = LEGO_SYSTEM.getPdMap()
                .values();
        if(!pdList.isEmpty()) {
        	sProductDelete = true;
        }    	
    }

    public static void deleteAll()
        throws PatchException
    {
        // Three removals follow: the platform folder at the install path joined directly to the
        // platform name property with no separator between them, the installed-record file from
        // OSInformation, and the parameter file in the user's home directory.
        String paraFileName = LegoResourceManager.getProValue("install.params.tmp.file");
        //删除预埋信息
        final String file1 = OSInformation.getInstalledFile();
        //删除存放参数的用户文件
        final String file2 = OSInformation.getUserHomePath() + '/' + paraFileName;

        // 删除平台目录
        FileUtil.deleteAllFolder(new File(SAVE_PATH + LegoResourceManager.getProValue("install.lego_version.platform.name")));

        FileUtil.deleteFile(file1);

        FileUtil.deleteFile(file2);

        LOGGER.info("delete all file finish", "");
    }

    public static void serviceCallBack()
        throws PatchException
    {
        // Same extension check as AutoUninstall.main; when present, the class registered under
        // this class name replaces the built-in service removal entirely.
        if (ExtendClassUtil.hasExtendFile())
        {
            IUninstallActionExtend extendClass = ExtendClassUtil.getExtendClass(UninstallAction.class.getName());
            extendClass.serviceCallBack();
        }
        else
        {
           legoServiceCallBack();
        }
    }

    private static void legoServiceCallBack()
        throws PatchException
    {
        Properties props = System.getProperties();
        String os = props.getProperty("os.name");

        // The platform is chosen by whether the os.name system property contains Windows; any
        // other value takes the shell branch.
        if (os.contains("Windows"))
        {
            String legoServer = SAVE_PATH + "/Runtime/LegoRuntime/serviceMgr.bat";

            String legoWebSrv = SAVE_PATH + "/Runtime/Tomcat6/bin/service.bat";

            String monitor = SAVE_PATH + "/Runtime/monitor/serviceMgr.bat";
            
            String menuCmd = SAVE_PATH + "/Runtime/bin/rdShortcut.bat";

            try
            {
                // All four scripts are verified in one call before any of them runs, so a
                // signature failure aborts with PatchException "verify fail" before any script is
                // started.
                SignVerifier.getInstance().verify(new String[] {legoServer, legoWebSrv, monitor, menuCmd});
            }
            catch (SignatureException e1)
            {
                PatchException ex = new PatchException("verify fail", e1);                
                throw ex;
            }

            LOGGER.info("begin callBack PlatForm lego service Uninstall bat serviceMgr.bat", "");
            // The runtime, Tomcat and monitor scripts get the single argument uninstall; the
            // shortcut script runs with no arguments.
            CmdUtil.runbatParams(legoServer, new String[] {"uninstall"});

            LOGGER.info("begin callBack Tomcat Uninstall bat service.bat", "");
            CmdUtil.runbatParams(legoWebSrv, new String[] {"uninstall"});

            LOGGER.info("begin callBack monitor Uninstall bat serviceMgr.bat", "");
            CmdUtil.runbatParams(monitor, new String[] {"uninstall"});
            
            LOGGER.info("begin callBack shortcut Uninstall bat rdShortcut.bat", "");
            CmdUtil.runbatParams(menuCmd, null);
        }
        else
        {
            String linuxShell = SAVE_PATH + "/Runtime/bin/rmService.sh";
            try
            {
                SignVerifier.getInstance().verify(new String[] {linuxShell});
            }
            catch (SignatureException e1)
            {
                PatchException ex = new PatchException("verify fail", e1);                
                throw ex;
            }

            try
            {
                // IOException and InterruptedException from the script are wrapped in
                // PatchException with an empty message; the log line below is written only after
                // the script call returns.
                CmdUtil.runShell(linuxShell);
            }
            catch (IOException e)
            {
                PatchException ex = new PatchException("", e);                
                throw ex;
            }
            catch (InterruptedException e)
            {
                PatchException ex = new PatchException("", e);
                throw ex;
            }
            LOGGER.info("begin callBack PlatForm Uninstall Shell rmService.sh", "");
        }
    }

    public static void updatecallBack()
        throws PatchException
    {
        try
        {
            // Unlike the flag, the bundle collection is read fresh on each call.
            Collection<ProductBundles> tmpList = LEGO_SYSTEM.getPdMap()
                .values();

            Properties props = System.getProperties();
            String os = props.getProperty("os.name");

            if (sProductDelete)
            {

                DataBaseInfo dbInfor = LEGO_SYSTEM.getDbInfor();

                // Every product database is removed, by bundle id, before any product script runs;
                // an SQLException stops the loop and becomes a PatchException carrying only the
                // text call Back platform failed.
                for (ProductBundles productBundles : tmpList)
                {
                    InitDBTool.uninstallProductDB(dbInfor, productBundles.getId());
                }
            }

            if (os.contains("Windows"))
            {
            	if (sProductDelete)
            	{
            		executeProductBatScripts(tmpList);
            	}              
                
            }
            else
            {
                if (sProductDelete)
            	{
                	executeProductShellScripts(tmpList);
            	}                
            }

            LOGGER.info("end callBack platform.bat and product.bat", "");
        }
        catch (PatchException e)
        {
            // A PatchException from a script is logged and wrapped again, so callers see it as the
            // cause of a new PatchException.
            LOGGER.error("call Back platform", e, "");
            
            PatchException ex = new PatchException("", e);
            throw ex;
        }
        catch (IOException e)
        {
            LOGGER.error("call Back platform", e, "");

            PatchException ex = new PatchException("", e);
            throw ex;
        }
        catch (SQLException e)
        {
            LOGGER.error("call Back platform" + ExceptionUtil.getErrorMessage(e), "");
            PatchException ex = new PatchException("call Back platform failed.");
            throw ex;
        }
        
    }
    
    /**
     * Bundles whose Linux uninstall command is null or blank are skipped. For install path
     * /opt/app, script property value uninstall/, bundle id pd1 and command un.sh, the script run
     * is /opt/app/uninstall/pd1/un.sh. The first failing script stops the loop, so later bundles
     * are not processed.
     */
    private static void executeProductShellScripts(Collection<ProductBundles> tmpList)        	
        throws PatchException {
        for (ProductBundles productBundles : tmpList)
        {
            String linuxInitCmd = productBundles.getLinuxUnsCmd();
            if ((null != linuxInitCmd) && (linuxInitCmd.trim().length() > 0))
            {
                String productBundlePath = productBundles.getId();
                String path = SAVE_PATH + '/' + LegoResourceManager.getProValue("install.uninstalldb.script") + productBundlePath
                    + '/' + linuxInitCmd;

                try
                {
                    CmdUtil.runShell(path);
                }
                catch (IOException e)
                {
                    PatchException ex = new PatchException("", e);                    
                    throw ex;
                }
                catch (InterruptedException e)
                {
                    PatchException ex = new PatchException("", e);
                    throw ex;
                }
                LOGGER.info("begin callBack product sh:" + linuxInitCmd, "");
            }
        }
	}


    /**
     * Same path rule and blank-command skip as the shell version; runbatParams throws no checked
     * exception, so nothing here is wrapped and the method declares no throws.
     */
    private static void executeProductBatScripts(Collection<ProductBundles> tmpList)
    {
    	for (ProductBundles productBundles : tmpList)
        {
            String windowsInitCmd = productBundles.getWindowsUnsCmd();
            if ((null != windowsInitCmd) && (windowsInitCmd.trim().length() > 0))
            {
                String productBundlePath = productBundles.getId();
                String path = SAVE_PATH + '/' + LegoResourceManager.getProValue("install.uninstalldb.script") + productBundlePath
                    + '/' + windowsInitCmd;
                CmdUtil.runbatParams(path, null);
                LOGGER.info("begin callBack product.bat:" + windowsInitCmd, "");
            }
        }
	}    
}
