/*
 * Gathers install parameters into one shared static InstallDto, which the rest of the tool reads
 * through getsInstallDto. initEnv chooses the source: config/config.xml if it exists, otherwise
 * the installed-system file named by OSInformation, otherwise it exits with status -1. Both
 * readers fill the OS name, install path, database info, network panel, rollback exclusions,
 * platform id, product ids and extension class names. checkInstallDto then validates the install
 * path, the database settings and the management IP, and ends the process if any of them fails.
 */
package com.huawei.lego.cli.util;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.lego.cli.dto.InstallDto;
import com.huawei.lego.common.dto.InstalledSystem;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.install.NetWorkPanel;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.OSInformation;
import com.huawei.lego.common.util.ParamCheck;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.common.util.SystemPrint;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * DRM安装必要参数搜集
 * 
 */
public class PrepareParamUtil {
    
    /**
     * Shared mutable state. The readers add rollback entries to the list returned by
     * getRollBackExcludeList, but they replace the product list, and the extension list when one
     * is present, with new lists.
     */
    private static InstallDto sInstallDto = new InstallDto();
    
    /**
     * The path is relative, so it resolves against the process working directory. getNetworkPanel
     * reads the same file again when it is given no document.
     */
    private static final String FILENAME = "config/config.xml";
    
    private static final Log LOGGER = LogFactory.getInstance(PrepareParamUtil.class);

    public static InstallDto getsInstallDto() {
        return sInstallDto;
    }

    /**
     * Replaces the shared instance; a later initEnv fills whichever object was set here.
     */
    public static void setsInstallDto(InstallDto installsDto) {
        PrepareParamUtil.sInstallDto = installsDto;
    }
    
    /** 参数准备 */
    public static void initEnv(String dbPwd, String managerDbaPwd) {
        LOGGER.debug("", "Auto Deploy Infor");
        File file = new File(FILENAME);
        // config.xml takes priority; the installed-system file is used only when config.xml is
        // absent.
        if (file.exists()) {
            readCliConfig(dbPwd, managerDbaPwd, file);
        } else {
            LOGGER.debug("Config.xml is not exsist!", "");
            // config.xml不存在时，读取已安装DRM的安装文件
            File legofile = new File(OSInformation.getInstalledFile());
            if (legofile.exists()) {
                readLegoInstallXML(dbPwd, managerDbaPwd, legofile);
            } else {
                LOGGER.error("The Install configuration file is missing, uninstall termination", "");
                // The process exits before checkInstallDto, because neither source could be read.
                exitFail(-1);
            }
        }
        // Runs after either reader, including when readCliConfig has logged a parse failure and
        // returned without exiting.
        checkInstallDto();
    }
    
    private static void checkInstallDto() {
        try {
            // The conditions are evaluated left to right, so a blank install path short-circuits
            // before the database and IP checks. The IP check reads the management IP from the
            // network panel.
            if (ParamCheck.checkStrNull(sInstallDto.getInstallpath())
                || !ParamCheck.checkDBParam(sInstallDto.getDbDto())
                || !ParamCheck.checkIpAddress(sInstallDto.getNetWorkPanel().getWorkMangIp())) {
                LOGGER.error("CheckInstallDto failed.", "");
                // 打印配置文件校验错误
                SystemPrint.systemPrintStr(LegoResourceManager.getString("install.err.10001"));
                SystemExitUtil.exitFail();
            }
        } catch (IllegalArgumentException e) {
            LOGGER.error(e, "Db info check failed.");
            LOGGER.error("CheckInstallDto failed.", "");
            // 打印配置文件校验错误
            SystemPrint.systemPrintStr(LegoResourceManager.getString("install.err.10001"));
            SystemExitUtil.exitFail();
        }
    }
    
    /**
     * 获取网口信息
     *
     * @param document
     * @return
     */
    public static NetWorkPanel getNetworkPanel(Document document) {
        Document doucument = document;
        try {
            // A null document makes the method parse config.xml itself; otherwise the caller's
            // parsed document is used as given.
            if (null == doucument) {
                File file = new File(FILENAME);
                if (!file.exists()) {
                    throw new PatchException("getNetworkPanel failed, the config.xml not found.");
                }
                SAXReader sax = new SAXReader();
                CommonUtil.setSecurityFeatures(sax);
                doucument = sax.read(file);
            }

            Element haInfoEle = (Element) doucument.selectSingleNode("/install/hainfo");
            // The hainfo element is required. If it is missing, haInfoEle is null, and the
            // resulting exception is caught below and rethrown as a PatchException.
            String enable = haInfoEle.attributeValue("enable");
            // 获取IP信息
            Element systemIpEle = (Element) doucument.selectSingleNode("/install/systemip");
            NetWorkPanel panel = new NetWorkPanel();
            panel.setWorkMangIp(systemIpEle.attributeValue("ipaddress"));
            panel.setWorkMangHttpPort(systemIpEle.attributeValue("systemHttpPort"));
            panel.setWorkMangHttpsPort(systemIpEle.attributeValue("systemHttpsPort"));
            boolean isEnableHA = false;
            // The float IP is read only when enable is "true" in any case. For example,
            // enable="TRUE" sets the float IP and HA, while enable="yes" leaves both unset.
            if (!VerifyUtil.isEmpty(enable) && "true".equalsIgnoreCase(enable)) {
                panel.setWorkMangFloatIp(systemIpEle.attributeValue("systemFloatIp"));
                isEnableHA = true;
            }

            // 解析二次网络ip的模块
            boolean isEnableSecond = false;
            Element secondaddress = (Element) doucument.selectSingleNode("/install/secondip");
            // secondip is optional. If it is absent, or isEnable is not "true", the second-IP
            // fields stay unset and enableSecondIp is false. The second float IP also needs HA
            // enabled above.
            if (null != secondaddress) {
                String isEnable = secondaddress.attributeValue("isEnable");
                if (!VerifyUtil.isEmpty(isEnable) && isEnable.equalsIgnoreCase("true")) {
                    isEnableSecond = true;
                    panel.setSecondip(secondaddress.attributeValue("address"));
                    panel.setSecondHttpsPort(secondaddress.attributeValue("secondHttpsPort"));
                    panel.setSecondHttpPort(secondaddress.attributeValue("secondHttpPort"));
                    if (isEnableHA) {
                        panel.setSecondFloatIp(secondaddress.attributeValue("secondfloatip"));
                    }
                }
            }
            panel.setEnableSecondIp(isEnableSecond);
            return panel;
        } catch (Exception e) {
            // Every failure, including the PatchException for a missing config.xml, is logged and
            // replaced by a PatchException with an empty message, so the detail survives only in
            // the log.
            LOGGER.error("Failed to get getNetworkPanel info, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("");
        }
    }
    
    /** 卸载工具-从config.xml中读取参数 */
    private static void readCliConfig(String dbPwd, String managerDbaPwd, File file) {
        SAXReader sax = new SAXReader();
        Document document = null;
        try {
            CommonUtil.setSecurityFeatures(sax);
            // Each selectSingleNode result is used without a null check, so the osname,
            // installpath, database, hainfo and platform elements must all exist. A missing one
            // throws a NullPointerException, which the catch below does not handle.
            document = sax.read(file);
            // 卸载目标机的操作系统信息
            Element osEle = (Element) document.selectSingleNode("/install/osname");
            String osName = osEle.getTextTrim();
            sInstallDto.setOsname(osName);
            LOGGER.debug("OS:" + sInstallDto.getOsname(), "");

            // InstallPath
            Element ele = (Element) document.selectSingleNode("/install/installpath");
            String path = ele.attributeValue("path");
            sInstallDto.setInstallpath(path);

            // 数据库信息
            Element dbElement = (Element) document.selectSingleNode("/install/database");
            String dbType = dbElement.attributeValue("type");
            String dbhost = dbElement.attributeValue("dbhost");
            String dbport = dbElement.attributeValue("dbport");
            String dbuserName = dbElement.attributeValue("dbuserName");
            String managerdbusername = dbElement.attributeValue("managerdbusername");
            String dbfilepath = dbElement.attributeValue("dbfilepath");
            String dbpath = dbElement.attributeValue("dbpath");
            // 数据库密码不从配置文件读取，使用传入的密码
            String dbpassword = dbPwd;

            DataBaseInfo dbInfor = new DataBaseInfo();

            dbInfor.setDbType(dbType);
            dbInfor.setDbHost(dbhost);
            dbInfor.setDbPort(dbport);
            dbInfor.setDbaUsername(dbuserName);
            dbInfor.setDbaPassword(dbpassword);
            dbInfor.setManagerUsername(managerdbusername);
            dbInfor.setManagerPassword(managerDbaPwd);
            dbInfor.setDbFilePath(dbfilepath);
            dbInfor.setDbPath(dbpath);

            sInstallDto.setDbDto(dbInfor);
            // haInfo
            Element haInfoEle = (Element) document.selectSingleNode("/install/hainfo");
            String enable = haInfoEle.attributeValue("enable");
            // The HA flag is only ever set to true here. Any other enable value leaves whatever
            // the shared DTO already holds.
            if (null != enable && "true".equalsIgnoreCase(enable)) {
                sInstallDto.setEanbleHA(true);
            }
            //读取网口配置
            sInstallDto.setNetWorkPanel(getNetworkPanel(document));
            
            // 需要自组件回退时排除的文件
            List<Node> rollbackExcludeList = document.selectNodes("/install/rollback/exclude");
            for (Node element : rollbackExcludeList) {
                String exDir = element.getText();
                // Empty exclude entries are skipped. The text is not trimmed, so entries that hold
                // only whitespace are kept.
                if (null != exDir && !exDir.equals("")) {
                    sInstallDto.getRollBackExcludeList().add(exDir);
                }
            }
            // 平台的id  ** BUNDLE
            Element ptIdEle = (Element) document.selectSingleNode("/install/platform");
            String ptId = ptIdEle.attributeValue("id");
            sInstallDto.setPlatformId(ptId);
            LOGGER.debug("PT BUNDLE:" + sInstallDto.getPlatformId(), "");

            // 读取安装包信息 **Product入口
            List<Node> pdElementList = document.selectNodes("/install/product");
            List<String> productList = new ArrayList<String>();
            for (Node element : pdElementList) {
                // A product without an id attribute adds null to the list. No product elements
                // gives an empty list.
                String productId = ((Element) element).attributeValue("id");
                productList.add(productId);
            }
            sInstallDto.setProductList(productList);
            // 读取extend信息 **Extend入口
            List<Node> extendElementList = document.selectNodes("/install/extend/class");
            List<String> extendClzs = new ArrayList<String>();
            // The extension list is set only when at least one class element exists; otherwise the
            // DTO keeps its previous list.
            if (null != extendElementList && !extendElementList.isEmpty()) {
                for (Node element : extendElementList) {
                    String extendClzName = ((Element) element).attributeValue("cardclass");
                    extendClzs.add(extendClzName);
                }
                sInstallDto.setProductExtendClzList(extendClzs);
            }
            LOGGER.debug("", "Param End");
        } catch (DocumentException | SAXException e1) {
            LOGGER.error(e1, "Read xml failed.");
        }
    }
    
    /** 读取安装目录下安装文件中的xml */
    private static void readLegoInstallXML(String dbPwd, String managerPwd, File file) {
        SAXReader sax = new SAXReader();
        try {
            CommonUtil.setSecurityFeatures(sax);
            // The install path, database info and network panel come from InitInstalledXmlTool
            // rather than from this file, and the OS name is fixed to Linux.
            InstalledSystem system = InitInstalledXmlTool.getInstalledSystem();
            sInstallDto.setOsname("Linux");
            sInstallDto.setInstallpath(system.getInstallpath());
            sInstallDto.setDbDto(system.getDbInfor());
            sInstallDto.setNetWorkPanel(system.getNetWorkPanel());

            // This file supplies only the rollback exclusions, platform id, products and extension
            // classes, read by the same rules as readCliConfig.
            Document document = sax.read(file);
            // 需要自组件回退时排除的文件
            List<Node> rollbackExcludeList = document.selectNodes("/install/rollback/exclude");
            for (Node element : rollbackExcludeList) {
            	String exDir = element.getText();
            	if (null != exDir && !exDir.equals("")) {
            		sInstallDto.getRollBackExcludeList().add(exDir);
            	}
            }
            
            // 平台的id
            Element ptIdEle = (Element) document.selectSingleNode("/install/platform");
            String ptId = ptIdEle.attributeValue("id");
            sInstallDto.setPlatformId(ptId);

            // 读取安装包信息
            List<Node> pdEleList = document.selectNodes("/install/product");
            List<String> productList = new ArrayList<String>();
            for (Node element : pdEleList) {
                String productId = ((Element) element).attributeValue("id");
                productList.add(productId);
            }
            sInstallDto.setProductList(productList);
            
            // 读取extend信息
            List<Node> pdExtendEleList = document.selectNodes("/install/extend/class");
            List<String> extendClzs = new ArrayList<String>();
            if (null != pdExtendEleList && !pdExtendEleList.isEmpty()) {
                for (Node element : pdExtendEleList) {
                    String extendClzName = ((Element) element).attributeValue("cardclass");
                    extendClzs.add(extendClzName);
                }
                sInstallDto.setProductExtendClzList(extendClzs);
            }
        } catch (DocumentException | SAXException e) {
            LOGGER.error(e, "Read xml failed.");
            exitFail(-1);
        }
    }
    
    /** 获取网口信息 */
    private static NetWorkPanel getNetWorkInfo(Document document) {
        // Reads the panel from element text (httpsip, httport, httpsport, floatip) rather than
        // from attributes. Only floatip may be absent; each of the others must exist, or
        // dereferencing it throws.
        NetWorkPanel panel = new NetWorkPanel();
        Element systemIpEle = (Element) document.selectSingleNode("/install/httpsip");
        panel.setWorkMangIp(systemIpEle.getTextTrim());
        Element httpEle = (Element) document.selectSingleNode("/install/httport");
        panel.setWorkMangHttpPort(httpEle.getTextTrim());
        Element httpsEle = (Element) document.selectSingleNode("/install/httpsport");
        panel.setWorkMangHttpsPort(httpsEle.getTextTrim());
        Element floatIp = (Element) document.selectSingleNode("/install/floatip");
        if (null != floatIp) {
            panel.setWorkMangFloatIp(floatIp.getTextTrim());
        }
        return panel;
    }
    
    /** 退出安装 */
    public static void exitFail(int status) {
        // The status goes straight to System.exit, so this call never returns normally; initEnv
        // passes -1.
        System.exit(status);
    }
}
