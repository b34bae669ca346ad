/*
 * Reads installation descriptor XML files for the platform and for plug-ins and turns them into
 * bundle objects keyed by bundle id. initPlatFormBundls parses one fixed platform file.
 * initProductBundls first walks the plug-in folder recursively, verifying the signature of each
 * bundle.xml it finds and recording it in the shared static map, then parses the first
 * /install/product element of each recorded file. Both parsers set the reader's security features
 * before reading and return an insertion-ordered map, so a parse error returns the entries
 * collected up to that point. Plug-in ports and custom parameters are read only when the install
 * type contains "guiInstall", and isNewVersion compares dotted numeric version strings.
 */
package com.huawei.lego.common.util;

import com.huawei.drm.install.common.dto.PlatformBundles;
import com.huawei.drm.install.common.dto.ProductBundles;
import com.huawei.drm.install.common.dto.Validport;
import com.huawei.lego.common.InstallConstant;
import com.huawei.lego.common.InstallType;
import com.huawei.lego.common.dto.Custparm;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * 功能：初始化平台及插件安装包bundle.xml信息
 *
 */
public class InitBundleXmlTool {

    private static final Log LOGGER = LogFactory.getInstance(InitBundleXmlTool.class);

    /**
     * Keyed by the name of the directory holding each bundle.xml, so two plug-in directories with
     * the same name keep only the file recorded later; this class does not clear it, so entries
     * remain across calls to initProductBundls.
     */
    private static final Map<String, File> BUNDLE_XML_MAP = new LinkedHashMap<String, File>();

    /**
     * Both paths are built once, when the class is initialised, from the base path value at that
     * moment.
     */
    private static final String INSTALL_FILENAME = InstallConstant.getsBasePath() + "PlatFrom/bundle.xml";

    private static final String PRODUCT_FOLDER = InstallConstant.getsBasePath() + "Plug-In";

    /**
     * Copies product attributes and child element text onto the given bundle and returns that same
     * instance; a missing attribute becomes a null field through attributeValue.
     */
    private static ProductBundles assembProdBund(Element productEle, ProductBundles bundle) {
        bundle.setId(productEle.attributeValue("id"));
        bundle.setVersion(productEle.attributeValue("version"));
        bundle.setName(productEle.attributeValue("name"));
        bundle.setDescription(productEle.attributeValue("description"));
        bundle.setSize(productEle.attributeValue("size"));
        bundle.setBundlePath(productEle.attributeValue("bundlepathname"));
        // parseBoolean gives true only for "true" in any case, so an absent or other value marks
        // the bundle as not required.
        bundle.setNeeded(Boolean.parseBoolean(productEle.attributeValue("required")));
        bundle.setDependson(productEle.attributeValue("dependson"));
        bundle.setDependsonVersion(productEle.attributeValue("dependsonversion"));

        List fronJarList = productEle.elements("frontendjar");
        List<String> frontEndJarList = new ArrayList<String>();

        for (Object object : fronJarList) {

            Element frontJarELe = (Element) object;
            frontEndJarList.add(frontJarELe.getTextTrim());
        }
        bundle.setFrontEndJar(frontEndJarList);

        List backJarList = productEle.elements("backendjar");
        List<String> backEndJarList = new ArrayList<String>();

        for (Object object : backJarList) {

            Element backJarELe = (Element) object;
            backEndJarList.add(backJarELe.getTextTrim());
        }
        bundle.setBackEndJar(backEndJarList);

        List initscriptEles = productEle.elements("initscript");

        for (Object object : initscriptEles) {
            Element initscriptEle = (Element) object;
            String os = initscriptEle.attributeValue("os");

            // An os other than windows or linux, including a missing os attribute, is logged and
            // skipped; several scripts for the same os overwrite each other, so the last one wins.
            if ("windows".equalsIgnoreCase(os)) {
                bundle.setWindowsInitCmd(initscriptEle.getTextTrim());
            }
            else if ("linux".equalsIgnoreCase(os)) {
                bundle.setLinuxInitCmd(initscriptEle.getTextTrim());
            }
            else {
                LOGGER.warn("the os is not supported. os:" + os);
            }
        }

        List uniscriptEles = productEle.elements("finalizescript");

        for (Object object : uniscriptEles) {
            Element uniscriptEle = (Element) object;
            String os = uniscriptEle.attributeValue("os");

            if ("windows".equalsIgnoreCase(os)) {
                bundle.setWindowsUnsCmd(uniscriptEle.getTextTrim());
            }
            else if ("linux".equalsIgnoreCase(os)) {
                bundle.setLinuxUnsCmd(uniscriptEle.getTextTrim());
            }
            else {
                LOGGER.warn("the os is not supported. os:" + os);
            }
        }

        // Other install types leave the bundle's port list unset.
        if (InstallType.getInstallType().contains("guiInstall")) {
            List<Element> portElements = productEle.elements("validport");

            if (null != portElements && !portElements.isEmpty()) {
                List<Validport> portList = new ArrayList<Validport>();

                for (Element element : portElements) {
                    Validport port = new Validport();
                    port.setId(element.attributeValue("id"));
                    port.setName(element.attributeValue("name"));
                    // The default value is parsed as a decimal integer, e.g. "8080" becomes 8080.
                    port.setDefaultvalue(Integer.parseInt(element.attributeValue("defaultvalue")));
                    portList.add(port);
                }
                bundle.setValidportList(portList);
            }
        }

        extracted(productEle, bundle);

        return bundle;
    }

    /**
     * Adds custom parameters (GUI installs only) and the optional extension classes; a missing
     * extend, cardclass or callbackclass element leaves the matching fields untouched. Unlike
     * ports, a custparm default value stays a string.
     */
    private static void extracted(Element productEle, ProductBundles productBundles) {
        if (InstallType.getInstallType().contains("guiInstall")) {
            List<Element> custParams = productEle.elements("custparm");

            if (null != custParams && !custParams.isEmpty()) {
                List<Custparm> custParmList = new ArrayList<Custparm>();

                for (Element element : custParams) {
                    Custparm cp = new Custparm();
                    cp.setId(element.attributeValue("id"));
                    cp.setName(element.attributeValue("name"));
                    cp.setDefaultvalue(element.attributeValue("defaultvalue"));

                    custParmList.add(cp);
                }
                productBundles.setCustParmList(custParmList);
            }
        }

        Element extendEle = productEle.element("extend");

        if (null != extendEle) {
            Element cardEle = extendEle.element("cardclass");

            if (null != cardEle) {
                productBundles.setExtendCardClz(cardEle.attributeValue("class"));
                productBundles.setExtendCardName(cardEle.attributeValue("name"));
            }

            Element callBackEle = extendEle.element("callbackclass");

            if (null != callBackEle) {
                productBundles.setExtendCallBackClz(callBackEle.attributeValue("class"));
            }
        }
    }

    /**
     * 获取数据库类型
     * 
     * @return 数据库类型
     */
    public static String getDBType() {
        // Returns a fixed string that does not depend on any configuration.
        return "Gauss";
    }

    /**
     * 初始化平台安装包信息
     * 
     * @return 平台安装包信息
     */
    public static Map<String, PlatformBundles> initPlatFormBundls() {
        return assembPlatFormBundls(INSTALL_FILENAME);
    }

    /**
     * 初始化插件安装包信息
     * 
     * @return 插件安装包信息
     * @throws SignatureException 签名验证失败
     */
    public static Map<String, ProductBundles> initProductBundls() throws SignatureException {
        // The scan runs before any parsing, so the map holds only files that passed verification;
        // a SignatureException from verification leaves this method before any product is parsed.
        File productDir = new File(PRODUCT_FOLDER);

        initBundleXml(productDir);

        // LinkedHashMap keeps first-insertion order even when a key is put again, so products come
        // out in the order their directories were first recorded.
        Collection<File> collection = BUNDLE_XML_MAP.values();
        SAXReader sax = new SAXReader();
        Document document;
        Map<String, ProductBundles> tmp = new LinkedHashMap<String, ProductBundles>();

        try {
            CommonUtil.setSecurityFeatures(sax);

            for (File file : collection) {
                // A recorded file that no longer exists is logged and skipped, and the loop goes
                // on with the next one.
                if (!file.exists()) {

                    LOGGER.error("file not found: " + file.getName(), "");
                    continue;
                }
                document = sax.read(file);

                List list = document.selectNodes("/install/product");
                // Only the first product element of each file is used.
                Element productEle = (Element) list.get(0);
                ProductBundles productBundle = new ProductBundles();

                assembProdBund(productEle, productBundle);
                // Keyed by the id attribute; if two files share an id, the bundle parsed later
                // replaces the earlier one.
                tmp.put(productBundle.getId(), productBundle);
            }

        }
        catch (DocumentException | SAXException e) {

            LOGGER.error(e, "initProductBundls Error!");
        }
        return tmp;
    }

    /**
     * 根据解析的bundle.xml文件将安装包信息转换为键值对，存储到Map中
     *
     * @param fileName bundle.xml路径
     * @return Map<String,PlatformBundles>
     */
    private static Map<String, PlatformBundles> assembPlatFormBundls(String fileName) {
        SAXReader sax = new SAXReader();
        Document document;
        Map<String, PlatformBundles> tmp = new LinkedHashMap<String, PlatformBundles>();
        try {
            File file = new File(fileName);
            // Throwing here sends a missing file through the same catch block, so the caller gets
            // an empty map rather than an exception.
            if (!file.exists()) {
                LOGGER.error("file is not found: " + file.getName());
                throw new DocumentException();
            }
            CommonUtil.setSecurityFeatures(sax);
            document = sax.read(new File(fileName));
            List list = document.selectNodes("/install/platform");
            for (Object obj : list) {
                Element el = (Element) obj;
                PlatformBundles bundle = parsePlatBundle(el);
                // Every platform element becomes an entry; a later element with a duplicate id
                // replaces the earlier one.
                tmp.put(bundle.getId(), bundle);
            }
        }
        catch (DocumentException | SAXException e) {
            LOGGER.error(e, "assembPlatFormBundls Error!");
        }
        return tmp;
    }

    /**
     * 递归查找bundle.xml，验证签名后按所在目录名记录
     * 
     * @param productDir 查找目录
     * @throws SignatureException 签名验证失败
     */
    private static void initBundleXml(File productDir) throws SignatureException {
        // Depth-first: each subdirectory is searched fully before the next sibling entry. The
        // listing order depends on the file system, and that order decides which file wins for
        // equal directory names.
        File[] products = productDir.listFiles();

        for (File file : products) {
            if (file.isDirectory()) {
                initBundleXml(file);
            }
            else {
                if (file.getName().equals("bundle.xml")) {
                    // 签名验证
                    SignVerifier.getInstance().verify(file);
                    // Keyed by the parent directory name, e.g. Plug-In/a/bundle.xml and
                    // Plug-In/x/a/bundle.xml both use key "a".
                    BUNDLE_XML_MAP.put(productDir.getName(), file);
                }
            }
        }
    }

    /**
     * Unlike assembProdBund, the six core attributes are read through attribute(...).getValue(),
     * so each of them must be present. The dependson fields may be absent, and ports are read here
     * for every install type.
     */
    private static PlatformBundles parsePlatBundle(Element el) {
        PlatformBundles bundle = new PlatformBundles();
        Attribute id = el.attribute("id");
        bundle.setId(id.getValue());
        Attribute version = el.attribute("version");
        bundle.setVersion(version.getValue());
        Attribute name = el.attribute("name");
        bundle.setName(name.getValue());
        Attribute needed = el.attribute("required");
        bundle.setNeeded(Boolean.parseBoolean(needed.getValue()));
        Attribute description = el.attribute("description");
        bundle.setDescription(description.getValue());
        Attribute size = el.attribute("size");
        bundle.setSize(size.getValue());
        bundle.setDependson(el.attributeValue("dependson"));
        bundle.setDependsonVersion(el.attributeValue("dependsonversion"));

        // 返回后端jar包列表
        List<Element> backjarEleList = el.elements("backendjar");
        List<String> jarList = new ArrayList<String>();

        for (Element element : backjarEleList) {
            jarList.add(element.getTextTrim());
        }
        bundle.setJarList(jarList);

        // 返回前端jar包列表
        List<Element> fronJarList = el.elements("frontendjar");
        List<String> frontEndJarList = new ArrayList<String>();

        for (Object object : fronJarList) {

            Element frontJarELe = (Element) object;
            frontEndJarList.add(frontJarELe.getTextTrim());
        }
        bundle.setFrontJarList(frontEndJarList);

        // 返回插件端口列表
        List<Element> portEle = el.elements("validport");

        if (null != portEle && !portEle.isEmpty()) {
            List<Validport> portList = new ArrayList<Validport>();

            for (Element element : portEle) {
                Validport port = new Validport();
                port.setId(element.attributeValue("id"));
                port.setName(element.attributeValue("name"));
                port.setDefaultvalue(Integer.parseInt(element.attributeValue("defaultvalue")));
                portList.add(port);
            }
            bundle.setValidportList(portList);
        }
        return bundle;
    }

    /**
     * 检查版本号，新安装包版本需大于旧版本
     *
     * @param oldVersion 旧版本号
     * @param newVersion 新版本号
     * @return true有效，否则无效
     */
    public static boolean isNewVersion(String oldVersion, String newVersion) {
        // Returns true only when newVersion is greater, compared part by part as integers; e.g.
        // old "1.2.3" against new "1.10" gives true because 2 < 10 at the second part.
        boolean isNewVersion = false;
        boolean isBreak = false;

        // An empty version on either side counts as not newer.
        if (VerifyUtil.isEmpty(oldVersion) || VerifyUtil.isEmpty(newVersion)) {
            LOGGER.error("check version failed, old=" + oldVersion + ", new Version=" + newVersion, "");
            return isNewVersion;
        }

        String[] id1s = oldVersion.split("\\.");
        String[] id2s = newVersion.split("\\.");
        // Only the parts both versions have are compared in the loop.
        int length = id1s.length < id2s.length ? id1s.length : id2s.length;

        try {
            for (int i = 0; i < length; i++) {
                if (Integer.parseInt(id1s[i]) < Integer.parseInt(id2s[i])) {
                    isNewVersion = true;
                    isBreak = true;
                    break;
                }

                if (Integer.parseInt(id1s[i]) > Integer.parseInt(id2s[i])) {
                    isNewVersion = false;
                    isBreak = true;
                    break;
                }
            }

            // If all shared parts are equal, the longer new version wins: "1.2" to "1.2.0" gives
            // true, while "1.2.0" to "1.2" and "1.2" to "1.2" give false.
            if (!isBreak && (id1s.length < id2s.length)) {
                isNewVersion = true;
            }

        }
        catch (NumberFormatException e) {
            // isNewVersion is set true only just before a break, so a non-numeric part, e.g.
            // "1.a", ends here with false.
            LOGGER.error(e, "NumberFormatException, oldVersion: " + oldVersion + ", newVersion: " + newVersion);
        }

        return isNewVersion;
    }
}
