/*
 * Runs as an interactive console tool that changes the keystore password and stores the new
 * password, encoded, in the runtime configuration. main first resolves the install path and exits
 * if the port check fails. It then loads the message texts and reads the passwords. readPassword
 * checks the old password and changes it in the keystore with keytool. changePwd then writes the
 * encoded value into lego.properties. Every edited file is first copied to a backup with the
 * "@tmp" suffix and listed in changedFile, so a failure can restore it. On success the backups are
 * deleted. The static installPath must be set before any keystore or file path is built, because
 * all of them derive from it.
 */
package com.huawei.lego.common.certs;

import com.huawei.lego.common.exception.InstallException;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.CmdUtil;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.JarFileUtil;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.OSInformation;
import com.huawei.lego.common.util.PortCheckUtil;
import com.huawei.lego.common.util.PropertyUtil;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.common.util.SystemPrint;
import com.huawei.lego.common.util.WccEncryptor;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;

/**
 * 证书密码更新入口操作类
 * 
 */
public class ChangeCertsPwd {
    
    /**
     * Name of the properties entry inside a jar that changeJarConf extracts and writes back.
     */
    private static final String targetFile = "default.properties";
    
    /**
     * Relative path, so it resolves against the working directory; changeJarConf deletes it in its
     * finally block.
     */
    private static final String tmpFile = "tmp.properties";
    
    /**
     * Property key whose value holds the encoded keystore password, both in lego.properties and in
     * the jar's properties file.
     */
    private static final String certsKey = "keyStore";
    
    /**
     * Suffix added to a file path to name its backup copy, e.g. lego.properties becomes
     * lego.properties@tmp.
     */
    private static final String backFile = "@tmp";
    
    private static Log logger = LogFactory.getInstance(ChangeCertsPwd.class);
    
    /**
     * Paths whose backups exist; rollBack restores from them and changePwd deletes them on
     * success. It is static and never cleared, so it accumulates over the process.
     */
    private static List<String> changedFile = new ArrayList<String>();
    
    private static Properties resource = new Properties();
    
    /**
     * Empty until initSystemInfo runs; updateKeyPwd fills it itself if it is still empty when
     * called from outside main.
     */
    private static String installPath = "";
    
    public static void main(String[] args) {
        initSystemInfo();
        // Any result other than -1 ends the tool with failure before any prompt is shown.
        int portNumber = PortCheckUtil.checkSystemUsing();
        if (-1 != portNumber) {
            SystemPrint.systemPrintStr(LegoResourceManager.getString("start.err.10001"));
            SystemExitUtil.exitFail();
        }
        // Must follow initSystemInfo, since the message file path is built from installPath.
        initResourceFile();
        try {
            // By the time this returns, the keystore itself already carries the new password;
            // changePwd only updates the configuration file.
            String newPwd = readPassword();
            SystemPrint.systemPrintStr(resource.getProperty("start.update.key.store.pass"));
            changePwd(installPath, newPwd);
        } catch (Exception e) {
            logger.error("change certs pwd failed: " + ExceptionUtil.getErrorMessage(e));
            SystemPrint.systemPrintStr(resource.getProperty("update.key.store.pass.failed"));
            SystemExitUtil.exitFail();
        }
        SystemPrint.systemPrintStr(resource.getProperty("update.key.store.pass.succ"));
        SystemExitUtil.exitOK();
    }
    
    private static void initSystemInfo() {
        try {
            installPath = InitInstalledXmlTool.getInstalledSystem().getInstallpath();
        } catch (InstallException e) {
            SystemPrint.systemPrintStr(e.getErrorMsg());
            SystemExitUtil.exitFail();
        }
    }
    
    private static void initResourceFile() {
        String sp = File.separator;
        
        // The directory name is spelled "lauguages" here, and the file must exist under exactly
        // that path.
        String languagesFile = installPath + sp + "Runtime" + sp + "bin" + sp + "config"
            + sp + "lauguages" + sp + "common_en.properties";
        
        PropertyUtil propertyUtil = new PropertyUtil(languagesFile);
        
        setResource(propertyUtil.getProp());
        
    }
    
    public static void setResource(Properties resource) {
        ChangeCertsPwd.resource = resource;
    }
    
    /**
     * Loops without an attempt limit until keytool accepts the old password. Then loops until a
     * new password passes checkPasswordComplex and its confirmation matches. Only after both
     * succeed is the keystore changed through updateKeyPwd. A false result there becomes a
     * PatchException, and the confirmed new password is returned.
     */
    private static String readPassword() {
        char[] result = null;
        char[] oldPwd = null;
        while (true) {
            oldPwd = System.console().readPassword(resource.getProperty("old.key.store.pass"));
            if (checkKeyStoreOldpwd(new String(oldPwd))) {
                break;
            } else {
                SystemPrint.systemPrintStr(resource.getProperty("old.key.store.pass.err"));
            }
        }
        while (true) {
            char[] password = System.console().readPassword(
                resource.getProperty("new.key.store.pass"));
            if (checkPasswordComplex(new String(password))) {
                result = System.console().readPassword(
                    resource.getProperty("new.key.store.pass.confirm"));
                // A mismatch restarts from the new-password prompt, and the complexity check runs
                // again.
                if (new String(result).equals(new String(password))) {
                    break;
                } else {
                    SystemPrint.systemPrintStr(resource.getProperty("pass.not.eqauls"));
                    continue;
                }
            } else {
                SystemPrint.systemPrintStr(resource.getProperty("LEGO.KEYSTORE.PASSWORD.COMPLEX.CHECK"));
                continue;
            }
        }
        
        // If the old and new passwords are equal, updateKeyPwd returns true without running
        // keytool.
        if (!updateKeyPwd(new String(oldPwd), new String(result))) {
            logger.error("update keystore pwd by keytool failed.", "");
            throw new PatchException("update keystore pwd failed.");
        }
        return new String(result);
        
    }
    
    /**
     * Normalizes with NFKC and rejects any password containing backquote, quotes, caret,
     * ampersand, parentheses, pipe, angle brackets or whitespace. Otherwise it needs 8 to 18
     * characters, a listed special character and two of digit, lowercase and uppercase. For
     * example, "abc123#x" passes the first pattern, "Abcdefg#" passes the third, and "abcdefgh1"
     * fails all three for lack of a special character.
     */
    private static boolean checkPasswordComplex(String pwd) {
        String excludeRegex = "[`'\"\\^&\\(\\)\\|<>\\s]";
        String numberLowerLetterRegex = "(?=.*\\d)(?=.*[a-z])(?=.*[~!@#\\$%\\^&\\*\\(\\)\\-_=+\\\\|\\[{}\\];:,<.>/?])"
            + ".{8,18}";
        String numberUpperLetterRegex = "(?=.*\\d)(?=.*[A-Z])(?=.*[~!@#\\$%\\^&\\*\\(\\)\\-_=+\\\\|\\[{}\\];:,<.>/?])"
            + ".{8,18}";
        String lowerUpperLetterRegex = "(?=.*[a-z])(?=.*[A-Z])"
            + "(?=.*[~!@#\\$%\\^&\\*\\(\\)\\-_=+\\\\|\\[{}\\];:,<.>/?]).{8,18}";
        
        Pattern pattern = Pattern.compile(excludeRegex);
        Matcher match = pattern.matcher(Normalizer.normalize(pwd, Normalizer.Form.NFKC));
        // find() rejects on a forbidden character anywhere, not only when the whole string
        // matches.
        if (match.find()) {
            return false;
        }
        
        pattern = Pattern.compile(numberLowerLetterRegex);
        match = pattern.matcher(Normalizer.normalize(pwd, Normalizer.Form.NFKC));
        // matches() requires the whole string to fit, so the lookaheads apply from the start and
        // the length limit covers the full password.
        if (match.matches()) {
            return true;
        }
        
        pattern = Pattern.compile(numberUpperLetterRegex);
        match = pattern.matcher(Normalizer.normalize(pwd, Normalizer.Form.NFKC));
        if (match.matches()) {
            return true;
        }
        
        pattern = Pattern.compile(lowerUpperLetterRegex);
        match = pattern.matcher(Normalizer.normalize(pwd, Normalizer.Form.NFKC));
        if (match.matches()) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Builds the keytool path from the install.java.name property, adding ".exe" on Windows.
     * Builds the keystore path under Runtime from install.platform.keystore. It passes the
     * candidate password to CmdUtil.execStrCmd with a "-list -v" command and returns that call's
     * result. A missing keytool or keystore throws PatchException, which leaves readPassword and
     * ends main with failure.
     */
    private static boolean checkKeyStoreOldpwd(String pwd) {
        String sp = File.separator;
        String runtimePath = installPath + sp + LegoResourceManager.getProValue("install.java.name")
            + sp + "bin" + sp + "keytool";
        
        String keystore = installPath + sp + "Runtime" + sp
            + LegoResourceManager.getProValue("install.platform.keystore");
        if (OSInformation.isWindows()) {
            runtimePath = runtimePath + ".exe";
        }
        
        File keyTool = new File(runtimePath);
        File keyStore = new File(keystore);
        
        if (keyTool.exists() && keyStore.exists()) {
            StringBuffer cmd = new StringBuffer();
            cmd.append(runtimePath);
            cmd.append(" -list ");
            cmd.append("-v ");
            cmd.append("-keystore ");
            cmd.append(keystore);
            return CmdUtil.execStrCmd(cmd.toString(), new String[] {pwd});
            
        } else {
            logger.error("checkKeyStoreOldpwd failed, keytool or keystore is not exists.", "");
            throw new PatchException("keytool or keystore is not exists.");
        }
    }
    
    /**
     * Public, so it may run before initSystemInfo; in that case installPath is resolved here. The
     * three inputs follow the order in which "keytool -storepasswd" asks: current password, new
     * password, new password again.
     */
    public static boolean updateKeyPwd(String oldOwd, String newPwd) {
        if (oldOwd.equals(newPwd)) {
            logger.info("The old and new passwords are the same.", "");
            return true;
        } else {
            String sp = File.separator;
            if (VerifyUtil.isEmpty(installPath)) {
                installPath = InitInstalledXmlTool.getInstallPath();
            }
            String runtimePath = installPath + sp
                + LegoResourceManager.getProValue("install.java.name") + sp + "bin" + sp
                + "keytool";
            
            String keystore = installPath + sp + "Runtime" + sp
                + LegoResourceManager.getProValue("install.platform.keystore");
            if (OSInformation.isWindows()) {
                runtimePath = runtimePath + ".exe";
            }
            
            File keyTool = new File(runtimePath);
            File keyStore = new File(keystore);
            
            if (keyTool.exists() && keyStore.exists()) {
                StringBuffer cmd = new StringBuffer();
                cmd.append(runtimePath);
                cmd.append(" -storepasswd ");
                cmd.append("-keystore ");
                cmd.append(keystore);
                return CmdUtil.execStrCmd(cmd.toString(), new String[] {oldOwd, newPwd, newPwd});
            } else {
                logger.error("updateKeyPwd failed, keytool or keystore is not exists.", "");
                throw new PatchException("keytool or keystore not found.");
            }
        }
        
    }
    
    /**
     * Copies each backup over its original and deletes the backup only after a successful copy.
     * When a copy fails, the continue keeps the backup on disk for that file.
     */
    private static void rollBack() {
        if (null == changedFile || changedFile.size() == 0) {
            logger.error("no file need rollback.", "");
        } else {
            for (String file : changedFile) {
                try {
                    FileUtil.copyFile(file + backFile, file);
                } catch (Exception e) {
                    logger.error("RollBack file: " + file + " failed: "
                        + ExceptionUtil.getErrorMessage(e), "");
                    continue;
                }
                FileUtil.deleteFile(file + backFile);
            }
        }
    }
    
    /**
     * The installPath parameter shadows the static field. On any failure the files listed in
     * changedFile are rolled back and a PatchException is thrown. On success their backups are
     * deleted.
     */
    public static void changePwd(String installPath, String pwd) {
        String sp = File.separator;
        try {
            // The separator is used only for the first join; the rest of the path is written with
            // forward slashes.
            String confFile = installPath + sp + "Runtime/LegoRuntime/conf/lego.properties";
            
            changeLegoProFile(confFile, pwd);
            
        } catch (Exception e) {
            logger.error("update certs pwd failed: " + ExceptionUtil.getErrorMessage(e), "");
            rollBack();
            throw new PatchException("update certs pwd failed.");
        }
        if (null == changedFile || changedFile.size() == 0) {
            return;
        } else {
            for (String file : changedFile) {
                FileUtil.deleteFile(file + backFile);
            }
        }
    }
    
    /**
     * The backup is made before the path is added to changedFile, so rollBack only ever sees files
     * that have a backup. The file is rewritten in place, being both source and destination of
     * modifyDBPropFileUsingStr.
     */
    private static void changeLegoProFile(String confFile, String pwd) {
        try {
            Map<String, String> maps = new HashMap<String, String>();
            maps.put(certsKey, WccEncryptor.encode(pwd));
            FileUtil.copyFile(confFile, confFile + backFile);
            changedFile.add(confFile);
            FileUtil.modifyDBPropFileUsingStr(confFile, maps, confFile);
        } catch (Exception e) {
            logger.error("change lego.properties file failed: " + ExceptionUtil.getErrorMessage(e));
            throw new PatchException("change lego.properties file failed.");
        }
        
    }
    
    /**
     * Extracts the jar's default.properties to tmp.properties and decodes its current keyStore
     * value. The jar is backed up and edited only when that value differs from pwd. The temporary
     * file is removed in every case.
     */
    @SuppressWarnings("unused")
    private static void changeJarConf(String baseJar, String pwd) {
        try {
            JarFileUtil.copyFileFromJar(baseJar, targetFile, tmpFile);
            Map<String, String> maps = new HashMap<String, String>();
            String oldPwd = new PropertyUtil(tmpFile).getValue(certsKey);
            String decode = WccEncryptor.decode(oldPwd);
            if (!pwd.equals(decode)) {
                logger.info("start change properties in jar.", "");
                FileUtil.copyFile(baseJar, baseJar + backFile);
                changedFile.add(baseJar);
                
                maps.put(certsKey, WccEncryptor.encode(pwd));
                FileUtil.modifyDBPropFileUsingStr(tmpFile, maps, tmpFile);
                
                JarFileUtil.editJar(baseJar, targetFile, tmpFile);
                logger.info("end change properties in jar.", "");
            }
        } catch (Exception e) {
            logger.error("change Jar config file failed: " + ExceptionUtil.getErrorMessage(e));
            throw new PatchException("change Jar config file failed.");
        } finally {
            FileUtil.deleteFile(tmpFile);
        }
    }
    
    /**
     * Parses the XML after applying CommonUtil.setSecurityFeatures and scans every Connector under
     * /Server/Service. The decoded keystorePass of the last connector that has both keystoreFile
     * and keystorePass wins. Returns "" if there is none, and throws PatchException on any
     * failure.
     */
    public static String getTomcatKeyStorePwd(String xmlFile) {
        SAXReader reader = new SAXReader();
        String oldPwd = "";
        try {
            CommonUtil.setSecurityFeatures(reader);
            Document document = reader.read(xmlFile);
            List<Node> element = document.selectNodes("/Server/Service/Connector");
            for (Node ele : element) {
                Attribute keyStore = ((Element)ele).attribute("keystoreFile");
                Attribute keyPass = ((Element)ele).attribute("keystorePass");
                if (null != keyStore && null != keyPass) {
                    oldPwd = WccEncryptor.decode(keyPass.getValue());
                }
            }
            return oldPwd;
        } catch (Exception e) {
            logger.error("getTomcatKeyStorePwd failed: " + ExceptionUtil.getErrorMessage(e));
            throw new PatchException("get keystore pwd from tomcat conf file failed.");
        }
    }
    
    /**
     * Uses the same connector selection, but returns the decoded keyPass, or "" when that
     * attribute is absent. Errors are only logged, so the caller gets whatever value was set
     * before the failure, which is "" if none was.
     */
    public static String getTomcatKeyPwd(String xmlFile) {
        SAXReader reader = new SAXReader();
        String oldPwd = "";
        try {
            CommonUtil.setSecurityFeatures(reader);
            Document document = reader.read(xmlFile);
            List<Node> element = document.selectNodes("/Server/Service/Connector");
            for (Node ele : element) {
                Attribute keyStore = ((Element)ele).attribute("keystoreFile");
                Attribute keyStorePass = ((Element)ele).attribute("keystorePass");
                Attribute keyPass = ((Element)ele).attribute("keyPass");
                if (null != keyStore && null != keyStorePass) {
                    oldPwd = null == keyPass ? "" : WccEncryptor.decode(keyPass.getValue());
                }
            }
        } catch (Exception e) {
            logger.error("getTomcatKeyPwd failed: " + ExceptionUtil.getErrorMessage(e), "");
        }
        return oldPwd;
    }
    
}
