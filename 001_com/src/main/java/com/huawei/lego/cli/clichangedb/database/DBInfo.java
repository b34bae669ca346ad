/*
 * Helpers for the command-line database change flow. One helper checks an entered DBA password
 * against the stored one, with a limited number of wrong tries per process. getDBUrl loads the
 * JDBC driver for a supported type and builds its URL. testDBConnection opens and closes a
 * connection, printing a status message for each stage. checkDBConnection and
 * checkManagerDBConnection both combine getDBUrl and testDBConnection and differ only in which
 * username and password they pass.
 */
package com.huawei.lego.cli.clichangedb.database;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.lego.cli.util.PrepareParamUtil;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.PasswordCheckUtil;
import com.huawei.lego.common.util.SystemPrint;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Locale;
import java.util.Optional;

public class DBInfo {

    private static final String MYSQL = "MYSQL";
    private static final String SQLSERVER = "MICROSOFT SQL SERVER";
    private static final String ORACLE = "ORACLE";
    private static final String GAUSS = "GAUSS";

    private static final int WRONGTIMES = 3; // 密码尝试次数
    /**
     * Static, so wrong entries add up across every call in the process rather than per prompt.
     */
    private static int times = 0; // 密码错误次数
    private static final Log LOGGER = LogFactory.getInstance(DBInfo.class);

    /**
     * 校验当前数据库用户密码 <br>
     *
     * @return boolean
     */
    public static boolean checkCurrentDataBasePwd(String input, DataBaseInfo dbInfor) {
        if (input == null || input.isEmpty()) {
            SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.DB.SET.PASSWORD.ERROR"));
            return false; // 输入时为空
        }
        if (!PasswordCheckUtil.checkPasswordComplexity4Gauss(input)) {
            SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.GAUSSDB.PASSWORD.COMPLEX.CHECK"));
            return false;
        }
        if (!input.equals(dbInfor.getDbaPassword())) {
            times++;
            if (times >= WRONGTIMES) {
                SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.OLDDB.SET.FAILURE"));
                PrepareParamUtil.exitFail(1);
            }
            SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.OLDDB.SET.PASSWORD.ERROR"));
            return false; // 密码错误
        }
        return true;
    }

    /**
     * 校验数据库是否能连接上。
     *
     * @return Boolean
     */
    public static boolean checkDBConnection(DataBaseInfo dbInfo) {
        // An empty URL (null info, unknown type or missing driver) gives false without any
        // connection attempt.
        return getDBUrl(dbInfo).map(url -> testDBConnection(url, dbInfo.getDbaUsername(), dbInfo.getDbaPassword()))
                .orElse(Boolean.FALSE);
    }

    /**
     * 校验数据库管理员用户是否能连接上。
     *
     * @return Boolean
     */
    public static boolean checkManagerDBConnection(DataBaseInfo dbInfo) {
        return getDBUrl(dbInfo).map(
                url -> testDBConnection(url, dbInfo.getManagerUsername(), dbInfo.getManagerPassword()))
                .orElse(Boolean.FALSE);
    }

    /**
     * 连接数据库
     */
    public static boolean testDBConnection(String url, String user, String password) {
        SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.DB.CONNECTION.STATE"));
        Connection connection = null;
        try {
            connection = DriverManager.getConnection(url, user, password);
            SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.DB.CONNECTION.SUCCESS"));
            return true;
        } catch (SQLException e) {
            LOGGER.error(LegoResourceManager.getString("LEGO.DB.CONNECTION.TEST.ERROR.CLI")
                    + ExceptionUtil.getErrorMessage(e), "0x000252000FB5003A");
        } finally {
            if (connection != null) {
                try {
                    connection.close();
                } catch (SQLException e) {
                    LOGGER.error(LegoResourceManager.getString("LEGO.DB.CONNECTION.CLOSE.ERROR.CLI")
                            + ExceptionUtil.getErrorMessage(e), "0x000252000FB5003B");
                }
            }
        }
        SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.DB.CONNECTION.FAILED"));
        return false;
    }

    /**
     * 获取数据库url.
     */
    public static Optional<String> getDBUrl(DataBaseInfo dbInfo) {
        // A null dbInfo yields empty, but the port is parsed before the try, so a non-numeric port
        // throws NumberFormatException to the caller. The type is upper-cased with Locale.ENGLISH,
        // so "gauss" matches GAUSS. Each case loads its driver class before returning the URL, for
        // example ORACLE with host "h" and port 1521 gives "jdbc:oracle:thin:@h:1521:lego".
        if (dbInfo == null) {
            return Optional.empty();
        }

        String host = dbInfo.getDbHost();
        int port = Integer.parseInt(dbInfo.getDbPort());
        try {
            switch (dbInfo.getDbType().toUpperCase(Locale.ENGLISH)) {
                case MYSQL:
                    Class.forName("com.mysql.jdbc.Driver");
                    return Optional.of("jdbc:mysql://" + host + ":" + port);

                case SQLSERVER:
                    Class.forName("com.microsoft.jdbc.sqlserver.SQLServerDriver");
                    return Optional.of("jdbc:microsoft:sqlserver://" + host + ":" + port);

                case ORACLE:
                    Class.forName("oracle.jdbc.driver.OracleDriver");
                    return Optional.of("jdbc:oracle:thin:@" + host + ":" + port + ":lego");

                case GAUSS:
                    Class.forName("org.postgresql.Driver");
                    return Optional.of("jdbc:postgresql://" + host + ":" + port + "/postgres");
                // An unrecognised type only logs a warning and falls through to the empty result.
                default:
                    LOGGER.warn("dbInfor is not legal.");
                    break;
            }
        } catch (ClassNotFoundException e) {
            LOGGER.error(LegoResourceManager.getString("LEGO.DB.CONNECTION.TEST.ERROR.CLI")
                    + ExceptionUtil.getErrorMessage(e), "0x000252000FB5003A");
        }

        return Optional.empty();
    }

}
