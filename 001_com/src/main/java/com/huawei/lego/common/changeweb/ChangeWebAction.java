/*
 * Rewrites the web settings held in a NetWorkPanel into three copies of the installed-record XML:
 * the system-level file, then the copies under the Runtime bin and Runtime monitor directories of
 * the install path. The install path is fixed once, when the class loads. Any failure is logged
 * and turned into a PatchException, and files updated before the failure keep their changes.
 */
package com.huawei.lego.common.changeweb;

import com.huawei.lego.common.InstallType;
import com.huawei.lego.common.Singleton;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.install.InstallCommon;
import com.huawei.lego.common.install.NetWorkPanel;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.OSInformation;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

public class ChangeWebAction {
    private static Log log = LogFactory.getInstance(ChangeWebAction.class);
    /**
     * Set once by the static block below and shared by every later call.
     */
    private static String savePath = "";

    static {
        // A GUI install knows its path; a tool run on an installed server takes it from the record.
        if (InstallType.getInstallType().contains("guiInstall")) {
            savePath = Singleton.getInstance().getSystem().getInstallpath();
        } else {
            savePath = InitInstalledXmlTool.getInstallPath();
        }
    }

    public static void updateInstallXML(NetWorkPanel panel) {
        try {
            log.info("Change Web infor in install.xml", "0x000252000FB5001E");
            // The same configured file name is used for both Runtime copies.
            String fileName = LegoResourceManager.getProValue("install.params.installed.file");

            String installedFile = OSInformation.getInstalledFile();
            InstallCommon.updateInstalledXml(installedFile, panel);

            // For example, an install path of /opt/app gives /opt/app/Runtime/bin/ followed by
            // that file name.
            String binStartFile = savePath + "/Runtime/bin/" + fileName;
            InstallCommon.updateInstalledXml(binStartFile, panel);

            String monitorStartFile = savePath + "/Runtime/monitor/" + fileName;
            InstallCommon.updateInstalledXml(monitorStartFile, panel);

        } catch (Exception e) {
            log.error("updateInstallXML failed, errmsg=" + ExceptionUtil.getErrorMessage(e), "");

            throw new PatchException("");
        }
    }
}
