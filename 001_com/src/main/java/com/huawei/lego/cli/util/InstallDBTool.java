/*
 * Checks whether database settings work by opening a JDBC connection and closing it at once. Only
 * a type equal to "Gauss", ignoring case, is tried, through the PostgreSQL driver against the
 * postgres database on the given host and port; every other type reports false.
 */
package com.huawei.lego.cli.util;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class InstallDBTool {
    /** 日志声明 */
    private static Log logger = LogFactory.getInstance(InstallDBTool.class);
    
    /** 数据库类型---还有其他数据库类型，不过不需要判断 */
    private static final String GAUSS = "Gauss";
    
    /**
     * 检测用户输入的数据库是否合法
     *
     * @param dbInfor
     * @return
     */
    public static boolean checkDbValid(DataBaseInfo dbInfor) {
        boolean isDbValid = false;
        // Any other type, including a null type, leaves the result false and makes no connection
        // attempt.
        if (GAUSS.equalsIgnoreCase(dbInfor.getDbType())) {
            isDbValid = connectionGauss(dbInfor);
        }
        
        return isDbValid;
    }
    
    private static boolean connectionGauss(DataBaseInfo dbDtoInfor) {
        // 建立连接，验证数据库输入的情况
        Connection gaussConn = null;
        boolean isValid = false;
        try {
            String host = dbDtoInfor.getDbHost();
            // A non-numeric port throws NumberFormatException, which neither catch block handles,
            // so it reaches the caller of checkDbValid.
            int port = Integer.parseInt(dbDtoInfor.getDbPort());
            String user = dbDtoInfor.getDbaUsername();
            String pwd = dbDtoInfor.getDbaPassword();
            String url = "jdbc:postgresql://" + host + ":" + port + "/postgres";
            Class.forName("org.postgresql.Driver");
            gaussConn = DriverManager.getConnection(url, user, pwd);
            isValid = true;
        } catch (SQLException e) {
            logger.error("connection failed: " + ExceptionUtil.getErrorMessage(e)); 
            return false;
        } catch (ClassNotFoundException e) {
            logger.error("connection gauss failed: " + ExceptionUtil.getErrorMessage(e));
            return false;
        } finally {
            // The catch blocks return early, but this block still runs and closes the probe
            // connection; a failure to close is only logged and does not change the result.
            if (null != gaussConn) {
                try {
                    gaussConn.close();
                } catch (SQLException e1) {
                    logger.error("DB Connection Close Error" + ExceptionUtil.getErrorMessage(e1),
                                 "0x000252000FB5003B");
                }
            }
        }
        return isValid;
    }
    
}
