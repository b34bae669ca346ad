/*
 * Migrates stored data in four tables, and handleDBChange runs each step only when it finds that
 * step's table in information_schema. Stored passwords in T_user and t_hiberarchynms_baseinfo are
 * replaced by an SHA digest of their AES-decoded value. Network passwords in
 * ti_nemgrprotocolextend are decoded and re-encoded in place. Role-to-operation links in
 * T_operation_r_role are folded from several old opt ids onto 7003 or 7008, then rows with the old
 * ids are purged and two serial numbers are renamed. A SQL or patch failure inside one step is
 * logged there and does not stop the later steps.
 */
package com.huawei.lego.cli.update;

import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.AESEncryptor;
import com.huawei.lego.common.util.CommonDBUtil;
import com.huawei.lego.common.util.SHAEncryptor;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides the shared logger. All reads and writes go through the Connection given
 * to handleDBChange, and every write runs via CommonDBUtil.executeSQL on that same connection.
 */
public class UserInfoDataHandler implements IDBHandler {
    /**
     * Column index of opt_id in the "SELECT role_id,opt_id" rows read by updateFor7003 and
     * updateFor7008.
     */
    private static final int TWO = 2;

    /**
     * First group of old opt ids: updateFor7003 maps 7002, 7004 and 7005 onto OPT_7003.
     */
    private static final long OPT_7002 = 7002L;

    private static final long OPT_7003 = 7003L;

    private static final long OPT_7004 = 7004L;

    private static final long OPT_7005 = 7005L;

    /**
     * Second group: updateFor7008ByRoledId maps 7007, 7009, 7010, 7038 and 7039 onto OPT_7008.
     * delUseLessDate later removes all eight old ids, written as literals in its SQL rather than
     * through these constants.
     */
    private static final long OPT_7007 = 7007L;

    private static final long OPT_7008 = 7008L;

    private static final long OPT_7009 = 7009L;

    private static final long OPT_7010 = 7010L;

    private static final long OPT_7038 = 7038L;

    private static final long OPT_7039 = 7039L;

    private static Log logger = LogFactory.getInstance(UserInfoDataHandler.class);

    /**
     * Runs the steps in a fixed order: users, then network manager passwords, then NMS base info,
     * then role operations. A table that is not found simply skips its step.
     */
    @Override
    public void handleDBChange(Connection conn, String dbType) throws PatchException {
        if (tableIsExist(conn, "T_user")) {
            firstStep(conn);
        }
        if (tableIsExist(conn, "ti_nemgrprotocolextend")) {
            secondStep(conn);
        }
        if (tableIsExist(conn, "t_hiberarchynms_baseinfo")) {
            thirdStep(conn);
        }
        if (tableIsExist(conn, "T_operation_r_role")) {
            fourStep(conn);
        }
    }

    /**
     * Returns true when information_schema.TABLES has at least one row whose TABLE_NAME equals
     * tableName. A SQL or patch error is logged and reported as false, so the caller skips that
     * step instead of failing.
     */
    private boolean tableIsExist(Connection conn, String tableName) {
        PreparedStatement pst = null;
        ResultSet resultnms = null;
        try {
            pst = CommonDBUtil.executeSQLQuery(conn,
                "SELECT * FROM information_schema.TABLES WHERE TABLE_NAME=?;", new Object[] {tableName});
            resultnms = pst.executeQuery();
            if (resultnms.next()) {
                return true;
            }
        } catch (SQLException e) {
            logger.error("get table status failed: " + tableName, "");
        } catch (PatchException e) {
            logger.error("Select Table:" + tableName + "error", e, "");
        } finally {
            try {
                if (pst != null) {
                    pst.close();
                }
                if (null != resultnms) {
                    resultnms.close();
                }
            } catch (SQLException ew) {
                logger.error("Close pst error" + ExceptionUtil.getErrorMessage(ew), "");
            }
        }
        return false;
    }

    /**
     * Reads every nms_id/userpwd row and hands each one to updateNmsInfoDB while the result set is
     * still open. A PatchException from one row ends the loop, so the remaining rows stay
     * unconverted. The error is logged, not rethrown.
     */
    private void thirdStep(Connection conn) {
        PreparedStatement pstatements = null;
        ResultSet rsultnms = null;
        try {
            pstatements = CommonDBUtil.executeSQLQuery(conn,
                "SELECT nms_id,userpwd FROM t_hiberarchynms_baseinfo;");
            rsultnms = pstatements.executeQuery();
            while (rsultnms.next()) {
                updateNmsInfoDB(conn, rsultnms);
            }
        } catch (SQLException ew) {
            logger.error("Select NMSINFO ERROR!" + ExceptionUtil.getErrorMessage(ew), "");
        } catch (PatchException e) {
            logger.error("Select NMSINFO ERROR!", e, "");
        } finally {
            try {
                if (null != rsultnms) {
                    rsultnms.close();
                }
            } catch (SQLException e) {
                logger.error("Close pst Error!" + ExceptionUtil.getErrorMessage(e), "");
            }
            try {
                if (pstatements != null) {
                    pstatements.close();
                }
            } catch (SQLException e) {
                logger.error("Close pst Error!" + ExceptionUtil.getErrorMessage(e), "");
            }
        }
    }

    /**
     * Same pattern as thirdStep for MOID/NETWORKPWD rows. The first row that fails ends the loop,
     * and the error is only logged.
     */
    private void secondStep(Connection conn) {
        PreparedStatement negMgrPst = null;
        ResultSet rsNemgr = null;
        try {
            negMgrPst = CommonDBUtil.executeSQLQuery(conn,
                "SELECT MOID,NETWORKPWD FROM ti_nemgrprotocolextend;");
            rsNemgr = negMgrPst.executeQuery();
            while (rsNemgr.next()) {
                updateNeMgrDb(conn, rsNemgr);
            }
        } catch (SQLException ex) {
            logger.error("Select nemgr error !" + ExceptionUtil.getErrorMessage(ex), "");
        } catch (PatchException e) {
            logger.error("Select nemgr error !", e, "");
        } finally {
            try {
                if (null != rsNemgr) {
                    rsNemgr.close();
                }
            } catch (SQLException e) {
                logger.error("Close pst error" + ExceptionUtil.getErrorMessage(e), "");
            }
            try {
                if (null != negMgrPst) {
                    negMgrPst.close();
                }
            } catch (SQLException e) {
                logger.error("Close pst error" + ExceptionUtil.getErrorMessage(e), "");
            }
        }
    }

    /**
     * Same pattern for user_id/user_pwd rows in T_user, each converted by updateUserInfoDb. A row
     * failure stops the remaining rows and is logged.
     */
    private void firstStep(Connection conn) {
        PreparedStatement pst = null;
        ResultSet rs = null;
        try {
            pst = CommonDBUtil.executeSQLQuery(conn, "SELECT user_id,user_pwd FROM T_user;");
            rs = pst.executeQuery();
            while (rs.next()) {
                updateUserInfoDb(conn, rs);
            }
        } catch (SQLException e) {
            logger.error("select User Error!" + ExceptionUtil.getErrorMessage(e), "");
        } catch (PatchException e) {
            logger.error("select User Error!", e, "");
        } finally {
            try {
                if (null != rs) {
                    rs.close();
                }
            } catch (SQLException e) {
                logger.error("Close Pst Error" + ExceptionUtil.getErrorMessage(e), "");
            }
            try {
                if (pst != null) {
                    pst.close();
                }
            } catch (SQLException e) {
                logger.error("Close Pst Error" + ExceptionUtil.getErrorMessage(e), "");
            }
        }
    }

    /**
     * Runs the same prepared query three times. The first pass collects distinct role ids, the
     * second folds the first opt id group onto 7003, and the third folds the second group onto
     * 7008. Under JDBC, re-executing a statement closes its current ResultSet, so each pass reads
     * the table afresh, after the previous pass has changed it.
     */
    private void fourStep(Connection conn) {
        PreparedStatement pst = null;

        ResultSet rs1 = null;
        ResultSet rs2 = null;
        ResultSet rs3 = null;
        try {
            pst = CommonDBUtil.executeSQLQuery(conn,
                "SELECT role_id,opt_id FROM T_operation_r_role;");

            rs1 = pst.executeQuery();
            List<Long> roleIdList = updateRoleOpt(rs1);

            rs2 = pst.executeQuery();
            updateFor7003(conn, rs2, roleIdList);

            // This third read no longer contains rows that updateFor7003 renamed or deleted. Rows
            // now holding 7003 are not in the 7008 group, so they are left alone.
            rs3 = pst.executeQuery();
            updateFor7008(conn, rs3, roleIdList);

            // Reached only when all three passes finish without an exception. It then removes any
            // rows with old ids that remain.
            delUseLessDate(conn);
        } catch (SQLException e) {
            logger.error("select User Error!" + ExceptionUtil.getErrorMessage(e), "");
        } catch (PatchException e) {
            logger.error("select User Error!", e, "");
        } finally {
            try {
                if (null != rs3) {
                    rs3.close();
                }
            } catch (SQLException e) {
                logger.error("Close Pst Error" + ExceptionUtil.getErrorMessage(e), "");
            }
            try {
                if (null != rs2) {
                    rs2.close();
                }
            } catch (SQLException e) {
                logger.error("Close Pst Error" + ExceptionUtil.getErrorMessage(e), "");
            }
            try {
                if (null != rs1) {
                    rs1.close();
                }
            } catch (SQLException e) {
                logger.error("Close Pst Error" + ExceptionUtil.getErrorMessage(e), "");
            }
            try {
                if (pst != null) {
                    pst.close();
                }
            } catch (SQLException e) {
                logger.error("Close Pst Error" + ExceptionUtil.getErrorMessage(e), "");
            }
        }

    }

    /**
     * Only a non-empty userpwd that survives an AES decode followed by an encode unchanged is
     * rewritten, to the SHA digest of its decoded value. For example, a stored "X" that decodes to
     * "p" and re-encodes to "X" becomes SHAEncryptor.encrypt("p"). If re-encoding gives anything
     * other than "X", the row is skipped. Failures are wrapped in PatchException so that
     * thirdStep's loop stops.
     */
    private void updateNmsInfoDB(Connection conn, ResultSet rs) throws PatchException {
        try {
            Long id = rs.getLong(1);
            String userpd = rs.getString(2);
            if ((null != userpd) && !"".equals(userpd)) {
                if (AESEncryptor.encode(AESEncryptor.decode(userpd)).equals(userpd)) {
                    String sh256str = SHAEncryptor.encrypt(AESEncryptor.decode(userpd));
                    CommonDBUtil.executeSQL(conn,
                        "update t_hiberarchynms_baseinfo set userpwd=? where nms_id=?",
                        new Object[] {sh256str, id});
                }
            }
        } catch (PatchException e) {
            PatchException ex = new PatchException("", e);
            throw ex;
        } catch (SQLException e) {
            PatchException ex = new PatchException(
                "updateNmsInfoDB failed: " + ExceptionUtil.getErrorMessage(e));
            throw ex;
        }
    }

    /**
     * Applies the same round-trip test and SHA rewrite as updateNmsInfoDB to T_user.user_pwd,
     * keyed by user_id. Any failure is wrapped so that firstStep stops its loop.
     */
    private void updateUserInfoDb(Connection conn, ResultSet rs) throws PatchException {
        try {
            Long id = rs.getLong(1);
            String userpd = rs.getString(2);
            if ((null != userpd) && !"".equals(userpd)) {
                if (AESEncryptor.encode(AESEncryptor.decode(userpd)).equals(userpd)) {
                    String sh256str = SHAEncryptor.encrypt(AESEncryptor.decode(userpd));
                    CommonDBUtil.executeSQL(conn,
                        "update T_user set user_pwd=? where user_id=?", new Object[] {sh256str, id});
                }
            }
        } catch (PatchException e) {
            PatchException ex = new PatchException("updateUserInfoDb failed", e);
            throw ex;
        } catch (SQLException e) {
            PatchException ex = new PatchException(
                "updateUserInfoDb failed: " + ExceptionUtil.getErrorMessage(e));
            throw ex;
        }
    }

    /**
     * Unlike the two password methods, this runs no round-trip test. Every non-empty NETWORKPWD is
     * decoded, re-encoded and written back by MOID. Null and empty values are left untouched.
     */
    private void updateNeMgrDb(Connection conn, ResultSet rs) throws PatchException {
        try {
            Long moId = rs.getLong(1);
            String nemgrpd = rs.getString(2);
            if ((null != nemgrpd) && !"".equals(nemgrpd)) {
                String decryptTmp = AESEncryptor.decode(nemgrpd);
                String newPwd = AESEncryptor.encode(decryptTmp);
                CommonDBUtil.executeSQL(conn,
                    "update ti_nemgrprotocolextend set NETWORKPWD=? where MOID=?",
                    new Object[] {newPwd, moId});
            }
        } catch (PatchException e) {
            PatchException ex = new PatchException("updateNeMgrDb failed.", e);
            throw ex;
        } catch (SQLException e) {
            PatchException ex = new PatchException(
                "updateNeMgrDb failed: " + ExceptionUtil.getErrorMessage(e));
            throw ex;
        }
    }

    /**
     * Writes nothing. It collects each role_id once, in first-seen order; for example, rows
     * (1,7002),(1,7003),(2,7004) give [1, 2]. A read error becomes a PatchException that fourStep
     * logs.
     */
    private List<Long> updateRoleOpt(ResultSet rs) throws PatchException {
        List<Long> roleIdList = new ArrayList<Long>();
        try {
            while (rs.next()) {
                Long roleId = rs.getLong(1);
                if (!roleIdList.contains(roleId)) {
                    roleIdList.add(roleId);
                }
            }
        } catch (SQLException e) {
            PatchException ex = new PatchException(
                "updateRoleOpt failed: " + ExceptionUtil.getErrorMessage(e));
            throw ex;
        }
        return roleIdList;
    }

    /**
     * Reads role_id and opt_id from each row and passes them on for matching. A SQL error while
     * reading is wrapped in PatchException and ends this pass.
     */
    private void updateFor7008(Connection conn, ResultSet rs, List<Long> roleIdList)
        throws PatchException {
        try {
            while (rs.next()) {
                long roleId = rs.getLong(1);
                long optID = rs.getLong(TWO);
                updateFor7008ByRoledId(conn, roleIdList, roleId, optID);
            }
        } catch (SQLException e) {
            PatchException ex = new PatchException(
                "updateFor7008 failed: " + ExceptionUtil.getErrorMessage(e));
            throw ex;
        }
    }

    /**
     * roleIdList holds each id once, so a row whose role is in the list triggers at most one
     * updateOrDelete, and a role not in the list is skipped. Both branches map the opt id onto
     * OPT_7008 in the same way.
     */
    private void updateFor7008ByRoledId(Connection conn, List<Long> roleIdList, long rId,
        long optID) throws PatchException {
        for (long roleId : roleIdList) {
            if (roleId == rId) {
                if ((OPT_7007 == optID) || (OPT_7009 == optID)) {
                    updateOrDelete(conn, rId, optID, OPT_7008);
                } else if ((OPT_7010 == optID) || (OPT_7038 == optID) || (OPT_7039 == optID)) {
                    updateOrDelete(conn, rId, optID, OPT_7008);
                }
            }
        }
    }

    /**
     * Example, with rows read in this order: (1,7002),(1,7003),(2,7004),(2,7005). Role 1 already
     * has 7003, so (1,7002) is deleted. Role 2 lacks it, so (2,7004) becomes (2,7003). Then
     * (2,7005) is deleted, because role 2 now has 7003.
     */
    private void updateFor7003(Connection conn, ResultSet rs, List<Long> roleIdList)
        throws PatchException {
        try {
            while (rs.next()) {
                long rId = rs.getLong(1);
                long optID = rs.getLong(TWO);
                for (long roleId : roleIdList) {
                    if (roleId == rId) {
                        if ((OPT_7002 == optID) || (OPT_7004 == optID) || (OPT_7005 == optID)) {
                            updateOrDelete(conn, rId, optID, OPT_7003);
                        }
                    }
                }
            }
        } catch (SQLException e) {
            PatchException ex = new PatchException(
                "updateFor7003 faile: " + ExceptionUtil.getErrorMessage(e));
            throw ex;
        }
    }

    /**
     * Each of the four statements has its own try, so a failing statement is logged and the rest
     * still run. The deletes strip the eight old opt ids from both the link table and
     * T_operations, including any links the earlier passes left behind. The two updates drop the
     * "-1" suffix from two serial_number values.
     */
    private void delUseLessDate(Connection conn) {
        try {
            CommonDBUtil.executeSQL(conn,
                "DELETE FROM  T_operation_r_role WHERE opt_id = 7002 or opt_id = 7004 or opt_id = 7005 or opt_id = 7007 or opt_id = 7009 or opt_id = 7010 or opt_id = 7038 or opt_id = 7039");
        } catch (SQLException e) {
            logger.error("delUseLessDate error: " + ExceptionUtil.getErrorMessage(e), "");
        }
        try {
            CommonDBUtil.executeSQL(conn,
                "DELETE FROM  T_operations WHERE opt_id = 7002 or opt_id = 7004 or opt_id = 7005 or opt_id = 7007 or opt_id = 7009 or opt_id = 7010 or opt_id = 7038 or opt_id = 7039");
        } catch (SQLException ex) {
            logger.error("delUseLessDate error: " + ExceptionUtil.getErrorMessage(ex), "");
        }
        try {
            CommonDBUtil.executeSQL(conn,
                "update T_operations set serial_number = '7000-400-10' where serial_number = '7000-400-10-1';");
        } catch (SQLException ex) {
            logger.error("Update date error" + ExceptionUtil.getErrorMessage(ex), "");
        }
        try {
            CommonDBUtil.executeSQL(conn,
                "update T_operations set serial_number = '7000-500-10' where serial_number = '7000-500-10-1';");
        } catch (SQLException ex) {
            logger.error("Update date error" + ExceptionUtil.getErrorMessage(ex), "");
        }
    }

    // Maps optID to optId for the role, or drops the old row when the role already has optId.
    private void updateOrDelete(Connection conn, Long roleId, Long optID, Long optId) {
        try {
            // dataIsExist also returns false when its query fails, so an error there sends this
            // call down the update branch.
            boolean temp = dataIsExist(conn, roleId, optId);
            if (!temp) {
                // One statement renames every link of this role that carries the old id, so
                // duplicate old rows for the same role all become optId.
                CommonDBUtil.executeSQL(conn,
                    "update T_operation_r_role set opt_id=? where role_id=? and opt_id=?",
                    new Object[] {optId, roleId, optID});
            } else {
                // Renaming here would produce a second (roleId, optId) pair, so the old link is
                // removed instead.
                CommonDBUtil.executeSQL(conn,
                    "delete from T_operation_r_role where opt_id=? and role_id=?",
                    new Object[] {optID, roleId});
            }
        } catch (SQLException ex) {
            logger.error("Update Role Info error" + ExceptionUtil.getErrorMessage(ex), "");
        }
    }

    /**
     * Returns true when at least one T_operation_r_role row matches both roleID and optID. Query
     * errors are logged and reported as false.
     */
    private boolean dataIsExist(Connection conn, Long roleID, Long optID) {
        PreparedStatement pst = null;
        ResultSet rs1 = null;

        try {
            pst = CommonDBUtil.executeSQLQuery(conn,
                "SELECT role_id,opt_id FROM T_operation_r_role WHERE role_id=? AND opt_id=?;",
                new Object[] {roleID, optID});
            rs1 = pst.executeQuery();
            if (rs1.next()) {
                return true;
            }

        } catch (PatchException e) {
            logger.error("select User Error!", e, "");
        } catch (SQLException e) {
            logger.error("select User Error!" + ExceptionUtil.getErrorMessage(e), "");
        } finally {
            try {
                if (pst != null) {
                    pst.close();
                }
                if (null != rs1) {
                    rs1.close();
                }
            } catch (SQLException e) {
                logger.error("Close Pst Error" + ExceptionUtil.getErrorMessage(e), "");
            }
        }

        return false;
    }
}
