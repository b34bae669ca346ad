/*
 * CliMain dispatches one command-line subcommand chosen by args[0]. The subcommands are installing
 * a patch or listing patch versions, changing the database password, printing the database's
 * received log position, and deleting revoked certificates from a keystore. Every subcommand
 * except clipatch first loads the installed-system description and exits if that fails. Under
 * clipatch, the static newDto must be filled from the package's patch.xml before installPatch or
 * writePatchInfoFile runs, because both read it. Most paths end the JVM through System.exit or the
 * exit helpers, with code 0 on success and -1 on failure.
 */
package com.huawei.lego.cli.climain;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.util.dbtool.InitSQL;
import com.huawei.drm.install.common.util.dbtool.LegoDBConnection;
import com.huawei.ism.drm.util.CommUtil;
import com.huawei.lego.cli.clichangedb.main.CliChangeDB;
import com.huawei.lego.cli.util.PrepareParamUtil;
import com.huawei.lego.common.InstallConstant;
import com.huawei.lego.common.certs.CertificateUtil;
import com.huawei.lego.common.dto.InstalledSystem;
import com.huawei.lego.common.exception.InstallException;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.patch.action.InstallPatchAction;
import com.huawei.lego.common.patch.model.PatchDto;
import com.huawei.lego.common.patch.util.InitPatchZipTool;
import com.huawei.lego.common.patch.util.PatchChecker;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.NetWorkUtil;
import com.huawei.lego.common.util.PortCheckUtil;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.common.util.SystemPrint;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.Normalizer;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 命令行处理流程入口类
 * 
 */
public class CliMain {
    /**
     * Product name read from the resource bundle; it is substituted into the patch-install success
     * message.
     */
    public static final String SOFTWARE_NAME = LegoResourceManager.getProValue("software.install.name");

    /**
     * Descriptor of the patch being applied; it stays an empty PatchDto until getNewDto replaces
     * it. writeOldPatchPro, parsePatchPkg and getDto read it.
     */
    private static PatchDto newDto = new PatchDto();

    /**
     * Descriptor of the already installed patch; writeOldPatchPro fills it only when the runtime
     * patch.xml exists.
     */
    private static PatchDto oldDto = new PatchDto();

    /**
     * Relative name, so the patch-info file is created in the process's working directory.
     */
    private static String patchInfoFile = "patchInfoTmp";

    private static final int TWO = 2;

    /**
     * Value that PortCheckUtil.checkSystemUsing returns when no port is in use; checkSystemRunning
     * treats any other value as a running system.
     */
    private static final int NOTOK = -1;

    /**
     * Exit code 0; it is also the argument passed to PrepareParamUtil.exitFail when the path or IP
     * checks fail.
     */
    private static final int OK = 0;

    /**
     * Lazily created shared instance; main obtains it through getInstance.
     */
    private static CliMain instance = null;

    private static final Log LOGGER = LogFactory.getInstance(CliMain.class);

    private InstalledSystem system = new InstalledSystem();

    /**
     * changeDB sets this to true before it hands off to CliChangeDB.
     */
    private boolean dbInstalled = false;

    private boolean changeWeb = false;

    public boolean isDbInstalled() {
        return dbInstalled;
    }

    public void setDbInstalled(boolean changeDB) {
        this.dbInstalled = changeDB;
    }

    public boolean isChangeWeb() {
        return changeWeb;
    }

    public void setChangeWeb(boolean changeWeb) {
        this.changeWeb = changeWeb;
    }

    /**
     * 单例实现获取类实例
     * 
     * @return CliMain
     */
    public static CliMain getInstance() {
        // Locking on the class object means concurrent callers create only one instance.
        synchronized (CliMain.class) {
            if (null == instance) {
                instance = new CliMain();
            }
            return instance;
        }
    }

    /**
     * 被调用的入口方法
     * 
     * @param args
     */
    public static void main(String[] args) {
        CliMain start = getInstance();

        // With no arguments, the program returns without doing anything.
        if (null == args || args.length < 1) {
            return;
        } else if (!args[0].equalsIgnoreCase("clipatch")) {
            // Failure here prints the error and exits, so the later branches always run with
            // system info loaded.
            initSystemInfo();
        } else {
            // Any second argument triggers loading patch.xml from the base path; a parse failure
            // exits with -1 before any action runs.
            if (args.length > 1) {
                getNewDto(InstallConstant.getsBasePath() + "/patch.xml");
            }
            if ((args.length == TWO) && args[1].equals("install")) {
                LOGGER.info("start to install the patch.", "");
                // installPatch ends the process itself, so this return only guards against falling
                // through to the other branches.
                start.installPatch();
                return;
            } else if ((args.length == TWO) && args[1].equals("getpatchinfo")) {
                // The patch list is refused while the system is running; writePatchInfoFile exits
                // the JVM, so nothing after it runs.
                checkSystemRunning();
                writePatchInfoFile();
            }
        }

        // Each test compares args[0] case-insensitively and independently, so a clipatch call with
        // another second argument matches none of them and just returns.
        if (args[0].equalsIgnoreCase("clichangedb")) {
            LOGGER.info("Start to change DB password.", "");
            start.changeDB();
        }

        if (args[0].equalsIgnoreCase("cliquerylogsn")) {
            LOGGER.info("Start to query log sn.", "");
            start.queryLSN();
        }

        if (args[0].equalsIgnoreCase("revokebcmcert")) {
            LOGGER.info("Start to revoke bcm cert.", "");
            start.revokeBcmCert(args);
        }

    }

    private static void initSystemInfo() {
        try {
            // Exceptions other than InstallException propagate out of main unhandled.
            InitInstalledXmlTool.initSystemInfo();
        } catch (InstallException e) {
            SystemPrint.systemPrintStr(e.getErrorMsg());
            SystemExitUtil.exitFail();
        }
    }

    /**
     * 获取补丁包里面的patch.xml信息
     * 
     * @param patch
     * @return PatchDto
     */
    private static PatchDto getNewDto(String patch) {
        try {
            // On failure the process exits with -1, so the value returned is always the freshly
            // parsed descriptor.
            newDto = InitPatchZipTool.getPatchInforFromZip(new File(patch));
        } catch (PatchException e) {
            LOGGER.error("get new patch info failed.", e, "");
            System.exit(-1);
        }
        return newDto;
    }

    /**
     * 将目前环境里面的patch.xml和当前补丁包里面的patch.xml信息写入到文件
     * 
     */
    private static void writePatchInfoFile() {
        LOGGER.info("get history and new patch info.", "");
        try {
            writeOldPatchPro();
        } catch (PatchException e) {
            LOGGER.error("get patch info faild.", e, "");
            SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.PATCH.INFO.GET.ERR"));
            System.exit(-1);
        } catch (IOException e) {
            LOGGER.error("write  patch file faild.", e, "");
            SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.PATCH.INFO.GET.ERR"));
            System.exit(-1);
        }
        // Success exits with 0. Both failure paths print the same resource message and exit with
        // -1.
        System.exit(OK);
    }

    private static void checkSystemBeforeStartUp() {
        // The checks run in order: system not running, every install-path folder name allowed, and
        // at least one local IP; the first failure exits.
        checkSystemRunning();
        if (!checkPathChar()) {
            LOGGER.error(LegoResourceManager.getString("LEGO.PATH.ISNTALL.ERROR.CHAR"), "");
            SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.PATH.ISNTALL.ERROR.CHAR"));
            PrepareParamUtil.exitFail(OK);
        }
        if (NetWorkUtil.getLocalAllIps().isEmpty()) {
            LOGGER.error(LegoResourceManager.getString("LEGO.PATH.ISNTALL.ERROR.NOIP"), "");
            SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.PATH.ISNTALL.ERROR.NOIP"));
            PrepareParamUtil.exitFail(OK);
        }
    }

    private static void checkSystemRunning() {
        int portNumber = PortCheckUtil.checkSystemUsing();
        // Any port number other than NOTOK means the system is in use, and the process exits with
        // -1.
        if (NOTOK != portNumber) {
            SystemPrint.systemPrintStr(LegoResourceManager.getString("start.err.10001"));
            LOGGER.error(LegoResourceManager.getString("start.err.10001"), "");
            PrepareParamUtil.exitFail(-1);
        }
    }

    private static boolean checkPathChar() {
        String checkPath = getAbsPath();
        String[] folderNameArray;
        // On Windows the drive prefix is removed first. "C:/app dir/lib/" becomes "app dir/lib/"
        // and splits into "app dir" and "lib".
        if (null != System.getProperty("os.name") && System.getProperty("os.name").contains("Windows")) {
            String unRootPath = checkPath.replace("\\", "/");
            unRootPath = unRootPath.substring(checkPath.indexOf(":/") + 2);
            folderNameArray = unRootPath.split("/");
        } else {
            folderNameArray = checkPath.split("/");
        }
        for (String folderName : folderNameArray) {
            // The leading slash of a Unix path yields an empty first segment, which is skipped.
            if (folderName.length() == 0) {
                continue;
            }
            // 检查文件夹名
            Pattern pattern = Pattern.compile("^[\\u4e00-\\u9fa5\\w-\\s*.]+$");
            // NFKC normalisation maps full-width forms such as a full-width A to their ASCII
            // equivalents before matching.
            Matcher matcher = pattern.matcher(Normalizer.normalize(folderName, Normalizer.Form.NFKC));
            boolean flag = matcher.matches();
            // Single spaces pass the regex, but two consecutive spaces reject the folder name.
            boolean flag1 = folderName.indexOf("  ") == -1;
            if (!flag || !flag1) {
                return false;
            }
        }
        return true;
    }

    private static String getAbsPath() {
        // The code source location is a URL string such as "file:/opt/app/lib/cli.jar".
        String jarPathStr = CliMain.class.getProtectionDomain().getCodeSource().getLocation().toString();
        try {
            // URL decoding turns escapes such as %20 back into spaces. If decoding fails, a
            // message is printed and the encoded string is used.
            jarPathStr = URLDecoder.decode(jarPathStr, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            SystemPrint.systemPrintStr("decode error :" + e1.getMessage());
        }
        String basePathStr = "";
        if (-1 != jarPathStr.indexOf(":") && null != System.getProperty("os.name")
                && System.getProperty("os.name").contains("Windows")) {
            // Windows example: "file:/C:/app/lib/cli.jar" becomes "C:/app/lib", then "C:/app/",
            // which is the parent of the jar's folder with a trailing slash.
            basePathStr = jarPathStr.substring(jarPathStr.indexOf("/") + 1, jarPathStr.lastIndexOf("/"));
            basePathStr = basePathStr.substring(0, basePathStr.lastIndexOf("/") + 1);
        } else {
            // Unix example: "file:/opt/app/lib/cli.jar" becomes "/opt/app/lib", then "/opt/app/".
            basePathStr = jarPathStr.substring(jarPathStr.indexOf("/"), jarPathStr.lastIndexOf("/"));
            basePathStr = basePathStr.substring(0, basePathStr.lastIndexOf("/") + 1);
        }
        return basePathStr;
    }

    public InstalledSystem getSystem() {
        return system;
    }

    public void setSystem(InstalledSystem system) {
        this.system = system;
    }

    private void changeDB() {
        // The order is flag, installed system, then the startup checks (which may exit), so
        // CliChangeDB only starts once all checks pass.
        setDbInstalled(true);
        setSystem(InitInstalledXmlTool.getInstalledSystem());
        checkSystemBeforeStartUp();
        CliChangeDB.getInstance().startChangeDataBaseInfo();
    }

    private void queryLSN() {
        DataBaseInfo dataBase = InitInstalledXmlTool.getInstalledSystem().getDbInfor();
        String dbUserName = dataBase.getDbaUsername();
        String dbPwd = dataBase.getDbaPassword();
        // The shared DataBaseInfo's DBA credentials are swapped for the manager account so
        // connectGaussDB logs in as manager. They are restored right after connecting.
        dataBase.setDbaUsername(dataBase.getManagerUsername());
        dataBase.setDbaPassword(dataBase.getManagerPassword());
        Connection connect = LegoDBConnection.getInstance().connectGaussDB(dataBase, "lego");
        dataBase.setDbaUsername(dbUserName);
        dataBase.setDbaPassword(dbPwd);

        // pg_last_xlog_receive_location reports the write-ahead-log position received by a
        // standby; each row is printed on its own line.
        PreparedStatement statement = InitSQL.executeSQLQuery(connect, "select pg_last_xlog_receive_location();");
        ResultSet rs = null;
        try {
            rs = statement.executeQuery();
            while (rs.next()) {
                System.out.println(rs.getString(1));
            }
        } catch (SQLException ex) {
            System.out.println("Query log sn failed.");
        } finally {
            // The result set, statement and connection are closed here; a close failure is printed
            // instead of being thrown.
            try {
                if (rs != null) {
                    rs.close();
                    statement.close();
                }
                connect.close();
            } catch (SQLException e1) {
                System.out.println("close error: " + ExceptionUtil.getErrorMessage(e1));
            }
        }
    }

    private void revokeBcmCert(String[] args) {
        // args[2] must be a comma-separated list of hexadecimal certificate serial numbers.
        if (null == args || args.length < 3) {
            SystemPrint.systemPrintStr("param is wrong.");
            return;
        }
        try {
            String bcmKeyStorePath = InitInstalledXmlTool.getInstallPath() + "/Runtime/LegoRuntime/certs/bcm.keystore";
            Map<String, String> envMap = System.getenv();
            String certPwd = envMap.get("ENV_CERT_PWD");
            // The keystore password comes from the ENV_CERT_PWD environment variable.
            KeyStore bcmKeyStore = CertificateUtil.loadKeyStore(bcmKeyStorePath, "JKS",
                    certPwd);
            // Maps each uppercase hex serial to all aliases carrying it, since one serial can
            // appear under several aliases.
            Map<String, Set<String>> bcmCertificateMap = new HashMap<>();
            Enumeration<String> aliases = bcmKeyStore.aliases();
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                X509Certificate x509Certificate = (X509Certificate) bcmKeyStore.getCertificate(alias);
                // toString(16) drops leading zeros, so serial 0x0A1B is keyed as "A1B". An
                // argument of "0a1b" is only uppercased to "0A1B" and will not match.
                String serialNumber = x509Certificate.getSerialNumber().toString(16).toUpperCase();
                CommUtil.addSetToMap(bcmCertificateMap, serialNumber, alias);
            }

            String revokedCertsSnStr = args[2];
            String[] revokedCertsSn = revokedCertsSnStr.split(",");
            boolean hasDelete = false;
            for (String revokedCertSn : revokedCertsSn) {
                revokedCertSn = revokedCertSn.toUpperCase();
                Set<String> aliasSet = bcmCertificateMap.get(revokedCertSn);
                // Serials not present in the keystore are skipped silently.
                if (VerifyUtil.isEmpty(aliasSet)) {
                    continue;
                }
                for (String alias : aliasSet) {
                    bcmKeyStore.deleteEntry(alias);
                    SystemPrint
                            .systemPrintStr(String.format("delete cert sn:%s alias:%s", revokedCertSn, alias));
                    hasDelete = true;
                }
            }
            // The keystore file is rewritten only when at least one entry was deleted.
            if (hasDelete) {
                CertificateUtil.saveKeyStore(bcmKeyStore, bcmKeyStorePath, certPwd);
            } else {
                SystemPrint.systemPrintStr("There is no cert need to revoke.");
            }
        } catch (Exception e) {
            // Any failure during load, delete or save is logged, and only its message is printed.
            LOGGER.error("revokeBcmCert failed. ", e, "");
            String errorMessage = e.getMessage();
            SystemPrint.systemPrintStr(errorMessage);
        }
    }

    private void installPatch() {
        try {
            // The legality check of newDto runs before the install action; either failure exits
            // with -1, and success prints a message and exits with 0.
            parsePatchPkg();
            InstallPatchAction.doAction(true);
        } catch (IOException e) {
            LOGGER.error("parse patch package failed. ", e, "");
            SystemPrint.systemPrintStr(LegoResourceManager.getString("patch.err.20016"));
            System.exit(-1);
        } catch (PatchException e) {
            LOGGER.error("parse patch package failed. ", e, "");
            String errorMessage = e.getErrorMsg();
            SystemPrint.systemPrintStr(errorMessage);
            System.exit(-1);
        }
        SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.PATCH.INSTALL.SUCCESS", SOFTWARE_NAME));
        System.exit(OK);
    }

    private static void writeOldPatchPro() throws IOException, PatchException {
        // The installed patch descriptor is read from Runtime/patch/package/patch.xml under the
        // runtime path.
        String oldXml = InitPatchZipTool.getRuntimePath() + "Runtime" + File.separator + "patch" + File.separator
                + "package" + File.separator + "patch.xml";
        FileWriter writer = null;
        File patchFile = new File(patchInfoFile);

        if (patchFile.exists()) {
            // A previous info file is removed so the content is always rewritten from scratch.
            patchFile.delete();
        }

        StringBuilder builder = new StringBuilder();

        String version = InitPatchZipTool.getSystemVersion();
        // Each line is "version TAB status". The system version and the installed patch are
        // labelled active, and the new patch is labelled inactive on a final line with no trailing
        // newline.
        if (!version.equals("")) {
            String systemVersion = InitPatchZipTool.getSystemVersion();
            builder.append(systemVersion).append("\t")
                    .append(LegoResourceManager.getString("LEGO.PATCH.SELECT.ACTIVE")).append("\n");
        }

        File oldF = new File(oldXml);
        // The installed-patch line appears only when the runtime patch.xml exists.
        if (oldF.exists()) {
            oldDto = InitPatchZipTool.getPatchInfoFromXml(oldXml);
            builder.append(oldDto.getPatchVersion()).append("\t")
                    .append(LegoResourceManager.getString("LEGO.PATCH.SELECT.ACTIVE")).append("\n");
        }

        String newVersion = newDto.getPatchVersion();
        builder.append(newVersion).append("\t")
                .append(LegoResourceManager.getString("LEGO.PATCH.SELECT.INACTIVE"));

        try {
            writer = new FileWriter(patchFile);
            writer.write(builder.toString());
            writer.flush();
        } catch (IOException e) {
            LOGGER.error("FileWriter IOException.", "");
            // The error is rethrown after logging so that writePatchInfoFile reports it and exits
            // with -1.
            throw e;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    LOGGER.error("close FileWriter failed.", "");
                }
            }
        }
    }

    private static void parsePatchPkg() throws IOException {
        // The check works on whatever newDto currently holds, so getNewDto must have loaded the
        // package first.
        PatchChecker.isLegal(newDto);
    }

    /**
     * 获取newDto<br>
     *
     * @return PatchDto
     */
    public static PatchDto getDto() {
        // Returns an empty PatchDto until getNewDto has run.
        return newDto;
    }

}
