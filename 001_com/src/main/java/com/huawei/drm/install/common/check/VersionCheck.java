/*
 * Decides whether the installed product version may be upgraded to the version being installed.
 * getPreVersion finds the installed copy through the install-record XML and reads the version
 * property from its legoDeploy.conf. isSupportUpgrade compares that old version with the version
 * in a legoDeploy.conf found relative to the working directory, using rules parsed from
 * update_support.xml into a VersionList on each call. main runs the whole check and turns the
 * answer into the process exit code.
 */
package com.huawei.drm.install.common.check;

import com.huawei.lego.common.extend.ExtendCommon;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.OSInformation;
import com.huawei.lego.common.util.SystemPrint;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;

/**
 * version check in update
 * 
 */
public class VersionCheck {
	
	/**
	 * Property key that getVersion reads from legoDeploy.conf, for both the old and the new
	 * version.
	 */
	public static final String VERSION_KEY = "version";
	
	public static final String R3C10 = "OceanStor ReplicationDirector V100R003C10";

    /**
     * Built eagerly; the constructor is private, so getInstance and main share this one object,
     * which holds no state of its own.
     */
    private static VersionCheck instance = new VersionCheck();

    private static Log logger = LogFactory.getInstance(VersionCheck.class);

    /**
     * Relative path, resolved against the process working directory when initUpgradeSupportVersion
     * opens it.
     */
    private static final String UPDATE_SUPPORT_FILE = "config/conf/update_support.xml";

    private VersionCheck() {
    }

    public static VersionCheck getInstance() {
        return instance;
    }

    public static void main(String[] args) {
        // After the localized message is printed, exit status -1 means the old version could not
        // be read or cannot be upgraded; 0 means it can.
        if (!instance.isPreVersionCanUpdate()) {
            SystemPrint.systemPrintStr(LegoResourceManager
                    .getString("drm.update.version.err.00001"));
            System.exit(-1);
        } else {
            System.exit(0);
        }
    }

    /**
     * is support upgrade, if support, return true; or else false;
     * 
     * @param oldVersion oldVersion
     */
    public boolean isSupportUpgrade(String oldVersion) {
        logger.info("check is support upgrade, oldVersion is " + oldVersion,
                "");
        // The rules file is parsed again on every call; if parsing fails, the map comes back empty
        // and the next check returns false.
        VersionList list = initUpgradeSupportVersion();

        if (VerifyUtil.isEmpty(list.getSupportMap())
                || VerifyUtil.isEmpty(oldVersion)) {
            logger.error("support map is null, or oldVersion is null.", "");
            return false;
        }

        // Exceptions are compared with the whole old version string, so an except entry equal to a
        // target blocks only that exact bare version.
        if (list.getNotSupportList().contains(oldVersion)) {
            logger.error("the target version is not support upgrade.", "");
            return false;
        }
        // Relative path: the new version is read against the working directory, while the old one
        // is read under the installed path by getPreVersion.
        String currentFile = "Runtime/LegoRuntime/conf/legoDeploy.conf";
        String newVersion = getVersion(currentFile);
        if(VerifyUtil.isEmpty(newVersion))
        {
            logger.error("get new version failed, new version is: " + newVersion, "");
            return false;
        }
        Map<String, List<String>> maps = list.getSupportMap();
        Set<String> data = maps.keySet();
        Iterator<String> keys = data.iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            
            // Cross-release case: the old version is in this target's family and the new one is
            // not. For example, with target V1, old V1SPC1 and new V2, this returns true without
            // consulting the child list.
            if(oldVersion.startsWith(key) && !newVersion.startsWith(key))
            {
            	logger.info("C upgrade.", "");
                return true;
            }
            // Because && binds tighter than ||, this reads as equals(key) || (both start with key
            // && the child list holds old). With target V1 and child SPC1, old V1SPC1 and new
            // V1SPC2 pass, while old V1SPC3 fails for this key. An old version equal to the bare
            // target is accepted by one test or the other.
            if (oldVersion.equals(key) || 
            		((oldVersion.startsWith(key))
            				&& newVersion.startsWith(key)) && maps.get(key).contains(oldVersion)) {
            	logger.info("SPC upgrade.", "");
                return true;
            }
        }

        logger.error("old version is not support upgrade", "");
        return false;
    }

    /**
     * init upgrade support version
     * 
     */
    @SuppressWarnings("unchecked")
    private VersionList initUpgradeSupportVersion() {
        // Starts with empty collections, and the setters run only after the whole file is read, so
        // a failure partway leaves an empty map rather than partial rules.
        VersionList list = new VersionList();
        Map<String, List<String>> mapping = new HashMap<String, List<String>>();
        List<String> excepts = new ArrayList<String>();
        try {
            File file = new File(UPDATE_SUPPORT_FILE);

            SAXReader xmlReader = new SAXReader();
            CommonUtil.setSecurityFeatures(xmlReader);
            Document document = xmlReader.read(file);

            List<Node> vElement = document.selectNodes("/Upgrade/version");

            for (Node version : vElement) {

                List<String> spcVersion = new ArrayList<String>();
                // A version element without a target attribute throws NullPointerException here;
                // the generic handler catches it and the whole rule set stays empty.
                String targetVer = ((Element) version).attribute("target")
                        .getValue();
                List<Node> childNodes = version.selectNodes("child");
                for (Node child : childNodes) {
                    // Child text is a suffix, so target V1 with child SPC1 records V1SPC1.
                    String tarVer = targetVer + child.getText();
                    spcVersion.add(tarVer);
                }
                // A repeated target replaces the child list stored for an earlier element with the
                // same target.
                mapping.put(targetVer, spcVersion);

                List<Node> exceptList = version.selectNodes("except");
                for (Node except : exceptList) {
                    // An except equal to the target blocks the bare target itself; any other
                    // except text is a suffix, as children are.
                    if (targetVer.equals(except.getText())) {
                        excepts.add(except.getText());
                    } else {
                        excepts.add(targetVer + except.getText());
                    }
                }

            }

            list.setSupportMap(mapping);
            list.setNotSupportList(excepts);
        } catch (DocumentException e) {
            logger.error(e, "parase update_support.xml failed1.");
        } catch (Exception e) {
            logger.error(ExceptionUtil.getErrorMessage(e), "parase update_support.xml failed2.");
        }

        return list;
    }

    /**
     * get preversion
     * 
     */
    @SuppressWarnings("unchecked")
    public String getPreVersion() {
        try {
            // This XML's /install/installpath element carries the installation root in its path
            // attribute.
            String installedFile = OSInformation.getInstalledFile();

            if (!new File(installedFile).exists()) {
                logger.error(
                        "get preversion failed, the RDInstalled.xml is not exists.",
                        "");
                return null;
            }
            SAXReader sax = new SAXReader();
            CommonUtil.setSecurityFeatures(sax);

            Document document = sax.read(new File(installedFile));
            // A missing element or path attribute throws NullPointerException, which the catch
            // below turns into a null result.
            Element element = (Element) document
                    .selectSingleNode("/install/installpath");
            Attribute attri = element.attribute("path");
            String path = attri.getText();

            String legoDeployConfFilePath = path + "/Runtime/LegoRuntime/conf/legoDeploy.conf";

            String version = getVersion(legoDeployConfFilePath);
            // Records the old version for other code, even when getVersion returned null.
            ExtendCommon.setOldVersion(version);
            return version;
        } catch (Exception e) {
            logger.error("Generate installed xml Error "
                    + ExceptionUtil.getErrorMessage(e), "");
        }
        return null;
    }

    /**
     * check wether pre version can update
     * 
     */
    public boolean isPreVersionCanUpdate() {
        String preVersion = getPreVersion();
        // Null covers a missing install record, a parse error and a missing version property
        // alike.
        if (null == preVersion) {
            logger.error("The preVersion is null", "");
            return false;
        }
        boolean isPreVersionCanUpdate = isSupportUpgrade(preVersion);
        logger.info("isPreVersionCanUpdate preVersion=" + preVersion+ "; isPreVersionCanUpdate="+ isPreVersionCanUpdate,
            "");

        return isPreVersionCanUpdate;
    }

    /**
     * Returns the version property, or null when the file is missing or unreadable or lacks the
     * key; the stream is closed in the finally block.
     */
    private String getVersion(String legoDeployConfFilePath) {
        InputStream newfile = null;
        try {
        	newfile = new FileInputStream(legoDeployConfFilePath);
            Properties proType = new Properties();

            proType.load(newfile);
            String property = proType.getProperty(VERSION_KEY);
            return property;
        } catch (FileNotFoundException e) {
            logger.error("can not find the version file in LegoRuntime.","");
        } catch (Exception e) {
            logger.error("get package type failed:" + ExceptionUtil.getErrorMessage(e), "");
        } finally {
            if (newfile != null) {
                try {
                	newfile.close();
                } catch (IOException e) {
                    logger.error("colse FileInputStream failed.", "");
                }
            }
        }
        return null;
    }

}
