/*
 * Carries an installed system's data and settings into a new release during a patch. It runs SQL
 * upgrades on the "lego" database, moves table and database ownership, and rewrites log, server
 * and property files. It carries keystores, private-key passwords and nginx certificates from the
 * backed-up runtime tree (Runtime@tmp) into the new one (Runtime), decodes a license attribute,
 * and turns cloud protection groups into service-instance rows. Most entry points open their own
 * connection or file, log a failure and rethrow it as the unchecked PatchException, and close
 * resources in finally blocks. Shared state is limited to paths resolved at class load and a
 * status table built on first use.
 */
package com.huawei.lego.common.util;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.util.dbtool.InitSQL;
import com.huawei.drm.install.common.util.dbtool.LegoDBConnection;
import com.huawei.ism.drm.common.sdk.model.ServiceInstance;
import com.huawei.ism.drm.constant.DrmEnumDefine.RECOVERY_PLAN_STATUS_E;
import com.huawei.ism.drm.constant.coreenum.ServiceInstaceEnumDefine.SERVICEINSTANCE_STATUS_E;
import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;
import com.huawei.lego.common.InstallConstant;
import com.huawei.lego.common.certs.CertificateUtil;
import com.huawei.lego.common.certs.ChangeCertsPwd;
import com.huawei.lego.common.certs.ChangePrivateKeyPwd;
import com.huawei.lego.common.certs.PrivateKey;
import com.huawei.lego.common.cloud.CloudUpdateUtil;
import com.huawei.lego.common.cloud.VhaUpdateProcess;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.extend.IextendCallBack;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.UUIDGenerator;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Stream;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.xml.sax.SAXException;

public class UpdateUtil {
    private static Log logger = LogFactory.getInstance(UpdateUtil.class);

    // 安装文件路径
    private static final String installedPath = InitInstalledXmlTool.getInstallPath();

    /**
     * Decoded once in the static initializer, so any failure in decoding or in the property lookup
     * surfaces as a class initialization error on first use of UpdateUtil.
     */
    private static final String pass = WccEncryptor.decode(LegoResourceManager
        .getProValue("default.gauss.mangement.password"));

    /**
     * exportConfig deletes this file in its finally block, whether dealWithFile succeeds or fails.
     */
    private static final String tmpFile = installedPath + File.separator + "tmp.conf";

    /**
     * Loaded by name in callPlatformUpdate, so the class must be on the classpath, implement
     * IextendCallBack and have a public no-argument constructor.
     */
    private static final String PLATEXTEND = "com.huawei.lego.common.extend" + ".PlatExtendUpdate";

    /**
     * Keystore type used to open the backend keystores and as the target type when entries are
     * exported into a new keystore.
     */
    private static final String DEFAULTTYPE = "JKS";

    /**
     * Database name passed to every connection made here and spliced into the ALTER DATABASE
     * statement in dealGaussDBUserAuth.
     */
    private static final String DBNAME = "lego";

    /**
     * Stays null until the first caculateStatus call fills it; keys have the form built by getKey,
     * values are service-instance status strings.
     */
    private static Map<String, String> statusMap = null;

    /**
     * 执行sql升级
     */
    public static void updateSql(IextendCallBack callBack) throws SQLException {
        // Opens a connection to the "lego" database from the installed system's DB info and hands
        // it to the callback, which does the SQL work. The finally block closes the connection
        // even if the callback throws, and an SQLException from the callback or from close reaches
        // the caller unchanged.
        Connection connect = null;
        try {
            DataBaseInfo dataBase = InitInstalledXmlTool.getInstalledSystem().getDbInfor();
            connect = LegoDBConnection.getInstance().connectGaussDB(dataBase, DBNAME);
            callBack.callDataBaseUpdate(connect);
        } finally {
            if (null != connect) {
                connect.close();
            }
        }
    }

    // 升级灾备的AZ映射配置数据
    public static void updateSysConfigData() {
        // Unlike updateSql, a null connection is rejected here. Every exception, including that
        // rejection, is logged and replaced by a PatchException with a generic message, so the
        // cause appears only in the log.
        Connection connect = null;
        try {
            DataBaseInfo dataBase = InitInstalledXmlTool.getInstalledSystem().getDbInfor();
            connect = LegoDBConnection.getInstance().connectGaussDB(dataBase, DBNAME);
            if (null == connect) {
                throw new PatchException("updateSysConfigData failed, get db " + "connection is null.");
            }
            // The process works on this open connection; closing it is left to the finally block
            // below.
            VhaUpdateProcess process = new VhaUpdateProcess(connect);
            process.updateAzMapping();
        } catch (Exception e) {
            logger.error("updateSysConfigData failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("updateSysConfigData failed");
        } finally {
            if (null != connect) {
                closeConnection(connect);
            }
        }
    }

    /**
     * 执行sql升级, 把表和DB的属主重新设置新的用户,去除新用户的管理权限,，新用户的密码不修改
     */
    public static void dealGaussDBUserAuth() {
        // The DBA name and password read here are the account that ends up owning the tables and
        // the database. The manager account is used only to open the connection.
        DataBaseInfo dataBase = InitInstalledXmlTool.getInstalledSystem().getDbInfor();

        String dbUserName = dataBase.getDbaUsername();
        String dbPwd = dataBase.getDbaPassword();

        String superUser = dataBase.getManagerUsername();
        // The DataBaseInfo is mutated so that connectGaussDB logs in with the manager credentials,
        // since it reads the DBA fields.
        dataBase.setDbaUsername(dataBase.getManagerUsername());
        dataBase.setDbaPassword(dataBase.getManagerPassword());

        // The DBA fields are restored right after connecting and before any SQL runs, so the
        // DataBaseInfo holds the DBA account again even if a later step throws.
        Connection connect = LegoDBConnection.getInstance().connectGaussDB(dataBase, DBNAME);

        // 转换回去
        dataBase.setDbaUsername(dbUserName);
        dataBase.setDbaPassword(dbPwd);

        // Order of steps: tables owned by the manager move to the DBA user first, then the
        // database owner changes, and only then are the superuser, replication and createdb
        // attributes removed from the DBA user. Names are concatenated into the SQL, so dbUserName
        // must be a valid identifier.
        try {
            // 修改表的属主
            changeTableOwner(dbUserName, superUser, connect);

            logger.info("start dealwith Gauss's user.", "");
            // 修改用户的属性, 去除私有权限
            String sqlStr = "alter user " + dbUserName + " with nosuperuser noReplication nocreatedb;";

            // 更改DB的属主, 新的用户是属主
            String alterDB = "alter database " + DBNAME + " owner to " + dbUserName;
            InitSQL.executeSQL(connect, alterDB);
            InitSQL.executeSQL(connect, sqlStr);

        } catch (Exception e) {
            // Every failure, including a PatchException from changeTableOwner, becomes one
            // PatchException. Statements that already ran are not undone by this method.
            logger.error("dealwith Gauss's user auth failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("dealGaussDBUserAuth failed.");
        } finally {
            if (null != connect) {
                try {
                    connect.close();
                } catch (SQLException e) {
                    logger.error("close connect faile: " + ExceptionUtil.getErrorMessage(e), "");
                }
            }
        }
    }

    /**
     * 修改日志输出路径为当前升级的
     */
    public static void changeWccLogConfFile(String installPath) throws IOException {
        // The log file path uses the platform separator because it is written as a value, while
        // the log4j.properties path is built with '/' separators.
        String sp = File.separator;
        String wccLogFile = installPath + sp + "Runtime" + sp + "logs" + sp + "wcc.log";
        String log4jFile = installPath + "/" + "Runtime" + "/" + "LegoRuntime" + "/" + "conf" + "/" + "wcc" + "/"
            + "log4j.properties";
        // Avoids a doubled separator: for installPath "/opt/app/" the value becomes
        // "/opt/app/Runtime/logs/wcc.log" rather than "/opt/app//Runtime/logs/wcc.log".
        if (installPath.endsWith(File.separator)) {
            wccLogFile = installPath + "Runtime" + sp + "logs" + sp + "wcc.log";
        }

        // In a properties file a backslash starts an escape, so each one is doubled: the regex
        // matches one backslash and the replacement emits two, turning "C:\app\Runtime" into
        // "C:\\app\\Runtime".
        if (OSInformation.isWindows()) {
            wccLogFile = wccLogFile.replaceAll("\\\\", "\\\\\\\\");
        }
        String backUpFile = log4jFile + "@back";

        File file = new File(log4jFile);
        // With no log4j.properties there is nothing to rewrite, so the method returns without
        // error.
        if (!file.exists()) {
            logger.info("log4j.properties is not exists, no need " + "changeWccLogConfFile", "");
            return;
        }

        // changeFile creates the "@back" copy first. On failure the original is restored from that
        // copy and a bare IOException is thrown. The finally block always deletes the copy, on
        // success as well.
        try {
            String key = "appender.rolling.fileName";
            Map<String, String> data = new HashMap<String, String>();
            data.put(key, wccLogFile);
            changeFile(log4jFile, backUpFile, data);
        } catch (Exception e) {
            logger.info("update log4j.properties failed: " + ExceptionUtil.getErrorMessage(e), "");

            FileUtil.copyFile(backUpFile, log4jFile);
            throw new IOException();
        } finally {
            FileUtil.deleteFile(backUpFile);
        }
    }

    /**
     * Rewrites a properties-style file line by line. A line that starts with a key of data is
     * replaced by "key=value", and every other line is kept as read. The result is buffered in
     * memory and written back in UTF-8.
     */
    private static void changeFile(String file, String backUpFile, Map<String, String> data) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        BufferedWriter writer = null;
        OutputStreamWriter output = null;
        InputStreamReader input = null;
        FileOutputStream outpuStream = null;
        FileInputStream inputStream = null;
        try {
            // The original is copied first and lines are read from the copy. Opening the original
            // for output truncates it, so it cannot be read and written at the same time. The copy
            // is left for the caller, which restores from it on failure and then deletes it.
            FileUtil.copyFile(file, backUpFile);

            // 用字节流按UTF-8读写，不用FileReader和FileWriter
            inputStream = new FileInputStream(backUpFile);
            input = new InputStreamReader(inputStream, "UTF-8");

            reader = new BufferedReader(input);
            String text;
            // For example, with key "appender.rolling.fileName" the line
            // "appender.rolling.fileName = old.log" becomes "appender.rolling.fileName=" followed
            // by the new value. If several keys match one line, each one rewrites it in turn, and
            // the last match wins.
            while ((text = FileUtil.getLineFromFile(reader)) != null) {
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    if (text.startsWith(entry.getKey())) {
                        String value = entry.getValue();
                        text = entry.getKey() + "=" + value;
                    }
                }
                sb.append(text);
                // Every line, including the last, ends with the platform separator, so a file with
                // LF endings is written back with CRLF endings on Windows.
                sb.append(System.getProperty("line.separator"));
            }
            // The original is opened for writing, which truncates it, only after the whole copy
            // has been read into memory.
            outpuStream = new FileOutputStream(file);
            output = new OutputStreamWriter(outpuStream, "UTF-8");
            writer = new BufferedWriter(output);
            writer.write(sb.toString());
            writer.flush();
        } catch (FileNotFoundException e) {
            logger.error("File not found: " + ExceptionUtil.getErrorMessage(e), "");
            throw new FileNotFoundException();
        } catch (IOException e) {
            logger.error(e, "change file failed.");
            throw e;
        } finally {
            // Writers and readers are closed before the streams they wrap. FileUtil.close is
            // called for each one, so a stream already closed through its wrapper is closed again.
            FileUtil.close(writer, "");
            FileUtil.close(output, "");
            FileUtil.close(outpuStream, "");
            FileUtil.close(reader, "");
            FileUtil.close(input, "");
            FileUtil.close(inputStream, "");
        }
    }

    /**
     * 变更表的属主
     */
    private static void changeTableOwner(String comUser, String superUser, Connection connect) {
        // Finds tables in schema PUBLIC owned by the super user and runs ALTER TABLE ... OWNER TO
        // comUser on each, counting how many were changed for the final log line.
        logger.info("Start change Table Owner.", "");
        int iCount = 0;
        PreparedStatement preparedStatement = null;
        String allTableQuery = "select TABLENAME,TABLEOWNER from pg_tables where SCHEMANAME='PUBLIC' "
            + "and TABLEOWNER=?;";
        // The catalog comparison uses the upper-case name under the default locale, for example
        // "mgr" becomes "MGR".
        String tableOwner = superUser.toUpperCase(Locale.getDefault());

        try {
            preparedStatement = connect.prepareStatement(allTableQuery);
            preparedStatement.setString(1, tableOwner);
            ResultSet rs = preparedStatement.executeQuery();
            if (null != rs) {
                while (rs.next()) {
                    String tableName = rs.getString(1);
                    // Table and user names cannot be bound as parameters in ALTER statements, so
                    // they are concatenated from the catalog value and the caller's user name.
                    String sql = "alter table " + tableName + " " + "owner to " + comUser + ";";
                    preparedStatement = connect.prepareStatement(sql);
                    preparedStatement.execute();
                    iCount++;
                }
            }
        } catch (SQLException e) {
            logger.error("changeTableOwner failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("changeTableOwner failed.");
        } finally {
            closeStatement(preparedStatement);
        }
        logger.info("End change Table Owner, count = " + iCount, "");
    }

    /**
     * Accepts null and logs close failures instead of throwing them, so it can be called from
     * finally blocks without hiding the original exception.
     */
    protected static void closeStatement(PreparedStatement state) {
        if (null != state) {
            try {
                state.close();
            } catch (SQLException e) {
                logger.error("closeStatement failed: " + ExceptionUtil.getErrorMessage(e), "");
            }
        }
    }

    /**
     * 升级管理面sql接口回调
     */
    public static void callPlatformUpdate() {
        // Instantiates the class named by PLATEXTEND reflectively and runs it through updateSql. A
        // missing class, a failed cast, a failed instantiation or any SQL error all become one
        // PatchException.
        try {
            IextendCallBack callBack = (IextendCallBack) Class.forName(PLATEXTEND).newInstance();
            updateSql(callBack);
        } catch (Exception e) {
            logger.error("update platform sql failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("update platform sql failed.");
        }
    }

    /**
     *
     * 升级加密文件
     */
    public static void updateCrypt() {
        // Requires conf/wcc/application.properties under the current path and throws a
        // PatchException with an empty message when it is absent.
        String sp = File.separator;
        String currPath = InstallConstant.getCurrentPath();
        String appConfigPath = currPath + sp + "Runtime" + sp + "LegoRuntime" + sp + "conf" + sp + "wcc";
        String appConfigFile = appConfigPath + sp + "application.properties";
        File file = new File(appConfigFile);
        if (!file.exists()) {
            logger.error("Can not find the wcc config file, update crypt failed.", "");
            throw new PatchException("");
        }

        try {
            // The soft crypt update runs only when the highest id reported for the KMC domain is
            // exactly 1. Any other value, such as 2, leaves it untouched.
            int mkCount = KmcInstance.getSoftInstance().getMaxMkID(KmcInstance.kmcDomain);
            if (mkCount == 1) {
                logger.info("need update wcc crypt.", "");
                WccEncryptor.updateSoftCrypt();
            }
        } catch (Exception e) {
            logger.error("update crypt failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("");
        }

    }

    /**
     * Returns true when the directory holding path also contains another file whose name starts
     * with path's name, for example "store.ks" next to "store.ks.bak". Any exception is logged and
     * yields false.
     */
    @SuppressWarnings({"unused", "squid:S1166"})
    private static boolean checkIfUpdated(File path) {
        boolean isUpdated = false;
        String sp = File.separator;
        try {
            // The parent directory is the canonical path cut at its last separator, for example
            // "/a/b/store.ks" gives "/a/b".
            String cryptPath = path.getCanonicalPath().substring(0, path.getCanonicalPath().lastIndexOf(sp));

            String fileName = path.getName();
            File tmpPath = new File(cryptPath);
            File[] fileList = tmpPath.listFiles();
            for (File file : fileList) {
                String tmpFile = file.getName();
                if (tmpFile.startsWith(fileName) && !tmpFile.equals(fileName)) {
                    isUpdated = true;
                    break;
                }
            }
        } catch (Exception e) {
            logger.error("check If crypt Updated failed: " + ExceptionUtil.getErrorMessage(e), "");
            return isUpdated;
        }
        return isUpdated;
    }

    /**
     * 升级证书
     */
    public static void updateCerts() {

        // Only the IOException is wrapped here. PatchExceptions raised inside dealWithCerts are
        // unchecked and pass through unchanged.
        try {
            dealWithCerts();
        } catch (IOException e) {
            logger.info("dealWithCerts failed: " + e, "");
            throw new PatchException("dealWithCerts failed.");
        }
    }

    /**
     * 处理证书, 恢复备份 process certificate,recover backup certificate
     */
    private static void dealWithCerts() throws IOException {
        // Processing order: the new backend keystore first overwrites the Tomcat keystore, and
        // then, only if a backed-up backend keystore exists, the backend, Tomcat and nginx steps
        // run in that order.
        String sp = File.separator;
        String runtimePath = InitInstalledXmlTool.getInstallPath() + sp;

        // Both keystore locations are the install path plus "Runtime" plus a configured property
        // value. The backup copies further down use "Runtime@tmp" with the same property.
        String backKeystore = runtimePath + "Runtime" + LegoResourceManager.getProValue("install.platform.keystore");
        String tomcatKeystore = runtimePath + "Runtime" + LegoResourceManager.getProValue("install.tomcat.keystore");

        // 后台证书必须存在，复制一份覆盖tomcat的keystore
        if (!new File(backKeystore).exists()) {
            throw new PatchException("dealWithCerts, can not find the backend keystore.");
        }

        // This copy happens before the backup check, so the Tomcat keystore is replaced even when
        // there is nothing to restore.
        FileUtil.copyFile(backKeystore, tomcatKeystore);
        String oldKeyStore = runtimePath + "Runtime@tmp"
            + LegoResourceManager.getProValue("install.platform.keystore");
        File file = new File(oldKeyStore);
        // Without a backed-up backend keystore under Runtime@tmp, none of the three restore steps
        // run.
        if (!file.exists()) {
            logger.info("can not find the keystore file, return.", "0x000252000FB5000D");
            return;
        }

        logger.info("start deal with backend keystore.", "");
        dealWithBackEndKeyStore(runtimePath); // deal with keystore password

        // 处理tomcat证书, Handling tomcat certificate
        logger.info("start deal with tomcat keystore.", "");
        dealWithFrontKeyStore(runtimePath);

        logger.info("start deal with nginx certs.", "");
        dealWithNginxCerts(runtimePath);
    }

    private static void dealWithNginxCerts(String runtimePath) {
        // Copies only the regular files directly inside Runtime@tmp/nginx/certs (walk depth 1,
        // subdirectories skipped) into Runtime/nginx/certs, replacing existing files and keeping
        // file attributes.
        final Path tempCertsDir = Paths.get(runtimePath, "Runtime@tmp", "nginx", "certs");
        final Path targetCertsDir = Paths.get(runtimePath, "Runtime", "nginx", "certs");
        // A missing backup directory means there are no nginx certs to carry over.
        if (!Files.isDirectory(tempCertsDir)) {
            return;
        }

        try (Stream<Path> sourceStream = Files.walk(tempCertsDir, 1)) {
            sourceStream.filter(path -> Files.isRegularFile(path)).forEach(source -> {
                try {
                    // Files.copy needs the target directory to exist. If it does not, each file
                    // fails on its own, is logged, and the loop continues with the next file.
                    Files.copy(source, targetCertsDir.resolve(source.getFileName()),
                        StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                } catch (IOException e) {
                    logger.error(String.format(Locale.ENGLISH, "Copy cert [%s] failed.", source.getFileName()), e);
                }
            });
        } catch (IOException e) {
            // An IOException while listing the directory is logged and not thrown, so this step
            // does not stop dealWithCerts.
            logger.error(String.format(Locale.ENGLISH, "Copy certs from directory [%s] failed.", tempCertsDir), e);
        }
    }

    /**
     * 根据配置文件获取Tomcat的keystore文件
     */
    private static String getTomcatKeyStoreFile(String xmlFile) {
        // Reads keystoreFile from every /Server/Service/Connector of the given server.xml. When
        // several connectors have it, the last one wins, and when none does the result is "". A
        // missing file or any parse error becomes a PatchException.
        SAXReader reader = new SAXReader();
        String keystore = "";
        try {
            CommonUtil.setSecurityFeatures(reader);

            File file = new File(xmlFile);
            if (!file.exists()) {
                logger.error("getTomcatKeyStoreFile faield, file not exists: " + file.getName(), "");
                throw new FileNotFoundException();
            }

            Document document = reader.read(xmlFile);
            List<Node> element = document.selectNodes("/Server/Service/Connector");
            for (Node ele : element) {
                Attribute keyStore = ((Element) ele).attribute("keystoreFile");
                if (null != keyStore) {
                    keystore = keyStore.getValue();
                }
            }

            return keystore;
        } catch (Exception e) {
            logger.error("get keystore pwd from tomcat conf file failed:" + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("get keystore pwd from tomcat conf file " + "failed.");
        }
    }

    /**
     * 根据配置文件获取Tomcat的keystoreType
     */
    private static String getTomcatKeyStoreType(String xmlFile) {
        // Same traversal as getTomcatKeyStoreFile but for keystoreType. Callers treat the ""
        // returned when no connector has it as "leave the type unchanged".
        SAXReader reader = new SAXReader();
        String keystoreType = "";
        try {
            File file = new File(xmlFile);
            if (!file.exists()) {
                logger.error("getTomcatKeyStoreType faield, file not exists: " + file.getName(), "");
                throw new FileNotFoundException();
            }
            CommonUtil.setSecurityFeatures(reader);

            Document document = reader.read(xmlFile);
            List<Node> element = document.selectNodes("/Server/Service/Connector");
            for (Node ele : element) {
                Attribute keyStore = ((Element) ele).attribute("keystoreType");
                if (null != keyStore) {
                    keystoreType = keyStore.getValue();
                }
            }

            return keystoreType;
        } catch (Exception e) {
            logger.error("get keystore pwd from tomcat conf file failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("get keystore pwd from tomcat conf file " + "failed.");
        }
    }

    /**
     * 更新server.xml
     */
    private static void updateServerXML(String xmlFile, String data, String pwd, String keyPwd, String keyStoreType) {
        // A missing server.xml is not an error; the method returns without changing anything.
        File xml = new File(xmlFile);
        if (!xml.exists()) {
            logger.info("can not find the file server.xml or http port is null, " + "not changed, return.", "");
            return;
        }
        FileOutputStream fout = null;
        XMLWriter writer = null;

        SAXReader reader = new SAXReader();
        boolean isChanged = false;
        try {
            CommonUtil.setSecurityFeatures(reader);
            Document document = reader.read(xml);
            List<Node> element = document.selectNodes("/Server/Service/Connector");
            // Only connectors that already have a keystoreFile attribute are rewritten:
            // keystoreFile, keystorePass and keyPass are overwritten, with both passwords encoded
            // through WccEncryptor. Other connectors are left as they are.
            for (Node ele : element) {
                Attribute keyStore = ((Element) ele).attribute("keystoreFile");
                if (null != keyStore) {
                    ((Element) ele).addAttribute("keystoreFile", data);
                    ((Element) ele).addAttribute("keystorePass", WccEncryptor.encode(pwd));
                    ((Element) ele).addAttribute("keyPass", WccEncryptor.encode(keyPwd));
                    // An empty type leaves any existing keystoreType attribute in place.
                    if (!"".equals(keyStoreType)) {
                        ((Element) ele).addAttribute("keystoreType", keyStoreType);
                    }

                    if (!VerifyUtil.isEmpty(keyPwd) && !keyPwd.equals(pwd)) {
                        ((Element) ele).addAttribute("keyPass", WccEncryptor.encode(keyPwd));
                    }
                    isChanged = true;
                }
            }

            // If no connector matched, the file is not rewritten, so its formatting is preserved.
            if (!isChanged) {
                logger.info("password is not changed, return.", "");
                return;
            }
            // The whole document is written back pretty-printed, so the layout of the file can
            // change even where values did not.
            OutputFormat format = OutputFormat.createPrettyPrint();
            fout = new FileOutputStream(new File(xmlFile));
            writer = new XMLWriter(fout, format);
            writer.write(document);
        } catch (Exception e) {
            logger.error("update server.xml failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("update server.xml failed.");
        } finally {
            closeStream(fout);
            closeXmlWriter(writer);
        }
    }

    private static void closeXmlWriter(XMLWriter writer) {
        if (null != writer) {
            try {
                writer.close();
            } catch (IOException e) {
                logger.error(e, "close xml writer failed.");
            }
        }
    }

    /**
     * deal with FrontKeyStore 处理前端tomcat证书
     */
    private static void dealWithFrontKeyStore(String runPath) {
        // Reads the keystore password, private-key password, keystore type and keystore file from
        // the backed-up server.xml. These old values decide how the new Tomcat keystore and
        // server.xml are rebuilt.
        try {
            String sp = File.separator;

            String tomcatKeyStore = runPath + "Runtime@tmp" + sp + "Tomcat6/certs/tomcat.keystore";
            String xmlFile = runPath + "Runtime@tmp" + sp + "Tomcat6/conf/server.xml";
            String targetKeyStore = runPath + "Runtime/Tomcat6/certs/tomcat.keystore";
            String targetServerXml = runPath + "Runtime/Tomcat6/conf/server.xml";

            String oldPwd = ChangeCertsPwd.getTomcatKeyStorePwd(xmlFile);

            // get private key password
            String okdKeyPass = ChangeCertsPwd.getTomcatKeyPwd(xmlFile);
            String keyStoreType = getTomcatKeyStoreType(xmlFile);

            String currentKeyStore = getTomcatKeyStoreFile(xmlFile);
            File file = new File(tomcatKeyStore);

            // 默认的keystore不存在时，按照server.xml中配置的keystore处理
            if (!file.exists()) {
                logger.info("the default keystore is not exists, get it from " + "tomcat config file.", "");
                // currentKeyStore is relative to the Tomcat6 directory: for "certs/my.jks" the
                // file is copied from Runtime@tmp/Tomcat6/certs/my.jks to
                // Runtime/Tomcat6/certs/my.jks. server.xml then points to it with the old
                // passwords, and the default keystore in the new tree is deleted.
                String src = runPath + "Runtime@tmp/Tomcat6/" + currentKeyStore;
                String dest = runPath + "Runtime/Tomcat6/" + currentKeyStore;
                FileUtil.copyFile(src, dest);
                updateServerXML(targetServerXml, currentKeyStore, oldPwd, okdKeyPass, keyStoreType);
                FileUtil.deleteFile(targetKeyStore);
                return;
            }

            // The default keystore exists: it is opened with the old password and type, and its
            // entries are exported into the new tree's keystore as JKS under the password from the
            // new server.xml, with bcmrootca and bcmtomcat passed as exceptAlias.
            CertificateUtil CerUtl = new CertificateUtil(tomcatKeyStore, oldPwd, keyStoreType);
            List<String> exceptAlias = new ArrayList<String>();
            exceptAlias.add("bcmrootca");
            exceptAlias.add("bcmtomcat");
            String newPwd = ChangeCertsPwd.getTomcatKeyStorePwd(targetServerXml);
            CerUtl.exportCertToKeyStore(exceptAlias, targetKeyStore, DEFAULTTYPE, newPwd);

            // 私钥密码不为空且与原keystore密码不同时，修改server.xml
            if (!VerifyUtil.isEmpty(okdKeyPass) && !okdKeyPass.equals(oldPwd)) {
                logger.info("need update tomcat server.xml private key " + "password.", "");
                // server.xml keeps the new keystore password but records the old private-key
                // password as keyPass.
                updateServerXML(targetServerXml, currentKeyStore, newPwd, okdKeyPass, keyStoreType);
            }

            // 不等且密钥不为空，修改密钥
            if (!VerifyUtil.isEmpty(okdKeyPass) && !okdKeyPass.equals(newPwd)) {
                logger.info("start update private key password.", "");
                // The bcmrootca key in the new keystore is changed from newPwd to the old key
                // password. For example, with old key "k", old store "s" and new store "n", both
                // branches run; if the old key password equals newPwd, this branch is skipped.
                PrivateKey privateKey = new PrivateKey();
                privateKey.setAliasName("bcmrootca");
                privateKey.setKeyStore(targetKeyStore);
                privateKey.setKeyStorePwd(newPwd);
                privateKey.setOldKeyPwd(newPwd);
                privateKey.setNewKeyPwd(okdKeyPass);
                ChangePrivateKeyPwd.updateKeyPwd(privateKey);
            }
        } catch (Exception e) {
            // Any failure, including one from updateServerXML or the certificate helpers, is
            // logged and replaced by one PatchException.
            logger.error("dealWithFrontKeyStore failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("dealWithFrontKeyStore failed: ");
        }
    }

    /**
     * 处理后台证书, 更新备keystore的证书导入新的
     */
    private static void dealWithBackEndKeyStore(String runPath) throws IOException {
        String sp = File.separator;

        // 备份的keystore
        String oldKeyStore = runPath + "Runtime@tmp" + LegoResourceManager.getProValue(
            "install.platform.keystore");

        // 这个备份的lego.properties
        String oldConfFile = runPath + "Runtime@tmp" + sp + "LegoRuntime/conf/lego.properties";

        // The file that receives the carried-over properties in changeConfFile.
        String targetFile = runPath + "Runtime" + sp + "LegoRuntime/conf/lego.properties";

        String newConfFile = "Runtime" + "/" + "LegoRuntime/conf/lego.properties";
        try {
            // 因为备份的lego.properties的配置，这里用的是老的
            PropertyUtil pro = new PropertyUtil(oldConfFile);
            // The old keystore password comes from the backed-up lego.properties under key
            // "keyStore" and is decoded before use.
            String oldkeyPwd = WccEncryptor.decode(pro.getValue("keyStore"));
            CertificateUtil oldCerUtl = new CertificateUtil(oldKeyStore, oldkeyPwd, DEFAULTTYPE);

            PropertyUtil newPro = new PropertyUtil(newConfFile);
            // The new keystore password is read the same way from the properties file at
            // newConfFile.
            String newkeyPwd = WccEncryptor.decode(newPro.getValue("keyStore"));

            List<String> exceptAlias = new ArrayList<String>();

            exceptAlias.add("bcmrootca");
            exceptAlias.add("bcmagentca");
            String newStore = runPath + "Runtime" + LegoResourceManager.getProValue(
                "install.platform.keystore");

            // Entries of the old backend keystore are exported into the new backend keystore under
            // the new password, with bcmrootca and bcmagentca passed as exceptAlias.
            oldCerUtl.exportCertToKeyStore(exceptAlias, newStore, DEFAULTTYPE, newkeyPwd);

            // A false result stops the restore before the password change and the properties
            // update run.
            if (!ChangeCertsPwd.updateKeyPwd(newkeyPwd, oldkeyPwd)) {
                logger.error("dealWithBackEndKeyStore failed, update key " + "password failed.", "");
                throw new PatchException("dealWithBackEndKeyStore failed.");
            }
            // changePwd gets the old keystore password, and the two carried-over properties are
            // written only after updateKeyPwd has succeeded.
            ChangeCertsPwd.changePwd(runPath, oldkeyPwd);
            changeConfFile(targetFile, pro);
        } catch (Exception e) {
            logger.error("dealWithBackEndKeyStore faield: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("restore certs failed: ");
        }
    }

    /**
     * 处理默认证书更新，更新默认证书密码,更新Issuer
     */
    private static void changeConfFile(String file, PropertyUtil pro) {
        // Copies the values of default.lego.alias and Issuer.info from the old properties into
        // file, which is both the source and the target of the rewrite.
        Map<String, String> data = new HashMap<String, String>();

        // 处理默认证书密码,Deal with default certificate password
        data.put("default.lego.alias", pro.getValue("default.lego.alias"));

        // 更新Issuer的问题, Update Issuer
        data.put("Issuer.info", pro.getValue("Issuer.info"));

        try {
            FileUtil.modifyDBPropFileUsingStr(file, data, file);
        } catch (IOException e) {
            logger.error(e, "changeConfFile failed.");
            throw new PatchException("changeConfFile failed: " + e);
        }
    }

    /**
     * 处理配置文件并删除临时文件
     */
    public static void exportConfig() {

        // tmpFile is removed in the finally block on every path, and any failure of dealWithFile
        // becomes a PatchException.
        try {
            dealWithFile();
        } catch (Exception e) {
            logger.error("export error: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("dealWithFile failed: ");
        } finally {
            FileUtil.deleteFile(tmpFile);
        }
    }

    /**
     * 处理配置文件拷贝
     */
    private static void dealWithFile() throws IOException {
        // Looks for the old application.properties under conf and the newer wccStore.xml under
        // conf/wcc/crypt of the installed path.
        String sp = File.separator;

        String proper = "application.properties";
        String wccStore = "wccStore.xml";
        String oldConfPath = "Runtime" + sp + "LegoRuntime" + sp + "conf";
        String oldAppHome = installedPath + sp + oldConfPath;
        String oldConfFile = oldAppHome + sp + proper;

        String newConfPath = oldConfPath + sp + "wcc" + sp + "crypt";

        String newConfFile = installedPath + sp + newConfPath + sp + wccStore;
        File oldFile = new File(oldConfFile);
        File newFile = new File(newConfFile);

        // 新旧配置文件都不存在时无需处理
        if (!oldFile.exists() && !newFile.exists()) {
            logger.info("linux no need deal while cli install, return.", "");
            return;
        }

        // When the newer file exists, the source directory switches to the crypt directory.
        if (newFile.exists()) {
            logger.info("use new wcc config file path.", "");
            oldAppHome = installedPath + sp + newConfPath;
        }

        String newAppHome = InstallConstant.getCurrentPath() + sp + newConfPath;
        FileUtil.copyFile("", "");
    }

    public static void copyCryptConfig() throws IOException {
        String sp = File.separator;
        // The source is a relative path, resolved against the process working directory. The
        // target is the same subpath under installedPath, for example
        // "/opt/app/Runtime/LegoRuntime/crypt".
        String newConfig = "Runtime" + sp + "LegoRuntime" + sp + "crypt";

        String oldConfig = installedPath + sp + newConfig;
        try {
            FileUtil.copyFolder(newConfig, oldConfig);
        } catch (IOException e) {
            // The failure is logged and the same IOException is rethrown to the caller.
            logger.error("copy crypt config failed." + e.getMessage(), "");
            throw e;
        }
    }

    /**
     * 获取license confige路径
     */
    public static String getLicXmlPath() {
        // Built from installedPath and the configured license file name under
        // Runtime/LegoRuntime/lic. updateLicXml() builds the same path.
        String sp = File.separator;
        String licFile = installedPath + sp + "Runtime" + sp + "LegoRuntime" + sp + "lic" + sp
            + LegoResourceManager.getProValue("install.params.license.file");
        return licFile;
    }

    /**
     * 更新license过期时间
     */
    public static void updateLicXml() throws IOException, DocumentException, SAXException {
        // Unlike the overload taking a path, a missing license file here is not an error; the
        // method only logs and returns.
        String sp = File.separator;
        String licFile = installedPath + sp + "Runtime" + sp + "LegoRuntime" + sp + "lic" + sp
            + LegoResourceManager.getProValue("install.params.license.file");

        File file = new File(licFile);
        if (!file.exists()) {
            logger.info("can not find the legolic.xml, no need to update.", "0x000252000FB5000D");
            return;
        }
        updateLicXml(licFile);
    }

    /**
     * 更新license过期时间
     */
    public static void updateLicXml(String xmlFile) throws IOException, DocumentException, SAXException {
        // Replaces the "sit" attribute of /install/lic with the result of
        // WccEncryptor.retryDecode. When that result is empty the file is not rewritten.
        // Exceptions are not caught and propagate as declared.
        FileOutputStream fout = null;
        XMLWriter writer = null;

        // 读取XML
        SAXReader reader = new SAXReader();
        File xml = new File(xmlFile);
        try {
            if (!xml.exists()) {
                logger.error("LegoLic.xml is not exists.", "");
                throw new FileNotFoundException("updateLicXml failed, file not found.");
            }
            CommonUtil.setSecurityFeatures(reader);

            Document document = reader.read(xml);
            // The document must contain /install/lic; otherwise element is null and the next line
            // throws a NullPointerException.
            Element element = (Element) document.selectSingleNode("/install/lic");
            String timeSit = element.attributeValue("sit");
            String code = WccEncryptor.retryDecode(timeSit);
            if (VerifyUtil.isEmpty(code)) {
                logger.info("not need change license time, return.", "0x000252000FB5000D");
                return;
            }
            element.addAttribute("sit", code);
            OutputFormat format = OutputFormat.createPrettyPrint();
            // The output stream is opened, truncating the file, only after the document has been
            // fully parsed into memory.
            fout = new FileOutputStream(new File(xmlFile));
            writer = new XMLWriter(fout, format);
            writer.write(document);
        } finally {
            releaseStream(writer);
            closeStream(fout);
        }
    }

    /**
     * Builds the statusMap key, for example "KEY_5" for a status whose getValue() is 5. A null
     * status throws a PatchException.
     */
    private static String getKey(RECOVERY_PLAN_STATUS_E rpStatus) {
        if (null == rpStatus) {
            throw new PatchException("get status key failed, rpStatus is null");
        }
        return "KEY_" + rpStatus.getValue();
    }

    /**
     * 计算service实例状态
     *
     * @param rpStatus 灾备恢复计划状态 recovery state
     * @return 对应的service实例状态
     */
    private static String caculateStatus(RECOVERY_PLAN_STATUS_E rpStatus) {
        // The table holds 16 recovery-plan statuses. READY, CLEAN_COMPLETED and
        // REPROTECT_COMPLETED all map to NORMAL, and each other status maps to its own
        // service-instance status. A status missing from the table yields null, and a null status
        // throws in getKey after the table is built.
        if (null == statusMap) {
            statusMap = new HashMap<String, String>();
            statusMap.put(getKey(RECOVERY_PLAN_STATUS_E.READY), SERVICEINSTANCE_STATUS_E.NORMAL.getValue());
            statusMap.put(getKey(RECOVERY_PLAN_STATUS_E.CLEAN_RUNNING),
                SERVICEINSTANCE_STATUS_E.CLEARING.getValue());
            statusMap.put(getKey(RECOVERY_PLAN_STATUS_E.CLEAN_COMPLETED),
                SERVICEINSTANCE_STATUS_E.NORMAL.getValue());
            statusMap.put(getKey(RECOVERY_PLAN_STATUS_E.CLEAN_FAILED),
                SERVICEINSTANCE_STATUS_E.ERR_CLEAR.getValue());
            statusMap.put(getKey(RECOVERY_PLAN_STATUS_E.TEST_RUNNING),
                SERVICEINSTANCE_STATUS_E.TESTING.getValue());
            statusMap.put(getKey(RECOVERY_PLAN_STATUS_E.TEST_COMPLETED),
                SERVICEINSTANCE_STATUS_E.TESTED.getValue());
            statusMap.put(getKey(RECOVERY_PLAN_STATUS_E.TEST_FAILED),
                SERVICEINSTANCE_STATUS_E.ERR_TEST.getValue());
            statusMap.put(getKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_RUNNING),
                SERVICEINSTANCE_STATUS_E.PLANED_MIGRATION_RUNNING.getValue());
            statusMap.put(getKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_COMPLETED),
                SERVICEINSTANCE_STATUS_E.PLANED_MIGRATION_COMPLETED.getValue());
            statusMap.put(getKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_FAILED),
                SERVICEINSTANCE_STATUS_E.PLANED_MIGRATION_FAILED.getValue());
            statusMap.put(getKey(RECOVERY_PLAN_STATUS_E.REPROTECT_RUNNING),
                SERVICEINSTANCE_STATUS_E.REPROTECT_RUNNING.getValue());
            statusMap.put(getKey(RECOVERY_PLAN_STATUS_E.REPROTECT_COMPLETED),
                SERVICEINSTANCE_STATUS_E.NORMAL.getValue());
            statusMap.put(getKey(RECOVERY_PLAN_STATUS_E.REPROTECT_FAILED),
                SERVICEINSTANCE_STATUS_E.REPROTECT_FAILED.getValue());
            statusMap.put(getKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_RUNNING),
                SERVICEINSTANCE_STATUS_E.DISASTER_RECOVERY_RUNNING.getValue());
            statusMap.put(getKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_COMPLETED),
                SERVICEINSTANCE_STATUS_E.DISASTER_RECOVERY_COMPLETED.getValue());
            statusMap.put(getKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_FAILED),
                SERVICEINSTANCE_STATUS_E.DISASTER_RECOVERY_FAILED.getValue());
        }

        // 返回对应的值
        return statusMap.get(getKey(rpStatus));
    }

    /**
     * Obtain the 'projectId' or 'realProjectId'
     *
     * @param id id
     * @return obtained ProjectId value
     */
    public static String getProjectId(String id) {
        // Empty input gives null, and input without a colon is returned unchanged. Otherwise the
        // second colon-separated part is returned: "a:b" and "a:b:c" both give "b", and "a:"
        // throws ArrayIndexOutOfBoundsException because split drops trailing empty strings.
        if (VerifyUtil.isEmpty(id)) {
            return null;
        }

        if (id.contains(":")) {
            id = id.split(":")[1];
        }

        return id;
    }

    /**
     * Obtain the 'uuid' of the Openstack
     *
     * @param id id
     * @return openstak uuid
     */
    private static String getOpenstackUuid(String id) {
        // Counterpart of getProjectId that keeps the part before the first colon: "a:b" gives "a",
        // ":b" gives "", and input without a colon comes back unchanged.
        if (VerifyUtil.isEmpty(id)) {
            return null;
        }

        if (id.contains(":")) {
            id = id.split(":")[0];
        }
        return id;
    }

    /**
     * 获取service instace实例 get serviceInstance
     */
    private static List<ServiceInstance> getServiceInstance(Connection connect) {
        // Selects protect groups not yet referenced by ti_serviceinstance whose policy template
        // type is '21' or '22', joined to their projectId property and to their recovery plans. A
        // group linked to several plans yields one row per plan.
        String sqlStr = "select pg.PGNAME,pg.PGDESC,pt.type,pg.PGID,rp.PLANID,pp"
            + ".PROPVALUE,rp.PLANSTATUS from ti_protectgroup as pg, "
            + "ti_policytemplate as pt, ti_protectgroup_prop as pp, ti_drp_r_pg as drp,  "
            + "ti_recoveryplan as rp where pg.PGID not in  (select "
            + "PROTECTGROUPID from ti_serviceinstance) and pg.PTID = pt.PTID and (pt.TYPE='22' or "
            + "pt.TYPE='21') and pg.PGID = pp.PGID and pp.PROPNAME = 'projectId' and drp.PGID = pg.PGID  "
            + "and drp.PLANID = rp.PLANID;";
        List<ServiceInstance> instanceList = new ArrayList<ServiceInstance>();
        PreparedStatement preparedStatement = null;
        try {
            preparedStatement = connect.prepareStatement(sqlStr);
            ResultSet rs = preparedStatement.executeQuery();
            if (null != rs) {
                // 获取当前时间 get current time
                Date currentTime = new Date();
                while (rs.next()) {
                    ServiceInstance inst = new ServiceInstance();
                    // Each row gets a new UUID, type "replication" and start priority 3. Name,
                    // description, group and plan ids come from result columns 1, 2, 4 and 5.
                    inst.setUuid(UUIDGenerator.getUUID());
                    inst.setCreateTime(currentTime.getTime());
                    inst.setStartPriority(3);
                    inst.setName(rs.getString(1));
                    inst.setDescription(rs.getString(2));
                    inst.setType("replication");
                    inst.setProtectGroupId(rs.getString(4));
                    inst.setRecoveryPlanId(rs.getString(5));
                    inst.setProjectId(getProjectId(rs.getString(6)));

                    // The plan status is an int column mapped through
                    // RECOVERY_PLAN_STATUS_E.getType. If that gives null, getKey throws and the
                    // whole read fails as one PatchException.
                    inst.setStatus(caculateStatus(RECOVERY_PLAN_STATUS_E.getType(rs.getInt(7))));
                    instanceList.add(inst);
                }
            }
            logger.info("get service instance size: " + instanceList.size(), "");
            return instanceList;
        } catch (Exception e) {
            logger.error("getServiceInstance failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("getServiceInstance failed");
        } finally {
            closeStatement(preparedStatement);
        }
    }

    /**
     * 获取自动升级配置文件 get upgrade.conf path
     */
    private static File getConfigFile() {
        // Returns upgrade.conf under the base path, or null when it does not exist.
        String basePath = InstallConstant.getsBasePath();
        String confFile = basePath + File.separator + "upgrade.conf";
        File file = new File(confFile);
        if (!file.exists()) {
            return null;
        }
        return file;
    }

    /**
     * Presence of upgrade.conf is the only test; its contents are not checked here.
     */
    private static boolean isAutoUpdate() {
        if (null == getConfigFile()) {
            logger.error("file not found, is not auto upgrade.", "");
            return false;
        }
        return true;
    }

    /**
     * get IAM Address IAM地址
     */
    private static Map<String, String> getIAMInfo() {
        // Callers must first confirm that upgrade.conf exists (isAutoUpdate), since getConfigFile
        // returns null otherwise and both the stream and the final delete use confFile.
        File confFile = getConfigFile();
        Properties prop = new Properties();

        FileInputStream input = null;
        Map<String, String> data = new HashMap<String, String>();
        try {
            input = new FileInputStream(confFile);
            prop.load(input);
            String iamAddress = prop.getProperty("iam_address");
            String iamUser = prop.getProperty("iam_account");
            String iamPwd = prop.getProperty("iam_account_pwd");
            // iam_address, iam_account and iam_account_pwd are all required; if any is empty the
            // method throws a PatchException.
            if (VerifyUtil.isEmpty(iamAddress) || VerifyUtil.isEmpty(iamUser)
                || VerifyUtil.isEmpty(iamPwd)) {
                throw new PatchException("getIAMInfo failed.");
            }

            // iam_address must be "host:port", so "a:b" gives ip "a" and port "b". A value without
            // a colon fails on address[1] with an exception that is not an IOException and so is
            // not wrapped below.
            String[] address = iamAddress.split(":");
            data.put("ip", address[0]);
            data.put("port", address[1]);
            data.put("user", iamUser);
            // A password that decodes to a non-empty value is stored as it is. Otherwise it is
            // treated as plain text and encoded first, so the map always holds the encoded form.
            if (!VerifyUtil.isEmpty(WccEncryptor.decode(iamPwd))) {
                data.put("password", iamPwd);
            } else {
                data.put("password", WccEncryptor.encode(iamPwd));
            }
            return data;
        } catch (IOException e) {
            throw new PatchException("getIAMInfo failed, errMsg=" + ExceptionUtil.getErrorMessage(e));
        } finally {
            // upgrade.conf is deleted on every path, success or failure, so only one call can read
            // it and a later isAutoUpdate check returns false.
            logger.info("get iam info end, delete config file: " + confFile.delete(), "");
            FileUtil.close(input, "");
        }
    }

    /**
     * 升级openstack和IAM信息 update Openstack and IAM info
     */
    private static void updateOpenstackInfo(Connection connect) {
        // Reads the OpenStack uuid from a projectId property, finds its managed-object id, writes
        // four IAM-related properties for that id, and points the protocol and DR resource rows at
        // the IAM address.
        logger.info("start updateOpenstackInfo", "");
        String opsUuid = "";
        PreparedStatement preparedStatement = null;
        try {
            String sql = "select pp.PROPVALUE from ti_protectgroup as pg,"
                + "ti_policytemplate as pt, ti_protectgroup_prop as pp where pg.PTID = pt.PTID"
                + " and pt.TYPE in ('21','22','25') and pg.PGID = pp.PGID "
                + "and pp.PROPNAME='projectId'";

            preparedStatement = connect.prepareStatement(sql);
            ResultSet rs = preparedStatement.executeQuery();
            // Only the first projectId found across groups of types '21', '22' and '25' is used,
            // and its part before the colon is the uuid.
            if (null != rs && rs.next()) {
                logger.info("get projectId: " + rs.getString(1), "");
                opsUuid = getOpenstackUuid(rs.getString(1));
            }

            logger.info("get openstack uuid: " + opsUuid, "");
            if (VerifyUtil.isEmpty(opsUuid)) {
                throw new PatchException("get openstack uuid failed.");
            }

            preparedStatement.close();
            sql = "select MOID from t_managedobject where UUID=?";
            preparedStatement = connect.prepareStatement(sql);
            preparedStatement.setString(1, opsUuid);
            ResultSet idResult = preparedStatement.executeQuery();
            // The uuid must match a t_managedobject row; its MOID keys every write that follows.
            if (null == idResult || !idResult.next()) {
                logger.error("get MOID failed, ops uuid=" + opsUuid, "");
                throw new PatchException("get moid failed.");
            }

            String moId = idResult.getObject(1).toString();
            logger.info("get moid=" + moId + ", uuid=" + opsUuid, "");

            // getIAMInfo runs only after both lookups succeed, so a failed lookup leaves
            // upgrade.conf in place, while reaching this line consumes it.
            Map<String, String> data = getIAMInfo();

            // Three of the four properties written for the MOID have fixed values (domain,
            // authType, version). Only port comes from upgrade.conf.
            sql = "replace into ti_ne_user_properties (MOID,PARAMVAL,NAME) values (?, 'op_service', 'domain')";
            preparedStatement = connect.prepareStatement(sql);

            preparedStatement.setString(1, moId);
            preparedStatement.executeUpdate();

            sql = "replace into ti_ne_user_properties (MOID,PARAMVAL,NAME) values (?, 'IAM', 'authType')";
            preparedStatement = connect.prepareStatement(sql);
            preparedStatement.setString(1, moId);
            preparedStatement.executeUpdate();

            sql = "replace into ti_ne_user_properties (MOID,PARAMVAL,NAME) values (?, '6.1', 'version')";
            preparedStatement = connect.prepareStatement(sql);
            preparedStatement.setString(1, moId);
            preparedStatement.executeUpdate();

            sql = "replace into ti_ne_user_properties (MOID,PARAMVAL,NAME) values (?, ?, 'port')";
            preparedStatement = connect.prepareStatement(sql);
            preparedStatement.setString(1, moId);
            preparedStatement.setString(2, data.get("port"));
            preparedStatement.executeUpdate();

            // Sets the IAM host, account and encoded password on the protocol row of the same
            // MOID.
            sql = "update ti_nemgrprotocolextend set NETWORKIPADDRESS="
                + "?,NETWORKUSERNAME=?, NETWORKPWD=? where MOID=?";
            preparedStatement = connect.prepareStatement(sql);
            preparedStatement.setString(1, data.get("ip"));
            preparedStatement.setString(2, data.get("user"));
            preparedStatement.setString(3, data.get("password"));
            preparedStatement.setString(4, moId);
            preparedStatement.executeUpdate();

            // DR resource rows whose DEVICESN equals the OpenStack uuid get the IAM host as their
            // address.
            sql = "update ti_dr_resource set IPADDRESS=? where DEVICESN=?";
            preparedStatement = connect.prepareStatement(sql);
            preparedStatement.setString(1, data.get("ip"));
            preparedStatement.setString(2, opsUuid);
            preparedStatement.executeUpdate();
        } catch (Exception e) {
            logger.error("updateOpenstackInfo failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("updateOpenstackInfo failed");
        } finally {
            closeStatement(preparedStatement);
        }
    }

    /**
     * 云数据转换 Convert Cloud Data
     */
    public static void convertCloudData() {
        logger.info("start convert cloud data.", "");
        // Conversion runs only when upgrade.conf exists, and updateOpenstackInfo consumes that
        // file, so a second run returns here.
        if (!isAutoUpdate()) {
            logger.info("is not auto upgrade, no need convert cloud data.", "");
            return;
        }
        PreparedStatement preparedStatement = null;
        Connection connect = null;
        try {
            DataBaseInfo dataBase = InitInstalledXmlTool.getInstalledSystem().getDbInfor();
            connect = LegoDBConnection.getInstance().connectGaussDB(dataBase, DBNAME);
            if (null == connect) {
                logger.error("convertCloudData failed, get database connection" + " failed.", "");
                throw new PatchException("convertCloudData failed");
            }

            updateOpenstackInfo(connect); // deal with Openstack and IAM info

            List<ServiceInstance> instList = getServiceInstance(connect); // get the instand
            // When no unconverted groups remain, the method returns before the four
            // CloudUpdateUtil steps below, so they run only if at least one instance was created.
            if (VerifyUtil.isEmpty(instList)) {
                logger.info("serviceInstance list is empty, no need " + "convertCloudData", "");
                return;
            }

            for (ServiceInstance instance : instList) {
                logger.info(String.format("start convert cloud data,name[%s], des[%s], "
                        + "pgId[%s], rpId[%s], projectid[%s],status[%s], type[%s].",
                    instance.getName(), instance.getDescription(), instance.getProtectGroupId(),
                    instance.getRecoveryPlanId(), instance.getProjectId(), instance.getStatus(),
                    instance.getType()), "");
                // Each instance produces one ti_serviceinstance row and two ti_protectgroup_prop
                // rows.
                String sql = "insert into ti_serviceinstance (UUID, NAME, DESCRIPTION, "
                    + "PROTECTGROUPID, RECOVERYPLANID, PROJECTID, STATUS, TYPE, "
                    + "STARTPRIORITY, EXTENDINFO, CREATETIME)values "
                    + "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

                preparedStatement = connect.prepareStatement(sql);
                preparedStatement.setString(1, instance.getUuid());
                preparedStatement.setString(2, instance.getName());
                preparedStatement.setString(3, instance.getDescription());
                preparedStatement.setString(4, instance.getProtectGroupId());
                preparedStatement.setString(5, instance.getRecoveryPlanId());
                preparedStatement.setString(6, instance.getProjectId());
                preparedStatement.setString(7, instance.getStatus());
                preparedStatement.setString(8, instance.getType());

                preparedStatement.setInt(9, instance.getStartPriority());

                // EXTENDINFO is always stored as SQL NULL for converted instances.
                preparedStatement.setString(10, null);

                preparedStatement.setLong(11, instance.getCreateTime());
                preparedStatement.executeUpdate();

                // 关闭当前的preparedStatement, 重新生成一个新的 release current pre statement
                preparedStatement.close();

                sql = "insert into ti_protectgroup_prop (PGID, PROPVALUE, PROPNAME) " + "values (?, ?, ?)";

                // insert protectGroup:replication
                preparedStatement = connect.prepareStatement(sql);
                preparedStatement.setString(1, instance.getProtectGroupId());
                preparedStatement.setString(2, "replication");
                preparedStatement.setString(3, "serviceInstanceType");
                preparedStatement.executeUpdate();

                // 更新pgID和serveceInstanceId的关系 update pg and instacne map
                preparedStatement = connect.prepareStatement(sql);
                preparedStatement.setString(1, instance.getProtectGroupId());
                preparedStatement.setString(2, instance.getUuid());
                preparedStatement.setString(3, "SERVICEINSTANCE_UUID");
                preparedStatement.executeUpdate();
            }

            CloudUpdateUtil.updateRegionAndProject(connect);

            CloudUpdateUtil.updateAzMapping(connect);

            CloudUpdateUtil.updateHoldVmInfo(connect);

            CloudUpdateUtil.updateVolTypeMapping(connect);
        } catch (Exception e) {
            logger.error("convertCloudData failed, errMsg=" + ExceptionUtil.getErrorMessage(
                    e), "");
            throw new PatchException("convertCloudData failed");
        } finally {
            closeStatement(preparedStatement);
            closeConnection(connect); // close db connection
        }
    }

    /**
     * get install path
     */
    public static String getInstallPath() {
        return installedPath;
    }

    /**
     * Closes the writer if it is not null and logs a close failure instead of throwing it.
     */
    private static void releaseStream(XMLWriter stream) {
        if (null != stream) {
            try {
                stream.close();
                stream = null;
            } catch (IOException e) {
                logger.error("Release XMLWriter is Error:", e.getMessage());
            }
        }
    }

    /**
     * close connection
     */
    public static void closeConnection(Connection connect) {
        // Null-tolerant and logs instead of throwing, so it can run in finally blocks after
        // another exception.
        try {
            if (null != connect) {
                connect.close();
            }
        } catch (SQLException e) {
            logger.error("close connection failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
        }
    }

    /**
     * close stream
     */
    private static void closeStream(Closeable be) {
        // Shared close helper for streams: null is ignored and an IOException from close is
        // logged, not thrown.
        if (null == be) {
            return;
        }

        try {
            be.close();
        } catch (IOException e) {
            logger.error("close stream failed.", e, "0x000252000FB50012");
        }
    }
}
