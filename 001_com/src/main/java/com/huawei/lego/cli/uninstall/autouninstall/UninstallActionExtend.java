/*
 * Replaces UninstallAction's built-in service removal when an extension is configured, running
 * only the main platform service script: serviceMgr.bat with the argument uninstall on Windows,
 * rmService.sh elsewhere. The script's signature is checked first, and a failure becomes
 * PatchException "verify fail"; script IO or interrupt failures become PatchException with an
 * empty message.
 */
package com.huawei.lego.cli.uninstall.autouninstall;

import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.CmdUtil;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.SignVerifier;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.IOException;
import java.security.SignatureException;
import java.util.Properties;

/**
 * <p>
 * ClassName:UninstallActionExtend.java
 */
public class UninstallActionExtend implements IUninstallActionExtend
{
    /**
     * Captured at class load, so the installed system must already be loaded when this class is
     * first used.
     */
    public static final String SAVE_PATH = InitInstalledXmlTool.getInstalledSystem().getInstallpath();
    
    /**
     * Obtained for UninstallAction.class, so this class's messages are logged under
     * UninstallAction's logger.
     */
    private static final Log LOGGER = LogFactory.getInstance(UninstallAction.class);

    /* (non-Javadoc)
     * @see com.huawei.lego.cli.uninstall.autouninstall.IUninstallActionExtend#serviceCallBack()
     */
    @Override
    public void serviceCallBack()
        throws PatchException
    {
        Properties props = System.getProperties();
        String os = props.getProperty("os.name");
        
        if (os.contains("Windows"))
        {
            String legoServer = SAVE_PATH + "/Runtime/LegoRuntime/serviceMgr.bat";
            try
            {
                // Unlike the built-in version, the Tomcat, monitor and shortcut scripts are
                // neither verified nor run on Windows.
                SignVerifier.getInstance().verify(legoServer);
            }
            catch (SignatureException e)
            {
                throw new PatchException("verify fail", e);
            }
            LOGGER.debug("begin callBack PlatForm Uninstall bat", "");
            CmdUtil.runbatParams(legoServer, new String[] {"uninstall"});
        }
        else
        {
            String linuxShell = SAVE_PATH + "/Runtime/bin/rmService.sh";
            try
            {
                SignVerifier.getInstance().verify(linuxShell);
            }
            catch (SignatureException e)
            {
               throw new PatchException("verify fail", e);
            }
            
            try
            {
                CmdUtil.runShell(linuxShell);
            }
            catch (IOException ioe)
            {
                throw new PatchException("", ioe);
            }
            catch (InterruptedException ex)
            {
                throw new PatchException("", ex);
            }
            LOGGER.debug("begin callBack service  Uninstall Shell rmService.sh", "");
        }
    }
}
