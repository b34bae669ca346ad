package com.huawei.dbtool;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.util.ExceptionUtil;

import java.io.File;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * database 安装信息类
 *
 */
public class DataBaseInfo {
    /**数据库主机*/
    private String dbHost;

    /**dba用户*/
    private String dbaUser;

    /**dba密码*/
    private String dbaPwd;
    /**管理用户名*/
    private String managerUser;
    /**管理用户密码*/
    private String managerPwd;
    /**数据库文件*/
    private String dbDataPath;
    /**数据库端口*/
    private String dbPort;

    /**
     *构造函数
     * @param isDecry if true, can get password else false
     */
    public DataBaseInfo(boolean isDecry) {
        // Everything is read once, here, from config/system.xml.
        getDataBaseInfo(isDecry);
    }

    /**
     * 初始化gauss db,包含数据库链接信息
     * @param isDecry if true, can get password else false
     */
    private void getDataBaseInfo(boolean isDecry) {
        // get system.xml
        File cfgFile = new File("config/system.xml");
        // The path is relative to the process working directory.
        if (!cfgFile.exists()) {
            throw new LegoCheckedException("system.xml not exists.");
        }
        
        // 解析XML。
        SAXReader reader = new SAXReader();
        try {
            // DOCTYPE is refused and external entities are off, so the file cannot pull in other
            // files. A file containing a DOCTYPE fails to parse and surfaces as
            // LegoCheckedException.
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            //此特性与上面三个特性保持一致的处理
            reader.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
            Document doc = reader.read(cfgFile);
            Element root = (Element)doc.selectSingleNode("/install/database");

            // A missing /install/database element throws nothing and leaves every field null.
            if (null != root) {
                setDbHost(root.attributeValue("dbhost"));
                setDbaUser(root.attributeValue("dbuserName"));
                setDbPort(root.attributeValue("dbport"));
                setDbDataPath(root.attributeValue("dbfilepath"));
                setManagerUser(root.attributeValue("manageruserName"));
                // Without isDecry the password fields stay null.
                if (isDecry) {
                    setDbaPwd(WccTool.getInstance().decrypt(root.attributeValue("dbpassword")));
                    setManagerPwd(WccTool.getInstance().decrypt(
                            root.attributeValue("managerpassword")));
                }
            }
        } catch (Exception e) {
            // Only the message of the original failure is kept, not its stack trace.
            throw new LegoCheckedException("getDataBaseInfo failed: "
                    + ExceptionUtil.getErrorMessage(e));
        }
    }
    
    
    /**
     * @return the dbHost
     */
    public String getDbHost() {
        return dbHost;
    }

    /**
     * @param dbHost the dbHost to set
     */
    public void setDbHost(String dbHost) {
        this.dbHost = dbHost;
    }
    /**
     * @return the dbaUser
     */
    public String getDbaUser() {
        return dbaUser;
    }
    /**
     * @return the dbaPwd
     */
    public String getDbaPwd() {
        return dbaPwd;
    }
    /**
     * @param dbaUser the dbaUser to set
     */
    public void setDbaUser(String dbaUser) {
        this.dbaUser = dbaUser;
    }
    /**
     * @param dbaPwd the dbaPwd to set
     */
    public void setDbaPwd(String dbaPwd) {
        this.dbaPwd = dbaPwd;
    }

    /**
     * @return the dbPort
     */
    public String getDbPort() {
        return dbPort;
    }

    /**
     * @param dbPort the dbPort to set
     */
    public void setDbPort(String dbPort) {
        this.dbPort = dbPort;
    }

    /**
     * @return the managerUser
     */
    public String getManagerUser() {
        return managerUser;
    }

    public String getManagerPwd() {
        return managerPwd;
    }

    /**
     * @return the dbDataPath
     */
    public String getDbDataPath() {
        return dbDataPath;
    }
    /**
     * @param managerUser the managerUser to set
     */
    public void setManagerUser(String managerUser) {
        this.managerUser = managerUser;
    }

    /**
     * @param managerPwd the managerPwd to set
     */
    public void setManagerPwd(String managerPwd) {
        this.managerPwd = managerPwd;
    }
    
    /**
     * @param dbDataPath the dbDataPath to set
     */
    public void setDbDataPath(String dbDataPath) {
        this.dbDataPath = dbDataPath;
    }

}
