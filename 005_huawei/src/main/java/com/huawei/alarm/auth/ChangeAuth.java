/*
 * Checks a new alarm-user password against the user table in the database and, only if it matches,
 * stores it encrypted in the HA properties file. main validates the arguments and reads the
 * password, then calls checkAuthInfo before changeHaAuthInfo, so the file is rewritten only after
 * the database check passes. Both steps use the file located by getHAConfigFile: one reads the
 * user name from it and the other rewrites the password in it. Failures surface as
 * LegoCheckedException and become the process exit code.
 */
package com.huawei.alarm.auth;

import com.huawei.common.FileUtil;
import com.huawei.dbtool.DataBaseInfo;
import com.huawei.dbtool.WccTool;
import com.huawei.lego.cbb.user.sdk.model.User;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.KmcCompatible;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

/**
* <p>
* Description: 修改告警用户密码，并校验该密码与数据库中的用户密码一致
* </p>
*/
public class ChangeAuth {
    /**
     * Appended to the canonical parent of the working directory by getHAConfigFile, so it is not
     * used as an absolute path despite the leading slash.
     */
    private static final String HACONFIG = "/ha/local/conf/ha.properties";

    private static final String USERKEY = "alarm.user";

    private static final String USERPWD = "alarm.password";

    private static final String DBNAME = "lego";

    /**
     * Serves as both the LegoCheckedException error code and the exit code for a password that
     * does not match the stored one.
     */
    private static final int PASSWORD_ERROR = 2;

    private static final Log logger = LogFactory.getInstance(ChangeAuth.class);

    /**
     * Exits 0 on success, 2 on a password mismatch and 1 on any other exception, including a
     * LegoCheckedException with a different code, which falls through to the last exit call.
     */
    public static void main(String[] args) {
        try{
            // 检查入参个数
            checkParam(args);
            // The new password comes from the ENV_AUTH_PWD environment variable, not from the
            // arguments.
            String newPwd = System.getenv().get("ENV_AUTH_PWD");
            // 校验新密码与数据库中的用户密码一致
            checkAuthInfo(newPwd);
            // 修改配置文件
            changeHaAuthInfo(newPwd);
            logger.info("action: " + args[0] + " exec successful.", "");
            System.exit(0);
        } catch (LegoCheckedException e){
            logger.error(e, "AlarmAction failed.");
            if (e.getErrorCode() == PASSWORD_ERROR){
                //密码错误时退出码为2
                System.exit(PASSWORD_ERROR);
            }
        } catch (Exception e){
            logger.error("action: " + args[0] + " exec failed: " + ExceptionUtil.getErrorMessage(e), "");
        }
        System.exit(1);
    }

    /**
     * Encrypts the plaintext with WccTool and replaces the alarm.password line of the HA config
     * through FileUtil, which throws LegoCheckedException on I/O failure.
     */
    private static void changeHaAuthInfo(String newPwd){
        String encrypt = WccTool.getInstance().encrypt(newPwd);
        FileUtil.modifyConfigFile(getHAConfigFile(), USERPWD, encrypt);
    }

    /**
     * Loads the HA config with java.util.Properties and returns the alarm.user value, or null when
     * that key is absent; a missing file or read error becomes LegoCheckedException.
     */
    private static String getHaAlarmAuthUser(){
        File file = new File(getHAConfigFile());
        if (!file.exists()) {
            throw new LegoCheckedException("getHaAlarmAuthUser failed.");
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            Properties properties = new Properties();
            properties.load(fis);
            return properties.getProperty(USERKEY);
        } catch (IOException e) {
            logger.error(e, "getHaAlarmAuthUser failed.");
            throw new LegoCheckedException("getHaAlarmAuthUser failed.");
        } finally {
            if (null != fis) {
                try {
                    fis.close();
                } catch (IOException e) {
                    logger.error(e, "close fip failed.");
                }
            }
        }
    }

    /**
     * With a working directory of /a/b/bin, "../" canonicalizes to /a/b and the result is
     * /a/b/ha/local/conf/ha.properties.
     */
    private static String getHAConfigFile(){
        try {
            File dStartFile = new File("../");
            String dStart = dStartFile.getCanonicalPath();
            String config = dStart + HACONFIG;
            File authConfig = new File(config);
            if (!authConfig.exists()) {
                // Thrown inside the try so the IOException handler wraps it, making a missing file
                // surface as LegoCheckedException.
                throw new FileNotFoundException("ha config file not found.");
            }
            return config;
        } catch (IOException e) {
            throw new LegoCheckedException("getAuthUser failed.", e);
        }
    }

    /**
     * Needs at least two arguments, the first being exactly "change" (case-sensitive).
     */
    private static void checkParam(String[] args){
        if (args.length < 2) {
            throw new LegoCheckedException("checkParam failed, len=" + args.length);
        }
        if (!("change".equals(args[0]))){
            throw new LegoCheckedException("checkParam failed, args[0]=" + args[0]);
        }
    }

    /**
     * Rejects the configured user unless User.isSyncAdmin accepts it, then compares newPwd with
     * each stored hash returned for that name, using its salt, via KmcCompatible.isDataSame.
     */
    private static void checkAuthInfo(String newPwd){
        // 检查管理面用户
        User user = new User();
        String userName = getHaAlarmAuthUser();
        user.setUserName(userName);
        if (!user.isSyncAdmin()){
            throw new LegoCheckedException("the user not supported, user: " + user.getUserName());
        }
        // 连接数据库
        DataBaseInfo dbInfo = new DataBaseInfo(true);
        // Opened before the try, so a failed connection throws straight out with nothing for the
        // finally block to close.
        Connection conn = connectGaussDB(dbInfo, DBNAME);
        String querySql = "select USER_PWD,USER_PWD_SALT from t_user where USER_NAME=?;";
        PreparedStatement statement = null;
        ResultSet result = null;
        try {
            // 查询数据库用户信息
            statement = executeSQLQuery(conn, querySql);
            statement.setString(1, user.getUserName());
            result = statement.executeQuery();
            while (result.next()) {
                String storedPwd = result.getString(1);
                String salt = result.getString(2);
                // 数据库的用户和密码能对上
                boolean authPass = KmcCompatible.isDataSame(newPwd,salt,storedPwd);
                if (!authPass){
                    // 密码错误，单独抛出错误码2
                    throw new LegoCheckedException(PASSWORD_ERROR,"new auth is error.");
                }
            }
        } catch (LegoCheckedException e){
            // Rethrown unchanged so the PASSWORD_ERROR code reaches main; the generic handler
            // below would replace it with an exception lacking that code.
            throw e;
        } catch (Exception e) {
            throw new LegoCheckedException("checkAuthInfo failed: " + ExceptionUtil.getErrorMessage(e));
        } finally {
            // Closed in reverse order of creation, each in its own try, so a failed close is only
            // logged and the rest still get closed.
            if (null != result){
                try {
                    result.close();
                } catch (SQLException e) {
                    logger.error("close ResultSet failed: " + ExceptionUtil.getErrorMessage(e), "");
                }
            }
            if (null !=  statement){
                try {
                    statement.close();
                } catch (SQLException e) {
                    logger.error("close PreparedStatement failed: " + ExceptionUtil.getErrorMessage(e), "");
                }
            }
            if (null != conn){
                try {
                    conn.close();
                } catch (SQLException e) {
                    logger.error("close Connection failed: " + ExceptionUtil.getErrorMessage(e), "");
                }
            }
        }
    }

    /*
     * 创建postgresql数据库连接
     */
    private static Connection connectGaussDB(DataBaseInfo dbInfo, String dbName) {
        // Any failure, such as a non-numeric port from Integer.parseInt or a missing driver class,
        // is wrapped in LegoCheckedException.
        try{
            String dbHost = dbInfo.getDbHost();
            int dbPort = Integer.parseInt(dbInfo.getDbPort());
            String userName = dbInfo.getDbaUser();
            String passwd = dbInfo.getDbaPwd();
            StringBuffer url = new StringBuffer();
            url.append("jdbc:postgresql://").append(dbHost).append(":").append(dbPort).append("/")
                    .append(dbName);
            // 加载PostgreSQL JDBC驱动
            Class.forName("org.postgresql.Driver");
            // 创建数据库连接
            return DriverManager.getConnection(url.toString(), userName, passwd);
        } catch (Exception e){
           throw new LegoCheckedException("connectGaussDB failed: " + ExceptionUtil.getErrorMessage(e));
        }
    }

    /*
     * 预编译数据库查询sql语句
     */
    private static PreparedStatement executeSQLQuery(Connection conn, String querySql) {
        // Only prepares the statement; the caller binds, executes and closes it.
        try{
            return conn.prepareStatement(querySql);
        } catch (SQLException e){
            throw new LegoCheckedException("executeQuery failed: " + ExceptionUtil.getErrorMessage(e));
        }
    }
}
