/*
 * Reverts an installed patch from the patch description. It copies replaced and deleted files back
 * from the backup tree and removes files the patch added. Optionally it runs each updated bundle's
 * uninstall SQL scripts, newest first. Afterwards it clears the backup and package folders, puts
 * the install record back from its "@backup" copy, and refills the package folder from the tmp
 * copy. Cleanup errors are logged, while file-restore and SQL errors end as PatchException with
 * codes 20022 and 20021.
 */
package com.huawei.lego.common.patch.action;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.util.dbtool.InitSQL;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.patch.model.PatchDto;
import com.huawei.lego.common.patch.model.PatchFile;
import com.huawei.lego.common.patch.model.SqlFile;
import com.huawei.lego.common.patch.util.InitPatchZipTool;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.InitBundleXmlTool;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.OSInformation;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UnInstallPatchAction {
    /**
     * 日志记录
     */
    private static final Log LOGGER = LogFactory.getInstance(UnInstallPatchAction.class);

    private static final String INSTALL_FILE = OSInformation.getInstalledFile();

    /**
     * 安装文件备份文件
     */
    private static final String INSTALL_BACK_FILE = INSTALL_FILE + "@backup";

    /**
     * 执行补丁回退的方法
     * @param isUpdateSQL 是否执行回退SQL脚本
     * @throws PatchException 
     */
    public static void doAction(boolean isUpdateSQL) throws PatchException {
        LOGGER.info("Do UnInstallPatchAction(CallBack)! ", "");
        PatchDto dto = null;
        // 1. 解析补丁信息
        dto = InitPatchZipTool.getPatchInforFromXml();
        // 2. 获取当前运行路径
        String patchPath = InitPatchZipTool.getRuntimePath() + "Runtime" + File.separator + "patch";
        // 2.1 PATCH包解压路径
        String packagePath = patchPath + File.separator + "package";
        // 2.2 PATCH文件备份路径
        String backupPath = patchPath + File.separator + "backup" + File.separator + "oldFiles";
        // Holds a copy of the package folder that recoveryPackage copies back into packagePath at
        // the end.
        String tmpPatckagePath = patchPath + File.separator + "tmp" + File.separator + "package";
        // 3. 获取被替换、新增、删除的文件及回退SQL脚本
        List<PatchFile> rpFiles = dto.getRpFiles();
        List<PatchFile> addFiles = dto.getAddFiles();
        List<PatchFile> delFiles = dto.getDelFiles();
        List<SqlFile> sqls = dto.getUninstallSqlFiles();
        // 4. 根据临时文件夹备份文件拷贝移动文件
        String sp = File.separator;
        try {
            // Order matters: replaced files are restored first, files the patch added are deleted
            // next, and files the patch removed are copied back last.
            cpFiles(backupPath, rpFiles, sp);
            delFiles(addFiles);
            cpFiles(backupPath, delFiles, sp);
        }
        catch (IOException e) {
            // Before throwing code 20022, the install record and package folder are restored.
            // Files already copied by cpFiles stay as copied.
            LOGGER.error("Recovery BCManager system file failed. Please recovery byself.", e, "");
            PatchException ex = new PatchException("", e);
            ex.setErrorCode(20022L);
            //抛异常前文件恢复
            recoveryInstallFile(INSTALL_BACK_FILE, INSTALL_FILE);
            //抛异常前package文件恢复
            recoveryPackage(tmpPatckagePath, packagePath);
            throw ex;
        }

        // 判断是否需要运行数据库sql脚本
        if (!isUpdateSQL) {
            //清除备份文件及package解压文件
            clearDirFiles(backupPath, packagePath);
            //从临时目录恢复package文件
            recoveryPackage(tmpPatckagePath, packagePath);
            // This branch restores the package folder but leaves the install record and its
            // "@backup" copy as they are.
            return;
        }

        try {
            // A null update list means no SQL is run. The cleanup in finally still happens.
            List<String> list = InstallPatchAction.getUpdateList();
            if (list != null) {
                for (String bundle : list) {
                    // Each bundle runs its own filtered, descending list of scripts before the
                    // next bundle starts.
                    List<SqlFile> filterSqls = fiterSqlAndSort(sqls, bundle);
                    // 4.3 执行数据库相关操作
                    execSql(packagePath, filterSqls, sp);
                }
            }
        }
        catch (PatchException e) {
            // Rethrown as is. The finally block still clears, restores and logs whether the SQL
            // succeeded or not.
            throw e;
        }
        finally {
            //清除备份文件及package解压文件
            clearDirFiles(backupPath, packagePath);
            //恢复安装文件，并将临时文件夹文件恢复至package文件夹，删除临时文件夹文件
            recoveryInstallFile(INSTALL_BACK_FILE, INSTALL_FILE);
            recoveryPackage(tmpPatckagePath, packagePath);
            LOGGER.info("End Recovery BCManager system! ", "");
        }
    }

    private static void recoveryPackage(String tmpPath, String destPath) {
        try {
            // Errors are only logged so the remaining cleanup steps still run.
            restorePackage(tmpPath, destPath);
            File packageFile = new File(tmpPath);
            if (packageFile.exists()) {
                FileUtil.deleteAllFilesInFolder(packageFile);
            }
        }
        catch (IOException e) {
            LOGGER.error("restorePackage or deleteAllFilesInFolder failed.", e, "");
        }
    }

    /**
     * restorePackage
     * 
     * @param src 临时目录
     * @param dst package目录
     */
    private static void restorePackage(String src, String dst) throws IOException {
        File packageDir = new File(dst);
        // The copy back happens only when the package folder exists. Otherwise nothing is copied,
        // yet recoveryPackage still empties the tmp folder afterwards.
        if (packageDir.exists()) {
            // 删除文件夹下面的所有文件和文件夹
            FileUtil.deleteAllFilesInFolder(packageDir);
            // 将临时目录中的文件拷贝回package目录
            FileUtil.copyFolder(src, dst);
        }
    }

    /**
     * 
     * recovery InstallFile
     * 
     * @param src
     * @param dest
     */
    private static void recoveryInstallFile(String src, String dest) {
        try {
            // The "@backup" file is deleted only after a successful copy, so a failed restore
            // keeps it in place.
            FileUtil.copyFile(src, dest);
            //恢复成功后，删除备份文件
            File f = new File(src);
            if (f.exists()) {
                f.delete();
            }
        }
        catch (IOException e) {
            LOGGER.error("resotre install file failed.", e, "");
        }
    }

    private static void clearDirFiles(String backupPath, String packagePath) {
        File backupDir = new File(backupPath);
        try {
            // The backup folder is emptied without an existence check, while the package folder is
            // checked first.
            FileUtil.deleteAllFilesInFolder(backupDir);
            File packageFile = new File(packagePath);
            if (packageFile.exists()) {
                FileUtil.deleteAllFilesInFolder(packageFile);
            }

        }
        catch (IOException e) {
            LOGGER.error("Clean backup files(patch/backup and patch/package) error. ", e, "");
        }
    }

    private static void execSql(String packagePath, List<SqlFile> sqls, String sp) throws PatchException {
        // Groups script files by database name. Within one database the order of the incoming
        // (descending) list is kept, but HashMap leaves the order between databases undefined.
        Map<String, List<File>> sqlFileMap = new HashMap<String, List<File>>();
        if (sqls.isEmpty()) {
            LOGGER.info("no sql script should be exec.", "");
            return;
        }
        try {
            for (SqlFile sqlFile : sqls) {
                // Scripts are read from the extracted package folder: packagePath/srcName.
                File sf = new File(packagePath + sp + sqlFile.getSrcName());
                LOGGER.info("SqlFile: " + sqlFile.getSrcName(), "");
                // 判断当前Map中是否包含该数据库
                if (sqlFileMap.containsKey(sqlFile.getDbName())) {
                    // 含有就将脚本升级添加进Map中
                    sqlFileMap.get(sqlFile.getDbName()).add(sf);
                }
                else {
                    // 不包含就新建数据库对应脚本更新文件列表
                    List<File> sqlFiles = new ArrayList<File>();
                    sqlFiles.add(sf);
                    sqlFileMap.put(sqlFile.getDbName(), sqlFiles);
                }
            }
            Set<Map.Entry<String, List<File>>> sqlFileSet = sqlFileMap.entrySet();
            // 循环进行每个数据库的sql脚本更新
            DataBaseInfo dbInfo = InitInstalledXmlTool.getInstalledSystem().getDbInfor();
            LOGGER.info("Exec sql size:" + sqlFileSet.size(), "");

            for (Map.Entry<String, List<File>> entry : sqlFileSet) {
                // The same DataBaseInfo is reused, and its database name is overwritten with each
                // group's key before that group's scripts run.
                InitSQL iSql = new InitSQL(null);
                dbInfo.setDbName(entry.getKey());
                iSql.fixSql(dbInfo, entry.getValue());
            }

        }
        catch (SQLException e) {
            LOGGER.error("UnInstallPatchAction exec sql error. " + ExceptionUtil.getErrorMessage(e), "");
            PatchException ex = new PatchException("UnInstallPatchAction exec sql error");
            ex.setErrorCode(20021L);
            throw ex;
        }
        catch (IOException e) {
            LOGGER.error("UnInstallPatchAction exec sql error. ", e, "");
            PatchException ex = new PatchException("", e);
            ex.setErrorCode(20021L);
            throw ex;
        }
    }

    private static List<SqlFile> fiterSqlAndSort(List<SqlFile> sqls, String bundle) {
        List<SqlFile> filterSqls = new ArrayList<SqlFile>();
        List<String> installedSQL = InstallPatchAction.getSqlFileVersion();
        // The current record gives the bundle's version after patching, and the backup record
        // gives its version before patching.
        String newVersion = InstallPatchAction.getMaxOldVersion(INSTALL_FILE, bundle);
        String oldVersion = InstallPatchAction.getMaxOldVersion(INSTALL_BACK_FILE, bundle);
        LOGGER.info("the uninstall sql should be exec is version " + oldVersion + " to " + newVersion + ", bundle is "
                + bundle, "");

        for (SqlFile sqlFile : sqls) {
            String curVersion = sqlFile.getVersion();
            // A script is kept when its source name contains the bundle name as a substring, its
            // version appears in the installed-SQL list, and isNewVersion is true against
            // oldVersion but false against newVersion.
            if (sqlFile.getSrcName().contains(bundle) && installedSQL.contains(curVersion)
                    && InitBundleXmlTool.isNewVersion(oldVersion, curVersion)
                    && !InitBundleXmlTool.isNewVersion(newVersion, curVersion)) {
                LOGGER.info("add uninstall sql file : " + sqlFile.getSrcName(), "");
                filterSqls.add(sqlFile);
            }
        }
        return sortSqlFile(filterSqls);
    }

    /**
     * 对SQL脚本文件进行降序排序
     * 
     * @param sqlList
     * @return 排序后的列表
     */
    private static List<SqlFile> sortSqlFile(List<SqlFile> sqlList) {
        // An in-place exchange sort where the larger element is swapped forward, so scripts end up
        // in descending compareTo order. Scripts comparing as 1, 3, 2 become 3, 2, 1, which makes
        // the newest uninstall script run first.
        int i = 0;
        int j = 0;
        for (i = 0; i < sqlList.size(); i++) {
            for (j = i + 1; j < sqlList.size(); j++) {
                if (sqlList.get(i).compareTo(sqlList.get(j)) < 0) {
                    SqlFile maxFile = sqlList.get(j);
                    sqlList.set(j, sqlList.get(i));
                    sqlList.set(i, maxFile);
                }
            }
        }
        return sqlList;
    }

    /**
     * 移除不需要的文件，主要是升级新增的文件
     * 
     * @param addFiles List<PatchFile>
     */
    private static void delFiles(List<PatchFile> addFiles) {
        for (PatchFile file : addFiles) {
            for (Map.Entry<String, String> distPath : file.getPaths().entrySet()) {
                // The path value and file name are joined with no separator, so each value must
                // already end with one.
                FileUtil.deleteFile(distPath.getValue() + file.getDistName());
            }
        }
    }

    /**
     * 从备份目录拷贝文件恢复到目标路径
     * 
     * @param backupPath
     * @param rpFiles
     * @param sp
     * @throws IOException
     */
    private static void cpFiles(String backupPath, List<PatchFile> rpFiles, String sp) throws IOException {
        for (PatchFile file : rpFiles) {
            for (Map.Entry<String, String> distPath : file.getPaths().entrySet()) {
                StringBuilder sb = new StringBuilder();
                // With backupPath ".../backup/oldFiles", key "web", distName "a.jar" and value
                // "/opt/app/lib/", this copies ".../backup/oldFiles/web/a.jar" to
                // "/opt/app/lib/a.jar".
                sb.append(backupPath).append(sp).append(distPath.getKey()).append(sp).append(file.getDistName());
                FileUtil.copyFile(sb.toString(), distPath.getValue() + file.getDistName());
                LOGGER.info("Cp files, src:" + file.getDistName(), "");
            }

        }
    }
}
