/*
 * Opens a Gauss connection to the "lego" database for the given DataBaseInfo and hands it, with
 * the database type, to processDBChange. The connection is then closed whether that step succeeds
 * or throws.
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
 * <数据库升级回退>，连接Gauss数据库并执行回退
 * 
 */
public class RollbackDBProcessor {
    private static final Log LOGGER = LogFactory.getInstance(RollbackDBProcessor.class);

    public static void processGauss(DataBaseInfo dbInfor) throws PatchException {

        Connection conn = null;

        try {
            LOGGER.info("start to execute processGauss of TopoDBProcessor, dbType: "
                    + dbInfor.getDbType(), "");

            // A null connection is not treated as an error: the change step is skipped and the
            // method returns normally.
            conn = LegoDBConnection.getInstance().connectGaussDB(dbInfor, "lego");
            if (null != conn) {
                processDBChange(conn, dbInfor.getDbType());
            }

        } catch (PatchException e) {
            // Wraps the PatchException with an empty message, so callers must read the cause for
            // details.
            PatchException ex = new PatchException("", e);
            throw ex;

        } finally {
            // A failure to close is only logged, and it never replaces an exception already
            // propagating from the try block.
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException e) {
                LOGGER.error("SQLException: " + ExceptionUtil.getErrorMessage(e), "");
            }
        }
    }

    private static void processDBChange(Connection conn, String dbType) throws PatchException {
    }
}
