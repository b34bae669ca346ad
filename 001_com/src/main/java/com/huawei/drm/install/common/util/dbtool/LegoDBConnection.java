/*
 * Opens JDBC connections through the PostgreSQL driver. connectionGauss reaches the server's
 * "postgres" maintenance database with the manager account, connectGaussDB reaches a named
 * database with the DBA account, and dbExist uses connectGaussDB only to probe whether a database
 * can be reached. Connection failures are logged and returned as null instead of thrown, so
 * callers treat null as "unreachable or missing". Callers share the instance from getInstance and
 * close every connection they receive.
 */
package com.huawei.drm.install.common.util.dbtool;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * LegoDBConnection
 */
public class LegoDBConnection {
    /**
     * Assigned on the first getInstance call and returned by every later call.
     */
    private static LegoDBConnection sInstance = null;

    /**
     * Compared with getDbType() ignoring case in dbExist.
     */
    private final static String GAUSS = "Gauss";

    private Log logger = LogFactory.getInstance(LegoDBConnection.class);

    /**
     * getInstance
     *
     * @return LegoDBConnection
     */
    public static LegoDBConnection getInstance() {
        if (null == sInstance) {
            sInstance = new LegoDBConnection();
        }
        return sInstance;
    }

    /**
     * connection GaussDB
     *
     * @param dbInfor
     *            DataBaseInfo
     * @return Connection
     */
    public Connection connectionGauss(DataBaseInfo dbInfor) {
        // 数据库链接
        Connection conn = null;
        try {
            String host = dbInfor.getDbHost();
            int port = Integer.parseInt(dbInfor.getDbPort());
            String user = dbInfor.getManagerUsername();
            String pwd = dbInfor.getManagerPassword();

            // 获得/连接数据库
            String url = "jdbc:postgresql://" + host + ":" + port + "/"
                    + "postgres";

            // 加载驱动程序,通过反射，创建驱动类
            Class.forName("org.postgresql.Driver");
            // 创建Connection对象连接数据库管理系统
            conn = DriverManager.getConnection(url, user, pwd);
        } catch (SQLException ex) {
            logger.error(
                    "Gauss DB Connection Test Error"
                            + ExceptionUtil.getErrorMessage(ex),
                    "0x000252000FB5003A");
            // Null tells the caller that no connection was made; fixDB turns it into an
            // SQLException.
            return null;
        } catch (ClassNotFoundException ef) {
            logger.error(
                    "Gauss DB Connection Test Error"
                            + ExceptionUtil.getErrorMessage(ef),
                    "0x000252000FB5003A");
            return null;
        }
        logger.info("Gauss DB Connection Test success", "");
        return conn;
    }

    /**
     * connect Gauss DB
     *
     * @param dbInfor
     *            DataBaseInfo
     * @param dbName
     *            db name
     * @return conn
     */
    public Connection connectGaussDB(DataBaseInfo dbInfor, String dbName) {
        // 数据库链接
        Connection conn = null;
        try {
            String host = dbInfor.getDbHost();
            // Same URL form as connectionGauss, but ending in dbName and using the DBA account
            // instead of the manager account.
            int port = Integer.parseInt(dbInfor.getDbPort());
            String user = dbInfor.getDbaUsername();
            String pwd = dbInfor.getDbaPassword();
            // 获得/连接数据库
            String url = "jdbc:postgresql://" + host + ":" + port + "/"
                    + dbName;
            // 加载驱动程序,通过反射，创建驱动类
            Class.forName("org.postgresql.Driver");
            // 创建Connection对象连接数据库管理系统
            conn = DriverManager.getConnection(url, user, pwd);
            return conn;
        } catch (SQLException e) {
            // 连接失败时视为数据库不存在
            logger.error("No DB:" + dbName, "");
            logger.error(
                    "Gauss DB Connection Test SQLException"
                            + ExceptionUtil.getErrorMessage(e),
                    "0x000252000FB5003A");
            // Any SQL failure, whether a missing database, wrong credentials or an unreachable
            // host, returns null and is reported by callers as a missing database.
            return null;
        } catch (ClassNotFoundException e) {
            logger.error("No DB:" + dbName, "");
            logger.error(
                    "Gauss DB Connection Test ClassNotFoundException"
                            + ExceptionUtil.getErrorMessage(e),
                    "0x000252000FB5003A");
            return null;
        }

    }

    /**
     * check DB exist
     *
     * @param dbInfor
     *            DataBaseInfo
     * @param dbName
     *            db name
     * @return succ
     */
    public boolean dbExist(DataBaseInfo dbInfor, String dbName) {
        // 是否存在
        boolean succ = false;
        // 连接
        Connection conn = null;

        try {
            // 建立与数据库的连接
            if (dbInfor.getDbType().equalsIgnoreCase(GAUSS)) {
                conn = connectGaussDB(dbInfor, dbName);
            }

            if (conn != null) {
                succ = true;
            }
        } finally {
            // The probe connection is closed right away; only whether it could be opened matters,
            // and a close failure is logged without changing the result.
            if (null != conn) {
                try {
                    conn.close();
                } catch (SQLException e) {
                    logger.error("close connection Error: "
                            + ExceptionUtil.getErrorMessage(e));
                }
            }
        }
        return succ;
    }

}
