/*
 * Installs, upgrades and reconfigures the HA runtime, and rewrites port settings in installed.xml
 * and port.ini. Shell scripts are found under the process working directory and run against the
 * install path from InitInstalledXmlTool. upgradeHA is the main path: it installs the HA software,
 * and when disaster recovery is enabled it merges changed HA XML settings from the preserved
 * Runtime@tmp tree into the new Runtime tree. It then rebuilds the link configuration for the HA
 * or active/standby type, and finally re-copies resources and the old arb.keystore. The
 * Runtime@tmp tree must exist before the merge and keystore steps, which read from it. Failures
 * are logged and surface as PatchException.
 */
package com.huawei.lego.common.install;

import com.huawei.lego.common.changeport.ProcessFile;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.ha.DisasterRecoveryData;
import com.huawei.lego.common.ha.HAConfigEnum;
import com.huawei.lego.common.ha.HAConfigInfo;
import com.huawei.lego.common.ha.HAInfo;
import com.huawei.lego.common.ha.LinkInfo;
import com.huawei.lego.common.ha.XmlTool;
import com.huawei.lego.common.util.CmdUtil;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.OSInformation;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * 更新安装包
 * 
 */
public class InstallCommon {
    /**
     * Compared with the disaster-recovery type in upgradeHA to choose updateLinkInfo;
     * INSTALL_TYPE_AS selects ConfigActiveStandby instead.
     */
    private static final String INSTALL_TYPE_HA = "HA";

    private static final String INSTALL_TYPE_AS = "Active/standby";

    private static final String SP = File.separator;

    /**
     * Marks the preserved old Runtime tree; removing it from a path gives the matching new path,
     * e.g. ".../Runtime@tmp/ha/a.xml" becomes ".../Runtime/ha/a.xml".
     */
    private static final String SUFIX_TMP = "@tmp";

    private static final String INSTALL_HA_SCRIPT = "/Runtime/bin/installHA.sh";

    private static final String CATALINA_SERVICE_SECOND = "Catalina_second";

    private static final String CATALINE_DEFAULT_SERVIE = "Catalina";

    /**
     * Passed to the HA install script as its -u owner, with the group below as -g.
     */
    private static final String BUSINESS_USER_NAME = "ICUser";

    private static final String BUSINES_USER_GROUP = "LEGO";

    private static Log logger = LogFactory.getInstance(InstallCommon.class);

    /**
     * 安装HA软件并拷贝资源
     */
    public static void installHASoft(String installDir, boolean isUpgrade) {
        logger.info("start install ha soft.", "");
        try {
            // The canonical path of an empty File is the process working directory, so the package
            // must be run from its unpacked root.
            String currPath = new File("").getCanonicalPath();
            String haScript = currPath + SP + "ha" + SP + "install.sh";
            String haResourceScp = currPath + SP + "Runtime" + SP + "bin" + SP + "installHA.sh";
            String installPath = installDir + SP + "Runtime";
            // Both scripts are checked before anything runs, so a missing resource script stops
            // the install before the HA install script has changed the system.
            if (!new File(haScript).exists() || !new File(haResourceScp).exists()) {
                throw new PatchException("install or resource script not found.");
            }

            // 执行ha 安装脚本
            if (!CmdUtil.execShellCmd(haScript,
                    new String[] {"-p", installPath, "-u", BUSINESS_USER_NAME, "-g", BUSINES_USER_GROUP })) {
                throw new PatchException("exec install script failed.");
            }

            // copy resource
            if (!CmdUtil.execShellCmd(haResourceScp, new String[] {"resource", installDir, String.valueOf(isUpgrade) })) {
                throw new PatchException("exec script failed.");
            }
            logger.info("install ha soft successful.", "");
        } catch (Exception e) {
            logger.error("installHASoft failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("installHASoft failed.");
        }
    }

    /*
     * 获取真实网卡IP
     */
    public static String getRealNetCardIp() {
        String ip = "";
        String haConfFile = InitInstalledXmlTool.getInstalledSystem().getInstallpath()
                + "/Runtime/ha/local/conf/ha.properties";
        File file = new File(haConfFile);
        if (!file.exists()) {
            logger.error("getRealNetCardIp failed, ha local conf file not found.", "");
            return ip;
        }
        FileInputStream input = null;
        try {
            Properties properties = new Properties();
            input = new FileInputStream(file);
            properties.load(input);
            // BCMProductManagementPlane=203.0.113.10|10.10.10.1:6453
            String panelInfo = properties.getProperty("BCMProductManagementPlane");
            ip = panelInfo.substring(0, panelInfo.indexOf('|'));
        } catch (Exception e) {
            logger.error("getRealNetCardIp failed: " + ExceptionUtil.getErrorMessage(e), "");
        } finally {
            FileUtil.close(input, "getRealNetCardIp ");
        }
        return ip;
    }

    /**
     * 重新拷贝资源
     */
    private static void reCopyResource() {
        try {
            String currPath = new File("").getCanonicalPath();
            String haResourceScp = currPath + SP + "Runtime" + SP + "bin" + SP + "installHA.sh";
            String installPath = InitInstalledXmlTool.getInstalledSystem().getInstallpath();

            // copy resource
            if (!new File(haResourceScp).exists()
                    || !CmdUtil.execShellCmd(haResourceScp, new String[] { "recopy", installPath })) {
                throw new PatchException("exec script failed.");
            }
        } catch (Exception e) {
            logger.error("reCopyResource failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("reCopyResource failed.");
        }
    }

    /**
     * 卸载HA服务
     */
    public static void uninstallHASoft() {
        logger.info("start uninstall ha.", "");
        String bcmPath = InitInstalledXmlTool.getInstalledSystem().getInstallpath();
        String installPath = bcmPath + SP + "Runtime";
        String unInstallS = installPath + SP + "ha" + SP + "uninstall.sh";
        if (!new File(unInstallS).exists()) {
            logger.info("ha uninstall script is not exists.", "");
            return;
        }
        // 卸载脚本需要确认，通过 echo y 自动确认
        StringBuffer cmdBuf = new StringBuffer();
        cmdBuf.append("echo ");
        cmdBuf.append("y | ");
        cmdBuf.append(unInstallS);
        if (!CmdUtil.execShellCmd(cmdBuf.toString())) {
            logger.error("uninstall ha failed.", "");
            throw new PatchException("install ha failed.");
        }
        logger.info("uninstall ha successful.", "");
    }

    /**
     * 递归获取所有xml
     */
    private static void getAllXmlFile(File file, List<String> xmlList) {
        if (file.isDirectory()) {
            for (File dir : file.listFiles()) {
                getAllXmlFile(dir, xmlList);
            }
        } else {
            if (file.getName().endsWith(".xml")) {
                try {
                    xmlList.add(file.getCanonicalPath());
                } catch (IOException e) {
                    logger.error("Get path failed, msg: %s.", ExceptionUtil.getErrorMessage(e));
                }
            }
        }
    }

    /**
     * 获取单个节点是否变化， 将变化的数据存入列表
     */
    private static List<Map.Entry<String, Map<String, String>>> getSingleNodeChanged(
            Map<String, Map<String, String>> srcMap,
            Map<String, Map<String, String>> destMap) {

        List<Map.Entry<String, Map<String, String>>> changedMap = new ArrayList<>();
        Set<Map.Entry<String, Map<String, String>>> entryMap = srcMap.entrySet();
        for (Map.Entry<String, Map<String, String>> tmpMap : entryMap) {
            String node = tmpMap.getKey();
            if (!destMap.containsKey(node) || !destMap.get(node).equals(tmpMap.getValue())) {
                changedMap.add(tmpMap);
            }
        }
        return changedMap;
    }

    /**
     * 更新配置文件
     */
    private static void updateXmlConfig(String installPath) {
        File path = new File(installPath + "/Runtime" + SUFIX_TMP + "/ha");
        List<String> xmlList = new ArrayList<String>();
        getAllXmlFile(path, xmlList);

        for (String xml : xmlList) {
            // 老文件解析
            XmlTool oldF = new XmlTool(xml);

            // 新文件解析
            String newFile = xml.replace(SUFIX_TMP, "");
            File newTmpFile = new File(newFile);
            // 新文件不存在或为 hacom_local.xml 时不更新
            if (!newTmpFile.exists() || "hacom_local.xml".equals(newTmpFile.getName())) {
                logger.info("the file not exists, or file can not be updated, file is " + newTmpFile.getName(), "");
                continue;
            }
            XmlTool newF = new XmlTool(newFile);

            // 查找不同
            XmlTool.updateXml(newFile, getSingleNodeChanged(oldF.getSingleMap(), newF.getSingleMap()));
        }
    }

    /**
     * 格式化IP
     */
    public static String getFormatIp(String addr) {
        String address = addr;
        if (VerifyUtil.isEmpty(addr)) {
            return address;
        }

        if (addr.contains(":")) {
            address = "[" + addr + "]";
        }
        return address;
    }

    /**
     * 升级双机
     */
    private static void updateLinkInfo(String installPath) {
        HAInfo haInfo = HAInfo.getHAInfo();
        StringBuffer cmdBuf = new StringBuffer();
        cmdBuf.append(" -l ");
        cmdBuf.append(haInfo.getLocalName());
        cmdBuf.append(" -p ");
        cmdBuf.append(haInfo.getRemoteName());

        cmdBuf.append(" -b \"");
        cmdBuf.append(haInfo.getHeartLink());
        cmdBuf.append("\" -s \"");
        cmdBuf.append(haInfo.getSyncLink());
        cmdBuf.append("\" -i ");

        // ip信息
        String floatIp = haInfo.getFloatIP();
        if (!VerifyUtil.isEmpty(haInfo.getFloatIP2())) {
            floatIp = floatIp + "," + haInfo.getFloatIP2();
        }
        cmdBuf.append(floatIp);
        if (null != haInfo.getGwLink() && !"".equals(haInfo.getGwLink())) {
            cmdBuf.append(" -g ");
            cmdBuf.append(haInfo.getGwLink());
        }
        logger.info("ha link info: " + cmdBuf.toString(), "");

        String configScript = installPath + "/Runtime/ha/module/hacom/script/config_ha.sh";
        if (!new File(configScript).exists()) {
            throw new PatchException("updateLinkInfo failed, ha config_ha.sh not exists.");
        }
        if (!CmdUtil.execShellCmd(configScript, new String[] {cmdBuf.toString() })) {
            throw new PatchException("updateLinkInfo failed, exec script failed.");
        }
    }

    /**
     * 需要拷贝老的 arb.keystore
     */
    private static void recopyArbKeystore() {
        String arbPath = "/LegoRuntime/certs/arb.keystore";
        String oldFile = InitInstalledXmlTool.getInstalledSystem().getInstallpath() + File.separator + "Runtime"
                + SUFIX_TMP + File.separator + arbPath;
        String newFile = InitInstalledXmlTool.getInstalledSystem().getInstallpath() + File.separator + "Runtime"
                + File.separator + arbPath;
        if (!new File(oldFile).exists()) {
            logger.info("can not find the old arb.keystore, return.", "");
            return;
        }
        try {
            FileUtil.copyFile(oldFile, newFile);
        } catch (Exception e) {
            logger.error("upgrade ha failed, copy arb.keystore failed:" + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("upgrade ha failed.");
        }
    }

    /**
     * 升级HA
     */
    public static void upgradeHA() {
        logger.info("start upgrade ha.", "");
        String installPath = InitInstalledXmlTool.getInstalledSystem().getInstallpath();
        installHASoft(installPath, true);
        // When isEnable is false, both the XML merge and the link reconfiguration are skipped.
        DisasterRecoveryData configData = new DisasterRecoveryData(true);

        if (configData.isEnable()) {
            logger.info("is not single ha, need update ha xml.", "");

            // 更新配置文件
            updateXmlConfig(installPath);

            // 更新连接信息
            if (INSTALL_TYPE_HA.equals(configData.getDrType())) {
                logger.info("start upgrade ha double.", "");
                updateLinkInfo(installPath);
            } else if (INSTALL_TYPE_AS.equals(configData.getDrType())) {
                logger.info("start upgrade active/standby.", "");
                ConfigActiveStandby(configData.getHaData());
            } else {
                // An unknown type is only logged, and the upgrade continues without any link
                // configuration.
                logger.error("dr type is error: " + configData.getDrType(), "");
            }
        }

        reCopyResource();
        recopyArbKeystore();
        logger.info("upgrade ha successfully.", "");
    }

    /**
     * 向配置文件写入内容
     * 
     * @param message
     */
    private static void writeConfig(String message) {
        if (message.length() >= 2048) {
            logger.error("the buff size is too long", "");
            throw new PatchException("ConfigActiveStandby failed.");
        }
        FileWriter write = null;
        try {
            String currPath = new File("").getCanonicalPath();
            String confFile = currPath + File.separator + "ha" + File.separator + "haconfig.conf";
            // 写入文件
            write = new FileWriter(new File(confFile));
            write.write(message);
            // The writer stays open until finally, so the flush is what puts the content on disk
            // before the script reads the file.
            write.flush();

            // 调用脚本解析
            String script = currPath + "/Runtime/bin/installHA.sh";
            if (!new File(script).exists()) {
                logger.error("config DisasterRecovery failed, installHA.sh not found.", "");
                throw new PatchException("config active/standby failed.");
            }
            String installPath = InitInstalledXmlTool.getInstallPath();

            if (CmdUtil.runShell(script, new String[] { "Config", installPath }, "manually")) {
                logger.error("config failed.", "");
                throw new PatchException("config active/standby failed.");
            }

            // 删除文件
            FileUtil.deleteFile(installPath + "/Runtime/bin/installHA.sh");
        } catch (IOException e) {
            logger.error("write config file failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("write config failed.");
        } finally {
            if (null != write) {
                try {
                    write.close();
                } catch (Exception e2) {
                    logger.error("close writer failed: " + e2, "");
                }
            }
        }
    }

    /**
     * 按照Active or standby 解析
     * 
     * @param asPrarm
     */
    public static void ConfigActiveStandby(HAConfigInfo asPrarm) {
        // The platform line separator ends every line, so the file uses the host's line endings.
        String sp = System.getProperty("line.separator");
        if (VerifyUtil.isEmpty(sp)) {
            logger.error("get line separator failed, sp=" + sp, "");
            throw new PatchException("ConfigActiveStandby failed.");
        }
        StringBuilder buff = new StringBuilder();
        buff.append("MODE=Active-Standby" + sp);
        buff.append("LOCALROLE=" + asPrarm.getRole() + sp);
        buff.append("LOCALNAME=ha1" + sp);
        buff.append("PEERNAME=ha2" + sp);

        // ADD SYNC ITEM
        StringBuffer sync = new StringBuffer();
        for (LinkInfo info : asPrarm.getLinkInfo()) {
            if (info.getName().startsWith(HAConfigEnum.CONFIG_ENUM.SYNC.getConfigLab())) {
                sync.append("ha1").append(":").append(getFormatIp(info.getLocalIp())).append(":")
                        .append(info.getLocalPort()).append(",").append("ha2").append(":")
                        .append(getFormatIp(info.getPeerIp())).append(":").append(info.getPeerPort()).append(";");
            }
        }

        // 去掉最后一个分号
        if (sync.toString().endsWith(";")) {
            sync.deleteCharAt(sync.length() - 1);
        }
        buff.append("SYNC=" + sync.toString() + sp);
        logger.info("active standby info, msg=" + buff.toString(), "");

        // 写到文件
        writeConfig(buff.toString());
    }

    /**
     * 添加 installed.xml 中网络信息
     * 
     * @param element
     * @param panel
     */
    public static void addInstalledXml(Element element, NetWorkPanel panel) {
        Element httpPortEle = element.addElement("httport");
        httpPortEle.addText(panel.getWorkMangHttpPort());
        Element httpsPortEle = element.addElement("httpsport");
        httpsPortEle.addText(panel.getWorkMangHttpsPort());
        Element httpsIpEle = element.addElement("httpsip");
        httpsIpEle.addText(panel.getWorkMangIp());

        // linux 下使用浮动IP
        if (OSInformation.isLinux()) {
            Element floatIpEle = element.addElement("floatip");
            String floatip = panel.getWorkMangFloatIp();
            // A null float IP is written as empty text, which still leaves an empty floatip
            // element.
            if (null == floatip) {
                floatip = "";
            }
            floatIpEle.addText(floatip);
        }

        Element secondNet = element.addElement("secondnet");
        secondNet.addAttribute("sip", panel.getSecondip());

        // linux 下使用
        if (OSInformation.isLinux()) {
            secondNet.addAttribute("sfloatip", panel.getSecondFloatIp());
        }

        secondNet.addAttribute("isEnable", String.valueOf(panel.isEnableSecondIp()));
        secondNet.addAttribute("shttpsport", panel.getSecondHttpsPort());
        secondNet.addAttribute("shttpport", panel.getSecondHttpPort());
    }

    /**
     * 更新installed.xml
     * 
     * @param fileName
     * @param panel
     */
    public static void updateInstalledXml(String fileName, NetWorkPanel panel) {
        File file = new File(fileName);
        if (!file.exists()) {
            logger.error("update install file failed. the file not found.", "");
            throw new PatchException("");
        }

        XMLWriter output = null;
        FileOutputStream fos = null;
        try {
            SAXReader reader = new SAXReader();
            CommonUtil.setSecurityFeatures(reader);
            Document document = reader.read(file);
            // If the file has no /install root, this is null; the update call then throws, and the
            // catch turns that into PatchException.
            Element installEle = (Element) document.selectSingleNode("/install");
            updateInstalledXml(installEle, panel);
            OutputFormat format = OutputFormat.createPrettyPrint();
            format.setEncoding("UTF-8");
            // The output stream is opened only after the document has been fully read, because
            // opening it truncates the same file.
            fos = new FileOutputStream(fileName);
            output = new XMLWriter(fos, format);
            output.write(document);
            logger.info("end update installed xml: " + fileName, "0x000252000FB5002F");
        } catch (Exception e) {
            logger.error("updateInstalledXml failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("");
        } finally {
            if (null != output) {
                try {
                    output.close();
                } catch (Exception e) {
                    logger.error("close xml writer failed. errMsg=" + ExceptionUtil.getErrorMessage(e), "");
                }
            }
            FileUtil.close(fos, "");
        }
    }

    /**
     * 更新installed.xml
     * 
     * @param element
     * @param panel
     */
    public static void updateInstalledXml(Element element, NetWorkPanel panel) {
        logger.info("start update installed xml file.", "");

        Element httpEle = (Element) element.selectSingleNode("httport");
        if (null != httpEle) {
            httpEle.setText(panel.getWorkMangHttpPort());
        }

        Element httpsEle = (Element) element.selectSingleNode("httpsport");
        if (null != httpsEle) {
            httpsEle.setText(panel.getWorkMangHttpsPort());
        }

        Element httpsIpEle = (Element) element.selectSingleNode("httpsip");
        if (null != httpsIpEle) {
            httpsIpEle.setText(panel.getWorkMangIp());
        }

        Element secondEle = (Element) element.selectSingleNode("secondnet");

        // 没有secondnet, 新建一个
        if (null == secondEle) {
            secondEle = element.addElement("secondnet");
        }

        secondEle.addAttribute("sip", panel.getSecondip());
        secondEle.addAttribute("isEnable", String.valueOf(panel.isEnableSecondIp()));
        secondEle.addAttribute("shttpsport", panel.getSecondHttpsPort());
        secondEle.addAttribute("shttpport", panel.getSecondHttpPort());

        if (OSInformation.isLinux()) {
            secondEle.addAttribute("sfloatip", panel.getSecondFloatIp());
        }

        // linux 下使用浮动IP
        if (OSInformation.isLinux()) {
            Element floatEle = (Element) element.selectSingleNode("floatip");
            if (null == floatEle) {
                floatEle = element.addElement("floatip");
            }
            floatEle.setText(panel.getWorkMangFloatIp());
        }
    }

    /**
     * 返回需要修改的端口号
     * 
     * @param portIniFile
     * @return
     */
    private static Map<String, String> getChangedPort(String portIniFile, NetWorkPanel panel, String dbPort) {
        Map<String, String> mapData = new HashMap<String, String>();
        FileInputStream input = null;
        try {
            input = new FileInputStream(portIniFile);
            Properties properties = new Properties();
            properties.load(input);
            String gaussPort = properties.getProperty("gauss.port");
            String smPort = properties.getProperty("https.port");

            if (null != dbPort) {
                if (!dbPort.equals(gaussPort)) {
                    mapData.put("gauss.port", dbPort);
                }
            }

            if (null != panel.getWorkMangHttpsPort()) {
                if (!panel.getWorkMangHttpsPort().equals(smPort)) {
                    mapData.put("https.port", panel.getWorkMangHttpsPort());
                }
            }
        } catch (IOException e) {
            logger.error("getChangedPort failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("getChangedPort failed.");
        } finally {
            if (null != input) {
                try {
                    input.close();
                } catch (IOException e2) {
                    logger.error(e2, "close error.");
                }
            }
        }
        logger.info("changedPort: " + mapData, "");
        return mapData;
    }

    /**
     * 更新端口
     */
    public static void updatePortInI() {
        logger.info("start update port.ini.", "");
        String portIniFile = InitInstalledXmlTool.getInstalledSystem().getInstallpath()
                + "/Runtime/bin/config/conf/port.ini";
        File file = new File(portIniFile);
        if (!file.exists()) {
            throw new PatchException("updatePortInI failed, port.ini not exists.");
        }
        String dbPort = InitInstalledXmlTool.getInstalledSystem().getDbInfor().getDbPort();
        NetWorkPanel panel = InitInstalledXmlTool.getInstalledSystem().getNetWorkPanel();
        Map<String, String> changedPort = getChangedPort(portIniFile, panel, dbPort);
        ProcessFile.updatePortConfFile(changedPort, portIniFile);
        logger.info("end update port.ini.", "");
    }
}
