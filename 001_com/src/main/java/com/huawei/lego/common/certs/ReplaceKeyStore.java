/*
 * Command-line tool that replaces the web server's keystore. It takes the keytool path, keystore
 * path and keystore type as arguments. After the arguments are checked and the install path is
 * read, it asks for the keystore password until the keystore opens with it, then asks for
 * confirmation. It copies the keystore into Runtime/Tomcat6/certs, rewrites the matching Connector
 * entries in the server XML, and deletes the keystore the XML used before when its name differs.
 * installPath and oldKeyStore are static state shared across these steps, so initSystemInfo must
 * run before modifyKeyStore, and modifyXML must run before the old file is removed.
 */
package com.huawei.lego.common.certs;

import com.huawei.lego.common.exception.InstallException;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.CmdUtil;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.common.util.SystemPrint;
import com.huawei.lego.common.util.WccEncryptor;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;
import com.huawei.lego.core.sdk.util.CommonUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

public class ReplaceKeyStore {
    private static Log logger = LogFactory.getInstance(ReplaceKeyStore.class);

    /**
     * Empty until initSystemInfo fills it; every path built later depends on it.
     */
    private static String installPath = "";

    /**
     * Set by modifyXML to the previous keystoreFile value, relative to the Tomcat6 directory. It
     * stays empty when no connector matched, and then cleanup is skipped.
     */
    private static String oldKeyStore = "";

    private static final String JKS = "JKS";

    private static final String PKCS = "PKCS12";

    private static final String JCEKS = "JCEKS";

    public static void main(String[] args) {
        // At least three arguments are needed; any extra arguments are ignored.
        if (args.length < 3) {
            logger.error("the param is error.", "");
            SystemExitUtil.exitFail();
        }

        initSystemInfo();

        // The keytool path is only checked for existence.
        String keyTool = args[0];
        String keyStore = args[1];
        String keyStoreType = args[2];
        checkParam(keyTool, keyStore, keyStoreType);

        try {
            File file = new File(keyStore);
            // Loops until the keystore opens with the typed password, so it is proven readable
            // before any file is changed.
            String keyPass = getKeyStorePwd(keyTool, keyStore, keyStoreType);
            modifyKeyStore(file, keyPass, keyStoreType);
        } catch (Exception e) {
            logger.error("replace keystorey failed: " + ExceptionUtil.getErrorMessage(e), "");
            SystemExitUtil.exitFail();
        }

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

    private static void checkParam(String keyTool, String keyStore, String keyType) {
        // Both the keystore and the keytool path must exist before anything is prompted.
        if (!(new File(keyStore).exists()) || !(new File(keyTool).exists())) {
            logger.error("the keystore file or keytool is not exists.", "");
            SystemExitUtil.exitFail();
        }
        // The type check ignores case, so "pkcs12" passes and is used as typed for
        // KeyStore.getInstance and in the XML.
        if (!(JKS.equalsIgnoreCase(keyType)) && !(PKCS.equalsIgnoreCase(keyType))
                && !(JCEKS.equalsIgnoreCase(keyType))) {
            logger.error("the keystore type is error:" + keyType, "");
            SystemExitUtil.exitFail();
        }
    }

    private static void modifyKeyStore(File keyStore, String pwd, String keyStoreType) throws Exception {
        try {
            String path = keyStore.getCanonicalPath();
            String fileName = keyStore.getName();
            String tomcatCertsPath = installPath + "/Runtime/Tomcat6/certs";
            // Confirmation comes after the password check but before any file changes, so
            // cancelling leaves everything untouched.
            isSureReplace();

            // The copy keeps the original file name, so the XML can refer to it as certs/<name>.
            FileUtil.copyFile(path, tomcatCertsPath + File.separator + fileName);

            modifyXML(fileName, pwd, keyStoreType);

            // Example: an old value of certs/old.jks resolves to
            // <install>/Runtime/Tomcat6/certs/old.jks.
            String oldFile = installPath + "/Runtime/Tomcat6/" + oldKeyStore;
            File file = new File(oldFile);

            // Only names are compared. A same-named old keystore is the file just copied in, so
            // deleting it would remove the new keystore.
            if (!("".equals(oldKeyStore)) && file.exists() && !(file.getName().equals(fileName))) {
                boolean succ = file.delete();
                logger.info("need clean old keystore, clean result: " + succ, "");
            }
        } catch (Exception e) {
            logger.error("Exception happend in modifyKeyStore: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("modifyKeyStore failed.");
        }
    }

    private static void isSureReplace() {
        String msg = "You are going to change the certfile of web, "
                + "Are you sure you really want to perform the operation? (y/n):";
        String isTrue = System.console().readLine(msg);
        if ("y".equalsIgnoreCase(isTrue)) {
            return;
        }
        logger.info("user canceled modify keystore.", "");
        SystemExitUtil.exitFail();
    }

    /**
     * Rewrites the server XML so that the custom HTTP connectors point at the new keystore.
     */
    private static void modifyXML(String fileName, String password, String storeType) throws Exception {
        XMLWriter writer = null;
        FileOutputStream fos = null;
        try {
            String filePath = installPath + File.separator
                    + LegoResourceManager.getProValue("install.tomcat.conf.file.path");
            File file = new File(filePath);
            if (!file.exists()) {
                throw new FileNotFoundException("server.xml is not exists.");
            }
            SAXReader reader = new SAXReader();
            CommonUtil.setSecurityFeatures(reader);
            Document document = reader.read(new File(filePath));
            List<Node> connectorEles = document.selectNodes("/Server/Service/Connector");
            for (Node element : connectorEles) {
                String protocol = ((Element) element).attributeValue("protocol");
                Attribute keystoreFile = ((Element) element).attribute("keystoreFile");
                Attribute keystorePass = ((Element) element).attribute("keystorePass");
                // Only connectors whose protocol contains the LegoHttp11Protocol class name and
                // that already have keystoreFile and keystorePass are changed. addAttribute
                // overwrites existing values and adds keystoreType if it is absent. The password
                // is stored encoded. If several connectors match, oldKeyStore keeps the value from
                // the last one.
                if (protocol != null && protocol.contains("com.huawei.lego.tomcat.http.LegoHttp11Protocol")
                        && keystoreFile != null && keystorePass != null) {

                    oldKeyStore = keystoreFile.getValue();

                    ((Element) element).addAttribute("keystorePass", WccEncryptor.encode(password));
                    ((Element) element).addAttribute("keystoreFile", "certs/" + fileName);
                    ((Element) element).addAttribute("keystoreType", storeType);
                }
                // SSLCertificateFile is redirected only on matching connectors that already have
                // it; the attribute is never added.
                Attribute sslcertsFile = ((Element) element).attribute("SSLCertificateFile");
                if (protocol != null && protocol.contains("com.huawei.lego.tomcat.http.LegoHttp11Protocol")
                        && keystoreFile != null && keystorePass != null && sslcertsFile != null) {

                    ((Element) element).addAttribute("SSLCertificateFile", "certs/" + fileName);
                }
            }
            // The whole document is written back pretty-printed, even when no connector matched,
            // so the original formatting is not kept.
            OutputFormat format = OutputFormat.createPrettyPrint();
            fos = new FileOutputStream(new File(filePath));
            writer = new XMLWriter(fos, format);
            writer.write(document);
        } catch (Exception e) {
            logger.error("modify server.xml failed, replace keystore failed." + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("modifyXML failed.");
        } finally {
            // The writer is closed before its underlying stream.
            releaseXmlWriter(writer);
            FileUtil.close(fos, "close fos ");
        }
    }

    private static void releaseXmlWriter(XMLWriter stream) {
        if (null != stream) {
            try {
                stream.close();
            } catch (IOException e) {
                logger.error(e, "close xml writer failed.");
            }
        }
    }

    private static String getKeyStorePwd(String keytool, String keystore, String keystoreType) {
        char[] pwd = null;
        // No retry limit: a wrong password prompts again until the keystore opens.
        while (true) {
            // readPassword does not echo the input on the console.
            pwd = System.console().readPassword("Please input secret key: ");
            if (checkKeyStoreOldpwd(keytool, keystore, keystoreType, new String(pwd))) {
                return new String(pwd);
            } else {
                SystemPrint.systemPrintStr("Certificate password error.");
            }
        }
    }

    private static boolean checkKeyStoreOldpwd(String keytool, String keyStore, String keyStoreType, String pwd) {
        // The keystore is opened in this process, so the password is never placed on a command line.
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(keyStore);
            KeyStore ks = KeyStore.getInstance(keyStoreType);
            ks.load(fis, pwd.toCharArray());
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            FileUtil.close(fis, "close keystore stream failed.");
        }
    }

}
