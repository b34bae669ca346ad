package com.huawei.drm.install.common.dto;

import com.huawei.lego.common.InstallConstant;
import com.huawei.lego.common.util.ParamCheck;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.Normalizer;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用于封装数据库安装需要的信息
 */
public class DataBaseInfo
{
    
    private static Log logger = LogFactory.getInstance(DataBaseInfo.class);
    
    /** 数据库主机IP 用户交互 */
    private String dbHost;
    
    /** 数据库端口号 用户交互 */
    private String dbPort;
    
    /** 数据库实例名(服务名) 用户交互 */
    private String dbName;
    
    /** 数据库管理用户名 用户交互 */
    private String dbaUsername;
    
    /** 数据库管理员密码 用户交互 */
    private String dbaPassword;
    
    /** 数据库dedicate用户名 用户交互 */
    private String managerUsername = "";
    
    /** 数据库dedicate密码 用户交互 */
    private String managerPassword = "";
    
    /** 表空间数据文件存放目录 用户交互 */
    private String dbFilePath = "";
    
    /** 数据库目录 用户交互 */
    private String dbPath = "";
    
    /** 为生成安装包对应的数据库管理员密码密码*/
    private String dbaPasswordConf = "";
    
    /** 为生成安装包对应的数据库dedicate密码*/
    private String managerPwd4InputConf = "";
    
    /** 数据库用户ID */
    private String id;
    
    /** 数据库类型标识 */
    private String dbType;
    
    /** 安装包中配置的数据库dedicate账号密码(加密) */
    private String defaultManagerPassword = "";
    
    /** 服务器安装路径*/
    private String serverInstallPath;

    /** 数据库管理员密码是否修改 */
    private boolean isDbaPwdChanged = false;

    /** 数据库dedicate密码是否修改 */
    private boolean isManagerPwdChanged = false;
    
    /**
     * 构造
     */
    public DataBaseInfo()
    {
        // The constructor reads the config file on every instantiation, so each new instance
        // touches the disk, and a missing file only logs an error and leaves the default manager
        // password empty.
        initDefaultManagerPwd();
    }
    
    /**
     * 从配置文件读取缺省数据库dedicate账号密码(加密)
     */
    private void initDefaultManagerPwd()
    {
        // confFile starts empty so it is always assigned before the catch blocks, even if building
        // the path fails.
        String confFile = "";
        FileInputStream fileInputStream = null;
        try
        {
            String currPath = InstallConstant.getCurrentPath();
            confFile = currPath + "/config/conf/config.properties";
            Properties property = new Properties();
            fileInputStream = new FileInputStream(confFile);
            property.load(fileInputStream);
            // If the key is absent, getProperty returns null, which replaces the empty-string
            // default, so callers of getDefaultManagerPassword must handle null as well as empty.
            this.defaultManagerPassword = property.getProperty("default.gauss.mangement.password");
        }
        catch (FileNotFoundException e)
        {
            // A missing file is logged and swallowed, so construction never fails because of
            // configuration.
            logger.error("initManagerPwd failed, can not find the config.properties","");
        }
        catch (IOException e)
        {
            logger.info(e, "Get Gs default pwd err. ");
        }
        finally
        {
            // The stream is null when the FileInputStream constructor threw, so only a stream that
            // was actually opened is closed.
            if (null != fileInputStream)
            {
                try
                {
                    fileInputStream.close();
                }
                catch (IOException e)
                {
                    logger.error("FileInputStream close exception.","");
                }
            }
        }
    }
    
    /**
     * 用于校验数据库配置信息
     */
    public void validate()
    {
        // 检查必备字段不能为空
        if (isStringEmpty(dbHost) || isStringEmpty(dbPort) || isStringEmpty(dbaUsername) || isStringEmpty(dbaPassword))
        {
            throw new IllegalArgumentException("invalid params (Empty value)");
        }
        
        // 用户名长度校验
        int length = dbaUsername.length();
        // Usernames must be 4 to 8 characters inclusive: "abcd" and "abcdefgh" pass, while "abc"
        // and "abcdefghi" fail.
        if (8 < length || 4 > length)
        {
            throw new IllegalArgumentException("invalid param length: " + length
                + ", excepted 4~8");
        }
        
        // 用户名格式校验
        String usernamePattern = "^[A-Za-z]+$";
        // The check runs on the NFKC form, so full-width Latin letters fold to ASCII and pass,
        // even though the stored value keeps its original characters.
        boolean isUsernameValid = isStringValid(dbaUsername, usernamePattern);
        if (!isUsernameValid)
        {
            throw new IllegalArgumentException("invalid dbuserName format, excepted pattern: " + usernamePattern);
        }
        
        // IP地址校验
        if(!ParamCheck.checkIpAddress(dbHost))
        {
            throw new IllegalArgumentException("invalid dbhost format");
        }
        
        // 端口范围校验
        int port = Integer.parseInt(dbPort);
        // Valid ports are 1 to 65535 inclusive, so 0 and 65536 are rejected.
        if (0 >= port || 65535 < port)
        {
            throw new IllegalArgumentException("db port out of range: " + port);
        }
        
        return;
    }
    
    /**
     * 检查字符串(NFKC规范化后)是否完全匹配给定模式
     * 
     * @param string 待检查字符串
     * @param pattern 正则表达式
     * @return 匹配返回true,否则返回false
     */
    private boolean isStringValid(String string, String pattern)
    {
        // The pattern is compiled on every call; the result depends only on whether the whole
        // normalized string matches.
        Pattern pat = Pattern.compile(pattern);
        Matcher mat = pat.matcher(Normalizer.normalize(string, Normalizer.Form.NFKC));
        // groupCount is never negative, and find(0) succeeds whenever matches() does, so the
        // result equals mat.matches().
        return (mat.matches() && mat.find(0) && 0 <= mat.groupCount()) ? true : false;
    }
    
    /**
     * 检查给定字符串是否为空(NULL/empty)
     * 
     * @param string 待检查字符串
     * @return 为空返回true,否则返回false
     */
    private boolean isStringEmpty(String string)
    {
        // Whitespace-only input counts as empty, so "   " fails the required-field check.
        return (string == null || "".equals(string.trim())) ? true : false;
    }
    
    /**
     * <清空数据库入参>
     */
    public void clear()
    {
        // clear resets only the user-entered fields. id, dbType, defaultManagerPassword,
        // serverInstallPath and the two changed flags keep their values.
        setDbHost("");
        setDbPort("");
        setDbName("");
        setDbaUsername("");
        setDbaPassword("");
        setDbaPasswordConf("");
        setManagerUsername("");
        setManagerPassword("");
        setManagerPwd4InputConf("");
        setDbFilePath("");
        setDbPath("");
    }

    /**
     * Gets dbhost
     *
     * @return dbhost dbhost字段
     */
    public String getDbHost()
    {
        return dbHost;
    }

    /**
     * Sets dbhost
     *
     * @param dbHost
     *            dbHost字段
     */
    public void setDbHost(String dbHost)
    {
        this.dbHost = dbHost;
    }

    /**
     * Gets dbPort
     *
     * @return dbPort dbPort字段
     */
    public String getDbPort()
    {
        return dbPort;
    }

    /**
     * Sets dbPort
     *
     * @param dbPort
     *            dbPort字段
     */
    public void setDbPort(String dbPort)
    {
        this.dbPort = dbPort;
    }

    /**
     * Gets dbName
     *
     * @return dbName dbName字段
     */
    public String getDbName()
    {
        return dbName;
    }

    /**
     * Sets dbName
     *
     * @param dbName
     *            dbName字段
     */
    public void setDbName(String dbName)
    {
        this.dbName = dbName;
    }

    /**
     * Gets dbaUsername
     *
     * @return dbaUsername dbaUsername字段
     */
    public String getDbaUsername()
    {
        return dbaUsername;
    }

    /**
     * Sets dbaUsername
     *
     * @param dbaUsername
     *            dbaUsername字段
     */
    public void setDbaUsername(String dbaUsername)
    {
        this.dbaUsername = dbaUsername;
    }

    /**
     * Gets dbaPassword
     *
     * @return dbaPassword dbaPassword字段
     */
    public String getDbaPassword()
    {
        return dbaPassword;
    }

    /**
     * Sets dbaPassword
     *
     * @param dbaPassword
     *            dbaPassword字段
     */
    public void setDbaPassword(String dbaPassword)
    {
        this.dbaPassword = dbaPassword;
    }

    /**
     * Gets managerUsername
     *
     * @return managerUsername managerUsername字段
     */
    public String getManagerUsername()
    {
        return managerUsername;
    }

    /**
     * Sets managerUsername
     *
     * @param managerUsername
     *            managerUsername字段
     */
    public void setManagerUsername(String managerUsername)
    {
        this.managerUsername = managerUsername;
    }

    /**
     * Gets managerPassword
     *
     * @return managerPassword managerPassword字段
     */
    public String getManagerPassword()
    {
        return managerPassword;
    }

    /**
     * Sets managerPassword
     *
     * @param managerPassword4Input
     *            managerPassword字段
     */
    public void setManagerPassword(String managerPassword4Input)
    {
        // The parameter name differs from the field, but the value is stored unchanged into
        // managerPassword.
        this.managerPassword = managerPassword4Input;
    }

    /**
     * Gets dbFilePath
     *
     * @return dbFilePath dbFilePath字段
     */
    public String getDbFilePath()
    {
        return dbFilePath;
    }

    /**
     * Sets dbFilePath
     *
     * @param dbFilePath
     *            dbFilePath字段
     */
    public void setDbFilePath(String dbFilePath)
    {
        this.dbFilePath = dbFilePath;
    }

    /**
     * Gets dbPath
     *
     * @return dbPath dbPath字段
     */
    public String getDbPath()
    {
        return dbPath;
    }

    /**
     * Sets dbPath
     *
     * @param dbPath
     *            dbPath字段
     */
    public void setDbPath(String dbPath)
    {
        this.dbPath = dbPath;
    }

    /**
     * Gets dbaPasswordConf
     *
     * @return dbaPasswordConf dbaPasswordConf字段
     */
    public String getDbaPasswordConf()
    {
        return dbaPasswordConf;
    }

    /**
     * Sets dbaPasswordConf
     *
     * @param dbaPasswordConf
     *            dbaPasswordConf字段
     */
    public void setDbaPasswordConf(String dbaPasswordConf)
    {
        this.dbaPasswordConf = dbaPasswordConf;
    }

    /**
     * Gets managerPwd4InputConf
     *
     * @return managerPwd4InputConf managerPwd4InputConf字段
     */
    public String getManagerPwd4InputConf()
    {
        return managerPwd4InputConf;
    }

    /**
     * Sets managerPwd4InputConf
     *
     * @param managerPwd4InputConf
     *            managerPwd4InputConf字段
     */
    public void setManagerPwd4InputConf(String managerPwd4InputConf)
    {
        this.managerPwd4InputConf = managerPwd4InputConf;
    }

    /**
     * Gets id
     *
     * @return id id字段
     */
    public String getId()
    {
        return id;
    }

    /**
     * Sets id
     *
     * @param id
     *            id字段
     */
    public void setId(String id)
    {
        this.id = id;
    }

    /**
     * Gets dbType
     *
     * @return dbType dbType字段
     */
    public String getDbType()
    {
        return dbType;
    }

    /**
     * Sets dbType
     *
     * @param dbType
     *            dbType字段
     */
    public void setDbType(String dbType)
    {
        this.dbType = dbType;
    }

    /**
     * Gets defaultManagerPassword
     *
     * @return defaultManagerPassword defaultManagerPassword字段
     */
    public String getDefaultManagerPassword()
    {
        return defaultManagerPassword;
    }
    
    /**
     * Gets serverInstallPath
     *
     * @return serverInstallPath serverInstallPath字段
     */
    public String getServerInstallPath()
    {
        return serverInstallPath;
    }

    /**
     * Sets serverInstallPath
     *
     * @param serverInstallPath
     *            serverInstallPath字段
     */
    public void setServerInstallPath(String serverInstallPath)
    {
        this.serverInstallPath = serverInstallPath;
    }

	/**
	 * Gets isDbaPwdChanged
	 * 
	 * @return isDbaPwdChanged isDbaPwdChanged字段
	 */
	public boolean isDbaPwdChanged()
	{
		return isDbaPwdChanged;
	}

	/**
	 * Sets isDbaPwdChanged
	 * 
	 * @param isDbaPwdChanged
	 *            isDbaPwdChanged字段
	 */
	public void setDbaPwdChanged(boolean isDbaPwdChanged)
	{
		this.isDbaPwdChanged = isDbaPwdChanged;
	}

	/**
	 * Gets isManagerPwdChanged
	 * 
	 * @return isManagerPwdChanged isManagerPwdChanged字段
	 */
	public boolean isManagerPwdChanged()
	{
		return isManagerPwdChanged;
	}

	/**
	 * Sets isManagerPwdChanged
	 * 
	 * @param isManagerPwdChanged
	 *            isManagerPwdChanged字段
	 */
	public void setManagerPwdChanged(boolean isManagerPwdChanged)
	{
		this.isManagerPwdChanged = isManagerPwdChanged;
	}
	
}
