/*
 * Reads the installation record XML into a cached InstalledSystem holding the install path,
 * database settings, network settings and the installed platform and product bundles, and
 * separately decides whether the machine counts as installed. getInstalledSystem parses the record
 * file, fills each part through the private readers and stores the result in systemInfo only when
 * every step returned normally. The install path is read first because the database fallback needs
 * it. The installed check moves record files into place on Windows or tries fallback locations on
 * Linux, renaming an alternate record file to the main name when its platform jars pass
 * checkRDContent, and notes moves and renames in the shared Singleton.
 */
package com.huawei.lego.common.util;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.dto.PlatformBundles;
import com.huawei.drm.install.common.dto.ProductBundles;
import com.huawei.drm.install.common.dto.Validport;
import com.huawei.lego.common.InstallType;
import com.huawei.lego.common.Singleton;
import com.huawei.lego.common.dto.Custparm;
import com.huawei.lego.common.dto.InstalledSystem;
import com.huawei.lego.common.exception.InstallException;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.install.NetWorkPanel;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * 描述:某些配置内容只在该类中获取，其它地方不得重复读取
 */
public class InitInstalledXmlTool {
    /**
     * Main record file path, resolved once from OSInformation when the class loads; most readers
     * and checks here parse this path.
     */
    private static final String INSTALLED_FILE = OSInformation.getInstalledFile();

    private static Log logger = LogFactory.getInstance(InitInstalledXmlTool.class);

    /**
     * Alternate record file under the same user home path; the installed checks rename it to the
     * main name when its content passes checkRDContent.
     */
    private static final String INSTALLED_FILE_LEGO = OSInformation.getUserHomePath() + "/legoInstalled.xml";

    /**
     * 描述: InstalledSystem对象 包括安装目录、数据库、网络和已安装Bundle等信息,只会被第一次使用时初始化
     */
    private static InstalledSystem systemInfo = null;

    /**
     * 描述: 给systemInfo赋值的方法
     */
    private static void setSystemInfo(InstalledSystem system) {
        // Only getInstalledSystem calls this, after every part of the object was read without an
        // exception.
        systemInfo = system;
    }

    /**
     * 描述: 专门在主流程中调用该方法初始化systemInfo
     */
    public static void initSystemInfo() {
        // The result is discarded; the call only fills the cache, so later callers get the same
        // object. An InstallException from validation reaches the caller.
        getInstalledSystem();
    }

    /**
     * 描述:获取系统安装基本信息,该方法调用错误，极有可能抛出InstallException
     */
    public static InstalledSystem getInstalledSystem() {

        // Once cached, the object is returned as is and this method does not parse the file again,
        // so later edits to the record file are not seen here.
        if (null != systemInfo) {
            return systemInfo;

        }

        // A fresh object is built on each uncached call; it is stored in the cache only when the
        // try block runs to its end.
        File file = new File(INSTALLED_FILE);
        InstalledSystem system = new InstalledSystem();
        try {

            // A missing file is turned into a DocumentException so it lands in the same catch as
            // parse errors: logged, not thrown.
            if (!file.exists()) {
                logger.error("getInstalledSystem, file is not exists: " + file.getName(), "");
                throw new DocumentException("RDInstalled.xml is not exists.");
            }

            SAXReader sax = new SAXReader();
            CommonUtil.setSecurityFeatures(sax);
            // The order below matters: getDatabaseInfo takes the path already set on system, and
            // an exception in any step skips the rest, leaving later fields unset.
            Document document = sax.read(file);
            // 获得安装目录
            system.setInstallpath(getInstalledPath(document));
            // 获得数据库信息
            system.setDbInfor(getDatabaseInfo(system.getInstallpath(), document));
            // 获得安装时候的网络信息
            system.setNetWorkPanel(getNetWorkInfo(document));
            // 安装时候的平台信息
            system.setPtMap(getInstalledPlatFormBundls(document));
            // 安装时候的产品信息
            system.setPdMap(getInstalledProductBundls(document));

            // Reached only when every reader returned normally, so the cache never holds a partly
            // filled object.
            setSystemInfo(system);

        } catch (DocumentException | SAXException e) {
            // Read and parse errors are swallowed: the caller gets the empty or partly filled
            // object and nothing is cached, so the next call parses again.
            logger.error(e, "getInstalledSystem Error!");
        } catch (InstallException e) {
            // Validation failures from the readers, such as an invalid path, database settings,
            // https address or https port, are tagged with error code 10001 and rethrown.
            logger.error(e, "get system info failed.");
            e.setErrorCode(10001L);
            throw e;
        }
        return system;
    }

    /**
     * A database element in the record file wins; without one the settings come from a separate
     * config file under the install path, whose name is the db.config.file property.
     */
    private static DataBaseInfo getDatabaseInfo(String installPath, Document document) {
        List<?> list = document.selectNodes("/install/database");
        if (null == list || list.isEmpty()) {
            logger.info("get database config from system.xml", "");
            return getDatabaseConfig(installPath);
        }

        logger.info("get database config from RDInstalled.xml", "");
        return getInstalledDBinfo(document);
    }

    private static DataBaseInfo getDatabaseConfig(String installPath) {
        // Example: install path /opt/app and a property value of conf/db.xml give
        // /opt/app/conf/db.xml, joined with the platform separator.
        String dbFile = installPath + File.separator + LegoResourceManager.getProValue("db.config.file");
        File file = new File(dbFile);
        if (!file.exists()) {
            logger.error("get database config failed, system.xml not found.", "");
            // A missing file and any failure below, including the InstallException that
            // getInstalledDBinfo throws when validation fails, both surface as a PatchException
            // with an empty message; the cause appears only in the log.
            throw new PatchException("");
        }

        try {
            SAXReader reader = new SAXReader();
            CommonUtil.setSecurityFeatures(reader);
            Document document = reader.read(file);
            return getInstalledDBinfo(document);
        } catch (Exception e) {
            logger.error("Failed to get database config, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("");
        }
    }

    /**
     * 描述: 从database节点读取数据库信息(密码解密后保存),并校验其合法性
     */
    private static DataBaseInfo getInstalledDBinfo(Document document) {
        // Only the first database element is read; any further ones are ignored.
        DataBaseInfo dbInfor = new DataBaseInfo();
        List<?> list = document.selectNodes("/install/database");
        // Without a database element every field stays unset, and the outcome rests entirely on
        // checkDBParam below.
        if (null != list && !list.isEmpty()) {
            Element ele = (Element) list.get(0);
            dbInfor.setDbHost(ele.attributeValue("dbhost"));
            dbInfor.setDbPort(ele.attributeValue("dbport"));
            dbInfor.setDbType(ele.attributeValue("type"));
            dbInfor.setDbaUsername(ele.attributeValue("dbuserName"));
            String pswdEncrypt = ele.attributeValue("dbpassword");
            // Both password attributes are stored after WccEncryptor.retryDecode, so the returned
            // object holds decoded values, not the stored form.
            String pswd = WccEncryptor.retryDecode(pswdEncrypt);
            dbInfor.setDbaPassword(pswd);
            dbInfor.setManagerUsername(ele.attributeValue("manageruserName"));
            dbInfor.setManagerPassword(WccEncryptor.retryDecode(ele.attributeValue("managerpassword")));
            dbInfor.setDbFilePath(ele.attributeValue("dbfilepath"));
            dbInfor.setDbPath(ele.attributeValue("dbpath"));
        }

        // The check runs on the object whether or not an element was found; failure raises
        // InstallException, which getInstalledSystem tags with its error code.
        if (!ParamCheck.checkDBParam(dbInfor)) {
            logger.error("checkDBParam failed.", "");
            throw new InstallException("getInstalledDBinfo failed.");
        }
        return dbInfor;
    }

    /**
     *
     * 描述: 将与网络相关信息封装成NetWorkPanel对象并返回
     *
     * @return 包含安装时网络信息的NetWorkPanel对象
     */
    private static NetWorkPanel getNetWorkInfo(Document document) {
        // The main address and ports are filled first, then the optional second network. The https
        // address and port readers throw InstallException on bad values; the second-network reader
        // throws PatchException.
        NetWorkPanel panel = new NetWorkPanel();
        // 获取网络相当基本信息
        // 获取安装时传递过来的HTTPs方式的IP地址
        panel.setWorkMangIp(getHttpsIp(document));
        // 获取安装时传递过来的HTTPs方式的端口
        panel.setWorkMangHttpsPort(getHttpsPort(document));
        // 获取安装时传递过来的HTTP的端口号
        panel.setWorkMangHttpPort(getHttpPort(document));

        // 获取安装时传递过来的HTTP方式浮动地址
        if (OSInformation.isLinux()) {
            // The float address is read only on Linux; elsewhere the field keeps whatever
            // NetWorkPanel starts with.
            panel.setWorkMangFloatIp(getFloatIp(document));
        }

        // 获取第二全量面IP的相关信息,并封装进panel
        getSecondNetConfig(document, panel);

        return panel;
    }

    public static String getInstallPath() {
        // Unlike getInstalledSystem, this neither uses nor fills the cache, and it parses the file
        // on every call.
        String path = "";
        File file = new File(INSTALLED_FILE);
        if (!file.exists()) {
            logger.error("Can not find the RDinstalled.xml.", "");
            return path;
        }

        try {
            SAXReader reader = new SAXReader(); // 创建SAXReader对象
            CommonUtil.setSecurityFeatures(reader);
            Document document = reader.read(file);
            path = getInstalledPath(document);
        } catch (Exception e) {
            // Any failure, including the InstallException getInstalledPath throws for a rejected
            // path, ends in the empty string, so callers must treat an empty result as "not
            // available".
            logger.error("get install path failed: " + ExceptionUtil.getErrorMessage(e), "");
        }
        return path;
    }

    /**
     *
     * 描述: 获取安装时候监听http端口号
     *
     * @return 返回homeLis监听HTTP协议的端口
     */
    private static String getHttpPort(Document document) {
        // Not validated: a missing or empty httport element both yield the empty string.
        String httpPort = "";
        // 获取httport节点list
        List<?> list = document.selectNodes("/install/httport");
        // Only the first matching element counts, and its text is trimmed.
        if (null != list && !list.isEmpty()) {
            Element ele = (Element) list.get(0);
            httpPort = ele.getTextTrim();
        }

        return httpPort;
    }

    /**
     * 描述: 获取安装时候监听Https端口号(主IP Https侦听端口)
     */
    private static String getHttpsPort(Document document) {
        // Unlike the http port, this value is checked: a missing element leaves the empty string,
        // which goes to checkPort like any other value, and a rejected value throws
        // InstallException.
        String httpPort = "";
        // 获取httpsport节点list
        List<?> list = document.selectNodes("/install/httpsport");

        if (null != list && !list.isEmpty()) {
            Element ele = (Element) list.get(0);
            httpPort = ele.getTextTrim();
        }

        // 校验端口号的合法性
        if (!ParamCheck.checkPort(httpPort)) {
            logger.error("getHttpsPort failed. ", "");
            throw new InstallException("getHttpsPort failed.");
        }
        return httpPort;
    }

    /**
     * 描述主要用于获取安装时候监听https协议的IP地址
     */
    private static String getHttpsIp(Document document) {
        // Checked the same way as the https port: the trimmed text of the first httpsip element,
        // or the empty string when it is absent, must pass checkIpAddress or an InstallException
        // is thrown.
        String httpsip = "";
        List<?> list = document.selectNodes("/install/httpsip");
        if (null != list && !list.isEmpty()) {
            Element ele = (Element) list.get(0);
            httpsip = ele.getTextTrim();
        }

        // 校验IP地址的合法性
        if (!ParamCheck.checkIpAddress(httpsip)) {
            logger.error("https ip is error.", "");
            throw new InstallException("https ip is error.");
        }

        return httpsip;
    }

    /**
     * 描述: 获取安装网络配置中的httpFloatip
     */
    private static String getFloatIp(Document document) {
        // Optional and unchecked; the result is the empty string when the element is absent. Only
        // getNetWorkInfo calls this, and only on Linux.
        String floatip = "";
        List<?> list = document.selectNodes("/install/floatip");
        if (null != list && !list.isEmpty()) {
            Element ele = (Element) list.get(0);
            floatip = ele.getTextTrim();
        }

        return floatip;
    }

    /**
     * 描述: 获取第二个全量网管ip相关配置
     */
    private static void getSecondNetConfig(Document document, NetWorkPanel panel) {
        // Only the first secondnet element is read; with none, the panel's second-network fields
        // are left untouched.
        List<?> list = document.selectNodes("/install/secondnet");
        if (null != list && !list.isEmpty()) {
            Element ele = (Element) list.get(0);
            // parseBoolean is true only for "true" in any letter case. A missing or other value
            // disables the second network, and the method returns before reading the remaining
            // attributes.
            panel.setEnableSecondIp(Boolean.parseBoolean(ele.attributeValue("isEnable")));
            if (!panel.isEnableSecondIp()) {
                logger.info("secnod net config is not enable.", "");
                return;
            }

            String ip = ele.attributeValue("sip");
            // 校验IP地址的合法性
            if (!VerifyUtil.isEmpty(ip) && !ParamCheck.checkIpAddress(ip)) {
                logger.error("the ip address is error, ip=" + ip, "");
                throw new PatchException("");
            }
            panel.setSecondip(ip);

            // The second float address is read and checked only on Linux, matching getNetWorkInfo.
            if (OSInformation.isLinux()) {
                String floatip = ele.attributeValue("sfloatip");
                // 校验IP地址的合法性
                if (!VerifyUtil.isEmpty(floatip) && !ParamCheck.checkIpAddress(floatip)) {
                    logger.error("the floatip address is error, floatip=" + floatip, "");
                    throw new PatchException("");
                }
                panel.setSecondFloatIp(floatip);
            }

            String httpsPort = ele.attributeValue("shttpsport");
            // 校验端口号的合法性
            if (!VerifyUtil.isEmpty(httpsPort) && !ParamCheck.checkPort(httpsPort)) {

                logger.error("https port is error, port=" + httpsPort, "");
                throw new PatchException("");
            }
            panel.setSecondHttpsPort(httpsPort);

            String httpPort = ele.attributeValue("shttpport");
            // 校验端口号的合法性
            if (!VerifyUtil.isEmpty(httpPort) && !ParamCheck.checkPort(httpPort)) {

                logger.error("http port is error, port=" + httpPort, "");
                throw new PatchException("");

            }
            panel.setSecondHttpPort(httpPort);

        }
    }

    /*
     * 获取安装目录
     */
    private static String getInstalledPath(Document document) {
        // The path comes from the path attribute of the first installpath element; it is the empty
        // string when that element is absent.
        String installedPath = "";
        List<?> list = document.selectNodes("/install/installpath");
        if (null != list && !list.isEmpty()) {
            Element ele = (Element) list.get(0);
            installedPath = ele.attributeValue("path");
        }

        // 校验安装目录的合法性
        if (!ParamCheck.checkIsPath(installedPath)) {
            logger.error("get intall path failed.", "");
            throw new InstallException("getInstalledPath error.");
        }
        // Reached only after checkIsPath accepted the value. An absent or rejected path throws
        // InstallException instead, which stops getInstalledSystem before the database is read.
        return installedPath;
    }

    /*
     * 获取安装的平台信息
     */
    private static Map<String, PlatformBundles> getInstalledPlatFormBundls(Document document) {
        // LinkedHashMap keeps the document order of platform elements; a repeated id replaces the
        // earlier bundle but keeps the position of the first one.
        Map<String, PlatformBundles> tmp = new LinkedHashMap<String, PlatformBundles>();
        List<?> list = document.selectNodes("/install/platform");
        // With no platform elements the loop does not run and an empty map is returned.
        Iterator<?> iter = list.iterator();
        while (iter.hasNext()) {
            Element el = (Element) iter.next();
            PlatformBundles bundles = new PlatformBundles();
            // 获取平台Bundle的主要属性(id,version,name,description,size)
            Attribute id = el.attribute("id");
            // Each platform element must carry id, version, name, required, description and size,
            // because attribute() returns null for an absent one and getValue() then throws. The
            // required attribute maps to needed, and only "true" in any case means needed.
            bundles.setId(id.getValue());
            Attribute version = el.attribute("version");
            bundles.setVersion(version.getValue());
            Attribute name = el.attribute("name");
            bundles.setName(name.getValue());
            Attribute needed = el.attribute("required");
            bundles.setNeeded(Boolean.parseBoolean(needed.getValue()));
            Attribute description = el.attribute("description");
            bundles.setDescription(description.getValue());
            Attribute size = el.attribute("size");
            bundles.setSize(size.getValue());

            // 往InstalledSystem对象中塞bundle的依赖关系
            bundles.setDependson(el.attributeValue("dependson"));
            // The dependency attributes are read with attributeValue, so they are optional and
            // become null when absent.
            bundles.setDependsonVersion(el.attributeValue("dependsonversion"));

            // 获取jar包list,往InstalledSystem对象中塞jar包list
            List<Element> jarEleList = el.elements("jar");
            // Jar names are the trimmed text of each jar child in document order; without jar
            // children the list is empty but still set.
            List<String> jarList = new ArrayList<String>();
            for (Element element : jarEleList) {
                jarList.add(element.getTextTrim());
            }
            bundles.setJarList(jarList);

            // 获取端口list,往InstalledSystem对象中塞
            List<Element> portEleList = el.elements("validport");
            // The port list is set only when validport children exist; otherwise the bundle keeps
            // its default. Each defaultvalue must parse as an int, such as "8080"; a missing or
            // non-numeric value throws NumberFormatException, which getInstalledSystem does not
            // catch.
            if (null != portEleList && !portEleList.isEmpty()) {
                List<Validport> portList = new ArrayList<Validport>();
                for (Element element : portEleList) {
                    Validport port = new Validport();
                    port.setId(element.attributeValue("id"));
                    port.setName(element.attributeValue("name"));
                    port.setDefaultvalue(Integer.parseInt(element.attributeValue("defaultvalue")));
                    portList.add(port);

                }
                bundles.setValidportList(portList);
            }
            tmp.put(bundles.getId(), bundles);
        }

        return tmp;
    }

    /**
     * 描述:将产品的校验端口、自定义参数及扩展应用信息封装进ProductBundles
     *
     * @param productBundle
     * @param productEle
     */
    private static void getInstallProductsBundles1(ProductBundles productBundle, Element productEle) {

        // Same port rule as for platforms: the list is set only when validport children exist, and
        // each defaultvalue must parse as an int.
        List<Element> portEle = productEle.elements("validport");
        if (null != portEle && !portEle.isEmpty()) {
            List<Validport> portList = new ArrayList<Validport>();
            for (Element element : portEle) {
                Validport port = new Validport();
                port.setId(element.attributeValue("id"));
                port.setName(element.attributeValue("name"));
                port.setDefaultvalue(Integer.parseInt(element.attributeValue("defaultvalue")));
                portList.add(port);
            }
            productBundle.setValidportList(portList);
        }

        // 获取自定义参数,仅仅界面安装会用到.
        if (InstallType.getInstallType().contains("guiInstall")) {
            // Custom parameters are collected only when the install type string contains
            // guiInstall; for other install types the list stays unset even if custparm elements
            // exist. Their defaultvalue stays a string, unlike validport.
            List<Element> custParamList = productEle.elements("custparm");
            if (null != custParamList && !custParamList.isEmpty()) {
                List<Custparm> custParmList = new ArrayList<Custparm>();
                for (Element element : custParamList) {
                    Custparm custparm = new Custparm();
                    custparm.setId(element.attributeValue("id"));
                    custparm.setName(element.attributeValue("name"));
                    custparm.setDefaultvalue(element.attributeValue("defaultvalue"));
                    custParmList.add(custparm);
                }

                productBundle.setCustParmList(custParmList);
            }
        }

        // 解析扩展应用的内容
        Element eEle = productEle.element("extend");
        // Only the first extend element and its first cardclass and callbackclass children are
        // read. Each part is optional, and a missing one leaves its fields unset.
        if (null != eEle) {
            // 解析扩展应用的水印图以及扩展标题
            Element cardEle = eEle.element("cardclass");
            if (null != cardEle) {
                productBundle.setExtendCardClz(cardEle.attributeValue("class"));
                productBundle.setExtendCardName(cardEle.attributeValue("name"));
            }

            // 解析扩展应用的回调类
            Element callBackEle = eEle.element("callbackclass");
            if (null != callBackEle) {
                productBundle.setExtendCallBackClz(callBackEle.attributeValue("class"));
            }
        }

    }

    /*
     * 获取已经安装的产品信息 例如： <product id="video" version="1.0.0001" name="视频处理产品"
     * bundlepathname="products/video-1.0.0001.jar" dependson="platform-base"
     * dependsonversion="1.0.0001" description="视频处理产品" size="825000"
     * temppath="" cmdname="" required="true">
     * 
     * <validport id="HTTP" name="HTTP端口" >8080</validport> <validport id="DB"
     * name="数据库" >8081</validport> <initscript
     * os="windows">DB_3306_ALONE</initscript> <initscript os="linux">带参数的初始化脚本(需要)</initscript>
     * <finalizescript os="windows">DB_3306_ALONE</finalizescript>
     * <finalizescript os="linux">带参数的终态化脚本(需要)</finalizescript> <frontendjar>serverframe-1.0
     * .0001.jar</frontendjar> </product> <product id="map" version="1.0.0001"
     * name="电子地图产品" bundlepathname="products/map-1.0.0001.jar"
     * dependson="platform-base" dependsonversion="1.0.0001" description="电子地图产品"
     * size="825000" temppath="" cmdname="" required="true"> <validport
     * id="HTTP" name="HTTP端口" >8080</validport> <validport id="DB" name="数据库"
     * >8081</validport> <initscript
     * os="windows">DB_3306_ALONE</initscript> <initscript os="linux">带参数的初始化脚本(需要 --
     * 不需要）</initscript> <finalizescript os="windows">DB_3306_ALONE</finalizescript>
     * <finalizescript os="linux">带参数的终态化脚本(需要 -- 不需要）</finalizescript>
     * <frontendjar>serverframe-1.0.0001.jar</frontendjar> </product>
     */
    private static Map<String, ProductBundles> getInstalledProductBundls(Document document) {
        // Products are keyed by their id attribute in document order. Unlike platforms, every
        // attribute here is read with attributeValue, so missing ones become null instead of
        // failing; a repeated id overwrites the earlier entry in its original position.
        Map<String, ProductBundles> tmp = new LinkedHashMap<String, ProductBundles>();
        List<?> list = document.selectNodes("/install/product");
        Iterator<?> iter = list.iterator(); // 获取迭代器，用来遍历product节点
        while (iter.hasNext()) {
            Element productEle = (Element) iter.next(); // 获取所有product的子节点

            ProductBundles productBundle = new ProductBundles();
            // 获取產品Bundle的主要屬性(id,version,name)
            productBundle.setId(productEle.attributeValue("id"));
            productBundle.setVersion(productEle.attributeValue("version"));
            productBundle.setName(productEle.attributeValue("name"));
            productBundle.setDescription(productEle.attributeValue("description"));
            productBundle.setSize(productEle.attributeValue("size"));
            productBundle.setBundlePath(productEle.attributeValue("bundlepathname"));
            // 获取產品Bundle是否被安装的属性
            productBundle.setNeeded(Boolean.parseBoolean(productEle.attributeValue("required")));
            // 获取依赖关系
            productBundle.setDependson(productEle.attributeValue("dependson"));
            productBundle.setDependsonVersion(productEle.attributeValue("dependsonversion"));

            // 获取前台和后台Jar包
            List fronJarList = productEle.elements("frontendjar");
            // The front-end and back-end jar lists are always set, and are empty when no such
            // children exist.
            List<String> frontEndJarList = new ArrayList<String>();
            for (Object object : fronJarList) {
                Element frontJarELe = (Element) object;
                frontEndJarList.add(frontJarELe.getTextTrim());
            }
            productBundle.setFrontEndJar(frontEndJarList);

            List backJarList = productEle.elements("backendjar");
            List<String> backEndJarList = new ArrayList<String>();
            for (Object object : backJarList) {
                Element backJarELe = (Element) object;
                backEndJarList.add(backJarELe.getTextTrim());
            }
            productBundle.setBackEndJar(backEndJarList);

            List initscriptEles = productEle.elements("initscript");
            for (Object object : initscriptEles) {
                Element initscriptEle = (Element) object;

                // Script elements match os without regard to case. With several scripts for the
                // same os, the last one wins; any other os value is ignored.
                if ("windows".equalsIgnoreCase(initscriptEle.attributeValue("os"))) {
                    productBundle.setWindowsInitCmd(initscriptEle.getTextTrim());
                } else if ("linux".equalsIgnoreCase(initscriptEle.attributeValue("os"))) {
                    productBundle.setLinuxInitCmd(initscriptEle.getTextTrim());
                }
            }

            List uniscriptEles = productEle.elements("finalizescript");
            for (Object object : uniscriptEles) {
                Element uniscriptEle = (Element) object;
                if ("windows".equalsIgnoreCase(uniscriptEle.attributeValue("os"))) {
                    productBundle.setWindowsUnsCmd(uniscriptEle.getTextTrim());
                } else if ("linux".equalsIgnoreCase(uniscriptEle.attributeValue("os"))) {
                    productBundle.setLinuxUnsCmd(uniscriptEle.getTextTrim());
                }
            }
            // 收集安装产品的校验端口号、自定义参数、扩展应用信息(水印图片地址、页签名称、回调类)
            getInstallProductsBundles1(productBundle, productEle);

            // Stored only after getInstallProductsBundles1 has added ports, custom parameters and
            // extend data.
            tmp.put(productBundle.getId(), productBundle);
        }

        return tmp;
    }

    public static Map<String, ProductBundles> getInstalledProductBundlsToCli(String installFileCli) {
        // Reads only the top-level product attributes from the given file, without jars, scripts,
        // ports, custom parameters or extend data, and touches neither the cache nor the
        // validation checks.
        File file = new File(installFileCli);
        SAXReader sax = new SAXReader();
        Map<String, ProductBundles> tmp = new LinkedHashMap<String, ProductBundles>();
        try {
            if (!file.exists()) {
                // A missing file and a parse error both yield an empty map, so callers cannot tell
                // "no products" from "unreadable file".
                return tmp;
            }

            CommonUtil.setSecurityFeatures(sax);
            Document document = sax.read(file); // 读取XML文件,获得document对象
            // 使用XPATH表达式获取该节点下面所有个product节点
            List<?> list = document.selectNodes("/install/product");
            Iterator<?> iter = list.iterator(); // 获取迭代器，用来遍历product节点
            while (iter.hasNext()) {
                Element productEle = (Element) iter.next(); // 获取所有product的子节点

                ProductBundles productBundle = new ProductBundles();
                // 获取產品Bundle的主要屬性(id,version,name)
                productBundle.setId(productEle.attributeValue("id"));
                productBundle.setVersion(productEle.attributeValue("version"));
                productBundle.setName(productEle.attributeValue("name"));
                productBundle.setDescription(productEle.attributeValue("description"));
                productBundle.setSize(productEle.attributeValue("size"));
                productBundle.setBundlePath(productEle.attributeValue("bundlepathname"));
                // 获取產品Bundle是否被安装的属性
                productBundle.setNeeded(Boolean.parseBoolean(productEle.attributeValue("required")));
                // 获取依赖关系
                productBundle.setDependson(productEle.attributeValue("dependson"));
                productBundle.setDependsonVersion(productEle.attributeValue("dependsonversion"));

                // Every product needs an id here: a null key makes the TreeMap built in sortBundle
                // throw NullPointerException, which is not caught in this method.
                tmp.put(productBundle.getId(), productBundle);
            }

            // On success the map is re-sorted by id, so the order here differs from the document
            // order used by getInstalledSystem.
            return sortBundle(tmp);
        } catch (SAXException e) {
            return tmp;
        } catch (DocumentException e) {
            return tmp;
        }

    }

    private static Map<String, ProductBundles> sortBundle(Map<String, ProductBundles> bundle) {
        // Natural String order is case-sensitive: ids "map", "Video" and "video" come out as
        // "Video", "map", "video".
        Map<String, ProductBundles> tmp = new TreeMap<String, ProductBundles>(bundle);
        return tmp;
    }

    /**
     * 描述：检查被安装过的路径下是否存在RDInstalled.xml文件(重新安装标示)
     *
     * @return true:可以获取到RDInstalled.xml内容 false:不能获取到RDInstalled.xml内容
     */
    private static boolean checkWindowsInstallFile() {
        // Returns true when the main record file, or the alternate one moved into its place,
        // parses and has an install root element.
        File file = new File(INSTALLED_FILE);
        if (!file.exists()) {
            // Without the main file, the alternate one is used only if checkRDContent finds the
            // expected platform jar; it is then renamed to the main path, and the rename is
            // flagged in Singleton.
            File file1 = new File(INSTALLED_FILE_LEGO);
            if (!file1.exists()) {
                return false;
            }

            if (!checkRDContent(INSTALLED_FILE_LEGO)) {
                return false;
            }

            renamefile(INSTALLED_FILE_LEGO, INSTALLED_FILE);
        }

        // file still points at the main path. If the rename did not take effect, the read fails
        // and the catch returns false.
        try {
            SAXReader sax = new SAXReader();
            CommonUtil.setSecurityFeatures(sax);
            Document document = sax.read(file);
            List<?> list = document.selectNodes("/install");
            if (null != list && !list.isEmpty()) {
                return true;
            }
        } catch (Exception e) {
            logger.info("Document read exception: " + ExceptionUtil.getErrorMessage(e), "");
            return false;
        }

        return false;
    }

    private static boolean checkLinuxRDInstall() {
        // The fallback is the current user's home joined with the name from the
        // install.params.installed.file property. Unlike the Windows check, nothing is renamed and
        // no content check is made; the file is only parsed.
        String rootFilePath = OSInformation.getCurrentUserHomePaht() + "/"
                + LegoResourceManager.getProValue("install.params.installed.file");
        File file = new File(INSTALLED_FILE);
        if (!file.exists()) {
            file = new File(rootFilePath);
            if (!file.exists()) {
                return false;
            }
        }

        try {
            SAXReader sax = new SAXReader();
            CommonUtil.setSecurityFeatures(sax);
            Document document = sax.read(file);
            // True only when the document has an install root element; any read failure is logged
            // and gives false.
            List<?> list = document.selectNodes("/install");
            if (null != list && !list.isEmpty()) {
                return true;
            }
        } catch (Exception e) {
            logger.info("Document read exception: " + ExceptionUtil.getErrorMessage(e), "");
            return false;
        }

        return false;
    }

    
    /**
     * 读取当前默认的legoInstalled.xml文件,并重命名为INSTALLED_FILE
     * 或读取用户目录下的legoInstalled.xml文件到$HOME/RDInstalled.xml文件
     */
    private static boolean checkLinuxLegoInstall() {
        // Source and destination start as the alternate file and the main record file. When the
        // alternate file is absent, both move to the current user's home, and the destination
        // takes the name from the install.params.installed.file property.
        String srcFile = INSTALLED_FILE_LEGO;
        String dstFile = INSTALLED_FILE;
        String rootFilePath = OSInformation.getCurrentUserHomePaht() + "/legoInstalled.xml";
        File file = new File(srcFile);
        if (!file.exists()) {
            file = new File(rootFilePath);
            if (!file.exists()) {
                return false;
            }
            
            srcFile = rootFilePath;
            dstFile = OSInformation.getCurrentUserHomePaht() + "/"
                    + LegoResourceManager.getProValue("install.params.installed.file");
        }
        
        // The source must hold the expected platform jar entry before it is renamed; otherwise
        // nothing moves and the result is false.
        if (!checkRDContent(srcFile)) {
            return false;
        }
        
        // The rename comes before parsing, so the destination is the file that gets checked;
        // renamefile sets the Singleton rename flag whatever renameTo returned.
        renamefile(srcFile, dstFile);

        try {
            file = new File(dstFile);
            if (!file.exists()) {
                logger.error("file is not found: " + file.getName(), "");
                // Thrown into the catch below, so a missing destination ends as a logged false.
                throw new FileNotFoundException();
            }
            
            SAXReader sax = new SAXReader();
            CommonUtil.setSecurityFeatures(sax);
            Document document = sax.read(file);
            List<?> list = document.selectNodes("/install");
            if (null != list && !list.isEmpty()) {
                return true;
            }
        } catch (Exception e) {
            logger.error("Document read exception." + ExceptionUtil.getErrorMessage(e), "");
            return false;
        }

        return false;
    }

    /**
     * 描述: 用来判断当前机器是否安装相关
     */
    public static boolean isInstalled() {
        // On Windows, record files are moved into the user home path first, so the check that
        // follows finds them at their new place.
        if (OSInformation.isWindows()) {
            dealwithInstalledFile();
            if (!InitInstalledXmlTool.checkWindowsInstallFile()) {
                return false;
            }
        } else {
            // The second check runs only when the first fails, and it may rename the alternate
            // file into place, which the first check never does.
            if (!InitInstalledXmlTool.checkLinuxRDInstall() && !InitInstalledXmlTool.checkLinuxLegoInstall()) {
                return false;
            }
        }

        return true;
    }

    /**
     * 描述: windows机器上将安装相关文件(含legoInstalled.xml)移动到用户目录下
     */
    public static void dealwithInstalledFile() {
        // Does nothing off Windows; isInstalled also calls this only on Windows.
        if (!OSInformation.isWindows()) {
            return;
        }

        // Three of the names come from properties; the last one is fixed.
        String[] fileList = { LegoResourceManager.getProValue("install.params.installed.file"),
            LegoResourceManager.getProValue("install.params.license.file"),
            LegoResourceManager.getProValue("install.params.tmp.file"), "legoInstalled.xml" };

        // Files move from the JVM user.home directory to OSInformation.getUserHomePath(). When
        // both resolve to the same directory, the destination already exists and nothing moves.
        String userPath = System.getProperty("user.home");
        for (String name : fileList) {
            File tmpFile = new File(userPath + File.separator + name);
            File destFile = new File(OSInformation.getUserHomePath() + File.separator + name);
            
            // An existing destination is never overwritten. The name is added to the shared
            // moved-file list on every attempt whatever renameTo returned; that result is only
            // logged.
            if (tmpFile.exists() && !destFile.exists()) {
                logger.info("start move " + tmpFile.getName() + ", result=" + tmpFile.renameTo(destFile), "");
                Singleton.getInstance().getMovedFileList().add(tmpFile.getName());
            }
        }
    }

    private static void renamefile(String src, String dst) {
        // The result of renameTo is not checked; the Singleton flag is set in every case.
        File renameFile = new File(src);
        File destFile = new File(dst);
        renameFile.renameTo(destFile);

        Singleton.getInstance().setRenameInstallFile(true);
    }

    private static boolean checkRDContent(String path) {
        // True only when the text of some platform jar element exactly equals the fixed jar name.
        // getText is not trimmed, so whitespace around the name makes the match fail.
        File file = new File(path);
        SAXReader sax = new SAXReader();
        try {
            CommonUtil.setSecurityFeatures(sax);
            Document document = sax.read(file);
            List<Node> list = document.selectNodes("/install/platform/jar");
            for (Node ptBundleEle : list) {
                if ("DRM-Core-SDK-Bundle-0.0.1-SNAPSHOT.jar".equals(ptBundleEle.getText())) {
                    return true;
                }
            }
        } catch (DocumentException e) {
            // A missing or unparsable file gives false instead of an exception.
            return false;
        } catch (SAXException e) {
            return false;
        }
        return false;
    }
}
