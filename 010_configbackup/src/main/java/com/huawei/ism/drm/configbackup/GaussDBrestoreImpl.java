/*
 * Restores the database from a backup archive given on the command line. The constructor reads the
 * rmi port and the connection settings with the web ports, and validates them. main then refuses
 * to run while any of the three ports is bound, optionally reads an old encryption password, and
 * calls importDB. getSaltAndIV unpacks the archive into tmpSql and fills the static SALT, IV,
 * encryptFile and exportFile fields that later steps read. load then decrypts and unzips the inner
 * archive to a .sql file, drops and recreates the database over JDBC, imports wcc.conf and runs
 * the restore client on the script.
 */
package com.huawei.ism.drm.configbackup;

import com.huawei.EncryptedPropertiesHandler;
import com.huawei.FileSignHandler;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;
import com.huawei.util.ExceptionUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GaussDBrestoreImpl {
    /**
     * Set true only when the archive carried zip1.tmp and its bytes were read into SALT; it is
     * static and this class never resets it, so it stays true for the life of the JVM once set.
     */
    private static boolean isSaltFileExist = false;

    private String host = "";

    private String port = "";

    private String userName = "";

    private String userPass = "";

    private String superUserName = "";

    private String superUserPass = "";

    /**
     * Name of the database that clearDB drops and recreates and that the restore client loads the
     * script into.
     */
    private String dbName = "lego";

    /**
     * Ports that must all be free before a restore. Index 0 is the HTTP port and index 1 the HTTPS
     * port, both read from RDInstalled.xml; index 2 is rmi.port from config.properties. An entry
     * left at 0 or set to -1 never counts as in use, because port 0 binds an ephemeral port and
     * checkPortUsed skips negative ports.
     */
    private int[] ports = new int[3];

    /**
     * Path of wcc.conf inside tmpSql, set by getSaltAndIV only when the archive holds that file;
     * otherwise it stays empty.
     */
    private static String exportFile = "";

    /**
     * Absolute path used on Linux, while WINDOWS_RESTORE below is appended to installPath.
     */
    private static final String LINUX_RESTORE = "/usr/local/gaussdb/bin/gsql";

    private static final String WINDOWS_RESTORE = "/tools/windows/gsql";

    private static final String WCC_FILE = "wcc.conf";

    private static final int APM_PORT_PARAM_MAX_SZIE = 65535;

    /**
     * The working directory is cut just after its last "Runtime". For a working directory of
     * /opt/x/Runtime/bin/tools this gives /opt/x/Runtime/bin/config/conf/config.properties on
     * Linux.
     */
    private static final String RUNTIME_FILE = System.getProperties().getProperty("user.dir").substring(0,
            System.getProperties().getProperty("user.dir").lastIndexOf("Runtime") + "Runtime".length())
            + File.separator + "bin" + File.separator + "config" + File.separator + "conf" + File.separator
            + "config.properties";
    /**
     * Same truncation as RUNTIME_FILE, so /opt/x/Runtime/bin/tools gives /opt/x/Runtime. The
     * Windows client path and the import log paths are built from it.
     */
    private String installPath = System.getProperties().getProperty("user.dir").substring(0,
            System.getProperties().getProperty("user.dir").lastIndexOf("Runtime") + "Runtime".length());

    /**
     * Relative path, so it is resolved against the working directory the tool is started from.
     */
    private static String INSTALLED_FILE = "config/system.xml";

    private static final String KMC_PATH = "/Runtime/LegoRuntime/conf/wcc";

    private static final int USER_NAME_MIN_LEN = 4;

    private static final int USER_NAME_MAX_LEN = 8;

    /**
     * One or more ASCII letters only; the length limits are passed separately as USER_NAME_MIN_LEN
     * and USER_NAME_MAX_LEN.
     */
    private static final String STR_ENG = "^[A-Za-z]+$";

    private static final Log logger = LogFactory.getInstance(GaussDBrestoreImpl.class);

    /**
     * Filled from zip1.tmp by getSaltAndIV and exposed through getSalt; a single read puts at most
     * 128 bytes into it.
     */
    private static byte[] SALT = new byte[128];

    /**
     * Filled from zip2.tmp by getSaltAndIV, at most 16 bytes, and exposed through getIV.
     */
    private static byte[] IV = new byte[16];

    /**
     * Path of the .zip entry found in tmpSql; getEncryptFile hands it on only if that file exists.
     */
    private static String encryptFile = "";

    /**
     * The tmpSql directory under the install path; importDB removes it in its finally block.
     */
    private static String tmpPath = "";

    /**
     * Set from the console when main gets TRUE as its second argument. While it is null, userPass
     * is used instead, both to decrypt the archive and to import wcc.conf.
     */
    private String encryptPassword = null;

    public static boolean isIsSaltFileExist() {
        return isSaltFileExist;
    }

    /**
     * parseXML ends in checkParam, which throws outside its try. A constructed instance therefore
     * always holds non-blank, validated connection settings, even when one of the files failed to
     * parse.
     */
    public GaussDBrestoreImpl() throws Exception {
        parseConf();
        parseXML();
    }

    public static byte[] getSalt() {
        return SALT;
    }

    public static byte[] getIV() {
        return IV;
    }

    /**
     * getEncryptFile unpacks the outer archive and load does the rest; an empty path means no
     * usable inner archive was found. The finally block removes tmpSql on every path: success,
     * early return or exception.
     */
    private void importDB(File fileLoc) {
        String encryptFile = getEncryptFile(fileLoc);
        try {
            if ("".equals(encryptFile)) {
                Printer.println("Decrypt file failed.");
                logger.error("get encrypt file failed.", "");
                return;
            }
            load(encryptFile);
        } catch (Exception e) {
            logger.error("importDB error." + ExceptionUtil.getErrorMessage(e));
            Printer.println("ImportDB error.");
        } finally {
            File path = new File(tmpPath);
            deleteTmpFiles(path);
        }

    }

    /**
     * checkSystemUsing returns the first bound port or PORT_OK (-1); any other value means the
     * system is still running.
     */
    private boolean checkSystemRuning() {
        int sysStatus = PortCheckUtil.checkSystemUsing(ports);
        if (PortCheckUtil.PORT_OK != sysStatus) {
            Printer.println("The system is in using, please stop the system and retry!");
            return false;
        }
        return true;
    }

    /**
     * A failure in getSaltAndIV is swallowed here after tmpSql is cleaned. The method then returns
     * encryptFile only if it names an existing file, and otherwise an empty string, which importDB
     * treats as failure.
     */
    private String getEncryptFile(File zipFile) {
        String zip = "";
        try {
            getSaltAndIV(zipFile);
        } catch (Exception e) {
            File path = new File(tmpPath);
            deleteTmpFiles(path);
        }
        File f = new File(encryptFile);
        if (f.exists()) {
            zip = encryptFile;
        }
        return zip;
    }

    /**
     * Deletes the direct children of the directory and then the directory itself; a missing path
     * or a plain file is left alone.
     */
    private void deleteTmpFiles(File path) {
        if (path.exists() && path.isDirectory()) {
            File[] f = path.listFiles();
            for (File tmp : f) {
                tmp.delete();
            }
            path.delete();
        }
    }

    /**
     * Connects to the postgres maintenance database as the super user, because the target database
     * is dropped and recreated there.
     */
    private boolean connectionGaussDB() {
        Connection conn = null;
        boolean isValid = false;
        try {
            String url = "jdbc:postgresql://" + host + ":" + port + "/postgres";
            // Loads the PostgreSQL JDBC driver by name so DriverManager can serve the
            // jdbc:postgresql URL.
            Class.forName("org.postgresql.Driver");
            conn = DriverManager.getConnection(url, superUserName, superUserPass);
            // The result comes from clearDB. Any connection or driver failure returns false from
            // the catch, and the finally block still closes a connection that was opened.
            isValid = clearDB(conn);
        } catch (Exception e) {
            logger.error("Connection database failed." + ExceptionUtil.getErrorMessage(e), "");
            Printer.println("Connection database failed.");
            return false;
        } finally {
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e1) {
                    logger.error("DB Connection Close Error" + ExceptionUtil.getErrorMessage(e1), "");
                    Printer.println("DB connection Close Error");
                }
            }
        }
        return isValid;
    }

    /**
     * Reads rmi.port from config.properties into ports[2]. A missing file or key, or a non-numeric
     * value, is only logged; ports[2] then stays 0 and construction goes on.
     */
    private void parseConf() {
        logger.debug("Start parseConf", "");
        FileInputStream in = null;
        try {
            File file = new File(RUNTIME_FILE);
            in = new FileInputStream(file);
            Properties p = new Properties();
            p.load(in);
            Object o = p.get("rmi.port");
            if (null != o) {
                ports[2] = Integer.valueOf(String.valueOf(o)).intValue();
            }
        } catch (Exception e) {
            logger.error("Failed parseConf " + ExceptionUtil.getErrorMessage(e), "");
            Printer.println("Failed parseConf");
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                logger.error("Failed parseConf", e);
                Printer.println("Failed parseConf");
            }
        }

        logger.debug("Success parseConf", "");
    }

    /**
     * Reads connection settings from the child elements of every install element in
     * config/system.xml, then the two web port elements. Parse errors are only logged, and
     * checkParam afterwards decides whether the collected values are usable.
     */
    private void parseXML() throws Exception {
        logger.debug("Start parseXML", "");

        try {
            File file = new File(INSTALLED_FILE);
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

            CommonUtil.setSecurityFeatures(factory);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(file);
            NodeList nl = doc.getElementsByTagName("install");
            int size = nl.getLength();
            for (int i = 0; i < size; i++) {
                Element installElement = (Element) nl.item(i);

                NodeList childNodes = installElement.getChildNodes();
                int sizeChild = childNodes.getLength();
                // Every child node is passed on, and degradeParseXML ignores non-element nodes
                // such as whitespace text.
                for (int j = 0; j < sizeChild; j++) {
                    Node node = childNodes.item(j);
                    degradeParseXML(node);
                }
            }
            // The web ports are in the record that install writes, <user.home>/RDInstalled.xml.
            Document record = builder.parse(new File(System.getProperty("user.home"), "RDInstalled.xml"));
            // If a tag is absent, item(0) is null and degradeParseXML throws. The catch below logs
            // it, any name after it is not read, and the affected ports stay 0.
            for (String name : new String[] {"httport", "httpsport"}) {
                degradeParseXML(record.getElementsByTagName(name).item(0));
            }
        } catch (Exception e) {
            logger.error("Failed parseXML: " + ExceptionUtil.getErrorMessage(e), "");
            Printer.println("Failed parseXML");

        }
        // Runs even when parsing failed, so a missing or broken file ends in the exception thrown
        // here.
        checkParam();

        logger.debug("Success parseXML", "");
    }

    /**
     * Throws a bare Exception at the first failed rule. All six settings must be non-blank. Both
     * user names are checked by CmdUtil.checkParam against STR_ENG with the lengths 4 and 8. The
     * port must be 1 to 65535, and the host must match the pattern in checkIpParam.
     */
    private void checkParam() throws Exception {
        if (isEmpty(userName) || isEmpty(host) || isEmpty(userPass) || isEmpty(port) || isEmpty(superUserName)
                || isEmpty(superUserPass)) {
            logger.info("check param failed~!", "");
            throw new Exception();
        }
        if (!CmdUtil.checkParam(userName, STR_ENG, USER_NAME_MIN_LEN, USER_NAME_MAX_LEN)
                || !CmdUtil.checkParam(superUserName, STR_ENG, USER_NAME_MIN_LEN, USER_NAME_MAX_LEN)) {
            logger.info("check param failed~!", "");
            throw new Exception();
        }
        if (!checkDrmPortParam(port) || !checkIpParam()) {
            logger.info("check param failed~!", "");
            throw new Exception();
        }
    }

    private Boolean checkIpParam() throws Exception {
        String matchIp = "(2[2][0-3]|2[0-1]\\d|1\\d{2}|\\d{1,2})"
                + "\\.(25[0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})"
                + "\\.(25[0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})"
                + "\\.(25[0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})";
        return checkParam(host, matchIp);
    }

    /**
     * Throws when either argument is blank. The parameter is NFKC-normalized before matching, so
     * full-width digits such as １０ become 10; true requires the whole normalized string to match.
     */
    private boolean checkParam(String param, String match) throws Exception {
        if (isEmpty(param) || isEmpty(match)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Check param is error.");
            sb.append(" regEx :");
            sb.append(match);
            sb.append(" is error.");
            logger.error(sb.toString(), "");
            Printer.println(sb.toString());
            throw new Exception();
        }
        Pattern pat = Pattern.compile(match);
        Matcher mat = pat.matcher(Normalizer.normalize(param, Normalizer.Form.NFKC));
        if (mat.matches() && mat.find(0) && 0 <= mat.groupCount()) {
            return true;
        }
        return false;
    }

    /**
     * A non-numeric string throws, and a number outside 1..65535 returns false; checkParam turns
     * either into its exception. For example 8080 passes, 0 and 70000 return false, and 80a
     * throws.
     */
    private boolean checkDrmPortParam(String portStr) throws Exception {
        int port = 0;
        try {
            port = Integer.valueOf(portStr).intValue();
        } catch (NumberFormatException e) {
            logger.info("check port is error . parm:" + portStr, "");
            throw new Exception();
        }
        if (port <= 0 || APM_PORT_PARAM_MAX_SZIE < port) {
            return false;
        }
        return true;
    }

    /**
     * Null and whitespace-only strings both count as empty.
     */
    private boolean isEmpty(String string) {
        return null == string || string.trim().isEmpty();
    }

    /**
     * Non-element nodes are skipped. A database element must carry all six attributes: if one is
     * missing, getNamedItem returns null, the call throws, and parseXML's loop stops. Both
     * passwords are stored as returned by AESEncryptor.wccDecrypt.
     */
    private void degradeParseXML(Node node) {
        if (node.getNodeType() == Node.ELEMENT_NODE) {
            if ("database".equals(node.getNodeName())) {
                NamedNodeMap nnm = node.getAttributes();
                host = nnm.getNamedItem("dbhost").getNodeValue();
                port = nnm.getNamedItem("dbport").getNodeValue();
                userName = nnm.getNamedItem("dbuserName").getNodeValue();
                userPass = AESEncryptor.wccDecrypt(nnm.getNamedItem("dbpassword").getNodeValue());
                superUserName = nnm.getNamedItem("manageruserName").getNodeValue();
                superUserPass = AESEncryptor.wccDecrypt(nnm.getNamedItem("managerpassword").getNodeValue());
            } else if ("httport".equals(node.getNodeName())) {
                // parsePort turns a non-numeric value into -1, which checkPortUsed treats as free.
                ports[0] = parsePort(node.getTextContent());
            } else if ("httpsport".equals(node.getNodeName())) {
                // Unlike httport, a non-numeric httpsport throws NumberFormatException into
                // parseXML's catch.
                ports[1] = Integer.parseInt(node.getTextContent());
            } else {
                logger.warn("nodeName is not supported.nodeName:" + node.getNodeName(), "");
            }
        }
    }

    /**
     * Digits with surrounding whitespace are accepted, so " 8080 " gives 8080, while "80x" or null
     * gives -1. Digits beyond the int range still throw NumberFormatException.
     */
    private int parsePort(String port) {
        if ((port != null) && port.matches("\\s*\\d+\\s*")) {
            return Integer.parseInt(port.trim());
        } else {
            return -1;
        }
    }

    /**
     * Steps run in a fixed order: decrypt and unzip to a .sql file, reset the database, re-check
     * settings, import wcc.conf between beforeBackup and afterBackup, run the platform's restore
     * client, then delete the script. Once connectionGaussDB returns true the database has been
     * dropped and recreated, so a later failure leaves it empty or partly loaded.
     */
    private void load(String fileLoc) throws Exception {
        File file = uncryptFile(fileLoc);
        if (null == file) {
            return;
        }
        // uncryptFile returns a File named after the last extracted entry; unless that name ends
        // in .sql, the password is reported as wrong and the database is not touched.
        if (!file.getName().endsWith(".sql")) {
            Printer.println("Decrypt file failed, please check your password.");
            logger.info("The file is not correct. fileName=" + file.getName(), "");
            return;
        }
        if (!connectionGaussDB()) {
            return;
        }
        String osName = System.getProperty("os.name");
        checkParam();
        // Text before the first "Runtime" in installPath, e.g. /opt/x/ for /opt/x/Runtime;
        // KMC_PATH is appended to it.
        String filePath = installPath.split("Runtime")[0];
        EncryptedPropertiesHandler encryptedPropertiesHandler = new EncryptedPropertiesHandler("",
                filePath + KMC_PATH);
        encryptedPropertiesHandler.beforeBackup(filePath);
        File wccConf = new File(exportFile);
        // Same password choice as uncryptFile: the console password when given, else the database
        // user's password.
        AESEncryptor.importWccConfig(wccConf.getCanonicalPath(), null != encryptPassword ? encryptPassword : userPass);
        encryptedPropertiesHandler.afterBackup(filePath);
        // The os.name check picks the client: any name containing Windows uses loadWindows, every
        // other system uses loadLinux.
        if (osName.contains("Windows")) {
            loadWindows(file.getCanonicalPath());
        } else {
            loadLinux(file.getCanonicalPath());
        }
        // The object is discarded right after construction.
        new FileSignHandler(filePath + KMC_PATH, filePath);
        try {
            file.delete();
        } catch (Exception e) {
            Printer.println("Unsuccessful to delete the temp file: " + ExceptionUtil.getErrorMessage(e));
            logger.info("Unsuccessful to delete the temp file.", "");
        }
    }

    /**
     * Unpacks the outer archive into tmpSql under the install path from RDInstalled.xml. It reads
     * the optional salt file zip1.tmp and the required IV file zip2.tmp into the static arrays,
     * records the .zip and wcc.conf paths, and deletes both tmp files. Any failure is logged and
     * rethrown.
     */
    private static void getSaltAndIV(File zipFile) throws Exception {
        InputStream salt = null;
        InputStream iv = null;
        File saltF = null;
        File ivF = null;
        try {
            // getInstallPath reads RDInstalled.xml relative to the working directory, so tmpPath
            // depends on where the tool is started.
            tmpPath = ZipUtil.getInstallPath() + File.separator + "Runtime" + File.separator + "tmpSql";
            ZipUtil.getInstance().unzipFile(tmpPath, zipFile);
            String saltFile = tmpPath + File.separator + "zip1.tmp";
            String ivFile = tmpPath + File.separator + "zip2.tmp";
            saltF = new File(saltFile);
            // Without zip1.tmp, SALT keeps whatever bytes it already held and isSaltFileExist is
            // left unchanged.
            if (saltF.exists()) {
                salt = new FileInputStream(saltF);
                salt.read(SALT);
                isSaltFileExist = true;
            }
            ivF = new File(ivFile);
            // zip2.tmp is required: FileInputStream throws FileNotFoundException when it is
            // absent, and the catch rethrows it.
            iv = new FileInputStream(ivF);
            iv.read(IV);
            // If several .zip files are present, the last one listed wins, and listFiles gives no
            // fixed order.
            File[] files = (new File(tmpPath)).listFiles();
            for (File file1 : files) {
                if (file1.getName().endsWith(".zip")) {
                    encryptFile = tmpPath + File.separator + file1.getName();
                }
                if (WCC_FILE.equals(file1.getName())) {
                    exportFile = tmpPath + File.separator + WCC_FILE;
                }
            }

        } catch (Exception e) {
            logger.error("get salt or iv data failed." + ExceptionUtil.getErrorMessage(e), "");
            throw e;
        } finally {
            // The streams are closed before the delete calls, since some platforms refuse to
            // delete open files.
            closeStream(salt);
            closeStream(iv);
            ivF.delete();
            saltF.delete();
        }

    }

    private static void closeStream(InputStream stream) {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            logger.error("close stream failed.", e, "");
        }
    }

    /**
     * Returns null when the file is missing, decryption yields nothing or unzipping throws,
     * because f stays null in that case. Otherwise it returns the File that unzipFile builds from
     * the last entry, extracted into the decrypted archive's directory.
     */
    private File uncryptFile(String fileLoc) {
        File file = new File(fileLoc);
        if (!file.exists()) {
            Printer.println("File is not exist.");
            logger.error("File is not exist.", "");
            return null;
        }
        String password = null != encryptPassword ? encryptPassword : userPass;
        File zipFile = AESUtil.getInstance().decryptFile(file, ".zip", password);
        File f = null;
        if (zipFile == null) {
            logger.error("Decrypt file failed, please check your password.", "");
            return f;
        }

        try {
            f = ZipUtil.getInstance().unzipFile(zipFile.getParent(), zipFile);
        } catch (Exception e) {
            logger.error("unzip file error: " + ExceptionUtil.getErrorMessage(e), "");
        }

        // The decrypted archive is removed whether unzipping succeeded or not.
        zipFile.delete();
        return f;
    }

    /**
     * Runs the Windows client from under installPath against dbName with sqlFile. Its stdout is
     * logged to importDBInput.log and its stderr to importDBErr.log under bin/logs.
     */
    private void loadWindows(String sqlFile) {
        try {
            logger.info("start restore db, Please wait a moment. ", "");
            Printer.println("Start restore db, Please wait a moment. ");
            // The password reaches gsql in its environment, not on its command line.
            ProcessBuilder builder = new ProcessBuilder(installPath + WINDOWS_RESTORE, "-h" + host, "-U" + userName,
                "-p", port, "-d", dbName, "-f", sqlFile);
            builder.environment().put("PGPASSWORD", userPass);
            Process process = builder.start();
            // Both readers decode the client's output as UTF-8.
            InputStreamReader input = new InputStreamReader(process.getInputStream(), "utf8");
            BufferedReader inputBr = new BufferedReader(input);
            String inputLogPath = installPath + "/bin/logs/importDBInput.log";
            ErrHandleTask inputTask = new ErrHandleTask(inputBr, inputLogPath);
            InputStreamReader err = new InputStreamReader(process.getErrorStream(), "utf8");
            BufferedReader errBr = new BufferedReader(err);
            String errLogPath = installPath + "/bin/logs/importDBErr.log";
            ErrHandleTask errTask = new ErrHandleTask(errBr, errLogPath);
            Thread inputT = new Thread(inputTask);
            Thread errT = new Thread(errTask);
            inputT.start();
            errT.start();
            // Both output streams are drained on their own threads, so the child process cannot
            // block on a full pipe. A non-zero exit code is reported as a failure.
            int exitCode = process.waitFor();
            if (exitCode != 0) {
                logger.error("restore db failed, exit code: " + exitCode, "");
                Printer.println("Restore db failed.");
                return;
            }
            logger.info("restore successfully. Please restart the Server.", "");
            Printer.println("Restore successfully. Please restart the Server.");
        } catch (Exception e) {
            logger.error("loadWindows error: " + ExceptionUtil.getErrorMessage(e), "");
            Printer.println("LoadWindows error.");
        }
    }

    /**
     * CmdUtil.runShell receives the argument array and an environment map. Here the database name
     * is the last, positional argument, where loadWindows passes it with -d.
     */
    private void loadLinux(String sqlFile) {
        try {
            // Each option is an argument of its own; the password reaches gsql in its environment.
            CmdUtil.runShell(new String[] {LINUX_RESTORE, "-h" + host, "-U" + userName, "-p", port, "-f", sqlFile,
                dbName}, Collections.singletonMap("PGPASSWORD", userPass));
        } catch (Exception e) {
            logger.error("loadLinux error: " + ExceptionUtil.getErrorMessage(e), "");
            Printer.println("LoadLinux error.");
        }
    }

    /**
     * Takes the backup archive path, then optionally TRUE to prompt for the password used when the
     * backup was made; with no arguments nothing happens. The port check and the file check both
     * run before anything is changed.
     */
    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            String fileLoc = args[0];
            GaussDBrestoreImpl restore = new GaussDBrestoreImpl();
            if (!restore.checkSystemRuning()) {
                return;
            }
            File file = new File(fileLoc);
            if (!file.exists()) {
                Printer.println("File is not exists.");
                return;
            }
            if (args.length > 1 && "TRUE".equals(args[1])) {
                char[] password = null;
                // readPassword returns null at end of input, which leaves encryptPassword null so
                // userPass is used.
                password = System.console().readPassword("Please input old encrypt password:");
                restore.encryptPassword = null != password ? new String(password) : null;
            }
            restore.importDB(file);
        }
    }

    /**
     * Four statements run in this order by runScripts: drop if present, create from TEMPLATE0 in
     * UTF8, hand ownership to userName, then cap connections at 100. The drop must come first
     * because CREATE DATABASE fails on an existing name.
     */
    private Boolean clearDB(Connection gaussDBConn) {
        String dropScript = "DROP DATABASE if exists " + dbName + ";";
        String createScript = "CREATE DATABASE " + dbName + " WITH TEMPLATE = TEMPLATE0 ENCODING 'UTF8';";
        String ownerScript = "ALTER DATABASE " + dbName + " OWNER TO " + userName;
        String connLimit = "ALTER DATABASE " + dbName + " CONNECTION LIMIT=100;";
        List<String> scripts = new ArrayList<String>();
        scripts.add(dropScript);
        scripts.add(createScript);
        scripts.add(ownerScript);
        scripts.add(connLimit);
        return runScripts(scripts, gaussDBConn);
    }

    /**
     * executeScripts
     *
     * @param sqlScripts scripts to run in order
     * @param gaussDBConn connection the scripts run on
     * @return execute result
     */
    public boolean runScripts(List<String> sqlScripts, Connection gaussDBConn) {
        Statement stmt = null;
        int index = 0;
        int size = sqlScripts.size();
        Printer.println("Start to clear the database.");
        try {
            logger.error("chmod++++++++++++++++++++++","");
            stmt = gaussDBConn.createStatement();
            // The first failing statement ends the loop and returns false. Statements already
            // executed, such as the drop, are not undone, since a new JDBC connection runs in
            // auto-commit mode.
            while (index < size) {
                String sql = sqlScripts.get(index);
                stmt.execute(sql);
                index++;
            }
            Printer.println("Clear the database successfully!");
            return true;
        } catch (Exception e) {
            logger.error("create statement failed." + "run sql failed:" + ExceptionUtil.getErrorMessage(e), "");
            Printer.println("Fail to clear the database");
            return false;
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                    logger.error("create statement close failed: " + ExceptionUtil.getErrorMessage(e));
                }
            }
        }
    }

}
