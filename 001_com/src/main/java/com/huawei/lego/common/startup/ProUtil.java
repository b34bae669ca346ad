/*
 * Reads startup settings for a local install: single keys from properties files on disk or on the
 * classpath, ports from XML descriptors parsed with dom4j, a bundle-name list, and a start-status
 * flag file under the runtime directory. getRuntimePath reads the install root from
 * RDInstalled.xml in the working directory and caches it in the static installPath. getWebAJPPort,
 * getStartStatus and cleanStartStatusFlag build their paths on that root, so whichever of them
 * runs first triggers the read. Most readers log failures and return null, 0 or an empty list.
 * getRuntimePath instead throws a PatchException, which then propagates through those callers.
 */
package com.huawei.lego.common.startup;

import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.core.sdk.util.CommonUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public final class ProUtil {
    public static final String START_STATUS_NOT_RUN = "0";

    public static final String START_STATUS_RUN = "1";

    public static final String START_STATUS_BACK_TIME_OUT = "2";

    public static final String START_STATUS_FORE_TIME_OUT = "3";

    /**
     * Key that getStartStatus looks up inside the flag file.
     */
    private static final String START_STATUS = "start.status";

    /**
     * Flag file name, resolved under <runtime root>Runtime/LegoRuntime/ by both getStartStatus and
     * cleanStartStatusFlag.
     */
    private static final String START_FLAG_CONF = "startStatus.falg";

    /**
     * Cache for getRuntimePath: null until the first successful read, afterwards a path ending in
     * '/' or '\'.
     */
    private static String installPath = null;

    private static final Logger LOGGER = Logger.getLogger("LEGO_START");

    private ProUtil() {
    };

    /**
     * read property from file.
     */
    public static Object getPro(final String fileName, final String key) {
        Properties pro = new Properties();
        FileInputStream fileInput = null;
        File flagFile = null;
        String proPath = fileName;

        // fileName is used as a plain file-system path, relative to the working directory unless
        // absolute; a missing file raises FileNotFoundException, an IOException, so it yields null
        // just like an absent key.
        try {
            flagFile = new File(proPath);
            fileInput = new FileInputStream(flagFile);
            pro.load(fileInput);
            return pro.get(key);
        } catch (IOException e) {
            LOGGER.error("getPro error.", e);
            return null;
        } finally {
            // Runs after the return value has been computed; a close failure is only logged and
            // does not change what the caller gets.
            if (null != fileInput) {
                try {
                    fileInput.close();
                } catch (IOException e) {
                    LOGGER.error("fileInput.close error.", e);
                }
            }
        }
    }

    /**
     * get property file content.
     */
    public static Object getLocalPro(final String fileName, final String key) {
        Properties pro = new Properties();
        // Resolved on the classpath relative to this class's package unless fileName starts with
        // '/', as with the '/installConf.properties' lookup in StartLinuxTest.
        InputStream inStream = ProUtil.class.getResourceAsStream(fileName);
        try {
            pro.load(inStream);
            Object value = pro.get(key);

            // replaceBlank strips tabs and line breaks from string values, so each lookup stays on
            // one log line.
            LOGGER.info("getLocalPro key:" + key + ",value:" + replaceBlank(value));
            return value;
        } catch (IOException e) {
            LOGGER.error("getPro error.", e);
            return null;
        } finally {
            if (null != inStream) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    LOGGER.error("fileInput.close error.", e);
                }
            }
        }
    }

    /**
     * get https port.
     */
    public static int getHttpsPort() {
        final String fileName = "RDInstalled.xml";
        SAXReader sax = new SAXReader();
        Document document;
        try {
            CommonUtil.setSecurityFeatures(sax);
            // The relative name means RDInstalled.xml is looked up in the process working
            // directory; a missing file is turned into a DocumentException so it takes the same
            // logged path and the method returns 0.
            File file = new File(fileName);
            if (!file.exists()) {
                throw new DocumentException("get https port from RDInstalled.xml failed.");
            }
            document = sax.read(file);
            // Expects <install><httpsport>N</httpsport></install>; text that is not a number lands
            // in the NumberFormatException branch and also gives 0.
            Element installElement = (Element) document.selectSingleNode("/install/httpsport");
            int httpsPort = Integer.valueOf(installElement.getText());

            LOGGER.info("getHttpsPort is " + httpsPort);
            return httpsPort;
        } catch (DocumentException | SAXException e) {
            LOGGER.error("getHttpPort error.", e);
        } catch (NumberFormatException e) {
            LOGGER.error("NumberFromatException error.", e);
        }
        return 0;
    }

    /**
     * get AJP port.
     */
    public static int getWebAJPPort() {
        String fileName = "server.xml";
        // Builds <runtime root>Runtime/Tomcat6/conf/; no separator is added before 'Runtime'
        // because getRuntimePath already ends in one.
        String path = getRuntimePath() + "Runtime" + File.separator + "Tomcat6" + File.separator + "conf"
                + File.separator;
        SAXReader sax = new SAXReader();
        Document document;
        try {
            CommonUtil.setSecurityFeatures(sax);
            document = sax.read(new File(path + fileName));

            List<Node> connectorElements = document.selectNodes("/Server/Service/Connector");

            // Returns the port of the first Connector whose trimmed protocol attribute equals
            // AJP/1.3 ignoring case, e.g. protocol=" ajp/1.3 " with port="8009" gives 8009; if
            // none matches, the loop ends and 0 is returned.
            for (Node connectorElement : connectorElements) {
                if ("AJP/1.3".equalsIgnoreCase(((Element) connectorElement).attribute("protocol").getValue().trim())) {
                    return Integer.valueOf(((Element) connectorElement).attribute("port").getValue());
                }
            }
        } catch (DocumentException | SAXException e) {
            LOGGER.error("getWebAJPPort error.", e);
        }
        return 0;
    }

    /**
     * get escape bundle name list.
     */
    public static List<String> getEscapeBundleName() {
        List<String> bundleNames = new ArrayList<String>();
        // The leading '/' makes the lookup start at the classpath root.
        InputStream inStream = ProUtil.class.getResourceAsStream("/escape_bundle_name.xml");
        SAXReader sax = new SAXReader();
        try {
            CommonUtil.setSecurityFeatures(sax);
            Document document = sax.read(inStream);
            // Collects the name attribute of every /bundel/exclude element in document order; on a
            // parse failure the list stays empty, so callers never receive null.
            List<Node> list = document.selectNodes("/bundel/exclude");
            for (Node el : list) {
                bundleNames.add(((Element) el).attributeValue("name"));
            }
        } catch (DocumentException | SAXException e1) {
            LOGGER.error("escape_bundle_name file is not exist.");
        } finally {
            if (null != inStream) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    LOGGER.error("inStream.close error", e);
                }
            }
        }
        return bundleNames;
    }

    /**
     * get start status.
     */
    public static String getStartStatus() {
        Properties pro = new Properties();
        FileInputStream fileInput = null;
        File flagFile = null;
        String statusFlagFile = getRuntimePath() + "Runtime" + File.separator + "LegoRuntime" + File.separator
                + START_FLAG_CONF;

        LOGGER.info("getStartStatus start...");
        try {
            flagFile = new File(statusFlagFile);
            // A missing flag file gives null, the same result as a read error or an absent
            // start.status key, so callers cannot tell these cases apart.
            if (!flagFile.exists()) {
                LOGGER.error("flagFile is not exist");
                return null;
            }
            fileInput = new FileInputStream(flagFile);
            pro.load(fileInput);
            String status = (String) pro.get(START_STATUS);
            return status;

        } catch (IOException e) {
            LOGGER.error("getStartStatus error", e);
            return null;
        } finally {
            if (null != fileInput) {
                try {
                    fileInput.close();
                } catch (IOException e) {
                    LOGGER.error("getStartStatus fileInput.close error", e);
                }
            }
        }

    }

    /**
     * remove START_FLAG_CONF.
     */
    public static void cleanStartStatusFlag() {
        String statusFlagFile = getRuntimePath() + "Runtime" + File.separator + "LegoRuntime" + File.separator
                + START_FLAG_CONF;

        LOGGER.info("cleanStartStatusFlag start...");
        File flagFile = new File(statusFlagFile);
        if (!flagFile.exists()) {
            LOGGER.info("flagFile is not exists.");
            return;
        }
        // Write permission is granted first so that a read-only flag file can still be deleted; a
        // failed delete is only logged and the method returns normally.
        flagFile.setWritable(true);
        boolean flag = flagFile.delete();
        if (!flag) {
            LOGGER.error("delete error!");
        }
        LOGGER.info("cleanStartStatusFlag succ.");
    }

    /**
     * get runtime path.
     */
    public static String getRuntimePath() {
        // After the first success the cached value is returned, so later edits to RDInstalled.xml
        // are not seen by this process.
        if (null != installPath) {
            return installPath;
        }
        final String fileName = "RDInstalled.xml";
        SAXReader sax = new SAXReader();
        Document document;
        try {
            CommonUtil.setSecurityFeatures(sax);
            document = sax.read(new File(fileName));
            Element installElement = (Element) document.selectSingleNode("/install/installpath");
            // Takes the path attribute of /install/installpath.
            String installPathStr = installElement.attribute("path").getValue();
            if (installPathStr != null) {
                // File.separator is appended only when the path ends in neither '/' nor '\'. For
                // example, '/opt/x' becomes '/opt/x/' on Linux while '/opt/x/' is kept as is;
                // callers concatenate 'Runtime' directly after the result.
                boolean isSpLinux = installPathStr.substring(installPathStr.length() - 1, installPathStr.length())
                        .equals("/");

                boolean isSpWindows = installPathStr.substring(installPathStr.length() - 1, installPathStr.length())
                        .equals("\\");

                if (!isSpLinux && !isSpWindows) {
                    installPathStr += File.separator;
                }
                installPath = installPathStr;
            }
        } catch (DocumentException | SAXException e) {
            LOGGER.error("getRuntimePath error. ", e);
            // Parse failures are rethrown unchecked, since the method declares no checked
            // exception, so callers such as getStartStatus pass it on instead of returning null.
            PatchException ex = new PatchException("", e);

            // Exception: read RDInstalled.xml fail.
            ex.setErrorCode(10009L);
            throw ex;
        }

        return installPath;
    }

    /**
     * 去除制表符，换行符.
     */
    private static Object replaceBlank(final Object value) {
        // Non-string values, including null, are returned unchanged; for a string, every tab, CR
        // and LF is removed, so "a\tb\n" becomes "ab".
        if ((null != value) && (value instanceof String)) {
            return value.toString().replaceAll("\t|\r|\n", "");
        }
        return value;
    }
}
