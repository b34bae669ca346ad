/*
 * Installs a patch in a fixed sequence driven by doAction. It moves the installed system's cipher
 * keys into the patch's key configuration, copies every file to be replaced or deleted into a
 * backup folder, and zips that backup with the system data into a versioned archive. It then swaps
 * the patch package folder while stashing the old one, replaces, deletes and adds files, and runs
 * the bundle SQL scripts. All working folders derive from one static patch root, and the static
 * lists of updated bundles and executed SQL files are read through the public getters.
 */
package com.huawei.lego.common.patch.action;

import com.huawei.KmcUtil;
import com.huawei.ProperUtil;
import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.util.dbtool.InitSQL;
import com.huawei.lego.cli.climain.CliMain;
import com.huawei.lego.common.InstallConstant;
import com.huawei.lego.common.dto.InstalledSystem;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.patch.PatchHandlerManager;
import com.huawei.lego.common.patch.model.PatchDto;
import com.huawei.lego.common.patch.model.PatchFile;
import com.huawei.lego.common.patch.model.SqlFile;
import com.huawei.lego.common.patch.util.InitPatchZipTool;
import com.huawei.lego.common.util.CmdUtil;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.InitBundleXmlTool;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.OSInformation;
import com.huawei.lego.common.util.SysConfigDataUtil;
import com.huawei.lego.common.util.UpdateUtil;
import com.huawei.lego.common.util.WccEncryptor;
import com.huawei.lego.common.util.dbtool.ChangeDbInforInJar;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.xml.sax.SAXException;

public class InstallPatchAction {
    private static final Log LOGGER = LogFactory.getInstance(InstallPatchAction.class);
    
    /**
     * Root of all patch working folders, computed once at class load from the runtime path; every
     * other path field below is built from it.
     */
    private static String patchPath = InitPatchZipTool.getRuntimePath() + "Runtime" + File.separator + "patch";
    
    /**
     * Scratch area; its package subfolder holds a copy of the previous package folder while the
     * new one is released, so a failed release can be undone.
     */
    private static String tmpPath = patchPath + File.separator + "tmp";
    
    private static String tmpPackagePath = tmpPath + File.separator + "package";
    
    /**
     * Holds the currently applied patch package; after a successful install only the patch
     * descriptor and version file are left here.
     */
    private static String packagePath = patchPath + File.separator + "package";
    
    /**
     * Receives copies of the live files the patch will replace or delete, laid out under each
     * file's relative path key; it is zipped into the history archive and cleared after success.
     */
    private static String backupPath = patchPath + File.separator + "backup" + File.separator + "oldFiles";
    
    /**
     * Per-install history folder; it is emptied before each backup and then receives the data zip,
     * the patch zip and a copy of the key configuration folder.
     */
    private static String dataPath = patchPath + File.separator + "data";
    
    private static String versionFile = "patchVersion.conf";
    
    private static String patchFile = "patch.xml";
    
    /**
     * Static, so it keeps growing across installs within one JVM; fiterSql adds each bundle whose
     * installed version was raised, and getUpdateList exposes the list itself.
     */
    private static List<String> updateList = new ArrayList<String>();
    
    /**
     * Names of SQL files passed to the database tool, filled by execSql and turned into version
     * prefixes by getSqlFileVersion.
     */
    private static List<String> sqlFileList = new ArrayList<String>();
    
    private static final String PLATFORM = "platform";
    
    private static final String VS = "vsphere";
    
    private static final String VR = "vr";
    
    private static final String APP = "app";
    
    /**
     * Key-management configuration folder relative to an install or patch root, used both when
     * moving cipher keys and when copying them into the history folder.
     */
    private static final String KMC_CONF = "/Runtime/LegoRuntime/conf/wcc";
    
    public static String getTmpPath() {
        return tmpPath;
    }
    
    /**
     * 
     * @param isCLI
     * @throws IOException
     * @throws PatchException
     */
    public static void doAction(boolean isCLI) throws IOException, PatchException {
        LOGGER.info("Do InstallPatchAction.", "");
        PatchDto dto = CliMain.getDto();
        // The handler manager's backup, process and clean calls are interleaved with this class's
        // own phases, so each of its steps runs after the matching file step here.
        PatchHandlerManager manager = new PatchHandlerManager("V200R001C00SPC100");
        
        // start backup files to patchSoftPath
        exportCryptConf();
        backupFiles(backupPath, dto);
        manager.backup();
        // backup data, include oldFiles and oldVersion to patch path
        zipHistoryPatch();

        // start install
        releaseFiles(dto);
        execInstall(dto);
        manager.process();
        
        // install success, need clean some file according to preinstall status
        cleanFile();
        manager.clean();
        
        registerService();
        
        LOGGER.info("InstallPatchAction end.", "");
    }
    
    /**
     * Copies each service script shipped in the patch's bat folder, with its companion .sign file,
     * over the installed one and runs it with an install argument; only scripts present in the
     * patch are handled, and any error is logged and swallowed so a finished patch is not failed
     * by service registration.
     */
    private static void registerService() {
        if (!OSInformation.isWindows()) {
            // only support windows.
            return;
        }
        LOGGER.info("start register service.", "");
        
        FileInputStream input = null;
        try {
            String installPath = InitInstalledXmlTool.getInstalledSystem().getInstallpath();
            
            // patch path
            String curPath = InstallConstant.getCurrentPath();
            String backSrvFile = curPath + "/bat/serviceMgr.bat";
            String runSrvFile = curPath + "/bat/run.bat";
            String tomcatSrvFile = curPath + "/bat/service.bat";
            String monitorFile = curPath + "/bat/monitor.bat";
            
            // install path
            String legoServer = installPath + "/Runtime/LegoRuntime/serviceMgr.bat";
            String legoRunSrv = installPath + "/Runtime/LegoRuntime/run.bat";
            String legoWebSrv = installPath + "/Runtime/Tomcat6/bin/service.bat";
            String monitor = installPath + "/Runtime/monitor/serviceMgr.bat";
            
            if (new File(backSrvFile).exists()) {
                LOGGER.info("start register backend service.", "");
                FileUtil.copyFile(backSrvFile, legoServer);
                FileUtil.copyFile(backSrvFile + ".sign", legoServer + ".sign");
                
                FileUtil.copyFile(runSrvFile, legoRunSrv);
                FileUtil.copyFile(runSrvFile + ".sign", legoRunSrv + ".sign");
                
                String legoFile = installPath + "/Runtime/LegoRuntime/conf/lego.properties";
                // The backend service is installed with the memory size read from the installed
                // lego.properties, falling back to 4096 when the key is absent.
                Properties prop = new Properties();
                input = new FileInputStream(legoFile);
                prop.load(input);
                
                CmdUtil.runbatParams(legoServer, new String[] {"install", prop.getProperty("MemTotalSize", "4096")});
            }
            
            if (new File(tomcatSrvFile).exists()) {
                LOGGER.info("start register tomcat service.", "");
                FileUtil.copyFile(tomcatSrvFile, legoWebSrv);
                FileUtil.copyFile(tomcatSrvFile + ".sign", legoWebSrv + ".sign");
                CmdUtil.runbatParams(legoWebSrv, new String[] {"install"});
            }
            
            if (new File(monitorFile).exists()) {
                LOGGER.info("start register monitor service.", "");
                FileUtil.copyFile(monitorFile, monitor);
                FileUtil.copyFile(monitorFile + ".sign", monitor + ".sign");
                CmdUtil.runbatParams(monitor, new String[] {"install"});
            }
        } catch (Exception e) {
            LOGGER.error("register service failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            return;
        } finally {
            FileUtil.close(input, "");
        }
        
    }
    
    /**
     * @return version string
     */
    private static String getVersionKey() {
        String version = "";
        try {
            String patchVersion = packagePath + File.separator + versionFile;
            File file = new File(patchVersion);
            if (file.exists()) {
                Properties prop = new Properties();
                prop.load(new FileInputStream(file));
                version = prop.getProperty("PATCH_VER");
            } else {
                version = InitPatchZipTool.getSystemVersion();
            }
        } catch (Exception e) {
            LOGGER.error("getVersionKey failed: " + ExceptionUtil.getErrorMessage(e), "");
            version = String.valueOf(System.currentTimeMillis());
        }
        
        return version.substring(version.lastIndexOf(' ') + 1);
    }
    
    /**
     * Backs up the system data and the current patch files into the data folder.
     */
    private static void zipHistoryPatch() {
        try {
            String oldVersion = getVersionKey();
            
            // it has backup, need delete then
            FileUtil.deleteAllFolder(new File(dataPath));
            
            // system data
            String destFile = dataPath + File.separator + "data-" + oldVersion + ".zip";
            SysConfigDataUtil.backupSystemData(destFile, null, false);
            
            // patch files
            backUpAllFiles(oldVersion);
        } catch (Exception e) {
            LOGGER.error("zipHistoryPatch failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("zipHistoryPatch failed.");
        }
    }

    /**
     * @param fileName
     * @throws IOException
     */
    private static void backUpAllFiles(String fileName) throws IOException {
        File dataPathFolder = new File(dataPath);
        if (!dataPathFolder.exists()) {
            dataPathFolder.mkdirs();
        }
        String patchZipFile = dataPath + File.separator + "patch" + "-" + fileName + ".zip";
        String oldPatchXml = packagePath + File.separator + patchFile;
        String oldVersionFile = packagePath + File.separator + versionFile;
        File xml = new File(oldPatchXml);
        File version = new File(oldVersionFile);
        if (xml.exists() || version.exists()) {
            // The parent folder of the package is stripped of the runtime path prefix so the
            // copies mirror the runtime layout inside the backup folder.
            String xmlPath = backupPath + File.separator + xml.getParent().substring(InitPatchZipTool.getRuntimePath().length());
            File path = new File(xmlPath);
            if (!path.exists()) {
                LOGGER.info("create xml path result: " + path.mkdirs(), "");
            }
            String backXml = xmlPath + File.separator + patchFile;
            String backVersion = xmlPath + File.separator + versionFile;
            FileUtil.copyFile(oldPatchXml, backXml);
            FileUtil.copyFile(oldVersionFile, backVersion);
        }
        String srcIni = InitPatchZipTool.getRuntimePath() + LegoResourceManager.getProValue("install.platform.config.ini");
        String destIni = backupPath + File.separator + LegoResourceManager.getProValue("install.platform.config.ini");
        File iniPath = new File(destIni);
        if (!iniPath.exists() || !iniPath.isDirectory()) {
            LOGGER.info("create ini path result: " + new File(iniPath.getParent()).mkdirs(), "");
        }
        FileUtil.copyFile(srcIni, destIni);
        // The source passed here is the backup folder, so everything placed in it before this call
        // ends up in the archive.
        FileUtil.zipFile(null, backupPath, patchZipFile, true);
        WccEncryptor.signFile(patchZipFile);
        String srcPath = InitPatchZipTool.getRuntimePath() + KMC_CONF;
        if (new File(srcPath).exists()) {
            FileUtil.copyFolder(srcPath, dataPath + File.separator + "wcc");
        }
    }
    
    /**
     * Moves the cipher key from the installed system to the patch: the key store is initialised on
     * the install path and its key exported to a temporary file protected by the decoded
     * management password, then re-initialised on the patch path and the key imported. The order
     * of refresh, init, export, refresh, init, import must hold, because each init switches the
     * shared encryptor to one configuration. The crypt folder is finally copied back into the
     * install tree; any failure is raised as error 21001, and the temporary key file is deleted in
     * every case.
     */
    private static void exportCryptConf() {
        String tmpFile = "";
        try {
            String sp = File.separator;
            String appHome = sp + "Runtime" + sp + "LegoRuntime" + sp + "conf" + sp + "wcc" + sp;
            String currentPath = InstallConstant.getCurrentPath();
            String installPath = InitInstalledXmlTool.getInstallPath();
            tmpFile = currentPath + sp + "tmp.conf";
            String pwd = LegoResourceManager.getProValue("default.gauss.mangement.password");
            String decode = WccEncryptor.decode(pwd);
            KmcUtil.refreshCryptoConf();
            ProperUtil properUtil = new ProperUtil();
            KmcUtil.initKmc(installPath + KMC_CONF, properUtil);
            WccEncryptor.getInstance().exportCipherKey(tmpFile, decode);
            KmcUtil.refreshCryptoConf();
            KmcUtil.initKmc(currentPath + KMC_CONF, properUtil);
            WccEncryptor.getInstance().importCipherKey(tmpFile, decode);
            UpdateUtil.updateCrypt();
            FileUtil.copyFolder(currentPath + appHome + "crypt", installPath + appHome + "crypt");
        } catch (Exception e) {
            LOGGER.error(e, "copy crypt failed.");
            throw new PatchException(21001L);
        } finally {
            FileUtil.deleteFile(tmpFile);
        }
    }
    
    /**
     * @throws IOException
     */
    private static void backUpInstallFile() throws IOException {
        String installFile = OSInformation.getInstalledFile();
        String backupFile = installFile + "@backup";
        File file = new File(installFile);
        if (!file.exists()) {
            LOGGER.error("Can not find the install file.", "");
            throw new IOException("Can not find the install file.");
        }
        FileUtil.copyFile(installFile, backupFile);
    }
    
    /**
     * @param dto
     * @throws PatchException
     * @throws IOException
     */
    private static void execInstall(PatchDto dto) throws PatchException, IOException {
        List<PatchFile> rpFiles = dto.getRpFiles();
        List<PatchFile> addFiles = dto.getAddFiles();
        List<PatchFile> delFiles = dto.getDelFiles();
        List<SqlFile> installsqls = dto.getInstallSqlFiles();
        // This user-home backup file is removed in the finally block whether the SQL step succeeds
        // or fails.
        String backupFile = OSInformation.getUserHomePath() + File.separator + "RDInstalled_Bak.xml";
        String sp = File.separator;
        
        try {
            rpFiles(rpFiles, sp);
            delFiles(delFiles, sp);
            addFiles(addFiles, sp);
        } catch (IOException e) {
            LOGGER.error("replace or add files failed. ", e, "");
            installRollBack(false);
            PatchException ex = new PatchException("", e);
            ex.setErrorCode(20012L);
            throw ex;
        } catch (PatchException e) {
            installRollBack(false);
            throw e;
        }
        
        try {
            backUpInstallFile();
            // Bundles are processed in this fixed order, so platform scripts always run before
            // product scripts.
            List<String> list = new ArrayList<String>();
            list.add(PLATFORM);
            list.add(VR);
            list.add(VS);
            list.add(APP);
            for (String bundle : list) {
                // fiterSql also moves the bundle's version in the installed-system file before its
                // scripts run; a null result (version unknown) makes execSql skip the bundle.
                List<SqlFile> filterSqls = fiterSql(installsqls, bundle);
                execSql(filterSqls, sp);
            }
        } catch (IOException ex) {
            installRollBack(false);
            throw ex;
        } catch (PatchException ex) {
            installRollBack(true);
            throw ex;
        } finally {
            File bakFile = new File(backupFile);
            if (bakFile.exists()) {
                bakFile.delete();
            }
        }
    }
    
    /**
     * @param sqls
     * @param sp
     * @throws PatchException
     */
    private static void execSql(List<SqlFile> sqls, String sp) throws PatchException {
        Map<String, List<File>> sqlFileMap = new HashMap<String, List<File>>();
        if (sqls == null || sqls.isEmpty()) {
            LOGGER.info("No Sql file should be exec.", "");
            return;
        }
        try {
            for (SqlFile sFile : sqls) {
                File sf = new File(packagePath + sp + sFile.getSrcName());
                LOGGER.info("SqlFile: " + sFile.getSrcName(), "");
                if (sqlFileMap.containsKey(sFile.getDbName())) {
                    sqlFileMap.get(sFile.getDbName()).add(sf);
                } else {
                    List<File> sqlFiles = new ArrayList<File>();
                    sqlFiles.add(sf);
                    sqlFileMap.put(sFile.getDbName(), sqlFiles);
                }
            }
            Set<Map.Entry<String, List<File>>> set = sqlFileMap.entrySet();
            // make sure one database only execute once.
            DataBaseInfo dbInfo = InitInstalledXmlTool.getInstalledSystem().getDbInfor();
            
            LOGGER.info("Exec sql size:" + set.size(), "");
            
            for (Map.Entry<String, List<File>> entry : set) {
                InitSQL iSql = new InitSQL(null);
                // The database info object comes from the installed system and is mutated here, so
                // after the loop it names the last database processed.
                dbInfo.setDbName(entry.getKey());
                List<File> sql = entry.getValue();
                for (File file : sql) {
                    // The name is recorded before the script runs, so a failing script is still
                    // listed.
                    sqlFileList.add(file.getName());
                    iSql.fixSql(dbInfo, file);
                }
            }
        } catch (SQLException e) {
            LOGGER.error("execInstall error. " + ExceptionUtil.getErrorMessage(e), "");
            PatchException ex = new PatchException("execInstall error");
            ex.setErrorCode(20014L);
            throw ex;
        } catch (IOException e) {
            LOGGER.error("execInstall error. ", e, "");
            PatchException ex = new PatchException("", e);
            ex.setErrorCode(20014L);
            throw ex;
        }
    }
    
    /**
     * @param sqls
     * @param key
     * @return sql files
     * @throws PatchException
     */
    private static List<SqlFile> fiterSql(List<SqlFile> sqls, String key) throws PatchException {
        List<SqlFile> filterSqls = new ArrayList<SqlFile>();
        String oldVersion = getMaxOldVersion(OSInformation.getInstalledFile(), key);
        String maxVersion = oldVersion;
        LOGGER.info("the bundle[" + key + "], sql version is more than " + oldVersion + " will be exec.", "");
        if ("".equals(oldVersion) || oldVersion == null) {
            LOGGER.error("get Bundle version failed. bundle is :" + key, "");
            return null;
        }
        for (SqlFile sqlFile : sqls) {
            String sqlVersion = sqlFile.getVersion();
            if (sqlFile.getSrcName().contains(key) && InitBundleXmlTool.isNewVersion(oldVersion, sqlVersion)) {
                LOGGER.info("add install sql file: " + sqlFile.getSrcName(), "");
                filterSqls.add(sqlFile);
                // Versions are compared with the same rule used to select scripts. The highest
                // version among the selected scripts is kept so the installed xml can be moved to
                // it once.
                if (InitBundleXmlTool.isNewVersion(maxVersion, sqlVersion)) {
                    maxVersion = sqlVersion;
                }
            }
        }
        // Only when at least one newer script was selected does maxVersion differ from oldVersion,
        // so bundles with no new scripts leave the file and updateList unchanged.
        if (InitBundleXmlTool.isNewVersion(oldVersion, maxVersion)) {
            updateInstallXml(key, maxVersion);
            updateList.add(key);
        }
        
        return sortSqlFile(filterSqls);
    }
    
    /**
     * Rewrites the version attribute in the installed-system file: for the platform key the single
     * platform node, otherwise every product whose name contains the key, so several products can
     * change at once. The document is written back pretty-printed over the same file; any failure,
     * including a missing file, becomes error 20014.
     */
    private static void updateInstallXml(String bundle, String version) throws PatchException {
        String installXml = OSInformation.getInstalledFile();
        File file = new File(installXml);
        SAXReader reader = new SAXReader();
        Document document = null;
        XMLWriter writer = null;
        FileOutputStream fos = null;
        try {
            // Security features are set on the reader before parsing the file.
            CommonUtil.setSecurityFeatures(reader);
            if (!file.exists()) {
                throw new FileNotFoundException("updateInstallXml failed, file not exists: " + file.getName());
            }
            document = reader.read(file);
            if (bundle.equalsIgnoreCase(PLATFORM)) {
                Element el = (Element) document.selectSingleNode("/install/platform");
                el.addAttribute("version", version);
            } else {
                List list = document.selectNodes("/install/product");
                for (Object obj : list) {
                    Element product = (Element) obj;
                    if (product.attributeValue("name").contains(bundle)) {
                        product.addAttribute("version", version);
                    }
                }
            }
            
            OutputFormat format = OutputFormat.createPrettyPrint();
            fos = new FileOutputStream(new File(installXml));
            writer = new XMLWriter(fos, format);
            writer.write(document);
        } catch (Exception e) {
            LOGGER.error("update install xml failed. ", e, "");
            throw new PatchException(20014L);
        } finally {
            closeStream(fos, writer);
        }
    }
    
    /**
     * Closes the writer first so its buffered content reaches the stream.
     *
     * @param fos
     * @param writer
     */
    private static void closeStream(FileOutputStream fos, XMLWriter writer) {
        // Each close is tried separately and failures are only logged, so a failing writer close
        // still lets the stream close.
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException e) {
                LOGGER.error("close IOException failed. ", e, "");
            }
        }
        
        if (fos != null) {
            try {
                fos.close();
            } catch (IOException e) {
                LOGGER.error("close fileoutputStream failed. ", e, "");
            }
        }
    }
    
    /**
     * @param installxml
     * @param key
     * @return max old version
     */
    public static String getMaxOldVersion(String installxml, String key) {
        String maxVersion = "";
        File install = new File(installxml);
        if (!install.exists()) {
            LOGGER.error("can not find the install file.", "");
            return maxVersion;
        }
        SAXReader reader = new SAXReader();
        Document document = null;
        try {
            CommonUtil.setSecurityFeatures(reader);
            document = reader.read(install);
        } catch (DocumentException | SAXException e) {
            LOGGER.error("read install file fialed. " + e, "");
            return maxVersion;
        }
        if (key.equalsIgnoreCase(PLATFORM)) {
            Element el = (Element) document.selectSingleNode("/install/platform");
            maxVersion = el.attributeValue("version");
        } else {
            List list = document.selectNodes("/install/product");
            for (Object obj : list) {
                Element product = (Element) obj;
                if (product.attributeValue("name").contains(key)) {
                    maxVersion = product.attributeValue("version");
                }
            }
        }
        
        return maxVersion;
    }
    
    /**
     * @param addFiles
     * @param sp
     * @throws IOException
     */
    private static void addFiles(List<PatchFile> addFiles, String sp) throws IOException {
        for (PatchFile file : addFiles) {
            String srcFileName = packagePath + sp + file.getSrcName();
            for (Map.Entry<String, String> distPath : file.getPaths().entrySet()) {
                File distDir = new File(distPath.getValue());
                if (!distDir.exists()) {
                    boolean flag = distDir.mkdirs();
                    if (!flag) {
                        LOGGER.error("mkdirs error!", "");
                    }
                }
                FileUtil.copyFile(srcFileName, distPath.getValue() + file.getDistName());
            }
        }
    }
    
    /**
     * @param rpFiles
     * @param sp
     * @throws IOException
     */
    private static void rpFiles(List<PatchFile> rpFiles, String sp) throws IOException {
        for (PatchFile file : rpFiles) {
            String srcFileName = packagePath + sp + file.getSrcName();
            for (Map.Entry<String, String> distPath : file.getPaths().entrySet()) {
                FileUtil.copyFile(srcFileName, distPath.getValue() + file.getDistName());
                String jarName = LegoResourceManager.getProValue("install.db.propfile.jar");
                if (null != jarName && jarName.equals(file.getSrcName())) {
                    // modify the lego-core-base, must in the end of the copy action.
                    LOGGER.info("start modify lego-core-base.", "");
                    InstalledSystem system = InitInstalledXmlTool.getInstalledSystem();
                    DataBaseInfo dbInfo = system.getDbInfor();
                    String installPath = system.getInstallpath();
                    ChangeDbInforInJar.changePropDBFile(dbInfo, installPath);
                }
                LOGGER.info("Rp files, src:" + file.getSrcName() + ",dist:" + file.getDistName(), "");
            }
        }
    }
    
    /**
     * @param delFiles
     * @param sp
     * @throws PatchException
     */
    private static void delFiles(List<PatchFile> delFiles, String sp) throws PatchException {
        for (PatchFile file : delFiles) {
            for (Map.Entry<String, String> distPath : file.getPaths().entrySet()) {
                String delfile = distPath.getValue() + file.getDistName();
                FileUtil.deleteFile(distPath.getValue() + file.getDistName());
                if (new File(delfile).exists()) {
                    LOGGER.error("delete file failed.", "");
                    throw new PatchException(20013L);
                }
                LOGGER.info("del files:" + file.getDistName(), "");
            }
        }
    }
    
    /**
     * @param dto
     * @throws IOException
     * @throws PatchException
     */
    private static void releaseFiles(PatchDto dto) throws IOException, PatchException {
        File packageF = new File(packagePath);
        File tmpF = new File(tmpPackagePath);
        if (!tmpF.exists()) {
            boolean flag = tmpF.mkdirs();
            if (!flag) {
                LOGGER.error("mkdirs error!", "");
            }
        } else {
            FileUtil.deleteAllFilesInFolder(tmpF);
        }
        if (packageF.exists()) {
            FileUtil.copyFolder(packagePath, tmpPackagePath);
        }
        
        try {
            FileUtil.deleteAllFilesInFolder(packageF);
            FileUtil.copyFolderToPatch(InstallConstant.getCurrentPath(), packagePath);
            InitPatchZipTool.setPatchVersion(packagePath, dto);
        } catch (IOException e) {
            LOGGER.error("delete history files failed. ", e, "");
            unZipRollBack();
            throw e;
        } catch (PatchException e) {
            LOGGER.error("unzip files failed. ", e, "");
            unZipRollBack();
            throw e;
        }
    }
    
    /**
     * @param realOutputPath
     * @param dto
     * @throws PatchException
     */
    private static void backupFiles(String realOutputPath, PatchDto dto) throws PatchException {
        List<PatchFile> rpFiles = dto.getRpFiles();
        List<PatchFile> delFiles = dto.getDelFiles();
        try {
            backupFiles(realOutputPath, rpFiles, delFiles);
        } catch (IOException ex) {
            LOGGER.error("backup files failed. ", ex, "");
            backupRollBack();
            PatchException e = new PatchException(ex);
            e.setErrorCode(20011L);
            throw e;
        } catch (PatchException e) {
            LOGGER.error("backup files is not found in BCManager.", e, "");
            backupRollBack();
            throw e;
        }
    }
    
    /**
     * @param realOutputPath
     * @param rpFiles
     * @param delFiles
     * @return backup files directory
     * @throws IOException , PatchException
     */
    private static File backupFiles(String realOutputPath, List<PatchFile> rpFiles, List<PatchFile> delFiles)
        throws IOException, PatchException {
        String pathBackupPath = realOutputPath + File.separator;
        File backupDir = new File(pathBackupPath);
        if (!backupDir.exists()) {
            boolean flag = backupDir.mkdirs();
            if (!flag) {
                LOGGER.error("mkdirs error.", "");
            }
            backupDir.setWritable(true);
        } else {
            FileUtil.deleteAllFilesInFolder(backupDir);
        }
        for (PatchFile file : rpFiles) {
            LOGGER.info("backup the file which will be replaced: " + file.getSrcName(), "");
            cpFiles(pathBackupPath, file);
        }
        for (PatchFile file : delFiles) {
            LOGGER.info("backup the file which will be deleted: " + file.getSrcName(), "");
            cpFiles(pathBackupPath, file);
        }
        return backupDir;
    }
    
    /**
     * @throws IOException
     */
    private static void restorePackage(String src, String dst) throws IOException {
        File packageDir = new File(dst);
        if (packageDir.exists()) {
            FileUtil.deleteAllFilesInFolder(packageDir);
            FileUtil.copyFolder(src, dst);
        }
    }
    
    /**
     * @param pathTmpPath
     * @param file
     * @throws IOException , PatchException
     */
    private static void cpFiles(String pathTmpPath, PatchFile file) throws IOException, PatchException {
        String tmpDir = null;
        File tmpFile = null;
        for (Map.Entry<String, String> distPath : file.getPaths().entrySet()) {
            tmpDir = pathTmpPath + distPath.getKey();
            tmpFile = new File(tmpDir);
            if (!tmpFile.exists()) {
                boolean flag = tmpFile.mkdirs();
                if (!flag) {
                    LOGGER.error("mkdirs error!", "");
                }
            }
            String srcPath = distPath.getValue() + file.getDistName();
            File srcFile = new File(srcPath);
            if (!srcFile.exists()) {
                LOGGER.error("The file to copy is not exist, file: " + file.getDistName(), "");
                throw new PatchException(20011L);
            }
            FileUtil.copyFile(srcPath, tmpDir + File.separator + file.getDistName());
        }
    }
    
    /**
     * After success, empties the backup and stash folders, then deletes from the package folder
     * everything except the patch descriptor and version file, which getVersionKey and
     * backUpAllFiles read on the next install. A failure clearing the two folders is only logged.
     */
    private static void cleanFile() {
        File backupDir = new File(backupPath);
        File tmpDir = new File(tmpPackagePath);
        try {
            FileUtil.deleteAllFilesInFolder(backupDir);
            FileUtil.deleteAllFilesInFolder(tmpDir);
        } catch (IOException e) {
            LOGGER.error("Clean backup files error. ", e, "");
        }
        File packagedir = new File(packagePath);
        File[] files = packagedir.listFiles();
        for (File f : files) {
            if (!f.getName().equals(patchFile) && !f.getName().equals(versionFile)) {
                f.delete();
            }
        }
    }
    
    /**
     * Puts the stashed package back and empties the stash; an IOException is logged, not rethrown,
     * so the caller's original exception is the one reported.
     */
    private static void unZipRollBack() {
        try {
            restorePackage(tmpPackagePath, packagePath);
            FileUtil.deleteAllFilesInFolder(new File(tmpPackagePath));
        } catch (IOException e) {
            LOGGER.error("unzip RoolBack failed.", "");
        }
    }
    
    /**
     * Restores the package folder and then empties the backup folder, so a failed backup leaves no
     * partial copies.
     */
    private static void backupRollBack() {
        try {
            unZipRollBack();
            FileUtil.deleteAllFilesInFolder(new File(backupPath));
        } catch (IOException e) {
            LOGGER.error("backup RoolBack failed.", "");
        }
    }
    
    /**
     * @param isUpdateSQL
     * @throws PatchException
     */
    private static void installRollBack(boolean isUpdateSQL) throws PatchException {
        UnInstallPatchAction.doAction(isUpdateSQL);
    }
    
    /**
     * 
     * @return UpdateList
     */
    public static List<String> getUpdateList() {
        return updateList;
    }
    
    /**
     * @return version list
     */
    public static List<String> getSqlFileVersion() {
        List<String> version = new ArrayList<String>();
        if (sqlFileList != null) {
            for (String list : sqlFileList) {
                int index = list.indexOf("_");
                version.add(list.substring(0, index));
            }
        }
        return version;
    }
    
    /**
     * @param sqlList
     * @return sql list
     */
    private static List<SqlFile> sortSqlFile(List<SqlFile> sqlList) {
        int i = 0;
        int j = 0;
        SqlFile minFile;
        
        for (i = 0; i < sqlList.size(); i++) {
            for (j = i + 1; j < sqlList.size(); j++) {
                if (sqlList.get(i).compareTo(sqlList.get(j)) > 0) {
                    minFile = sqlList.get(j);
                    sqlList.set(j, sqlList.get(i));
                    sqlList.set(i, minFile);
                }
            }
        }
        
        return sqlList;
    }
    
}
