/*
 * Exports the public certificates of two keystores into the components certificate directory under
 * the install path, and creates that directory when the object is built. The web server keystore
 * is located through the server XML: the first Connector that carries a keystore file, password
 * and type is used. The node agent keystore is located through a properties file and is opened as
 * JKS. Stored passwords are decoded with WccEncryptor before CertificateUtil opens the keystore
 * and writes WebServer.cert or NodeAgent.cert. Failures are reported as PatchException.
 */
package com.huawei.lego.common.certs;

import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.WccEncryptor;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.Properties;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;

public class ExportServiceCert {
    private static final String SP = File.separator;

    private static final String TOMCAT_CERT = "WebServer.cert";

    private static final String NODEAGENT_CERT = "NodeAgent.cert";

    private static Log logger = LogFactory.getInstance(ExportServiceCert.class);

    /**
     * Fields initialise in order before the constructor body, so installPath is already set when
     * certPath is built from it.
     */
    private String installPath = InitInstalledXmlTool.getInstallPath();

    private String certPath = installPath + SP + "Runtime" + SP + "LegoRuntime"
            + SP + "certs" + SP + "components";

    /**
     * Fails with PatchException if the directory is missing and cannot be created; an existing
     * directory is reused.
     */
    public ExportServiceCert() {
        File path = new File(certPath);
        if (!path.exists()) {
            if (!path.mkdirs()) {
                throw new PatchException("ExportServiceCert failed, create components path failed.");
            }
        }
    }

    public void exportTomcatCert() {
        logger.info("start export Tomcat cert.", "");
        // The server XML location is a property value taken relative to the install path.
        String serverXml = installPath + SP + LegoResourceManager.getProValue("install.tomcat.conf.file.path");
        File xml = new File(serverXml);
        if (!xml.exists()) {
            logger.error("can not find the file server.xml.", "");
            throw new PatchException("updateServerXML failed.");
        }

        SAXReader reader = new SAXReader();

        try {
            // Security features are set on the reader before anything is parsed.
            CommonUtil.setSecurityFeatures(reader);
            Document document = reader.read(xml);
            List<Node> element = document.selectNodes("/Server/Service/Connector");
            for (Node ele : element) {
                Attribute keyStore = ((Element) ele).attribute("keystoreFile");

                Attribute keyStorePass = ((Element) ele).attribute("keystorePass");

                Attribute keyStoreType = ((Element) ele).attribute("keystoreType");

                // Connectors missing any of the three attributes are skipped. The break stops
                // after the first export, so only one certificate is written. If no connector
                // qualifies, nothing is exported and no error is raised.
                if (null != keyStore && null != keyStorePass && null != keyStoreType) {

                    logger.info("find the value, start export cert file.", "");

                    // keystoreFile is resolved relative to the frontend war directory inside the
                    // install path, not relative to the XML file.
                    String keystorFile = installPath + SP
                            + LegoResourceManager.getProValue("install.lego_version.frontend.war") + SP
                            + keyStore.getValue();

                    CertificateUtil certObj = new CertificateUtil(keystorFile,
                            WccEncryptor.decode(keyStorePass.getValue()), keyStoreType.getValue());

                    certObj.exportCertsToFile(certPath, TOMCAT_CERT);
                    logger.info("export tomcat cert successfully.", "");
                    break;
                }
            }
        } catch (Exception e) {
            logger.error("exportTomcatCert failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("exportTomcatCert failed.");
        }
    }

    public void exportNodeAgentCert() {
        logger.info("start export nodeagent cert.", "");

        // The keystorePath property is resolved relative to this node agent home.
        String nodeagentHome = installPath + SP + "Runtime" + SP + "NodeAgent";

        String configFile = nodeagentHome + SP + "conf" + SP
                + "nodeAgent-pwd.properties";

        File file = new File(configFile);

        if (!file.exists()) {
            throw new PatchException("exportNodeAgentCert failed, config file not found.");
        }
        Properties prop = new Properties();

        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);

            prop.load(inputStream);

            // The stored password is encoded, so it is decoded before the keystore is opened.
            String keystorePass = WccEncryptor.decode(prop.getProperty("keystorePass"));

            String keystoreFile = prop.getProperty("keystorePath");

            /** keystore is JKS type */
            CertificateUtil certObj = new CertificateUtil(nodeagentHome + SP + keystoreFile, keystorePass,
                    "JKS");
            certObj.exportCertsToFile(certPath, NODEAGENT_CERT);
            logger.info("export nodeagent cert successfully.", "");
        } catch (Exception e) {
            throw new PatchException("Failed to export node agent cert. errMsg=" + ExceptionUtil.getErrorMessage(e));
        }
    }

    /**
     * The web server certificate goes first; if that step throws, the node agent certificate is
     * not exported.
     */
    public void exportKeyStoreCert() {
        exportTomcatCert();
        exportNodeAgentCert();
    }

}
