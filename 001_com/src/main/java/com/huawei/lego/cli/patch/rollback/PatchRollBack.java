/*
 * Rolls back an installed patch, with paths built in the static block from the folder two levels
 * above the working directory. main runs fixed steps in order: check the patch record, re-import
 * the WCC key, find and signature-check the saved data and patch zips, and read the patch
 * description. It then backs up the current files and configuration, restores the old files,
 * deletes the files the patch added, recovers the old configuration data and removes the backup
 * folders. The flags isRollbackPatch and isRollbackData record how far the run got, so cleanFiles
 * undoes only what had already changed before the error message is printed.
 */
package com.huawei.lego.cli.patch.rollback;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.lego.common.constant.PatchDefine;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.patch.model.PatchDto;
import com.huawei.lego.common.patch.model.PatchFile;
import com.huawei.lego.common.patch.util.InitPatchZipTool;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.SignVerifier;
import com.huawei.lego.common.util.SysConfigDataUtil;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.common.util.SystemPrint;
import com.huawei.lego.common.util.WccEncryptor;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.IOException;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PatchRollBack {
    private static final Log LOGGER = LogFactory.getInstance(PatchRollBack.class);

    private static String patchTmpPath = "";

    private static String installPath = "";

    private static String dataFilePath = "";

    private static String patchXml = "";

    /**
     * Set and signature-checked by checkConfigData; rollBackConfigData scans the folder again
     * rather than reading this field.
     */
    private static String configData = "";

    private static String currentConfigData = "";

    /**
     * Set by checkHistoryPatchFile and required by rollBackPatchFile, so checkPatch must run
     * first.
     */
    private static String patchFile = "";

    private static String oldBackPath = "";

    private static String importTmpFile = "";

    private static String backupConfig = "";

    private static String currentConfig = "";

    /**
     * Raised just before patch files are overwritten; tells cleanFiles to move the backed-up files
     * back.
     */
    private static boolean isRollbackPatch = false;

    /**
     * Raised just before configuration recovery; tells cleanFiles to restore the ConfigData.zip
     * snapshot.
     */
    private static boolean isRollbackData = false;

    static {
        try {
            // The install root depends on the working directory, being the canonical form of
            // ../../; if resolving it fails, the error is only logged and every path stays empty.
            installPath = new File("../../").getCanonicalPath();
            dataFilePath = installPath + File.separator + PatchDefine.PATCH_BACKUP_PATH;
            patchXml = installPath + File.separator + PatchDefine.OLD_XML_FILE;
            oldBackPath = installPath + File.separator + PatchDefine.ROLLBACK_BACKUP_SYS_PATH;
            patchTmpPath = installPath + File.separator + PatchDefine.PATCH_BACKUP_PATCH_TMP_PATH;
            currentConfigData = oldBackPath + File.separator + "ConfigData.zip";
            importTmpFile = dataFilePath + File.separator + "configTmp";
            backupConfig = dataFilePath + File.separator + "wcc";
            currentConfig = installPath + File.separator + "Runtime" + File.separator + "LegoRuntime" + File.separator
                + "conf" + File.separator + "wcc";
        } catch (IOException e) {
            LOGGER.error("get current path failed.", ExceptionUtil.getErrorMessage(e));
        }
    }

    /**
     * 入口
     *
     * @param args args
     */
    public static void main(String[] args) {
        // Each step depends on the one before it: the backup must exist before files are
        // overwritten, and the flags raised in steps 4 and 6 decide what cleanFiles undoes.
        try {
            // 1.check patch.xml 和 配置数据包
            checkPatch();

            // 2.get oldPatchDto from patch.xml
            PatchDto patchDto = InitPatchZipTool.getPatchInfoFromXml(patchXml);

            // 3.backup current patch
            backupCurrentPatch(patchDto);

            // 4.rollback patch files.
            rollBackPatchFile(patchDto);

            // 5.delete release files.
            deleteAllFiles(patchDto.getAddFiles());

            // 6.rollback configuration zip file.
            rollBackConfigData();

            // 7.clean file
            FileUtil.deleteAllFolder(new File(oldBackPath));
            // The backup and saved-data folders are removed only after every step has succeeded.
            FileUtil.deleteAllFolder(new File(dataFilePath));
            SystemExitUtil.exitOK();
        } catch (PatchException e) {
            // A PatchException's own code selects the message, and any other exception uses the
            // generic code 10003; both paths fall through to exitFail.
            LOGGER.error("patch rollback failed1: " + ExceptionUtil.getErrorMessage(e), "");
            cleanFiles();
            showMessage(e.getErrorCode());
        } catch (Exception e) {
            LOGGER.error("patch rollback failed2: " + ExceptionUtil.getErrorMessage(e), "");
            cleanFiles();
            showMessage(10003L);
        }
        SystemExitUtil.exitFail();
    }

    /**
     * Clears any leftover temporary key file, exports the cipher key into it under a fresh random
     * password, then imports it back from that file. The backup config is checked before the
     * export and the current config before the import, and either one missing raises a
     * PatchException that stops checkPatch.
     */
    private static void dealWithWccConfig() throws IOException {
        File tmpFile = new File(importTmpFile);
        if (tmpFile.exists()) {
            tmpFile.setWritable(true);
            tmpFile.delete();
        }
        if (!new File(backupConfig).exists()) {
            throw new PatchException("the backup wcc config not found. error return.");
        }
        String pwd = SysConfigDataUtil.getRandomPassword();
        WccEncryptor.getInstance().exportCipherKey(tmpFile.getCanonicalPath(), pwd);
        if (!new File(currentConfig).exists()) {
            throw new PatchException("the current wcc config not found. error return.");
        }
        WccEncryptor.getInstance().importCipherKey(tmpFile.getCanonicalPath(), pwd);
    }

    private static void showMessage(long code) {
        // For code 10002 the key is PATCH.ROLLBACK.ERROR.10002; if that key gives empty text, the
        // 10003 text is printed instead, framed by blank lines.
        String langKey = "PATCH.ROLLBACK.ERROR." + code;
        String msg = LegoResourceManager.getString(langKey);
        if (VerifyUtil.isEmpty(msg)) {
            langKey = "PATCH.ROLLBACK.ERROR.10003";
            msg = LegoResourceManager.getString(langKey);
        }

        SystemPrint.systemPrintStr("");
        SystemPrint.systemPrintStr(msg);
        SystemPrint.systemPrintStr("");
    }

    private static void rollBackConfigData() {
        // 3. get data zip file path
        File dataPath = new File(dataFilePath);
        if (!dataPath.exists() || !dataPath.isDirectory()) {
            LOGGER.error("rollBackConfigData failed, dataPath not found.", "");
            throw new PatchException("rollBackConfigData failed");
        }

        // If several data*.zip files exist, the last one in listing order wins; if none exists, an
        // empty path is passed to the recovery.
        String dataZip = "";
        try {
            for (File file : dataPath.listFiles()) {
                if (file.getName().startsWith("data") && file.getName().endsWith(".zip")) {
                    dataZip = file.getCanonicalPath();
                }
            }
        } catch (IOException e) {
            LOGGER.error("rollBackConfigData failed, get data file failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("rollBackConfigData failed");
        }

        // 4. RecoveryConfigData
        isRollbackData = true;
        // The flag is raised before this call, so a failure inside the recovery still makes
        // cleanFiles restore the snapshot.
        SysConfigDataUtil.recoveryConfigData(dataZip, null);
    }

    private static void cleanFiles() {
        try {
            File file = new File(oldBackPath);
            // Files are restored before configuration data, and each only if main got that far.
            if (isRollbackPatch) {
                LOGGER.info("patch rollback failed, start recovery patch file.", "");
                copyAllFiles(file);
                LOGGER.info("end recovery patch file.", "");
            }

            if (isRollbackData) {
                LOGGER.info("patch rollback failed, start recovery config data.", "");
                DataBaseInfo dbInfo = InitInstalledXmlTool.getInstalledSystem().getDbInfor();
                // Recovers from the ConfigData.zip snapshot using the installed system's DBA
                // password, then deletes the snapshot.
                SysConfigDataUtil.recoveryConfigData(currentConfigData, dbInfo.getDbaPassword());
                FileUtil.deleteFile(currentConfigData);
                LOGGER.info("end recovery config data.", "");
            }
        } catch (Exception e) {
            LOGGER.error("recovery config data failed: " + ExceptionUtil.getErrorMessage(e), "");
            // A failed restore prints the 10004 message; main then also prints the message for the
            // original error.
            showMessage(10004L);
        }
    }

    /**
     * Walks the backup tree depth first and moves each file back: the part of its path after
     * oldBackPath is appended to the install root, and the backup copy is deleted after copying.
     */
    private static void copyAllFiles(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File fileTmp : files) {
                copyAllFiles(fileTmp);
            }
        } else {
            try {
                // The config data snapshot and its signature stay in place for the config data recovery.
                if (file.getCanonicalPath().equals(new File(currentConfigData).getCanonicalPath())
                    || file.getCanonicalPath().equals(
                        new File(currentConfigData + SignVerifier.SIGNFILE_POSTFIX).getCanonicalPath())) {
                    return;
                }
                // With oldBackPath /inst/bak and file /inst/bak/lib/a.jar, tmpFilePath is
                // /lib/a.jar, and the copy goes to installPath, then a separator, then /lib/a.jar.
                String tmpFilePath = file.getCanonicalPath().substring(oldBackPath.length());
                String destFile = installPath + File.separator + tmpFilePath;
                FileUtil.copyFile(file.getCanonicalPath(), destFile);
                file.delete();
            } catch (Exception e) {
                LOGGER.error(
                    "copyFiles failed, file: " + file.getName() + ", error: " + ExceptionUtil.getErrorMessage(e), "");
                // Any copy failure stops the restore with code 10004, which cleanFiles catches and
                // prints.
                throw new PatchException(10004L);
            }
        }
    }

    /**
     * Deletes each added file from every relative folder key in its path map, at
     * installPath/key/distName; an empty list does nothing.
     */
    private static void deleteAllFiles(List<PatchFile> files) {
        if (VerifyUtil.isEmpty(files)) {
            return;
        }

        for (PatchFile file : files) {
            for (Map.Entry<String, String> entrys : file.getPaths().entrySet()) {
                String destFile = installPath + File.separator + entrys.getKey() + File.separator + file.getDistName();
                FileUtil.deleteFile(destFile);
            }
        }
    }

    private static void rollBackPatchFile(PatchDto patchDto) {
        LOGGER.info("start rollBack patch file.", "");
        File file = new File(patchFile);
        // patchFile comes from checkHistoryPatchFile; a missing file or a name not ending in .zip
        // stops the run before any install file is changed.
        if (!file.exists() || !patchFile.endsWith(".zip")) {
            LOGGER.error("patch zip file not exists, rollBackPatchFile failed.", "");
            throw new PatchException("rollBackPatchFile failed.");
        }

        // isRollbackPatch is set before unzipping, so a failure while unzipping also triggers a
        // file restore.
        isRollbackPatch = true;
        FileUtil.unzipFile(patchFile, patchTmpPath);
        File patchFilePath = new File(patchTmpPath);
        // Built from the patch description, this list decides which unzipped files go to an
        // absolute location instead of under installPath.
        List<String> absFileList = getAbsFilePathList(patchDto);
        copyAllFiles(patchFilePath, patchTmpPath, absFileList);
        LOGGER.info("end rollBack patch file.", "");
    }

    /**
     * Copies every unzipped file back. Its path relative to the unzip folder is either an absolute
     * target listed by getAbsFilePathList, used as is, or otherwise is placed under installPath.
     */
    private static void copyAllFiles(File tmp, String outPath, List<String> absFileList) {
        if (tmp.isDirectory()) {
            File[] files = tmp.listFiles();
            for (File file : files) {
                copyAllFiles(file, outPath, absFileList);
            }
        } else {
            try {
                String srcFile = tmp.getCanonicalPath();
                String tmpPath = srcFile.substring(outPath.length());
                // A file at patchTmpPath + /etc/app/x.conf, with /etc/app/x.conf in the list, is
                // copied to /etc/app/x.conf; a file at patchTmpPath + /lib/b.jar goes to
                // installPath + /lib/b.jar.
                String destFile = isAbsFile(absFileList, tmpPath) ? tmpPath : installPath + tmpPath;
                FileUtil.copyFile(srcFile, destFile);
            } catch (IOException e) {
                LOGGER.error("copyAllFiles failed, srcFile is:" + tmp.getName() + ", errorMsg: "
                    + ExceptionUtil.getErrorMessage(e), "");
                throw new PatchException("copyAllFiles failed.");
            }
        }
    }

    /**
     * Exact string match against entries that getAbsFilePathList built with forward slashes.
     */
    private static boolean isAbsFile(List<String> absList, String backPath) {
        boolean isAbsFile = false;
        // This replaces every single backslash with a forward slash.
        backPath = backPath.replace("\\", "/");
        for (String file : absList) {
            if (backPath.equals(file)) {
                isAbsFile = true;
                break;
            }
        }
        return isAbsFile;
    }

    /**
     * Collects targets outside the install root: a folder value counts as absolute when it starts
     * with / or contains a colon, as in the drive path C:/app.
     */
    private static List<String> getAbsFilePathList(PatchDto patchDto) {
        List<String> pathList = new ArrayList<>();
        for (PatchFile rp : patchDto.getRpFiles()) {
            for (Map.Entry<String, String> distPath : rp.getPaths().entrySet()) {
                String path = distPath.getValue();
                // A trailing slash is dropped so paths join with a single slash: /etc/app/ with
                // x.conf gives /etc/app/x.conf.
                if (path.endsWith("/")) {
                    path = path.substring(0, path.length() - 1);
                }
                if (path.startsWith("/") || (!path.startsWith("/") && path.contains(":"))) {
                    pathList.add(path + "/" + rp.getDistName());
                }
            }
        }

        for (PatchFile rp : patchDto.getDelFiles()) {
            for (Map.Entry<String, String> distPath : rp.getPaths().entrySet()) {
                String path = distPath.getValue();
                if (path.endsWith("/")) {
                    path = path.substring(0, path.length() - 1);
                }
                if (path.startsWith("/") || (!path.startsWith("/") && path.contains(":"))) {
                    // For deleted files only the folder value is added, without the file name.
                    pathList.add(path);
                }
            }
        }

        return pathList;
    }

    /**
     * Copies each replaced and added file from its current place (map value plus distName) into
     * oldBackPath under the map key, building the tree that copyAllFiles(File) later moves back.
     */
    private static void backupCurrentPatch(PatchDto patchDto) {
        LOGGER.info("start backup current patch.", "");
        File backPath = new File(oldBackPath);
        if (!backPath.exists() || !backPath.isDirectory()) {
            // mkdir creates only the last level, so the parent of oldBackPath must already exist;
            // the result is only logged.
            LOGGER.info("create backup path result: " + backPath.mkdir(), "");
        }
        List<PatchFile> backUpList = new ArrayList<PatchFile>();
        backUpList.addAll(patchDto.getRpFiles());
        backUpList.addAll(patchDto.getAddFiles());

        try {
            // Any earlier backup is cleared first so stale files are never restored later.
            FileUtil.deleteAllFilesInFolder(backPath);
            for (PatchFile backupFile : backUpList) {
                for (Map.Entry<String, String> map : backupFile.getPaths().entrySet()) {
                    String srcFile = map.getValue() + File.separator + backupFile.getDistName();
                    String destPath = oldBackPath + File.separator + map.getKey();
                    String destFile = destPath + File.separator + backupFile.getDistName();
                    File path = new File(destPath);
                    if (!path.exists() || !path.isDirectory()) {
                        LOGGER.info("create path result: " + path.mkdirs(), "");
                    }

                    FileUtil.copyFile(srcFile, destFile);
                }
            }
            // 创建tmp
            String tmpPath = oldBackPath + File.separator + PatchDefine.PATCH_RELEASE_PATH;
            File tmp = new File(tmpPath);
            if (!tmp.exists() || !tmp.isDirectory()) {
                LOGGER.info("create tmpPath result: " + tmp.mkdirs(), "");
            }

            // 备份patch.xml
            String backXml = oldBackPath + File.separator + PatchDefine.OLD_XML_FILE;
            FileUtil.copyFile(patchXml, backXml);

            // 备份版本文件
            String srcVersion = installPath + File.separator + PatchDefine.OLD_VERSION_FILE;
            String backVersion = oldBackPath + File.separator + PatchDefine.OLD_VERSION_FILE;
            FileUtil.copyFile(srcVersion, backVersion);

            // 备份当前配置数据
            DataBaseInfo dbInfo = InitInstalledXmlTool.getInstalledSystem().getDbInfor();
            // This ConfigData.zip snapshot of the current configuration is what cleanFiles
            // recovers if a later step fails.
            SysConfigDataUtil.backupSystemData(currentConfigData, dbInfo.getDbaPassword(), true);

            // 删除当前的patch.xml 和 版本文件
            FileUtil.deleteFile(patchXml);
            // The patch xml and version file are deleted only after all backup copies succeeded,
            // so a failed backup leaves them in place.
            FileUtil.deleteFile(srcVersion);
        } catch (Exception e) {
            LOGGER.error("backupCurrentPatch file failed: " + ExceptionUtil.getErrorMessage(e), "");
            // The partial backup folder is removed and code 10003 raised; both rollback flags are
            // still false here, so cleanFiles restores nothing.
            FileUtil.deleteAllFolder(backPath);
            throw new PatchException(10003L);
        }

        LOGGER.info("end backup current patch.", "");
    }

    /**
     * Runs in this order: a missing patch record gives 10002, WCC key errors propagate, and the
     * zip checks give 10001 or 10003.
     */
    private static void checkPatch() throws IOException {
        LOGGER.info("start check patch.", "");
        // 1.check the patch is installed. continue if it installed
        checkPatchInstalled();

        // backUp wcc config xml
        dealWithWccConfig();

        // 2. check configuration data
        checkConfigData();

        // 3.check history patch file
        checkHistoryPatchFile();
        LOGGER.info("end check patch.", "");
    }

    private static void checkHistoryPatchFile() {
        File path = new File(dataFilePath);
        if (!path.exists() || !path.isDirectory()) {
            LOGGER.error("checkHistoryPatchFile failed, data path not exists.", "");
            throw new PatchException(10001L);
        }

        File[] files = path.listFiles();
        try {
            // If several patch*.zip files exist the last one listed is kept, and its signature is
            // then checked.
            for (File file : files) {
                if (file.getName().startsWith("patch") && file.getName().endsWith(".zip")) {
                    patchFile = file.getCanonicalPath();
                }
            }

            // A missing folder or a bad signature gives 10001; no zip or a path error gives 10003.
            if (VerifyUtil.isEmpty(patchFile)) {
                LOGGER.error("get patch zip file failed.", "");
                throw new PatchException(10003L);
            }
            SignVerifier.getInstance().verify(patchFile);
        } catch (IOException e) {
            LOGGER.error("get patch file path failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException(10003L);
        } catch (SignatureException e) {
            LOGGER.error(e, "check patch zip file signer failed.");
            throw new PatchException(10001L);
        }
    }

    /**
     * Follows the same rules and codes as checkHistoryPatchFile, but for data*.zip, whose path is
     * kept in configData.
     */
    private static void checkConfigData() {
        File path = new File(dataFilePath);
        if (!path.exists() || !path.isDirectory()) {
            LOGGER.error("checkConfigData failed, data path not exists.", "");
            throw new PatchException(10001L);
        }

        File[] files = path.listFiles();
        try {
            for (File file : files) {
                if (file.getName().startsWith("data") && file.getName().endsWith(".zip")) {
                    configData = file.getCanonicalPath();
                }
            }

            if (VerifyUtil.isEmpty(configData)) {
                LOGGER.error("get data zip file failed.", "");
                throw new PatchException(10003L);
            }

            SignVerifier.getInstance().verify(configData);
        } catch (IOException e) {
            LOGGER.error("get data file path failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException(10003L);
        } catch (SignatureException e) {
            LOGGER.error(e, "check data zip file signer failed.");
            throw new PatchException(10001L);
        }
    }

    private static void checkPatchInstalled() {
        File xmlFile = new File(patchXml);
        // Without the patch description file, rollback stops with code 10002 before the key
        // handling or any file change.
        if (!xmlFile.exists()) {
            LOGGER.error("patch.xml not found, maybe the patch is not to be installed.", "");
            throw new PatchException(10002L);
        }
    }
}
