/*
 * Upgrades an installed system in place. process() upgrades and stops the database, then renames
 * the current Runtime folder, product jars and uninstall folders to '@tmp' backups. It then
 * installs the new platform and products, rebuilds the configuration data and the installed-system
 * XML, refreshes the node agent settings and deletes the backups. The '@tmp' suffix links the
 * steps: reNameOldFile creates the backups, rollback and recoveryName strip the suffix to restore
 * them, and cleanTmpFile and endProcess delete them after success. initBundleInfo fixes at
 * construction whether this is a core update and whether it is a product update, using the static
 * lists in NeedInstallBundles. Static fields carry state between steps (the cached installPath,
 * the backupPath/backupFile archive and the isDBChanged flag), and isBackupEnd tells rollback
 * whether it must fully restore files or only discard a partial backup.
 */
package com.huawei.lego.common.upgrade;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.dto.DataBaseUtil;
import com.huawei.drm.install.common.dto.PlatformBundles;
import com.huawei.drm.install.common.dto.ProductBundles;
import com.huawei.drm.install.common.util.InstallBuffer;
import com.huawei.drm.install.common.util.ProtectGroupUpdateHandler;
import com.huawei.drm.install.common.util.RdBaseExtenderImpl;
import com.huawei.drm.install.common.util.dbtool.InitDBTool;
import com.huawei.lego.cli.update.NeedInstallBundles;
import com.huawei.lego.cli.util.PrepareParamUtil;
import com.huawei.lego.common.InstallConstant;
import com.huawei.lego.common.Singleton;
import com.huawei.lego.common.certs.ExportServiceCert;
import com.huawei.lego.common.changeport.ChangePort;
import com.huawei.lego.common.dto.InstalledSystem;
import com.huawei.lego.common.exception.InstallException;
import com.huawei.lego.common.extend.ExtendCommon;
import com.huawei.lego.common.extend.IextendCallBack;
import com.huawei.lego.common.ha.DisasterRecoveryData;
import com.huawei.lego.common.ha.HAInfo;
import com.huawei.lego.common.install.Install;
import com.huawei.lego.common.install.InstallCommon;
import com.huawei.lego.common.util.CmdUtil;
import com.huawei.lego.common.util.DataBaseTestUtil;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.OSInformation;
import com.huawei.lego.common.util.PropertyUtil;
import com.huawei.lego.common.util.SysConfigDataUtil;
import com.huawei.lego.common.util.SystemPrint;
import com.huawei.lego.common.util.UpdateUtil;
import com.huawei.lego.common.util.dbtool.GaussDBUtil;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.JSONObject;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * 升级的业务类
 *
 */
public class Upgrade extends Install {
    /**
     * Suffix that marks a path as its pre-upgrade backup; for example Runtime becomes Runtime@tmp,
     * and recoveryName restores it by cutting exactly SUFIX_TMP.length() characters off the end.
     */
    private static final String SUFIX_TMP = "@tmp";

    private static final String SEPT = File.separator;

    private static final String INSTALL_TYPE_HA = "HA";

    private static final String INSTALL_TYPE_AS = "Active/standby";

    /**
     * Fully qualified name of the platform update callback; callPlatformUpdate loads it by name
     * and passes it to UpdateUtil.updateSql.
     */
    private static final String PLATEXTEND = "com.huawei.lego.common.extend.PlatExtendUpdate";

    // 安装完成后删除的产品
    private static final Set<String> REMOVED_PRODUCT_SET = new HashSet<String>();

    private static Log logger = LogFactory.getInstance(Upgrade.class);

    /**
     * Static flag raised by updateSysConfigData, platformBundleUpdate and productBundleUpdate once
     * the database contents start to change; rollbackDatabase restores the archive only while it
     * is true and clears it after a successful restore.
     */
    private static boolean isDBChanged = false;

    /**
     * Folder for the configuration-data archive, set in updateSysConfigData to
     * installPath/tmp_<current millis>; while it is empty no backup has been taken, and endProcess
     * and rollback both delete the folder when it exists.
     */
    private static String backupPath = "";

    /**
     * Path of ConfigData.zip inside backupPath, which rollbackDatabase reads back.
     */
    private static String backupFile = "";

    /**
     * Lazy cache for getInstallPath; reConfigNodeAgent and updateInstallXML read this field
     * directly and rely on the constructor having filled it through getInstallPath.
     */
    private static String installPath = "";

    static {
        // Product ids listed here are removed from the installed XML in updateProductForm, whether
        // or not a replacement bundle is listed.
        REMOVED_PRODUCT_SET.add("ism.drm.for.vsphere.bundle");
        REMOVED_PRODUCT_SET.add("ism.drm.for.app.bundle");
    }

    /**
     * 是否图形化模式
     */
    private boolean isGuiMode = false;


    /**
     * 是否是平台升级
     */
    private boolean isCoreUpdate = false;


    /**
     * 是否是产品更新
     */
    private boolean isProductUpdate = false;


    /**
     * 存储平台Bundle
     */
    private List<PlatformBundles> ptList = new ArrayList<>();

    /**
     * 存储产品Bundle
     */
    private List<ProductBundles> pdList = new ArrayList<>();

    /**
     * 备份是否结束
     */
    private boolean isBackupEnd = false;

    /**
     * Upgrade构造函数
     *
     * @param isGuiMode 是否图形化安装
     */
    public Upgrade(boolean isGuiMode) {
        // getInstallPath is static, so it can run before super(); this call is what fills the
        // cached installPath field.
        super(getInstallPath());
        // Must run during construction, because every later step branches on isCoreUpdate,
        // isProductUpdate and the bundle lists that this method sets.
        initBundleInfo();
    }

    /**
     * 获取安装的路径
     *
     * @return String 安装的路径
     */
    public static String getInstallPath() {
        // The installed-system record is read only while the cached value is empty; later calls
        // return the cached path.
        if (VerifyUtil.isEmpty(installPath)) {
            installPath = InitInstalledXmlTool.getInstalledSystem().getInstallpath();
        }
        return installPath;
    }


    private void initBundleInfo() {
        // The fields reference the shared static lists themselves rather than copies; pdList must
        // not be null because isEmpty is called on it below.
        pdList = NeedInstallBundles.PRODUCT_BUNDLES;
        ptList = NeedInstallBundles.PLATFORM_BUNDLES;
        if (!VerifyUtil.isEmpty(ptList)) {
            for (PlatformBundles platformBundles : ptList) {
                String id = platformBundles.getId();
                // A core update means the platform list contains the configured base bundle id;
                // the loop stops at the first match.
                if (id.equals(LegoResourceManager.getProValue("lego.core.base.bundle.id"))) {
                    isCoreUpdate = true;
                    break;
                }
            }
        }

        // Any product bundle in the list, needed or only available, marks a product update;
        // productBundleUpdate filters by selection later.
        isProductUpdate = !pdList.isEmpty();
    }

    /**
     * 是否基础bundle升级
     *
     * @return true：是平台升级  false： 不是平台升级
     */
    public boolean isBaseBundleUpdate() {
        return isCoreUpdate;
    }

    /**
     * 升级流程：
     * 升级数据库、备份旧文件、更新平台和产品、更新系统配置数据，失败时回退
     */
    @Override
    public void process() {
        logger.info("enter upgrade process", "");
        try {
            ExtendCommon.setInstalledSystem();
            // Order matters: the database is upgraded and stopped before Runtime is renamed, the
            // backups exist before the new platform is written, and the configuration data is
            // rebuilt only once the new platform and products are in place.
            upgradeDatabase();
            reNameOldFile();
            updatePlatForm();
            installProduct();
            updateSysConfigData();
            savePathForLinux();
            executeSystemScript();
            // HA is upgraded only on Linux and only when Runtime itself was replaced;
            // isInterrupted is checked first, so a cancel request stops before HA is touched.
            if (OSInformation.isLinux() && isCoreUpdate) {
                logger.info("Is core update, need update HA.", " ");
                isInterrupted();
                InstallCommon.upgradeHA();
            }
            // Runs after the system scripts; it reads the old node values from the backed-up or
            // current Runtime and writes them into the new nodeAgent.properties.
            updateNodeAgentConfigFile();
            // Cleanup runs last and only on success; its own failures are logged and do not fail
            // the upgrade.
            endProcess();
            logger.info("end upgrade process.", "");

        } catch (InstallException e) {
            logger.error("upgrade failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            // 错误码设置：默认为20005
            if (e.getErrorCode() <= 0) {
                e.setErrorCode(20005);
            }
            // Rollback runs before the rethrow, so the caller receives the exception only after
            // files and database have been restored as far as rollback gets.
            dealwithUpgradeFail(e);
            throw e;
        } catch (Exception e) {
            logger.error("process upgrade failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            // An unexpected exception keeps its detail only in the log and surfaces as code 20005.
            InstallException exception = new InstallException(20005);
            dealwithUpgradeFail(exception);
            throw exception;
        }
    }

    /**
     * 升级失败后处理
     *
     * @param exp 异常信息
     */
    public void dealwithUpgradeFail(InstallException exp) {

        // 20008被中断的情况不打印升级失败信息
        if (exp.getErrorCode() != 20008) {
            // Code 20008 is the interrupted case, which suppresses the failure message; rollback
            // still runs for it.
            SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.UPDATE.FAILED",
                    LegoResourceManager.getProValue("software.install.name")));
        }

        // 回退
        try {
            // A rollback failure is only printed and not rethrown, so process() still throws the
            // original upgrade exception afterwards.
            rollback();
        } catch (InstallException e) {
            SystemPrint.systemPrintStr(e.getErrorMsg());
        }
    }


    /**
     * 升级后需要做的工作
     */
    private void endProcess() {
        try {
            // Backups are removed only once every step has succeeded, because rollback depends on
            // them until this point.
            cleanTmpFile();
            cleanInstalledFile();
            // The configuration-data archive folder is deleted too; an empty backupPath means
            // updateSysConfigData never took its backup.
            if (!VerifyUtil.isEmpty(backupPath) && new File(backupPath).exists()) {
                FileUtil.deleteAllFolder(new File(backupPath));
            }
        } catch (Exception e) {
            logger.error("endProcess failed. errMsg=" + ExceptionUtil.getErrorMessage(e), "");
        }
    }

    /**
     * 清理backup文件
     */
    public void cleanTmpFile() {
        // This local variable shadows the static field but holds the same cached value.
        String installPath = getInstallPath();

        // A core update renamed the whole Runtime folder, so deleting @tmp folders directly under
        // the install path removes that backup; @tmp files in the user home folder are removed as
        // well.
        if (isCoreUpdate) {
            // 删除备份的runtime文件夹至@tmp
            deleteBkFolder(installPath);

            // 删除备份的rdinstalled.xml
            String installXMLPath = OSInformation.getUserHomePath();
            deleteBkFile(installXMLPath);
        } else {
            // Without a core update only single items were backed up, so each affected folder is
            // swept: @tmp files in the jar, config and user home folders, and @tmp folders in the
            // uninstall and front-end war folders.
            String frontPath = installPath + SEPT + LegoResourceManager.getProValue(
                    "install.lego_version.frontend.jar.path");
            String backPath = installPath + SEPT + LegoResourceManager.getProValue(
                    "install.lego_version.backend.jar.path");

            String configIniPath = installPath + SEPT + LegoResourceManager.getProValue(
                    "install.platform.config.ini.folder");
            String installXMLPath = OSInformation.getUserHomePath();
            deleteBkFile(frontPath);
            deleteBkFile(backPath);
            deleteBkFile(configIniPath);
            deleteBkFile(installXMLPath);

            // 删除卸载文件夹
            String uninstallFolder = installPath + SEPT + LegoResourceManager.getProValue("install.uninstalldb.script");
            deleteBkFolder(uninstallFolder);

            // 删除前端的war包文件夹
            String frontWarFolder = installPath + SEPT + LegoResourceManager.getProValue(
                    "install.lego_version.frontend.war.path");
            deleteBkFolder(frontWarFolder);
        }
    }


    /**
     * 删除备份文件
     *
     * @param folderPath 待删除文件所在文件夹路径
     */
    private static void deleteBkFile(String folderPath) {
        File folder = new File(folderPath);
        // Only direct children whose names end in @tmp match; subfolders are not searched.
        File[] files = folder.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                if (file.getName().endsWith(SUFIX_TMP)) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // listFiles returns null when the path is not a directory or cannot be read, and that case
        // is treated as nothing to delete.
        if (null != files) {
            for (File file : files) {
                logger.info("delete backup file: " + file.getName(), "");
                // Each file is made writable before deletion; a failed delete is only logged, and
                // the loop moves on to the next file.
                file.setWritable(true);
                boolean rt = file.delete();
                if (!rt) {
                    logger.info("deleteBkFile file failed:" + file.getName(), "");
                }
            }
        }
    }

    /**
     * 删除备份文件夹
     *
     * @param folderPath 待删除文件所在的根路径
     */
    private void deleteBkFolder(String folderPath) {
        File folder = new File(folderPath);
        File[] files = folder.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                if (file.getName().endsWith(SUFIX_TMP)) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        if (null != files) {
            for (File file : files) {
                // Each matched entry is removed together with all its contents, unlike
                // deleteBkFile, which deletes entries one by one.
                FileUtil.deleteAllFolder(file);
            }
        }

    }


    /**
     * Called last in updatePlatForm, after the config files are rewritten; the keystore
     * certificate is exported only on Linux.
     */
    private void updateCert() {
        logger.info("start dealwith cert.", "");
        // 替换证书
        UpdateUtil.updateCerts();
        if (OSInformation.isLinux()) {
            new ExportServiceCert().exportKeyStoreCert();
        }

    }

    private void updateNodeAgentConfigFile() throws IOException {
        InstalledSystem system = InitInstalledXmlTool.getInstalledSystem();
        String installPath = system.getInstallpath();
        // On a core update the old Runtime now sits at Runtime@tmp, so the previous settings are
        // read from there; otherwise the old and new paths name the same file.
        String oldNodeAgentConfPath = installPath + SEPT + (isCoreUpdate ? "Runtime" + SUFIX_TMP : "Runtime") + SEPT
                + "NodeAgent/conf/nodeAgent.properties";
        String newNodeAgentConfPath = installPath + SEPT + "Runtime" + SEPT + "NodeAgent/conf/nodeAgent.properties";
        logger.info("update nodeAgent config file, installPath=" + installPath, "");
        PropertyUtil oldProUtil = new PropertyUtil(oldNodeAgentConfPath);
        String oldNode1 = oldProUtil.getValue("node_1");
        String oldNode2 = oldProUtil.getValue("node_2");
        String oldNode3 = oldProUtil.getValue("node_3");
        String oldNode4 = oldProUtil.getValue("node_4");

        Map<String, String> data = new HashMap<>();
        // The values are regenerated from HA data only when all four node keys are missing; if at
        // least one exists, the missing ones are written as empty strings, so node_1=A alone gives
        // A, '', '', ''.
        if (oldNode1 == null && oldNode2 == null && oldNode3 == null && oldNode4 == null) {
            // 如果nodeagent配置文件中没有相应的值，则从HA配额文件中重新刷新设置
            reConfigNodeAgent(data);
        } else {
            data.put("node_1", oldNode1 == null ? "" : oldNode1);
            data.put("node_2", oldNode2 == null ? "" : oldNode2);
            data.put("node_3", oldNode3 == null ? "" : oldNode3);
            data.put("node_4", oldNode4 == null ? "" : oldNode4);
        }
        // The JSON object serves only the log line; the plain map is what gets written.
        JSONObject jsonData = new JSONObject();
        jsonData.putAll(data);
        logger.info("update nodeAgent config file, jsonData=" + jsonData.toString(), "");
        // The same path is passed as source and target, so the new file is updated in place with
        // the map values.
        FileUtil.modifyDBPropFileUsingStr(newNodeAgentConfPath, data, newNodeAgentConfPath);
    }

    private void reConfigNodeAgent(Map<String, String> data) {
        // Uses the static installPath field filled by the constructor; node.properties is read
        // from the backed-up Runtime on a core update, for the same reason as in
        // updateNodeAgentConfigFile.
        String oldNodeConfPath = installPath + SEPT + (isCoreUpdate ? "Runtime" + SUFIX_TMP : "Runtime") + SEPT
                + "LegoRuntime/conf/node.properties";
        DisasterRecoveryData configData = new DisasterRecoveryData(true);
        HAInfo haInfo = HAInfo.getHAInfo();
        StringBuilder localIpSb = new StringBuilder();
        StringBuilder peerIpSb = new StringBuilder();
        // With disaster recovery enabled, node_1 lists the local heartbeat IPs and node_2 the peer
        // heartbeat IPs.
        if (configData.isEnable()) {
            haInfo.getHeartList().forEach(i -> localIpSb.append(i.getLocalIp() + ","));
            haInfo.getHeartList().forEach(i -> peerIpSb.append(i.getPeerIp() + ","));
            // The trailing comma becomes a semicolon, so local IPs A and B give 'A,B;'; an empty
            // heart list leaves both strings empty.
            if (localIpSb.length() > 0) {
                localIpSb.replace(localIpSb.length() - 1, localIpSb.length(), ";");
            }
            if (peerIpSb.length() > 0) {
                peerIpSb.replace(peerIpSb.length() - 1, peerIpSb.length(), ";");
            }

            // Only the HA type appends the old region name after the semicolon, turning 'A,B;'
            // into 'A,B;R' for region R; a missing region appends nothing.
            if (INSTALL_TYPE_HA.equals(configData.getDrType())) {
                PropertyUtil oldProUtil = new PropertyUtil(oldNodeConfPath);
                String oldRegionName = oldProUtil.getValue("config.hcs.node.region");
                localIpSb.append(oldRegionName == null ? "" : oldRegionName);
                peerIpSb.append(oldRegionName == null ? "" : oldRegionName);
            }

            data.put("node_1", localIpSb.toString());
            data.put("node_2", peerIpSb.toString());
        } else {
            // Without disaster recovery only node_1 is set: the management IP, a comma and the
            // second IP when one is configured, then a semicolon, for example 'M,S;' or 'M;'.
            InstalledSystem system = InitInstalledXmlTool.getInstalledSystem();
            localIpSb.append(system.getNetWorkPanel().getWorkMangIp());
            if (!VerifyUtil.isEmpty(system.getNetWorkPanel().getSecondip())) {
                localIpSb.append(",");
                localIpSb.append(system.getNetWorkPanel().getSecondip());
            }
            localIpSb.append(";");

            data.put("node_1", localIpSb.toString());
        }
    }

    /**
     * Rewrites the installed XML first, then the license XML, then the port configuration;
     * updatePlatForm calls it after the new Runtime is installed.
     */
    private void updateConfigFile() throws Exception {
        // 修改RDInstalled.xml文件
        updateInstallXML();

        //更新lic.xml
        UpdateUtil.updateLicXml();
        ChangePort.upgradePortConfFile();
    }

    /**
     * 恢复文件
     *
     * @param fileName 待修改的文件名
     * @return true： 恢复成功    false：恢复失败
     */
    private boolean recoveryName(String fileName) {
        // Takes the backup path and restores it by cutting off the suffix, so '/x/Runtime@tmp' is
        // renamed to '/x/Runtime'; callers must pass a name that ends in @tmp.
        File oldFile = new File(fileName);
        if (oldFile.exists()) {
            oldFile.setWritable(true);
            return oldFile.renameTo(new File(fileName.substring(0, fileName.length() - SUFIX_TMP.length())));
        }
        // A missing backup counts as success, since there is nothing to restore.
        return true;
    }

    /**
     * 异常回退处理类 rollback方法将原文件从backup中复制到对应路径下 一次升级中可能有多个文件需要回退，rollback分别处理
     */

    protected void rollback() {
        try {
            logger.info("Roll back begin", "");

            InstalledSystem system = InitInstalledXmlTool.getInstalledSystem();
            String installPath = system.getInstallpath();
            // If reNameOldFile did not finish, no new files have been installed, so only the
            // Runtime@tmp path is deleted and the method returns before the file and database
            // restores.
            if (!isBackupEnd) {
                logger.info("the backup is not end, rollback is remove backpath and return.", "");
                FileUtil.deleteAllFolder(new File(installPath + SEPT + "Runtime" + SUFIX_TMP));
                if (OSInformation.isWindows()) {
                    Singleton.recoveryInstallFile();
                }

                return;
            }

            if (isCoreUpdate) {
                logger.info("roll back Runtime: ", "0x000252000FB5002F");
                // The database is stopped before Runtime is deleted, since its data folders may
                // lie under Runtime, as copyGaussFiles checks.
                GaussDBUtil.stopGaussDatabase();
                FileUtil.deleteAllFolder(new File(installPath + SEPT + "Runtime"));
                String backRuntime = installPath + SEPT + "Runtime" + SUFIX_TMP;
                // A failed Runtime restore aborts the rollback and ends as code 20010 through the
                // catch below; the Linux env and service file restores that follow ignore their
                // results.
                if (!recoveryName(backRuntime)) {
                    throw new InstallException("Rollback Runtime failed.");
                }
                if (OSInformation.isLinux()) {
                    String envFile = "/etc/profile.d/lego.sh";
                    String serviceFile = "/etc/init.d/lego";
                    recoveryName(envFile + SUFIX_TMP);
                    recoveryName(serviceFile + SUFIX_TMP);
                }

            } else if (isProductUpdate) {
                logger.info("start rollback product.", "");
                String frontPath = installPath + SEPT
                        + LegoResourceManager.getProValue("install.lego_version.frontend.jar.path");
                String backPath = installPath + SEPT
                        + LegoResourceManager.getProValue("install.lego_version.backend.jar.path");
                // For each product bundle being installed, its new jars are deleted by name and
                // its new uninstall folder is replaced by the @tmp backup; the old jars that
                // reNameOldFile renamed are restored afterwards, folder by folder.
                for (ProductBundles productBundles : pdList) {
                    logger.info("start rollback product, id=" + productBundles.getId(), "");
                    // 还原bf
                    List<String> backEndJarList = productBundles.getBackEndJar();
                    for (String name : backEndJarList) {
                        // 还原jar包
                        logger.info("delete backjar file: " + name, "");
                        FileUtil.deleteFile(backPath + SEPT + name);
                    }
                    List<String> ptFrontEndJarList = productBundles.getFrontEndJar();
                    for (String name : ptFrontEndJarList) {
                        // 还原jar包
                        logger.info("delete front jar file: " + name, "");
                        FileUtil.deleteFile(frontPath + SEPT + name);
                    }

                    // 删除并恢复卸载文件
                    FileUtil.deleteAllFolder(new File(
                            installPath + SEPT + LegoResourceManager.getProValue("install.uninstalldb.script")
                                    + productBundles.getId()));
                    recoveryName(installPath + SEPT + LegoResourceManager.getProValue("install.uninstalldb.script")
                            + productBundles.getId() + SUFIX_TMP);
                }

                // Restores every @tmp file in the two jar folders, including old jars whose names
                // differ from the new ones.
                recoveryFolderAllFile(frontPath);
                recoveryFolderAllFile(backPath);

                // 删除并恢复config.ini
                FileUtil.deleteFile(installPath + SEPT + LegoResourceManager.getProValue("install.platform.config.ini"));
                // config.ini was copied rather than renamed, so the updated file is deleted before
                // the copy is renamed back.
                recoveryName(
                        installPath + SEPT + LegoResourceManager.getProValue("install.platform.config.ini") + SUFIX_TMP);
            } else {
                logger.debug("other update scene.");
            }

            // The installed XML is restored in every case that got past the backup, because
            // reNameOldFile always copies it first.
            String installedFile = OSInformation.getInstalledFile();
            FileUtil.deleteFile(installedFile);
            recoveryName(installedFile + SUFIX_TMP);
            if (OSInformation.isWindows()) {
                Singleton.recoveryInstallFile();
            }
        } catch (Exception e) {
            // Any failure while restoring files, including the Runtime rename, maps to code 20010
            // and skips the database rollback.
            logger.error("eReplication auto rollback failed. errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            throw new InstallException(20010);
        }

        // Reached only after the file restore has succeeded.
        rollbackDatabase();

        // The archive folder is deleted only after the database restore, so a restore that fails
        // with 20009 leaves the archive in place.
        if (!VerifyUtil.isEmpty(backupPath) && new File(backupPath).exists()) {
            FileUtil.deleteAllFolder(new File(backupPath));
        }
    }


    /**
     * 恢复文件夹下的所有文件
     *
     * @param folderPath 待恢复的文件夹路径地址
     * @throws IOException IO异常
     */
    private void recoveryFolderAllFile(String folderPath) throws IOException {
        File folder = new File(folderPath);
        File[] files = folder.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                if (file.getName().endsWith(SUFIX_TMP)) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        if (null != files) {
            for (File file : files) {
                // getCanonicalPath resolves the path before recoveryName cuts the suffix off its
                // end.
                recoveryName(file.getCanonicalPath());
            }
        }

    }

    private void rollbackDatabase() {
        // isDBChanged is static and set only when the WCC data transfer, which reloads the
        // database, or a platform or product schema update actually started, so a failure before
        // that leaves the database untouched.
        if (!isDBChanged) {
            logger.info("database not changed, no need rollback database.", "");
            return;
        }

        // Without the archive file there is nothing to restore from, so the method only logs.
        if (!VerifyUtil.isEmpty(backupFile) && new File(backupFile).exists()) {
            try {
                logger.info("start rollback database data.", "");
                // 如果数据库未启动，启动数据库
                if (!DataBaseTestUtil.connectionGauss()) {
                    logger.info("db is not running, start it.", "");
                    GaussDBUtil.startGaussDB();
                }

                // The DBA password comes from the installed-system record.
                SysConfigDataUtil.recoveryConfigData(backupFile,
                        InitInstalledXmlTool.getInstalledSystem().getDbInfor().getDbaPassword());
                // 重置数据库变更标志
                isDBChanged = false;
            } catch (Exception e) {
                logger.error("rollback database failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
                throw new InstallException(20009);

            }
        } else {
            logger.info("the backup data file not found, no need rollback database.", "");
        }
    }


    /**
     * 更新系统配置数据
     */
    public void updateSysConfigData() {
        // The interruption check runs before the database is started, so a cancel at this point
        // needs no cleanup.
        isInterrupted();
        InstalledSystem system = InitInstalledXmlTool.getInstalledSystem();
        DataBaseInfo dbInfo = system.getDbInfor();
        try {

            // 1.启动数据库
            GaussDBUtil.startGaussDB(true);
            // Database user permissions are adjusted right after the start, before any backup or
            // data change.
            UpdateUtil.dealGaussDBUserAuth();

            // Product ids the user chose; productBundleUpdate combines them with each bundle's
            // needed flag.
            List<String> selectBundles = PrepareParamUtil.getsInstallDto().getProductList();
            // Maps from bundle id to the installed bundle; their versions are the starting points
            // for the schema updates below.
            Map<String, PlatformBundles> oldPtMap = system.getPtMap();
            Map<String, ProductBundles> oldPdmap = system.getPdMap();

            // 2.备份配置数据
            backupPath = system.getInstallpath() + File.separator + "tmp_" + System.currentTimeMillis();
            backupFile = backupPath + File.separator + "ConfigData.zip";
            SysConfigDataUtil.backupSystemData(backupFile, dbInfo.getDbaPassword(), true);

            // 3.转换WCC数据
            isDBChanged = true;
            SysConfigDataUtil.transWccData();

            // 4.导入KsFile
            SysConfigDataUtil.importKsf(getInstallPath());

            // 5.升级数据库
            if (!VerifyUtil.isEmpty(ptList)) {
                // Platform schema updates run only when platform bundles are listed, and always
                // before the product updates.
                platformBundleUpdate(dbInfo, oldPtMap);
            }

            if (isProductUpdate) {
                productBundleUpdate(dbInfo, selectBundles, oldPdmap);
            }

            UpdateUtil.updateSysConfigData();

            // 从指定的旧版本升级时额外处理基础数据和策略模板
            String preVersion = InstallBuffer.getInstance().getStringBuffer("preVersion");
            logger.error("preVersion=" + preVersion, "");
            // An upgrade from one particular older release, matched by the prefix of the stored
            // version string, also migrates base data and policy templates.
            if (!VerifyUtil.isEmpty(preVersion) && preVersion.startsWith("OceanStor ReplicationDirector V100R003C10")) {
                RdBaseExtenderImpl.callUpdate(dbInfo);
                ProtectGroupUpdateHandler.processPolicyTemplate(dbInfo);
            }

            // The platform callback and the product install callbacks run last, after all schema
            // changes.
            callPlatformUpdate();
            callProductInstall(true);

        } catch (Exception e) {
            logger.error("executeUpdateSql failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            // Any failure, including an InstallException from the callbacks, is replaced by one
            // with an empty message; process() then sets 20005 if that exception's code is not
            // positive.
            throw new InstallException("");
        }
    }

    private void platformBundleUpdate(DataBaseInfo dbInfo, Map<String, PlatformBundles> oldPtMap)
            throws IOException, SQLException {
        for (PlatformBundles platformBundles : ptList) {
            // Only the base bundle marks a core update here, as in initBundleInfo; the database
            // update itself runs only for the base bundle id.
            String id = platformBundles.getId();
            if (id.equals(LegoResourceManager.getProValue("lego.core.base.bundle.id"))) {
                isCoreUpdate = true;
                isDBChanged = true;
                logger.info("start update platform bundle, id=" + id, "");
                // The base bundle's old version from the installed record is where the schema
                // update starts, so that id must be present in oldPtMap.
                InitDBTool.updatePlatformDB(dbInfo, oldPtMap.get(id).getVersion(), null, false);
            }
        }
    }

    /**
     * 只对选中的和必须的产品升级
     *
     * @param dbInfo 数据库
     */
    private void productBundleUpdate(DataBaseInfo dbInfo, List<String> selectBundles,
            Map<String, ProductBundles> oldPdmap)
            throws IOException, SQLException {
        for (ProductBundles productBundles : pdList) {
            logger.info("start update product bundle, id=" + productBundles.getId(), "");

            // A bundle is processed when it is required or the user selected it; any other bundle
            // is skipped without touching the database.
            if (!productBundles.isNeeded() && !selectBundles.contains(productBundles.getId())) {
                logger.info("the bundle is not selected, no need update. continue", "");
                continue;
            }

            // The flag is raised before the call, so a failure inside the update still leads to a
            // database restore.
            isDBChanged = true;
            ProductBundles oldPd = oldPdmap.get(productBundles.getId());
            // An already installed product is migrated from its old version; a product missing
            // from the old map is new and gets a fresh schema.
            if (null != oldPd) {
                String productPath = productBundles.getBundlePath();
                InitDBTool.updateProductDB(dbInfo, productPath, oldPd.getVersion(), null);
            } else {
                String productPath = productBundles.getBundlePath();
                InitDBTool.initProductDB(dbInfo, productPath);
            }
        }
    }


    private void callPlatformUpdate() {
        try {
            // The callback class is loaded by name at run time; a missing class, a failed
            // construction or a wrong type all end as an InstallException.
            IextendCallBack callBack = (IextendCallBack) Class.forName(PLATEXTEND).newInstance();
            UpdateUtil.updateSql(callBack);
        } catch (Exception e) {
            logger.error("update platform sql failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new InstallException("update platform sql failed.");
        }
    }

    /**
     * 备份替换文件
     */
    public void reNameOldFile() {

        isInterrupted();
        String installPath = getInstallPath();
        try {
            //把产品的RDInstalled.xml文件备份至用户目录下
            String installedFile = OSInformation.getInstalledFile();
            // The installed XML is copied rather than renamed, so the original stays in place for
            // later steps; rollback deletes it and renames the copy back.
            FileUtil.copyFile(installedFile, installedFile + SUFIX_TMP);
            // 备份平台文件
            if (isCoreUpdate) {
                // The port-change logic is told this is a platform upgrade before Runtime is
                // moved.
                ChangePort.setPlatFromUpgrade(true);
                // The Runtime rename is the only backup whose result aborts the step, with 20001;
                // a missing Runtime also fails because reName returns false.
                if (!reName(installPath + SEPT + "Runtime")) {
                    logger.error("backup runtime file failed.", "");
                    throw new InstallException(20001);
                }
                if (OSInformation.isLinux()) {
                    String envFile = "/etc/profile.d/lego.sh";
                    String serviceFile = "/etc/init.d/lego";
                    // The env and service scripts are copied, not moved; rollback renames the
                    // copies back over them.
                    FileUtil.copyFile(envFile, envFile + SUFIX_TMP);
                    FileUtil.copyFile(serviceFile, serviceFile + SUFIX_TMP);
                }

            }

            if (isProductUpdate) {
                Map<String, ProductBundles> pdMap = InitInstalledXmlTool.getInstalledSystem().getPdMap();
                // Only bundles with an installed version are backed up, and the results of their
                // renames are not checked.
                for (ProductBundles product : getNeedInstalledBundle()) {
                    String id = product.getId();
                    ProductBundles oldPd = pdMap.get(id);
                    if (null != oldPd) {
                        // 备份bf
                        List<String> backEndJarList = oldPd.getBackEndJar();
                        for (String name : backEndJarList) {
                            String oldFileName = installPath + SEPT
                                    + LegoResourceManager.getProValue("install.lego_version.backend.jar.path") + SEPT
                                    + name;
                            reName(oldFileName);
                        }
                        List<String> pdFrontEndJarList = oldPd.getFrontEndJar();
                        for (String name : pdFrontEndJarList) {
                            // 备份jar包
                            String oldFileName = installPath + SEPT
                                    + LegoResourceManager.getProValue("install.lego_version.frontend.jar.path") + SEPT
                                    + name;
                            reName(oldFileName);
                        }

                        // The uninstall path is the configured prefix with the bundle id appended
                        // directly, with no separator, matching the path that rollback restores.
                        reName(installPath + SEPT + LegoResourceManager.getProValue("install.uninstalldb.script")
                                + product.getId()); // 卸载文件
                    }
                }
                // config.ini is copied once for all products, after the loop.
                FileUtil.copyFile(installPath + SEPT + LegoResourceManager.getProValue("install.platform.config.ini"),
                        installPath + SEPT + LegoResourceManager.getProValue("install.platform.config.ini")
                                + SUFIX_TMP);
            }
            // Set only when every backup above succeeded; rollback uses it to choose between
            // discarding a partial backup and a full restore.
            isBackupEnd = true;
        } catch (InstallException e) {
            logger.error("backup file failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            throw e;
        } catch (Exception e) {
            logger.error("backup file failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            // Exceptions other than InstallException, such as I/O errors from the copies, become
            // 20002.
            throw new InstallException(20002);
        }
    }

    private boolean reName(String fileName) {
        boolean succ = false;
        File oldFile = new File(fileName);
        if (oldFile.exists()) {
            oldFile.setWritable(true);
            // Passing false for ownerOnly grants read permission to every user, not just the
            // owner.
            oldFile.setReadable(true, false);
            succ = oldFile.renameTo(new File(fileName + SUFIX_TMP));
        }

        return succ;
    }


    /**
     * 升级数据库
     */

    private void upgradeDatabase() {
        isInterrupted();
        try {
            // 升级并停止数据库
            GaussDBUtil.upgradeGaussDB();
            GaussDBUtil.stopGaussDatabase();

            // 关闭归档模式
            if (!GaussDBUtil.takeOffArchiveMode()) {
                throw new InstallException("take archive mode to off failed");
            }
        } catch (Exception e) {
            logger.error("upgrade database failed. errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            throw new InstallException(20000);
        }
    }


    /**
     * 从备份的Runtime拷贝数据库文件，并拷贝数据库脚本
     *
     * @param installPath 安装路径
     */
    private void copyGaussFiles(String installPath) {
        DataBaseInfo sDbInfor = InitInstalledXmlTool.getInstalledSystem().getDbInfor();
        try {
            // When a database folder lies under the install Runtime, it is copied from the
            // backed-up counterpart, so '/opt/app/Runtime/db' is read from
            // '/opt/app/Runtime@tmp/db'; String.replace changes every 'Runtime' in the path.
            if (sDbInfor.getDbPath().startsWith(
                    InitInstalledXmlTool.getInstalledSystem().getInstallpath() + File.separator + "Runtime")) {
                logger.info("need copy dbpath.", "");
                FileUtil.copyFolder(sDbInfor.getDbPath().replace("Runtime", "Runtime" + SUFIX_TMP),
                        sDbInfor.getDbPath());
            }
            if (sDbInfor.getDbFilePath().startsWith(
                    InitInstalledXmlTool.getInstalledSystem().getInstallpath() + File.separator + "Runtime")) {
                logger.info("need copy dbfilepath.", "");
                FileUtil.copyFolder(sDbInfor.getDbFilePath().replace("Runtime", "Runtime" + SUFIX_TMP),
                        sDbInfor.getDbFilePath());
            }
            // The database scripts are copied from the installer base path into the install folder
            // in every case.
            String oldGaussScriptPath =
                    InstallConstant.getsBasePath() + LegoResourceManager.getProValue("default.gauss.script.source");
            String newGaussScriptPath =
                    installPath + File.separator + LegoResourceManager.getProValue("default.gauss.script.target");
            FileUtil.copyFolder(oldGaussScriptPath, newGaussScriptPath);
            logger.info("copy gauss files success!", "");
        } catch (Exception e) {
            logger.error("copy gaussdb files failed. errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            throw new InstallException(20003);
        }
    }


    /**
     * 更新平台
     */
    private void updatePlatForm() {

        // isInterrupted is checked before any new file is written.
        isInterrupted();
        String installPath = getInstallPath();
        try {

            // 拷贝Runtime文件
            copyRuntimeFile();

            // 安装runtime
            installPlatForm();

            // 恢复数据存储文件
            FileUtil.copyFolder(
                    installPath + SEPT + "Runtime" + SUFIX_TMP + SEPT + "LegoRuntime" + SEPT + "datastorage",
                    installPath + SEPT + "Runtime" + SEPT + "LegoRuntime" + SEPT + "datastorage");

            // 恢复License文件
            FileUtil.copyFolder(installPath + SEPT + "Runtime" + SUFIX_TMP + SEPT + "LegoRuntime" + SEPT
                            + "lic", installPath + SEPT + "Runtime" + SEPT + "LegoRuntime" + SEPT + "lic");

            // Runs after installPlatForm, so the copies land in the freshly installed Runtime.
            copyGaussFiles(installPath);

            if (OSInformation.isLinux()) {
                logger.info("Linux Permission setting:", "");
                // Permissions are set after every copy into the install path has finished.
                CmdUtil.setLinuxWithoutRoot(installPath);
            }

            // Connection info is updated before updateConfigFile rewrites the installed XML.
            changeDBConnectionInfo(InitInstalledXmlTool.getInstalledSystem().getDbInfor());

            updateConfigFile();

            updateCert();
        } catch (InstallException e) {
            logger.error("update platform failed. errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            // Any InstallException from the steps above is reported as 20004 whatever its own
            // code, for example 20003 from copyGaussFiles; other exceptions become 20005.
            throw new InstallException(20004);
        } catch (Exception e) {
            logger.error("update platform failed. errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            throw new InstallException(20005);
        }
    }

    /**
     * 更新安装xml的版本信息
     */
    public void updateInstallXML() {
        logger.info("start update installed xml file.", "");
        XMLWriter output = null;
        XMLWriter binOutput = null;
        XMLWriter monitorOutput = null;
        FileOutputStream fos = null;
        FileOutputStream binFos = null;
        FileOutputStream monitorFos = null;
        try {
            // Name of the installed XML file, reused for the copies under Runtime/bin and
            // Runtime/monitor.
            String fileName = LegoResourceManager.getProValue("install.params.installed.file");
            String installedFile = OSInformation.getInstalledFile();
            Map<String, PlatformBundles> newPtBundleMap = new HashMap<>();
            Map<String, ProductBundles> newPdBundleMap = new HashMap<>();
            // The sets track which new bundle ids still need an element; updatePlatForm and
            // updateProductForm remove each id once they have replaced the existing element for
            // it.
            Set<String> newPtBundleSet = new HashSet<>();
            Set<String> newPdBundleSet = new HashSet<>();

            // 记录新的平台和产品bundle
            for (PlatformBundles ptBundle : ptList) {
                newPtBundleMap.put(ptBundle.getId(), ptBundle);
                newPtBundleSet.add(ptBundle.getId());
            }

            // Product elements come from getNeedInstalledBundle, the same list that reNameOldFile
            // backed up.
            for (ProductBundles productBundles : getNeedInstalledBundle()) {
                newPdBundleMap.put(productBundles.getId(), productBundles);
                newPdBundleSet.add(productBundles.getId());
            }

            SAXReader sax = new SAXReader();//创建一个SAXReader对象
            // Security features are applied to the reader before any file is parsed.
            CommonUtil.setSecurityFeatures(sax);
            Document document = sax.read(new File(installedFile)); // 获取document对象,如果文档无节点，则会抛出Exception提前结束
            // Bundle elements are read from and added under this /install element.
            Element e = (Element) document.selectSingleNode("/install");

            // 修改NetWorkPanel节点信息
            InstallCommon.updateInstalledXml(e, InitInstalledXmlTool.getInstalledSystem().getNetWorkPanel());

            // 修改DataBase节点信息
            DataBaseUtil.updateDatabaseConfig(installPath, InitInstalledXmlTool.getInstalledSystem().getDbInfor());

            // 删除databas节点信息
            Element rootEle = document.getRootElement();
            // The database and licPath elements are removed from the written file.
            Element dbElement = (Element) document.selectSingleNode("/install/database");
            if (null != dbElement) {
                logger.info("start remove database element.", "");

                rootEle.remove(dbElement);
            }

            Element licEle = (Element) document.selectSingleNode("/install/licPath");
            if (null != licEle) {
                logger.info("start remove licpath element.", "");

                rootEle.remove(licEle);
            }

            // 更新平台bundle对应节点数据（RDInstalled.xml platform节点）
            if (isCoreUpdate) {
                // Platform elements change only on a core update, and product elements only on a
                // product update.
                updatePlatForm(e, newPtBundleSet, newPtBundleMap);
            }

            // 更新产品bundle对应节点数据（RDInstalled.xml product节点）
            if (isProductUpdate) {
                updateProductForm(e, newPdBundleSet, newPdBundleMap);
            }

            // The same document is written three times: to the installed file and to copies under
            // Runtime/bin and Runtime/monitor, whose folders must exist in the new Runtime.
            OutputFormat format = OutputFormat.createPrettyPrint();
            format.setEncoding("UTF-8"); // 设置XML文件的字符为UTF-8
            fos = new FileOutputStream(installedFile);
            output = new XMLWriter(fos, format);
            output.write(document);
            binFos = new FileOutputStream(installPath + "/Runtime/bin/" + fileName);
            binOutput = new XMLWriter(binFos, format);
            binOutput.write(document);
            monitorFos = new FileOutputStream(installPath + "/Runtime/monitor/" + fileName);
            monitorOutput = new XMLWriter(monitorFos, format);
            monitorOutput.write(document);
        } catch (FileNotFoundException e) {
            logger.error("RDInstalled.xml is not found.", "");
            throw new InstallException("RDInstalled.xml is not found.");
        } catch (Exception e) {
            logger.error("update RDInstalled.xml failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            throw new InstallException("");
        } finally {
            // All six streams are released in finally, writers before their underlying streams,
            // including any still null because an earlier step failed.
            releaseStream(output);
            releaseStream(binOutput);
            releaseStream(monitorOutput);
            releaseStream(fos);
            releaseStream(binFos);
            releaseStream(monitorFos);
        }

    }

    /**
     * Replaces existing platform elements whose ids are in the new set and adds elements for the
     * remaining ids; new elements are appended at the end and old ones removed afterwards, so
     * existing a,b with new a,c gives b, new a, c.
     */
    private void updatePlatForm(Element e, Set<String> newPtBundleSet, Map<String, PlatformBundles> newPtBundleMap) {
        List<Element> list = e.elements("platform");
        List<Element> needDeleteEle = new ArrayList<>();
        for (Element ptBundleEle : list) {
            String id = ptBundleEle.attributeValue("id");
            // Removing the id from the set keeps the second loop from adding it a second time.
            if (newPtBundleSet.contains(id)) {
                needDeleteEle.add(ptBundleEle);
                addNewPlatFormEle(e, newPtBundleMap, id);
                newPtBundleSet.remove(id);
            }
        }

        for (String newPtId : newPtBundleSet) {
            addNewPlatFormEle(e, newPtBundleMap, newPtId);
        }

        // Old elements are removed only after the loop over the element list has ended.
        for (Element element : needDeleteEle) {
            e.remove(element);
        }
    }

    /**
     * Builds a platform element from the new bundle's metadata with one jar child per name; the id
     * must be present in newPtBundleMap.
     */
    private void addNewPlatFormEle(Element e, Map<String, PlatformBundles> newPtBundleMap, String newPtId) {
        Element newptEleTmp = e.addElement("platform");
        PlatformBundles ptBundle = newPtBundleMap.get(newPtId);
        newptEleTmp.addAttribute("id", ptBundle.getId());
        newptEleTmp.addAttribute("version", ptBundle.getVersion());
        newptEleTmp.addAttribute("name", ptBundle.getName());
        newptEleTmp.addAttribute("required", Boolean.toString(ptBundle.isNeeded()));
        newptEleTmp.addAttribute("description", ptBundle.getDescription());
        newptEleTmp.addAttribute("size", ptBundle.getSize());
        newptEleTmp.addAttribute("dependson", ptBundle.getDependson());
        newptEleTmp.addAttribute("dependsonversion", ptBundle.getDependsonVersion());

        List<String> bkJarList = ptBundle.getJarList();
        for (String jarName : bkJarList) {
            Element jarEle = newptEleTmp.addElement("jar");
            jarEle.addText(jarName);
        }
    }

    private void updateProductForm(Element e, Set<String> newPdBundleSet, Map<String, ProductBundles> newPdBundleMap) {
        List<Element> list = e.elements("product");
        List<Element> needDeleteEle = new ArrayList<>();
        for (Element pdBundleEle : list) {
            String id = pdBundleEle.attributeValue("id");
            // Removed ids are checked first and dropped without a replacement; if such an id is
            // also a new bundle it stays in the set, and the loop below adds it afresh.
            if (REMOVED_PRODUCT_SET.contains(id)) {
                needDeleteEle.add(pdBundleEle);
            } else if (newPdBundleSet.contains(id)) {
                needDeleteEle.add(pdBundleEle);
                addNewProductFormEle(e, newPdBundleMap, id);
                newPdBundleSet.remove(id);
            }
        }

        for (String newPtId : newPdBundleSet) {
            addNewProductFormEle(e, newPdBundleMap, newPtId);
        }

        for (Element element : needDeleteEle) {
            e.remove(element);
        }
    }

    /**
     * Mirrors addNewPlatFormEle for products and writes back-end and front-end jars as separate
     * kinds of child element.
     */
    private void addNewProductFormEle(Element e, Map<String, ProductBundles> newPdBundleMap, String newPtId) {
        Element pdEleTmp = e.addElement("product");
        ProductBundles pdBundle = newPdBundleMap.get(newPtId);
        pdEleTmp.addAttribute("id", pdBundle.getId());
        pdEleTmp.addAttribute("version", pdBundle.getVersion());
        pdEleTmp.addAttribute("name", pdBundle.getName());
        pdEleTmp.addAttribute("required", Boolean.toString(pdBundle.isNeeded()));
        pdEleTmp.addAttribute("description", pdBundle.getDescription());
        pdEleTmp.addAttribute("size", pdBundle.getSize());
        pdEleTmp.addAttribute("dependson", pdBundle.getDependson());
        pdEleTmp.addAttribute("dependsonversion", pdBundle.getDependsonVersion());

        List<String> bkJarList = pdBundle.getBackEndJar();
        for (String jarName : bkJarList) {
            Element bkjarEle = pdEleTmp.addElement("backendjar");
            bkjarEle.addText(jarName);
        }

        List<String> ftJarList = pdBundle.getFrontEndJar();
        for (String jarName : ftJarList) {
            Element ftjarEle = pdEleTmp.addElement("frontendjar");
            ftjarEle.addText(jarName);
        }

        String windowUnsCmd = pdBundle.getWindowsUnsCmd();
        String linuxUnsCmd = pdBundle.getLinuxUnsCmd();
        // A finalizescript child is written for an OS only when that OS's command is set, so a
        // bundle with only a Linux command gets one such element.
        if (null != windowUnsCmd) {
            Element windowUnsCmdEle = pdEleTmp.addElement("finalizescript");
            windowUnsCmdEle.addAttribute("os", "windows");
            windowUnsCmdEle.addText(windowUnsCmd);
        }
        if (null != linuxUnsCmd) {
            Element linuxUnsCmdEle = pdEleTmp.addElement("finalizescript");
            linuxUnsCmdEle.addAttribute("os", "linux");
            linuxUnsCmdEle.addText(linuxUnsCmd);
        }

        String extendClz = pdBundle.getExtendCallBackClz();
        // The extend/callbackclass child appears only when the bundle names a callback class.
        if (null != extendClz) {
            Element callbackclassEle = pdEleTmp.addElement("extend").addElement("callbackclass");
            callbackclassEle.addAttribute("class", extendClz);
        }
    }

}
