/*
 * Tests whether a PostgreSQL-protocol database accepts a login with the DBA credentials held in a
 * shared static DataBaseInfo. The connection is opened to the postgres database and closed at
 * once. The boolean outcome is the only thing returned.
 */
package com.huawei.lego.common.util;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * 数据库连接工具类
 * <p>
 */
public class DataBaseTestUtil {

    /**
     * 参数最长为5
     */
    public static final int ARG_LENGTH = 5;

    /**
     * Shared by all calls; it is set by setConnParam, or loaded on first use from the installed
     * system's configuration and then kept.
     */
    private static DataBaseInfo dbInfo = null;
    private static Log logger = LogFactory.getInstance(DataBaseTestUtil.class);

    public static void setConnParam(DataBaseInfo dbInfor) {
        dbInfo = dbInfor;
    }

    /**
     * 连接数据库.
     *
     * @return boolean
     */
    public static boolean connectionGauss() {
        Connection conn = null;
        boolean isValid = false;
        try {
            // 未设置连接参数时，从已安装系统的配置里读取
            if (null == dbInfo) {
                dbInfo = InitInstalledXmlTool.getInstalledSystem().getDbInfor();
            }

            String url = "jdbc:postgresql://" + dbInfo.getDbHost() + ":" + dbInfo.getDbPort() + "/postgres";
            Class.forName("org.postgresql.Driver");
            // Any failure, from loading the driver to authentication, is logged and gives false.
            conn = DriverManager.getConnection(url, dbInfo.getDbaUsername(), dbInfo.getDbaPassword());
            isValid = true;
        } catch (Exception e) {
            logger.error("DB Connection Test Error: " + ExceptionUtil.getErrorMessage(e), "");
            isValid = false;
        } finally {
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                    logger.error("DB Connection Close Error: " + ExceptionUtil.getErrorMessage(e), "");
                }
            }
        }

        return isValid;
    }

}
