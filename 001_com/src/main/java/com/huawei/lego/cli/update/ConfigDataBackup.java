/*
 * Produces an encrypted backup archive of the system's configuration data. backupData dumps the
 * database to a SQL file, then zips and encrypts it into data.zip with separate IV and salt files.
 * It exports the two key-management master key files under the same password, writes the installed
 * component versions to bundle.info and zips all of these into the destination file. Intermediate
 * files live in the destination's parent directory and are deleted by name afterwards.
 * getInstallInfo parses the installed-system XML once and caches the result in a static map that
 * the dump, key and version steps share.
 */
package com.huawei.lego.cli.update;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;
import com.huawei.lego.common.certs.CertificateUtil;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.CmdUtil;
import com.huawei.lego.common.util.FileEncryptor;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.OSInformation;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 系统配置数据备份
 *
 */
public class ConfigDataBackup {
    private static final Log logger = LogFactory.getInstance(ConfigDataBackup.class);

    private static final String LINUX_DMP = "/usr/local/gaussdb/bin/gs_dump";
    /**
     * Fixed names of the files written beside the destination. fileList records each name once the
     * step that writes it returns, and the cleanup deletes only recorded names.
     */
    private static final String SALTFILE = "zip1.tmp";
    private static final String IVFILE = "zip2.tmp";
    private static final String SQL_FILE = "lego.sql";
    private static final String DATAFILE = "data.zip";

    private static final String WCC_FILE = "wcc.conf";

    private static final String WCC_HW_FILE = "wcc-hw.conf";

    private static final String BUNDLEFILE = "bundle.info";

    private static final String SP = File.separator;

    private static Map<String, String> installData= null;

    private static final String INSTALL_PATH = InitInstalledXmlTool.getInstalledSystem().getInstallpath();

    /**
     * lego.properties under the install path's Runtime/LegoRuntime/conf; main reads the default
     * password from it when only the destination is given.
     */
    private static final String LEGO_PROPERTIES = INSTALL_PATH + File.separator
        + "Runtime" + File.separator + "LegoRuntime" + File.separator
        + "conf" + File.separator + "lego.properties";

    private static final String DEFAULT_ENCRYPT_PASSWORD_KEY = "config.backup.encrypt.password.default";

    public static void backupData(String destFile, String encryptPwd) {
        String dstParent = new File(destFile).getParent();
        // The dump goes next to the destination; e.g. /backup/cfg.zip gives /backup/lego.sql.
        String sqlFile = dstParent + File.separator + SQL_FILE;
        File zipFile = null;
        //需要删除的文件
        List<String> fileList = new ArrayList<String>();
        try {
            // 导出数据
            exportData(sqlFile);

            // 启动加密
            zipFile = FileUtil.zipFile(new File(sqlFile));
            String ivFile = dstParent + SP + IVFILE;
            String saltFile = dstParent + SP + SALTFILE;
            // The zipped dump is encrypted under encryptPwd into data.zip, with the IV and salt
            // written to their own files, all in dstParent.
            FileEncryptor.encryptFileAccordingCipher(encryptPwd, zipFile, ivFile, saltFile, DATAFILE);

            fileList.add(DATAFILE);
            fileList.add(IVFILE);
            fileList.add(SALTFILE);

            //导出wcc密钥
            logger.info("start export wcc.","");
            exportKey(dstParent, encryptPwd);

            fileList.add(WCC_FILE);
            fileList.add(WCC_HW_FILE);

            // 版本信息补充
            logger.info("start export bundle version info.","");
            String bundleFile = dstParent + SP + BUNDLEFILE;
            // bundle.info holds one id=version line for each installed platform and product
            // element.
            FileUtil.writeFile(bundleFile, getInstallInfo().get(ConstantDefin.BUNDEL_VERSION));
            fileList.add(BUNDLEFILE);

            // 压缩所有文件
            FileUtil.zipFile(fileList, dstParent, destFile, false);
        } catch(Exception e) {
            logger.error("back data failed, errMsg=" + ExceptionUtil.getErrorMessage(e),"");
            // Any failure is rethrown as PatchException after logging; the finally block still
            // removes the temporary files.
            throw new PatchException("back data failed");
        } finally {
            //删除临时文件
            File file = new File(sqlFile);
            if (file.exists()) {
                file.delete();
            }

            if (null != zipFile && zipFile.exists()) {
                zipFile.delete();
            }

            // Deletes the packed inputs by name and leaves any file not listed in fileList.
            File[] files = new File(dstParent).listFiles();
            for (File tmpFile : files) {
                if (fileList.contains(tmpFile.getName())) {
                    tmpFile.delete();
                }
            }
        }
    }

    /**
     * 导出系统数据
     *
     * @param sqlFile
     */
    private static void exportData(String sqlFile) {
        Map<String, String> data = getInstallInfo();
        // Dumps the database named lego from the local host into sqlFile as UTF-8, using the user
        // and port from the install info.
        String[] cmd = {LINUX_DMP, "-h", "127.0.0.1", "-U", data.get(ConstantDefin.DBUSER), "-p",
                data.get(ConstantDefin.DBPORT), "-Eutf8", "--pg-format", "lego", "-f", sqlFile};

        logger.info("start config system data.","");
        // Both a failed command and a missing output file count as failure. The password reaches
        // the dump tool in its environment, not on its command line.
        if (!CmdUtil.execStrCmd(cmd, Collections.singletonMap("PGPASSWORD", data.get(ConstantDefin.DBPWD)),
                new String[0])) {
            throw new PatchException("export data failed.");
        }

        if (!new File(sqlFile).exists()) {
            throw new PatchException("export data failed, dest file not found.");
        }
    }

    private static void exportKey(String path, String encryptPwd) {
        // Called for its side effect of loading and caching the install info; this throws
        // PatchException outside the try when the installed file is missing.
        getInstallInfo();
        try {
            KmcInstance.getSoftInstance().exportMkFile(path + SP + WCC_FILE,
                    encryptPwd.getBytes(StandardCharsets.UTF_8));
            KmcInstance.getHwInstance().exportMkFile(path + SP + WCC_HW_FILE,
                    encryptPwd.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Export errors are logged here and not rethrown, so backupData goes on and still
            // records both key file names.
            logger.error("Export kmc ks file error. Exception:%s", ExceptionUtil.getErrorMessage(e));
        }
    }

    /**
     * lego安装数据获取
     *
     * @return Map<String,String>-获取到的数据列表
     */
    private static Map<String, String> getInstallInfo() {
        // Cached after the first call, so the three calls in one backup run share one map.
        if (null != installData) {
            return installData;
        }

        File file = new File(OSInformation.getInstalledFile());
        if (!file.exists()) {
            throw new PatchException("can not find the RDInstalled.xml");
        }

        // The install path comes from the path attribute of the first /install/installpath
        // element. The database port, user and password come from InitInstalledXmlTool, not from
        // this XML.
        installData = new HashMap<String, String>();
        try {
            // 加载配置文件
            SAXReader sax = new SAXReader();
            CommonUtil.setSecurityFeatures(sax);
            Document document = sax.read(file);
            // 提取平台安装路径
            List pathList = document.selectNodes("/install/installpath");
            if (null != pathList && !pathList.isEmpty()) {
                Element ele = (Element) pathList.get(0);
                installData.put(ConstantDefin.INSTALLPATH, ele.attributeValue("path"));
            }

            // 提取数据库连接信息
            DataBaseInfo dbInfo = InitInstalledXmlTool.getInstalledSystem().getDbInfor();
            installData.put(ConstantDefin.DBPORT, dbInfo.getDbPort());
            installData.put(ConstantDefin.DBUSER, dbInfo.getDbaUsername());
            installData.put(ConstantDefin.DBPWD, dbInfo.getDbaPassword());

            // 提取部件安装的版本信息
            StringBuilder data = new StringBuilder();
            String lineSp = System.getProperty("line.separator");
            List bundle = document.selectNodes("/install/platform");
            Element el = null;
            for(Object obj : bundle) {
                el = (Element)obj;
                // Example line: lego.platform.base.core=8.0.1 followed by the system line
                // separator. A missing id or version attribute throws and is reported as
                // getInstallInfo failed.
                data.append(el.attribute("id").getValue() + "=" + el.attribute("version").getValue() + lineSp);
            }

            List proBundle = document.selectNodes("/install/product");
            for(Object obj : proBundle) {
                el = (Element)obj;
                data.append(el.attribute("id").getValue() + "=" + el.attribute("version").getValue() + lineSp);
            }
            // Same key=version form that CloudServiceUpgrade.getBundleVersion reads as properties.
            installData.put(ConstantDefin.BUNDEL_VERSION, data.toString());
        } catch (Exception e) {
            logger.error("getInstallInfo failed, errMsg=" + ExceptionUtil.getErrorMessage(e),"");
            throw new PatchException("getInstallInfo failed");
        }

        return installData;
    }

    /**
     *
     * @param args 参数
     */
    public static void main(String[] args) {
        try {
            String encryptPwd = null;
            String destFile = args[0];
            // One argument means it is the destination and the password comes from
            // lego.properties. With two arguments the password comes first and the destination
            // second; any other count fails.
            if (args.length == 1) {
                try {
                    encryptPwd = CertificateUtil
                        .getPasswordFromConfig(LEGO_PROPERTIES,
                            DEFAULT_ENCRYPT_PASSWORD_KEY);
                } catch (IOException e) {
                    logger.error("Get default encrypt password from lego.properties failed.", e);
                    SystemExitUtil.exitFail();
                }
            } else if (args.length == 2) {
                encryptPwd = args[0];
                destFile = args[1];
            } else {
                logger.error("configdata failed, param error.","");
                SystemExitUtil.exitFail();
            }

            // The parent directory is created if it is missing, because every temporary file is
            // written there.
            String destPath = new File(destFile).getParent();
            File path = new File(destPath);
            if (!path.exists()) {
                path.mkdirs();
            }
            backupData(destFile, encryptPwd);
            logger.info("config datab backup successfully.","");
        } catch (Exception e) {
            logger.error("backup config data failed, errMsg=" + ExceptionUtil.getErrorMessage(e),"");
            SystemExitUtil.exitFail();
        }

        SystemExitUtil.exitOK();
    }
}
