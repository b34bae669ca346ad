/*
 * Checks or rewrites an installation's service ports, as chosen by the first command-line
 * argument, and carries port settings over during a platform upgrade. initFilePath fills static
 * paths from the installed-system info: the port file under Runtime, its copy under Runtime@tmp,
 * and the SDK bundle jar in the backend and frontend folders. updateAllPort renames the port
 * file's keys to old names, pushes the values into both jars, the database config and the install
 * data, and rolls back through ProcessFile on any failure. upgradePortConfFile copies differing
 * values from the old installation into the new port file, reading the old port file when it
 * exists and otherwise the old properties, server.xml and postgresql.conf.
 */
package com.huawei.lego.common.changeport;

import com.huawei.lego.common.dto.InstalledSystem;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.exception.StartException;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.OSInformation;
import com.huawei.lego.common.util.PropertyUtil;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;
import com.huawei.lego.core.sdk.util.CommonUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;

/**
 * 更新端口流程
 *
 */
public class ChangePort
{
    /**
     * 当前端口文件路径
     */
    private final static String portFile = "config/conf/port.ini";
    
    /**
     * 日志对象
     */
    private static Log logger = LogFactory.getInstance(ChangePort.class);
    
    /**
     * xml相关信息
     */
    private static InstalledSystem systemInfo = null;
    
    /**
     * 安装路径及文件路径
     */
    private static String installPath = "";
    
    /**
     * Port file of the previous installation under Runtime@tmp; newPortFile is the current one
     * under Runtime. initFilePath sets both.
     */
    private static String oldPortFile = "";
    
    private static String newPortFile = "";
    
    /**
     * SDK bundle jars whose default.properties (SDKFILE) receive the updated ports.
     */
    private static String backEndJar = "";
    
    private static String frontJar = "";
    
    public static final String SDKFILE = "default.properties";
    
    /**
     * Set by the caller before upgradePortConfFile; while false, that method only fills the paths.
     */
    private static boolean isPlatFromUpgrade = false;
    
    /**
     * @param args 操作类型：checkPort 或 updatePort
     */
    public static void main(String[] args)
    {
        // With no argument there is no operation to run, so the run ends through exitFail.
        if (args.length < 1)
        {
            logger.error("param error, use check Port or update Port.", "");
            SystemExitUtil.exitFail();
        }
        try
        {
            // Paths must be set before either operation; updateAllPort also sets them again
            // itself.
            initFilePath();
            
            if (args[0].equals("checkPort"))
            {
                // checkPortIsUsed signals used or illegal ports with StartException, which is
                // caught below.
                PortsUtil.checkPortIsUsed();
            }
            else if (args[0].equals("updatePort"))
            {
                updateAllPort();
            }
            else
            {
                logger.error("only support check Port and update Port. ", "");
                // An unknown operation returns without calling exitOK or exitFail.
                return;
            }
        }
        catch (StartException e)
        {
            logger.error("these ports is used or illegal: " + e.getMessage(), "");
            SystemExitUtil.exitFail();
        }
        catch (PatchException e)
        {
            logger.error("update ports failed: " + e, "");
            SystemExitUtil.exitFail();
        }
        // Reached only when the chosen operation threw nothing.
        SystemExitUtil.exitOK();
    }
    
    /**
     * 初始化文件路径
     */
    private static void initFilePath()
    {
        try
        {
            systemInfo = InitInstalledXmlTool.getInstalledSystem();
            // installPath ends with the separator, so the paths below append to it directly.
            installPath = systemInfo.getInstallpath() + File.separator;
                
            oldPortFile = installPath + "Runtime@tmp/bin/" + portFile;
            newPortFile = installPath + "Runtime/bin/" + portFile;
            
            backEndJar = installPath
                + LegoResourceManager.getProValue("install.lego_version.backend.jar.path")
                + File.separator + "Lego-Core-SDK-Bundle-0.0.1-SNAPSHOT.jar";
            frontJar = installPath
                + LegoResourceManager.getProValue("install.lego_version.frontend.jar.path")
                + File.separator + "Lego-Core-SDK-Bundle-0.0.1-SNAPSHOT.jar";
        }
        catch (Exception e)
        {
            logger.error("init file path failed: " + ExceptionUtil.getErrorMessage(e), "");
            // Any failure reading the install info becomes a PatchException, so main sees one
            // exception type.
            throw new PatchException("");
        }
    }
    
    /**
     * 更新所有端口信息
     */
    public static void updateAllPort()
    {
        try
        {
            initFilePath();
            
            // The port file uses new key names; getOldMapData renames the mapped ones to old
            // names, e.g. "jms.server.port" becomes "jms.server". The jars, database config and
            // install data are all updated with those names.
            PortsUtil uti = new PortsUtil(portFile);
            // 获得老端口信息 
            Map<String, String> allMsg = MappingProKey.getOldMapData(uti.getAllPorts());
            
            // 更新前后台的jar
            ProcessFile.updateJarFile(backEndJar, SDKFILE, allMsg);
            ProcessFile.updateJarFile(frontJar, SDKFILE, allMsg);
            
            // 更新postgresql.conf文件
            ProcessFile.updateGaussPort(systemInfo, allMsg.get("gauss.port"));
            
            // 更新安装信息中的端口
            ProcessFile.updateInstalledMsg(installPath, allMsg);
        }
        catch (Exception e)
        {
            // A failure in any of the four updates restores the changed files through ProcessFile
            // before raising PatchException; the @tmp backups are deleted only after all four
            // succeed.
            ProcessFile.rollBack();
            logger.error("update port failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("update port failed");
        }
        
        // 无问题，删除备份文件
        List<String> fileList = ProcessFile.getChangedFile();
        // getChangedFile may return null or an empty list, in which case nothing is deleted.
        if (null != fileList && fileList.size() != 0)
        {
            for (String file : fileList)
            {
                FileUtil.deleteFile(file + "@tmp");
            }
        }
    }
    
    /**
     * 单独处理某一个端口
     * 
     * @param key  key
     * @param value value
     */
    public static void changePortConfFile(String key, String value)
    {
        // Writes only when the file already has the key with a different value. Example: current
        // "8080" and new "8443" writes; current "8443", or no entry at all, skips.
        Map<String, String> ports = new HashMap<String, String>();
        ports.put(key, value);
        PropertyUtil proUtil = new PropertyUtil(portFile);
        String currentValue = proUtil.getValue(key);
        //如果原来有port配置内容，如果配置的内容一致，则不更新
        if (null != currentValue && !currentValue.equals(value))
        {
            ProcessFile.updatePortConfFile(ports, portFile);
        }
    }
    
    public static boolean isPlatFromUpgrade()
    {
        return isPlatFromUpgrade;
    }
    
    public static void setPlatFromUpgrade(boolean isPlatFromUpgrade)
    {
        ChangePort.isPlatFromUpgrade = isPlatFromUpgrade;
    }
    
    /**
     * 升级端口配置文件
     */
    public static void upgradePortConfFile()
    {
        // Paths are filled even when the upgrade flag is off and nothing else runs.
        initFilePath();
        
        if (!isPlatFromUpgrade())
        {
            return;
        }
        
        File file = new File(oldPortFile);
        
        // 如果老的端口配置文件不存在，则从其他配置文件中获取端口配置信息
        if (!file.exists())
        {
            updateOtherPort();
        }
        else
        {
            // 如果如果老的端口配置文件存在，则老端口配置文件中的信息更新到新的端口配置文件中
            PortsUtil oldPort = new PortsUtil(oldPortFile);
            // Values from the old file win wherever a key exists in both files with a different
            // port.
            PortsUtil newPort = new PortsUtil(newPortFile);
            
            updateConfig(oldPort, newPort);
        }
    }
    
    /**
     * 从原来的lego.properties配置文件中，获取端口配置信息
     */
    private static void updateOtherPort()
    {
        // Reads ports from the old lego.properties and renames old keys to new names. It then adds
        // the http/https ports from server.xml and the database port, and writes only the keys
        // that the new port file already has with a different value.
        String oldConfFile = installPath + "Runtime@tmp/LegoRuntime/conf/lego.properties";
        
        // 获取各端口信息
        PortsUtil oldPort = new PortsUtil(oldConfFile);
        PortsUtil newPort = new PortsUtil(newPortFile);
        
        Map<String, String> updateList = new HashMap<String, String>();
        // 老版本的port转换为新版本的port信息
        Map<String, String> allMsg = MappingProKey.getNewMapData(oldPort.getAllPorts());
        Map<String, String> newPortList = newPort.getAllPorts();
        
        // 从server.xml中取得http端口号
        getOldHttpPortInfo(allMsg);
        // 从data的conf文件中取得postgres端口号
        getGaussPort(allMsg);
         
        Set<String> keyList = allMsg.keySet();
        Iterator<String> iter = keyList.iterator();
        while (iter.hasNext())
        {
            String oldKey = iter.next();
            String oldValue = allMsg.get(oldKey);
            
            // 如果老的端口配置中，有host地址信息，则需要将host地址都去掉
            if((null != oldValue) && (oldValue.contains(":")))
            {
                // Keeps only the text after the last colon, e.g. "localhost:11211" becomes
                // "11211".
                oldValue = oldValue.substring(oldValue.lastIndexOf(":")+1);
            }
            
            // 比较端口配置文件中的key是否存在，且端口不一致
            if (newPortList.containsKey(oldKey) && !oldValue.equals(newPortList.get(oldKey)))
            {
                updateList.put(oldKey, oldValue);
            }
        }
        
        // Called even when updateList is empty.
        ProcessFile.updatePortConfFile(updateList, newPortFile);
    }
    
    /**
     * 从老版本的server.xml文件，取得老的http端口号
     * @param oldPortList
     */
    private static void getOldHttpPortInfo(Map<String, String> oldPortList)
    {
        String sp = File.separator;
        // Reads the Connector elements of the old server.xml under Runtime@tmp; if the file is
        // missing, the map is left unchanged.
        String xmlFile = installPath + sp + "Runtime@tmp" + sp + "Tomcat6/conf/server.xml";
        File xml = new File(xmlFile);
        if (!xml.exists())
        {
            logger.error("the server.xml is not exists, return.", "");
            return;
        }
        
        String httpsKey = "https.port";
        String httpKey = "http.port";
        if (OSInformation.isLinux())
        {
            // On Linux the plain http port is stored under the redirect key instead of
            // "http.port".
            httpKey = "linux.http.to.https.redirect.port";
        }
        
        // 如果包含connector节点，则表示在server.xml中有http端口号
        SAXReader reader = new SAXReader();
        
        try
        {
            CommonUtil.setSecurityFeatures(reader);
            Document document = reader.read(xml);
            List<Node> element = document.selectNodes("/Server/Service/Connector");
            for (Node e : element)
            {
                Attribute tmp = ((Element)e).attribute("redirectPort");
                Attribute aPort = ((Element)e).attribute("port");
                
                // Default used when a Connector has no port attribute: 8080 on Linux, 80
                // elsewhere.
                String httpPortValue = OSInformation.isLinux() ? "8080" : "80";
                if ((null != aPort) && (null != tmp))
                {
                    httpPortValue = aPort.getValue();
                }
                
                // 没有redirectPort属性的为https端口，否则记为http端口
                if ((null == tmp) && (null != aPort))
                {
                    // Example: port="8443" without redirectPort stores 8443 under https.port;
                    // port="8080" with redirectPort="8443" stores 8080 under the http key. A later
                    // Connector overwrites an earlier one that uses the same key.
                    oldPortList.put(httpsKey, aPort.getValue());
                }
                else
                {
                    oldPortList.put(httpKey, httpPortValue);
                }
            }
        }
        catch (Exception e)
        {
            logger.error("get http and https port from server.xml failed: "
                + ExceptionUtil.getErrorMessage(e),
                "");
            // Any read or parse failure aborts the upgrade with PatchException.
            throw new PatchException("get http and https port from server.xml failed.");
        }
    }
    
    /**
     * 从数据库目录下的postgresql.conf文件，取得老的postgres端口号
     * @param oldPortList Map<String, String>
     */
    private static void getGaussPort(Map<String, String> oldPortList)
    {
        String gaussKey = "gauss.port";
        // postgresql.conf is taken from the database file path in the install info, and its "port"
        // entry is stored as "gauss.port"; a missing file aborts with PatchException.
        String dataPath = systemInfo.getDbInfor().getDbFilePath() + File.separator
            + "postgresql.conf";
        File file = new File(dataPath);
        
        // 如果data的config文件不存在，则抛出异常
        if (!file.exists())
        {
            logger.error("the data config file postgresql is not exist, get data port failed.", "");
            throw new PatchException("get data port failed.");
        }
        
        PropertyUtil gaussPro = new PropertyUtil(dataPath);
        oldPortList.put(gaussKey, gaussPro.getValue("port"));
    }
    
    /**
     * 更新端口配置文件
     * @param offlineUti PortsUtil
     * @param onlineUti PortsUtil
     */
    private static void updateConfig(PortsUtil offlineUti, PortsUtil onlineUti)
    {
        // Collects keys present in both files whose values differ, e.g. old 11211 against new
        // 11311 writes 11211; keys found only in the old file are dropped. The result always goes
        // to newPortFile, whatever file onlineUti was built from.
        Map<String, String> updateList = new HashMap<String, String>();
        
        Map<String, String> offlinePortsList = offlineUti.getAllPorts();
        Map<String, String> onlinePortsList = onlineUti.getAllPorts();
        
        Set<String> keyList = offlinePortsList.keySet();
        Iterator<String> iter = keyList.iterator();
        while (iter.hasNext())
        {
            String key = iter.next();
            String value = offlinePortsList.get(key);
            
            // 比较key是否存在，并且端口不一致
            if (onlinePortsList.containsKey(key) && !value.equals(onlinePortsList.get(key)))
            {
                updateList.put(key, value);
            }
        }
        
        ProcessFile.updatePortConfFile(updateList, newPortFile);
    }
}
