/*
 * Opens a Gauss connection to the "lego" database and runs the user-password storage change on it
 * through a UserInfoDataHandler. The connection is closed afterward whether or not the change
 * succeeds. The call path is processGauss, then processUserEncryptChange, then handleDBChange with
 * the connection and database type.
 */
package com.huawei.lego.cli.update;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.util.dbtool.LegoDBConnection;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * <用户信息数据库升级>，连接Gauss数据库并升级用户密码的存储方式
 * 
 */
public class UserInfoDBProcessor {

    private static final Log LOGGER = LogFactory.getInstance(UserInfoDBProcessor.class);

    public static void processGauss(DataBaseInfo dbInfor) throws PatchException {

        Connection connection = null;

        try {
            LOGGER.info("start to execute processGauss of SyslogDBProcessor, dbType: "
                    + dbInfor.getDbType(), "");

            // If no connection is returned, nothing is changed and the method returns without
            // error.
            connection = LegoDBConnection.getInstance().connectGaussDB(dbInfor, "lego");
            if (null != connection) {
                processUserEncryptChange(connection, dbInfor.getDbType());
            }

        } catch (PatchException e) {

            // Rewraps with an empty message, keeping the handler's original PatchException as the
            // cause.
            PatchException ex = new PatchException("", e);
            throw ex;

        } finally {
            try {
                // The connection is closed here after the handler returns or throws, so the
                // handler must not keep it for later use.
                if (connection != null) {
                    connection.close();
                }
            } catch (SQLException e) {
                LOGGER.error("SQLException: " + ExceptionUtil.getErrorMessage(e), "");
            }
        }
    }

    private static void processUserEncryptChange(Connection conn, String dbType)
            throws PatchException {
        LOGGER.info("start to execute UserInfoHandler of UserMgrDBProcessor.", "");

        UserInfoDataHandler userInfoDataHandler = new UserInfoDataHandler();
        userInfoDataHandler.handleDBChange(conn, dbType);

        LOGGER.info("finish to execute UserInfoHandler of UserMgrDBProcessor.", "");
    }
}
