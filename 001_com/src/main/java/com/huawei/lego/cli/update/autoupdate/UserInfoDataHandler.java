/*
 * Converts stored user passwords in T_user from AES-encrypted form to a SHA hash of the decrypted
 * plaintext. updateUserInfo opens its own connection and delegates to handleDBChange.
 * handleDBChange can also take a connection the caller owns; it scans every row and passes each
 * one to updateUserInfoDb. Rows whose password is null, empty, or fails the AES round-trip test
 * are left untouched.
 */
package com.huawei.lego.cli.update.autoupdate;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.util.dbtool.InitSQL;
import com.huawei.drm.install.common.util.dbtool.LegoDBConnection;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.AESEncryptor;
import com.huawei.lego.common.util.SHAEncryptor;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * <用户数据迁移>，将T_user表中AES加密的密码改为SHA哈希存储
 * 
 */
public class UserInfoDataHandler {

    /**
     * MySQL数据库
     */
    private static final String MYSQL = "MySQL";

    /**
     * SQLSERVER数据库
     */
    private static final String SQLSERVER = "Microsoft SQL Server";

    /**
     * GAUSS数据库
     */
    private static final String GAUSS = "Gauss";

    private static final int INT_2 = 2;

    private static final Log LOGGER = LogFactory.getInstance(UserInfoDataHandler.class);

    public static void updateUserInfo(DataBaseInfo dbInfor) throws PatchException {

        Connection conn = null;
        Statement pst = null;

        try {

            // Only a Gauss type, compared case-insensitively, gets a connection. Any other type
            // leaves conn null and ends in the PatchException below.
            if (GAUSS.equalsIgnoreCase(dbInfor.getDbType())) {

                conn = LegoDBConnection.getInstance().connectionGauss(dbInfor);
            }

            if (null == conn) {

                throw new PatchException("Database can not  connect, stop update and exit");
            }
            handleDBChange(conn, dbInfor.getDbType());

        } catch (PatchException e) {

            LOGGER.error("drop DB error", e, "");
            // The PatchException raised for a missing connection also passes through this catch,
            // so it is logged and rethrown, wrapped under an empty message.
            PatchException ex = new PatchException("", e);
            throw ex;
        } finally {
            try {
                if (pst != null) {
                    pst.close();
                }
                if (conn != null) {
                    conn.close();
                }

            } catch (SQLException e) {
                LOGGER.error("drop DB error" + ExceptionUtil.getErrorMessage(e), "");
            }
        }
    }

    public static void handleDBChange(Connection conn, String dbType) throws PatchException {
        PreparedStatement pst1 = null;
        try {
            // Selects user_id and user_pwd as columns 1 and 2, the positions that updateUserInfoDb
            // reads.
            pst1 = InitSQL.executeSQLQuery(conn, "SELECT user_id,user_pwd FROM T_user;");
            ResultSet rs = pst1.executeQuery();
            while (rs.next()) {
                // Each row's update runs on the same connection while the result set is still
                // open. A PatchException from any row stops the loop, so later rows are not
                // processed.
                updateUserInfoDb(conn, rs);

            }
        } catch (PatchException ep) {

            LOGGER.error("", ep, "");
            PatchException ex = new PatchException("", ep);
            throw ex;
        } catch (SQLException e) {
            LOGGER.error("handleDBChange failed." + ExceptionUtil.getErrorMessage(e), "");
            PatchException ex = new PatchException(ExceptionUtil.getErrorMessage(e));
            throw ex;
        } finally {
            try {
                if (pst1!=null){
                    pst1.close();
                }
            } catch (SQLException e) {
                LOGGER.error("close failed: "+ExceptionUtil.getErrorMessage(e),"");
            }
        }
    }

    private static void updateUserInfoDb(Connection conn, ResultSet rs) throws PatchException {
        try {
            Long id = rs.getLong(1);
            String userpd = rs.getString(2);
            // 密码不为空，并且仍为AES加密，则改为SHA哈希存储
            if (null != userpd && !"".equals(userpd)
                    && AESEncryptor.encode(AESEncryptor.decode(userpd)).equals(userpd)) {

                // A value counts as AES form when decoding and re-encoding it reproduces the same
                // string. The hash is taken of the decoded plaintext, not of the stored cipher
                // text.
                String sh256str = SHAEncryptor.encrypt(AESEncryptor.decode(userpd));
                // Parameters bind in order: the new hash to user_pwd, then the row id to the where
                // clause.
                InitSQL.executeSQL(conn, "update T_user set user_pwd=? where user_id=?", new Object[]{
                        sh256str, id });

            }

        } catch (SQLException e) {
            // An SQLException from reading the row or running the update becomes a PatchException
            // built from its message text alone, without the SQLException as cause.
            PatchException ex = new PatchException("updateUserInfoDb failed: "
                    + ExceptionUtil.getErrorMessage(e));
            throw ex;
        }

    }

}
