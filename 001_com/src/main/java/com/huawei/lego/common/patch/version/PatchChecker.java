/*
 * Decides whether a patch package may be installed, returning false instead of throwing when it is
 * rejected. isLegal chains three checks with a short-circuit &&, so a later check runs only if the
 * earlier ones passed. First, the base path's software version file must name the system version
 * that update_support.xml's patch element targets. Second, the new patch version must sort
 * strictly after the installed one. Third, every add, SQL and replace file must be in the package.
 * IO and XML errors are logged and rethrown unchanged.
 */
package com.huawei.lego.common.patch.version;

import com.huawei.lego.common.Singleton;
import com.huawei.lego.common.patch.model.PatchDto;
import com.huawei.lego.common.patch.model.PatchFile;
import com.huawei.lego.common.patch.model.SqlFile;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Properties;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * PatchChecker
 *
 */
public class PatchChecker {
    private static final Log LOGGER = LogFactory.getInstance(PatchChecker.class);

    /**
     * isLegal
     *
     * @throws IOException       IO异常
     * @throws SAXException      SAX异常
     * @throws DocumentException 文档解析异常
     */
    public static boolean isLegal(PatchDto dto) throws IOException, DocumentException, SAXException {
        boolean legal = false;
        try {
            legal = checkSwNameVersion(dto) && checkPatchVersion(dto) && checkPatchIsComplete(dto);
            return legal;
        } catch (IOException | SAXException | DocumentException e) {
            LOGGER.error(e, "Adjust Patch Version Error ");
            throw e;
        }
    }

    /**
     * Returns true without comparing when the patch folder is missing. In that case it first tries
     * to create the folder with a single-level mkdir and only logs a failure. It also returns true
     * when the folder holds no patch.xml. Otherwise the installed version read from patch.xml is
     * passed to validVersion.
     */
    private static boolean checkPatchVersion(PatchDto dto) throws DocumentException, SAXException {
        boolean legal = false;
        String patchFolder = Singleton.getBasePath() + LegoResourceManager.getProValue("patch.save.folder");
        File folder = new File(patchFolder);
        if (!folder.exists()) {
            boolean flag = folder.mkdir();
            if (!flag) {
                LOGGER.error("delete error!", "");
            }
            return true;
        }

        String patchDsFile = patchFolder + "/patch.xml";
        File oldPatchXml = new File(patchDsFile);

        if (!oldPatchXml.exists()) {
            return true;
        }
        String oldPatchVersion = getoldPatchVersion(oldPatchXml);
        String newPatchVersion = dto.getPatchVersion();
        legal = validVersion(oldPatchVersion, newPatchVersion);
        return legal;
    }

    /**
     * Makes the same membership test as the throwing variant, but returns false at the first
     * source name that is not among the package's file names.
     */
    private static boolean checkPatchIsComplete(PatchDto dto) {
        for (PatchFile addFile : dto.getAddFiles()) {
            if (!dto.getPatchFileNames().contains(addFile.getSrcName())) {
                return false;
            }
        }
        for (SqlFile sqlFile : dto.getInstallSqlFiles()) {
            if (!dto.getPatchFileNames().contains(sqlFile.getSrcName())) {
                return false;
            }
        }
        for (PatchFile rpFile : dto.getRpFiles()) {
            if (!dto.getPatchFileNames().contains(rpFile.getSrcName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * validVersion
     *
     * @param id1
     * @param id2
     * @return validVersion
     */
    private static boolean validVersion(String id1, String id2) {
        boolean newVersion = false;
        // Strict: the new version must sort after the old one, so an equal version gives false.
        // Numeric parts are compared by value, so "10" sorts after "9".
        if (compareVersion(id1, id2) < 0) {
            newVersion = true;
        }
        return newVersion;
    }

    /**
     * Splits each version at every boundary between digits and non-digits, so "V1R10" becomes V,
     * 1, R, 10, and compares the parts pairwise. When one side has fewer parts, each missing part
     * is "", which sorts before any non-empty part, so "V1" sorts before "V1R1". A pair that is
     * not two digit runs is compared as strings. The result is the first non-zero comparison, or 0
     * when all parts match.
     */
    private static int compareVersion(String v1, String v2) {
        String[] p1 = v1.split("(?<=\\d)(?=\\D)|(?<=\\D)(?=\\d)");
        String[] p2 = v2.split("(?<=\\d)(?=\\D)|(?<=\\D)(?=\\d)");
        int len = Math.max(p1.length, p2.length);
        for (int i = 0; i < len; i++) {
            String a = i < p1.length ? p1[i] : "";
            String b = i < p2.length ? p2[i] : "";
            int cmp;
            if (a.matches("\\d+") && b.matches("\\d+")) {
                cmp = new BigInteger(a).compareTo(new BigInteger(b));
            } else {
                cmp = a.compareTo(b);
            }
            if (cmp != 0) {
                return cmp;
            }
        }
        return 0;
    }

    /**
     * Returns the trimmed text of /file/patchversion, and parse errors propagate to the caller.
     */
    private static String getoldPatchVersion(File oldPatchXml) throws DocumentException, SAXException {
        SAXReader sax = new SAXReader();
        CommonUtil.setSecurityFeatures(sax);
        String patchversion = "";
        Document document = sax.read(oldPatchXml);
        Element eleTmp = (Element) document.selectSingleNode("/file/patchversion");
        patchversion = eleTmp.getTextTrim();
        return patchversion;
    }

    /**
     * Loads the properties file named by patch.software.name.version.file under the base path and
     * reads its version property. If update_support.xml has no patch element, the target is null
     * and the result is false. A missing file is logged and rethrown as a new
     * FileNotFoundException with a generic message. The stream is closed in finally either way.
     */
    private static boolean checkSwNameVersion(PatchDto dto) throws IOException, DocumentException, SAXException {
        boolean legal = false;
        FileInputStream fis = null;
        try {
            String deployFile =
                Singleton.getBasePath() + LegoResourceManager.getProValue("patch.software.name.version.file");
            Properties p = new Properties();
            fis = new FileInputStream(new File(deployFile));
            p.load(fis);

            String fileNameVersion = p.getProperty("version");

            SAXReader sax = new SAXReader();
            CommonUtil.setSecurityFeatures(sax);
            Element patch = (Element) sax.read(new File(Singleton.getBasePath() + "config/conf/update_support.xml"))
                .selectSingleNode("/Upgrade/patch");
            String patchDependSwVersion = null == patch ? null : patch.attributeValue("target");
            // The "version" property must equal the system version the patch depends on (the
            // target of update_support.xml's patch element) for the package to be accepted.
            if (fileNameVersion.equals(patchDependSwVersion)) {
                legal = true;
            }
        } catch (FileNotFoundException e) {
            LOGGER.error("checkSwNameVersion failed, file not found.", "");
            throw new FileNotFoundException("checkSwNameVersion failed.");
        } finally {
            // 关闭文件流管道
            closeStream(fis);
        }
        return legal;
    }

    /**
     * closeStream
     *
     * @param fis
     *            fis
     */
    private static void closeStream(FileInputStream fis) {
        if (null != fis) {
            try {
                fis.close();
            } catch (IOException e) {
                LOGGER.error("close FileInputStream error", e, "");
            }
        }
    }
}
