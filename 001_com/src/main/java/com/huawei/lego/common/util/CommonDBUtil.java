/*
 * Runs SQL through JDBC prepared statements on a connection the caller supplies. Each method
 * rejects a null connection with a PatchException and binds positional parameters by their runtime
 * type. Any SQLException is logged and replaced by a new SQLException with a fixed message. The
 * executeSQL variants close their statement before returning, while the three-argument
 * executeSQLQuery hands an open, unexecuted statement to the caller.
 */
package com.huawei.lego.common.util;

import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Database SQL执行工具类
 */
public final class CommonDBUtil {
    private static Log logger = LogFactory.getInstance(CommonDBUtil.class);

    private CommonDBUtil() {
    }

    /**
     * executeSql
     *
     * @param conn Connection
     * @param sql  String
     * @throws SQLException sql
     * @throws PatchException  PatchException
     */
    public static void executeSQL(Connection conn, String sql) throws SQLException, PatchException {
        PreparedStatement pst = null;
        try {
            if (null == conn) {
                // A null connection is reported as a PatchException wrapping a
                // NullPointerException, before any statement is created.
                PatchException ex = new PatchException("", new NullPointerException());
                throw ex;
            }
            pst = executeSQLQuery(conn, sql);
            pst.execute();
        } catch (SQLException es) {
            logger.error("SQL SQLException: " + ExceptionUtil.getErrorMessage(es));
            // The original SQLException is only logged; the rethrown one carries a generic message
            // and no cause.
            throw new SQLException("executeSQL failed.");
        } finally {
            closePreparedStatement(pst);
        }
    }

    /**
     * Close failures are logged and swallowed, so they cannot hide an exception thrown from the
     * try block.
     */
    private static void closePreparedStatement(PreparedStatement pst) {
        try {
            if (pst != null) {
                pst.close();
            }
        } catch (SQLException e) {
            logger.error("PreparedStatement close SQLException: " + ExceptionUtil.getErrorMessage(e));
        }
    }

    /**
     * executeSql
     *
     * @param conn   Connection
     * @param sql    String
     * @param params Object[]
     * @throws SQLException sql
     * @throws PatchException  PatchException
     */
    public static void executeSQL(Connection conn, String sql, Object[] params) throws SQLException, PatchException {
        PreparedStatement pst = null;
        try {
            if (null == conn) {
                PatchException ex = new PatchException("", new NullPointerException());
                throw ex;
            }

            pst = executeSQLQuery(conn, sql);
            // Array index i binds to JDBC position i + 1. Integer, String and Long values use
            // their typed setters, and null binds as SQL NULL via setString: {5, "x", null} sets
            // positions 1, 2 and 3.
            for (int i = 0; i < params.length; i++) {
                Object paramVal = params[i];

                if (paramVal instanceof Integer) {
                    pst.setInt(i + 1, (Integer) paramVal);
                } else if (paramVal instanceof String) {
                    pst.setString(i + 1, (String) paramVal);
                } else if (paramVal instanceof Long) {
                    pst.setLong(i + 1, (Long) paramVal);
                }

                if (null == paramVal) {
                    pst.setString(i + 1, null);
                }
            }
            pst.execute();
        } catch (SQLException ex) {
            logger.error("execute SQL Error: " + ExceptionUtil.getErrorMessage(ex));
            // 只抛出异常，没有恢复方法
            throw new SQLException("executeSQL failed.");
        } finally {
            closePreparedStatement(pst);
        }
    }

    /**
     * executeSQLQuery
     *
     * @param conn Connection
     * @param sql  String
     * @return return
     * @throws SQLException sql
     */
    public static PreparedStatement executeSQLQuery(Connection conn, String sql) throws SQLException {
        // Only prepares the statement; the caller must execute it and close it.
        PreparedStatement pst = conn.prepareStatement(sql);
        return pst;
    }

    /**
     * executeSql
     *
     * @param conn   Connection
     * @param sql    String
     * @param params Object[]
     * @return PreparedStatement
     * @throws SQLException sql
     * @throws PatchException  PatchException
     */
    public static PreparedStatement executeSQLQuery(Connection conn, String sql, Object[] params) throws SQLException,
            PatchException {
        // Returns the statement with its parameters bound but not yet executed, and the caller
        // must close it; it is closed here only when binding fails.
        PreparedStatement pst = null;
        try {
            if (null == conn) {
                PatchException ex = new PatchException("", new NullPointerException());
                throw ex;
            }

            pst = executeSQLQuery(conn, sql);
            for (int i = 0; i < params.length; i++) {
                Object paramVal = params[i];

                if (paramVal instanceof Integer) {
                    pst.setInt(i + 1, (Integer) paramVal);
                } else if (paramVal instanceof String) {
                    pst.setString(i + 1, (String) paramVal);
                } else if (paramVal instanceof Long) {
                    pst.setLong(i + 1, (Long) paramVal);
                }

                if (null == paramVal) {
                    pst.setString(i + 1, null);
                }
            }
        } catch (SQLException e) {
            logger.error("execute SQL Error: " + ExceptionUtil.getErrorMessage(e));
            // 只抛出异常，没有恢复方法
            if (null != pst) {
                pst.close();
            }
            throw new SQLException("executeSQLQuery faild.");
        }
        return pst;
    }

    /**
     * executeSQL
     *
     * @param conn        Connection
     * @param sql         String
     * @param keyColumns String[]
     * @param params      Object[]
     * @return Integer
     * @throws SQLException sql
     * @throws PatchException  PatchException
     */
    public static Integer executeSQL(Connection conn, String sql, String[] keyColumns, Object[] params)
            throws SQLException, PatchException {
        Integer genKey = 0;
        PreparedStatement pst = null;
        try {
            if (null == conn) {
                PatchException ex = new PatchException("", new NullPointerException());
                throw ex;
            }
            // keyColumns names the columns whose generated values getGeneratedKeys returns after
            // execution.
            pst = conn.prepareStatement(sql, keyColumns);
            for (int i = 0; i < params.length; i++) {
                Object paramVal = params[i];
                if (paramVal instanceof Integer) {
                    pst.setInt(i + 1, (Integer) paramVal);
                } else if (paramVal instanceof String) {
                    pst.setString(i + 1, (String) paramVal);
                } else if (paramVal instanceof Long) {
                    pst.setLong(i + 1, (Long) paramVal);
                }

                if (null == paramVal) {
                    pst.setString(i + 1, null);
                }
            }

            pst.execute();

            // 读取生成的主键，返回最后一个
            ResultSet rsKey = pst.getGeneratedKeys();
            while (rsKey.next()) {
                genKey = rsKey.getInt(1);
            }
        } catch (SQLException e) {
            logger.error("SQL error: " + ExceptionUtil.getErrorMessage(e));
            throw new SQLException("executeSQL failed.");
        } finally {
            closePreparedStatement(pst);
        }
        return genKey;
    }
}
