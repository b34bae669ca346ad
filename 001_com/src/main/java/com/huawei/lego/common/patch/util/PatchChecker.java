/*
 * Validates a patch package before installation and trims its file lists to the installed
 * products. isLegal runs three steps in order. CheckSupportUpdate matches the system version and
 * any installed patch version against config/conf/update_support.xml. checkPatchIsComplete
 * confirms that each add, SQL and replace entry is in the package. delBundle then drops file
 * entries whose bundle is not among the products listed in RDInstalled.xml. Rejections throw
 * PatchException with a numeric code, while bundle filtering failures are only logged.
 */
package com.huawei.lego.common.patch.util;

import com.huawei.lego.common.Singleton;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.patch.model.PatchDto;
import com.huawei.lego.common.patch.model.PatchFile;
import com.huawei.lego.common.patch.model.SqlFile;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * PatchChecker. <br>
 *
 */
public class PatchChecker {
    private static Log LOGGER = LogFactory.getInstance(PatchChecker.class);

    /**
     * Only checkSystemVersion reads this, and it compares it as a plain string, character by
     * character.
     */
    private static String minSysVersion = "OceanStor BCManager V200R001C00SPC100";

    /**
     * A relative path, resolved against the process working directory.
     */
    private static final String UPDATE_SUPPORT_FILE = "config/conf/update_support.xml";

    /**
     * isLegal.
     *
     * @param dto
     *            dto
     */
    public static void isLegal(PatchDto dto) throws IOException {
        LOGGER.info("PatchChecker begin", "");
        CheckSupportUpdate(dto);

        // 检查补丁包内文件是否完整
        checkPatchIsComplete(dto);

        // This runs after the completeness check, so the package is checked against the unfiltered
        // lists and filtering cannot hide a missing file.
        delBundle(dto, "RDInstalled.xml");
        LOGGER.info("PatchChecker end", "");
    }

    /**
     * The patch element's target must equal the system version, or the check fails with 20002. A
     * null system version skips that comparison, but a missing patch element still fails. Without
     * an installed patch.xml this is a first install and the check ends. An installed version
     * equal to the new one fails with 20017. Otherwise the installed version must equal the text
     * of one child element under patch, or the check fails with 20003. XML parse errors become
     * 21001.
     */
    public static void CheckSupportUpdate(PatchDto dto) {
        try {
            File file = new File(UPDATE_SUPPORT_FILE);
            SAXReader xmlReader = new SAXReader();
            CommonUtil.setSecurityFeatures(xmlReader);
            Document document = xmlReader.read(file);
            String sysVersion = InitPatchZipTool.getSystemVersion();
            Element ele = (Element) document.selectSingleNode("/Upgrade/patch");
            if (null == ele || null != sysVersion && !sysVersion.equals(ele.attribute("target").getValue())) {
                LOGGER.error("The system version is not support install this patch,system is " + sysVersion
                    + ", support is " + (null == ele ? null : ele.attribute("target").getValue()), "");
                throw new PatchException(20002L, new String[]{LegoResourceManager.getProValue("software.install.name")});
            }

            if (!checkInstalledPatch()) {
                LOGGER.info("first install patch.", "");
                return;
            }
            String oldVersion = getInstalledPatchVersion();
            if (oldVersion.equals(dto.getPatchVersion())) {
                LOGGER.error("current patch already been installed.", "");
                throw new PatchException(20017L);
            }

            List<Node> spcList = ele.selectNodes("child");
            for (Node spc : spcList) {
                if (oldVersion.equals(spc.getText())) {
                    return;
                }
            }
            LOGGER.error("installed patch version is not in support version list.", "");
            throw new PatchException(20003L, new String[]{oldVersion});
        } catch (DocumentException | SAXException e) {
            LOGGER.error(e, "parase update_support.xml failed.");
            throw new PatchException(21001L);
        }
    }

    /**
     * Rewrites the add, replace and delete lists of dto through getFileList, one after another.
     * Any exception, including a missing RDInstalled.xml, is logged and swallowed. Lists replaced
     * before the failure stay replaced, and the rest keep their original entries.
     */
    private static void delBundle(PatchDto dto, String installedFile) {
        SAXReader sax = new SAXReader();
        try {
            CommonUtil.setSecurityFeatures(sax);
            Document document = sax.read(new File(installedFile));
            List<Node> pdElementList = document.selectNodes("/install/product");
            Set<String> productList = new HashSet<String>();
            for (Node element : pdElementList) {
                String productId = ((Element) element).attributeValue("id");
                productList.add(productId);
            }

            // 如果文件不是属于已安装bundle列表，则不安装此文件
            List<PatchFile> files = dto.getAddFiles();
            List<PatchFile> newfiles = getFileList(productList, files);
            dto.setAddFiles(newfiles);

            files = dto.getRpFiles();
            newfiles = getFileList(productList, files);
            dto.setRpFiles(newfiles);

            files = dto.getDelFiles();
            newfiles = getFileList(productList, files);
            dto.setDelFiles(newfiles);

        } catch (Exception e) {
            LOGGER.error("delBundle error:" + ExceptionUtil.getErrorMessage(e), "");
        }
    }

    /**
     * Keeps a file if its bundle name is null or empty, or if some installed product id contains
     * the bundle name as a substring. For example, bundle "core" is kept when product "app-core-1"
     * is installed. Kept files stay in their original order. An empty product set keeps only the
     * unbundled files.
     */
    private static List<PatchFile> getFileList(Set<String> productList, List<PatchFile> files) {
        List<PatchFile> newfiles = new ArrayList<PatchFile>();
        for (PatchFile file : files) {
            if (null == file.getBundleName() || "".equals(file.getBundleName())) {
                newfiles.add(file);
                continue;
            }
            for (String pro : productList) {
                if (pro.contains(file.getBundleName())) {
                    newfiles.add(file);
                    break;
                }
            }
        }
        return newfiles;
    }

    /**
     * checkSystemVersion.
     *
     * @return checkSystemVersion
     */
    public static boolean checkSystemVersion() {
        String sysVersion = InitPatchZipTool.getSystemVersion();
        // String.compareTo stops at the first differing character, so with equal prefixes "SPC200"
        // passes and "SPC099" fails.
        if (sysVersion.compareTo(minSysVersion) < 0) {
            LOGGER.error(
                "the required minVersion is: " + minSysVersion + ", Current system version is: "
                    + sysVersion, "");
            return false;
        }
        return true;
    }

    /**
     * True only when patch.xml exists under the runtime path, the configured patch folder and then
     * package.
     */
    private static boolean checkInstalledPatch() {
        boolean isInstalled = false;
        String patchFolder =
            InitPatchZipTool.getRuntimePath() + LegoResourceManager.getProValue("patch.save.folder");
        String patchDsFile = patchFolder + File.separator + "package"
            + File.separator + "patch.xml";
        File oldPatchXml = new File(patchDsFile);
        if (oldPatchXml.exists()) {
            isInstalled = true;
        }
        return isInstalled;
    }

    /**
     * Builds the same path as checkInstalledPatch and turns both kinds of slash into the platform
     * separator. When the file is absent it uses the version from the backup patch record, and it
     * returns "" if that record is null.
     */
    private static String getInstalledPatchVersion() {
        String oldVersion = "";
        String patchFolder =
            InitPatchZipTool.getRuntimePath() + LegoResourceManager.getProValue("patch.save.folder");
        String patchDsFile = patchFolder + File.separator + "package"
            + File.separator + "patch.xml";
        patchDsFile = patchDsFile.replace("/", File.separator);
        patchDsFile = patchDsFile.replace("\\", File.separator);
        File oldPatchXml = new File(patchDsFile);
        if (oldPatchXml.exists()) {
            oldVersion = getOldPatchVersion(oldPatchXml);
        } else {
            // 找不到补丁版本，使用备份的补丁信息
            PatchDto pto = InitPatchZipTool.getBackupPatchPto();
            if (null != pto) {
                oldVersion = pto.getPatchVersion();
            }
        }
        return oldVersion;
    }

    /**
     * Checks add files, then install SQL files, then replace files, and throws 20004 naming the
     * first source name missing from the package's file names. Delete entries are not checked.
     */
    private static void checkPatchIsComplete(PatchDto dto) {
        for (PatchFile addFile : dto.getAddFiles()) {
            if (!dto.getPatchFileNames().contains(addFile.getSrcName())) {
                throw new PatchException(20004L, new String[]{addFile.getSrcName()});
            }
        }

        for (SqlFile sqlFile : dto.getInstallSqlFiles()) {
            if (!dto.getPatchFileNames().contains(sqlFile.getSrcName())) {
                throw new PatchException(20004L, new String[]{sqlFile.getSrcName()});
            }
        }
        for (PatchFile rpFile : dto.getRpFiles()) {
            if (!dto.getPatchFileNames().contains(rpFile.getSrcName())) {
                throw new PatchException(20004L, new String[]{rpFile.getSrcName()});
            }
        }
    }

    /**
     * Returns the trimmed text of /files/patchversion. A parse failure is rethrown as
     * PatchException 20015 with the software name as its parameter and the parse error kept as the
     * cause.
     */
    private static String getOldPatchVersion(File oldPatchXml) {
        SAXReader sax = new SAXReader();
        String patchversion = "";
        try {
            CommonUtil.setSecurityFeatures(sax);
            Document document = sax.read(oldPatchXml);
            Element eleTmp = (Element) document.selectSingleNode("/files/patchversion");
            patchversion = eleTmp.getTextTrim();
        } catch (DocumentException | SAXException e) {
            LOGGER.error("getoldPatchVersion error. ", e, "");

            PatchException ex = new PatchException("", e);
            ex.setErrorCode(20015L);
            ex.setParams(new String[]{Singleton.getSoftWareName()});
            throw ex;
        }
        return patchversion;
    }
}
