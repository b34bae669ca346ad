/*
 * Applies the install-time database scripts held in a DbScript. fixDB and dropDB run the SQL
 * stored for each database name in its db map, fixTable and dropTable run the SQL for each
 * "db.table" key in its table map after a catalog lookup, and fixData and the two fixSql methods
 * run statements read from script files. Each instance operation opens its own connections through
 * the LegoDBConnection singleton, and only when the DataBaseInfo type equals GAUSS ignoring case.
 * The static executeSQL methods and executeSQLQuery work on a connection the caller supplies and
 * turn SQLException into PatchException. Statements, result sets and connections are closed in
 * finally blocks by helpers that log close failures instead of throwing.
 */
package com.huawei.drm.install.common.util.dbtool;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.dto.DbScript;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.postgresql.util.PSQLException;

/**
 * 本类用于处理数据库的初始化信息
 *
 */
public class InitSQL {
    private static final Log LOGGER = LogFactory.getInstance(InitSQL.class);

    /**
     * Compared with DataBaseInfo.getDbType() ignoring case; for any other type the instance
     * methods open no connection.
     */
    private static final String GAUSS = "Gauss";

    /**
     * Source of the db map (database name to the SQL run for it), the table map ("db.table" to
     * SQL) and the data files; set once by the constructor and read by every instance operation.
     */
    private DbScript dbinit = null;

    public InitSQL(DbScript init) {
        this.dbinit = init;
    }

    /**
     * create DB
     *
     * @param dbInfor
     *            DataBaseInfo
     * @throws SQLException
     *             sql
     */
    public void fixDB(DataBaseInfo dbInfor) throws SQLException {
        // gauss数据库conn，用于创建库
        Connection dbConnection = null;
        // 数据库模式操作
        PreparedStatement pst = null;
        // Connects to the server's maintenance database through connectionGauss, because the
        // target databases may not exist yet; each name is then probed separately with dbExist.
        try {
            // 建立与数据库的连接
            if (GAUSS.equalsIgnoreCase(dbInfor.getDbType())) {
                dbConnection = LegoDBConnection.getInstance()
                        .connectionGauss(dbInfor);
            }
            // Null means either the type is not GAUSS or connectionGauss logged a failure; both
            // stop the install with an SQLException.
            if (null == dbConnection) {
                throw new SQLException(
                        "Database can not  connect, stop install and exit");
            }
            Map<String, String> createDBMap = dbinit.getDb();
            for (Entry<String, String> entry : createDBMap.entrySet()) {
                // dbname
                String dbName = entry.getKey();
                LOGGER.info("dbName Valid:" + dbName, "");
                // dbExist opens and closes its own connection to dbName, so any failure to
                // connect, not only a missing database, leads to the SQL below being run.
                if (!LegoDBConnection.getInstance().dbExist(dbInfor, dbName)) {
                    // 创建库创建的SQL
                    String createSql = entry.getValue();
                    // 执行创建库操作
                    if (null != dbConnection) {
                        pst = getPreparedStatement(createSql, dbConnection);
                        LOGGER.info("DB " + dbName
                                + "is not exist, excute create SQL.", "");
                    }
                    // 执行SQL
                    if (null != pst) {
                        pst.execute();
                    }
                }
            }
        } catch (SQLException e) {
            LOGGER.error("Create DB error", ExceptionUtil.getErrorMessage(e));
            // Only a generic message is rethrown, without the cause; the driver's details exist
            // only in the log line above.
            throw new SQLException("Create DB error. ");
        } finally {
            // pst is the statement prepared for the last database that needed creating, or null if
            // none did.
            extractNullCheck(dbConnection, pst);
        }

    }

    /**
     * drop DB
     *
     * @param dbInfor
     *            DataBaseInfo
     * @throws SQLException
     *             sql
     */
    public void dropDB(DataBaseInfo dbInfor) throws SQLException {
        // conn，用于删除库
        Connection conn = null;
        // Unlike fixDB, a null connection is not checked here; for a non-GAUSS type dbExist also
        // returns false, so no entry is processed.
        try {
            // 建立与数据库的连接
            if (GAUSS.equalsIgnoreCase(dbInfor.getDbType())) {
                conn = LegoDBConnection.getInstance().connectionGauss(dbInfor);
            }

            // 定义DB的map集合
            Map<String, String> createDBMap = dbinit.getDb();
            for (Entry<String, String> entry : createDBMap.entrySet()) {
                // dbname
                String dbName = entry.getKey();
                LOGGER.info("dbName Valid:" + dbName, "");
                // Only databases that accept a connection are handed to dealDB.
                if (LegoDBConnection.getInstance().dbExist(dbInfor, dbName)) {
                    // 删除相关库
                    dealDB(entry, conn, dbName);
                }
            }
        } catch (SQLException e) {
            LOGGER.error("drop DB error" + ExceptionUtil.getErrorMessage(e), "");
            throw new SQLException("drop DB error. ");
        } finally {
            extractNullCheck(conn);
        }
    }

    /**
     * Runs the entry's SQL on the shared connection for one database. With a null conn nothing is
     * prepared or executed, though the drop is still logged. Only the statement is closed here;
     * the connection stays open for the caller's next entry.
     */
    private void dealDB(Entry<String, String> entry, Connection conn,
            String dbName) throws SQLException {
        // 数据库模式操作
        PreparedStatement pst = null;
        try {
            // 删除库的SQL
            String dropSql = entry.getValue();
            // 执行删除库操作
            if (null != conn) {
                pst = getPreparedStatement(dropSql, conn);
            }
            LOGGER.info("DB " + dbName + "is  exist, exec drop SQL.", "");
            // 执行SQL
            if (null != pst) {
                pst.execute();
            }
        } finally {
            closeRes(pst);
        }
    }

    /**
     * Used for both the create and the drop SQL; the caller owns and closes the returned
     * statement.
     */
    private PreparedStatement getPreparedStatement(String dropSql,
            Connection conn) throws SQLException {
        return conn.prepareStatement(dropSql);
    }

    /**
     * Logs a close failure instead of throwing, so cleanup in a finally block cannot replace the
     * exception already in flight.
     */
    private void closeRes(PreparedStatement pst) {
        // 关闭模式
        if (null != pst) {
            try {
                pst.close();
            } catch (SQLException e) {
                LOGGER.error("PreparedStatement close SQLException"
                        + ExceptionUtil.getErrorMessage(e), "");
            }
        }
    }

    /**
     * Connects to dbName with the DBA account; null when the type is not GAUSS or connecting
     * failed, which fixData reads as "database absent".
     */
    private Connection fixDataConnection(DataBaseInfo dbInfor, String dbName) {
        // GaussDB数据库连接
        Connection conn = null;
        // 建立与数据库的连接
        if (GAUSS.equalsIgnoreCase(dbInfor.getDbType())) {
            conn = LegoDBConnection.getInstance().connectGaussDB(dbInfor,
                    dbName);
        }
        return conn;
    }

    /**
     * Runs each non-blank string as its own prepared update. A PSQLException goes to
     * judgeException, which may let the loop continue; any other SQLException propagates and stops
     * the file. Each statement is closed in finally before the next one is prepared.
     */
    private void fixDataExec(List<String> sqls, Connection conn)
            throws SQLException {
        int count = 0;
        PreparedStatement st = null;
        // 执行所有SQL
        for (String sql : sqls) {
            // 判断sql语句是否有效，防止空行
            if (sql.trim().length() > 0) {
                // count is logged before it is incremented, so judgeException gets one more than
                // the logged value: the first statement logs Count:0 and a failure on it warns
                // with Count:1.
                LOGGER.info("excute sql, Count:" + count++, "");
                try {
                    st = conn.prepareStatement(sql);
                    st.executeUpdate();
                } catch (PSQLException e) {
                    // 默认不会抛出异常，存在抛出异常的说明sql有问题
                    judgeException(e, count);
                } finally {
                    closeRes(st);
                }
            }
        }
    }

    /**
     * Decides from the driver message whether a failure comes from re-running a script over an
     * existing schema. A duplicate primary key, an existing constraint or an existing column is
     * logged as a warning and swallowed; a null message or anything else is rethrown. The branches
     * are tested in order, so a message containing both "constraint" and "already exists" is
     * reported as a constraint even if it also mentions a column.
     */
    private void judgeException(PSQLException e, int cout) throws PSQLException {
        // 获取异常提示信息
        String message = e.getMessage();
        if (null == message) {
            // 如果不存在详细的异常信息，则直接抛出异常
            throw e;
        }
        if (message.contains("multiple primary keys for table")
                && message.contains("are not allowed")) {
            // 当两次执行已经存在主键信息时，是允许出现的,该异常忽略
            LOGGER.warn("excute sql, Count:" + cout,
                    "multiple primary keys for table");
        } else if (message.contains("constraint")
                && message.contains("already exists")) {
            LOGGER.warn("excute sql, Count:" + cout,
                    "constraint already exists");
        } else if (message.contains("column")
                && message.contains("already exists")) {
            LOGGER.warn("excute sql, Count:" + cout, "column already exists");
        } else {
            throw e;
        }
    }

    /**
     * insert data. 本方法用于初始化数据库中的数据
     *
     * @param dbInfor
     *            DataBaseInfo
     * @throws SQLException
     *             sql
     * @throws IOException
     *             io
     */
    public void fixData(DataBaseInfo dbInfor) throws SQLException, IOException {
        // 链接
        Connection conn = null;
        // 用于更新数据的sql文件
        File[] insertDataFile = dbinit.getDataFiles();
        // No data files means nothing to do; the method returns without connecting.
        if (null == insertDataFile) {
            return;
        }
        for (File file : insertDataFile) {
            try {
                String name = file.getName();

                // 下划线后面是数据库名
                int index1 = name.indexOf("_");
                // “.sql”前面是数据库名的结尾
                int index2 = name.indexOf(".sql");

                // 数据库名
                String dbName = name.substring(index1 + 1, index2);

                // A new connection is opened for each file and closed in the finally block below,
                // which also runs on continue.
                conn = fixDataConnection(dbInfor, dbName);

                if (null == conn) {
                    // 当数据库不存在时，则不需要执行SQL
                    LOGGER.info(
                            "DB :" + dbName + " is not exist, need not to excute sql ",
                            "");
                    // A file whose database cannot be reached is skipped, not treated as an error.
                    continue;
                }
                LOGGER.info("update file: " + name, "");

                List<String> sqls = getInsertList(file);
                // Files holding only "--" comment entries produce an empty list and run nothing.
                if (sqls.size() >= 1) {
                    fixDataExec(sqls, conn);
                }

            } catch (SQLException e) {
                LOGGER.error(ExceptionUtil.getErrorMessage(e),
                        "fixData SQL Exception");
                // The first failing file stops the loop; statements already executed from earlier
                // files stay applied.
                throw new SQLException("fixData sql exception.");
            } catch (FileNotFoundException e1) {
                LOGGER.error("fixData File Not Found: " + file.getName(), "");
                throw new FileNotFoundException();
            } catch (IOException e2) {
                LOGGER.error(e2, "fixData IO Exception");
                throw e2;
            } finally {
                // 关闭链接
                extractNullCheck(conn, null);
            }
        }
    }

    /**
     * run sql List
     * 
     * @param dbInfor
     *            DataBaseInfo
     * @param sqlFile
     *            sql file
     * @throws SQLException
     *             sql
     * @throws IOException
     *             io
     */
    public void fixSql(DataBaseInfo dbInfor, List<File> sqlFile)
            throws SQLException, IOException {
        // 链接
        Connection conn = null;
        // sql操作
        Statement st = null;

        // Every file is run against dbInfor.getDbName(), with a new connection and Statement per
        // file; a null list returns without connecting.
        if (null == sqlFile) {
            return;
        }
        for (File file : sqlFile) {
            try {
                // dbname
                String dbName = dbInfor.getDbName();
                // 建立与数据库的连接
                if (GAUSS.equalsIgnoreCase(dbInfor.getDbType())) {
                    conn = LegoDBConnection.getInstance().connectGaussDB(
                            dbInfor, dbName);
                }
                // Unlike fixData, an unreachable database is logged as an error, but the file is
                // still only skipped.
                if (null == conn) {
                    // 当数据库不存在时，则不需要执行SQL
                    LOGGER.error(
                            "DB :" + dbName + "is not exist, need not to excute sql ",
                            "");
                    continue;
                }
                List<String> sqls = getInsertList(file);
                if (sqls.size() >= 1) {
                    // A plain Statement with no judgeException step, so any SQL error, including
                    // an object that already exists, aborts the whole run.
                    st = conn.createStatement();
                    extracted(st, 0, sqls);
                }
            } catch (SQLException e) {
                LOGGER.error(ExceptionUtil.getErrorMessage(e), "SQL error");
                // Rethrown with a fixed message and no cause; the driver text is only in the log
                // above.
                throw new SQLException("fixSql failed.");
            } catch (FileNotFoundException e) {
                LOGGER.error("File Not found: " + file.getName(), "");
                throw new FileNotFoundException();
            } catch (IOException e) {
                LOGGER.error(e, "IO error");
                throw e;
            } finally {
                // 关闭链接
                extractNullCheck(conn, st);
            }
        }
    }

    /**
     * run sql file
     * 
     * @param dbInfor
     *            DataBaseInfo
     * @param file
     *            sql file
     * @throws SQLException
     *             sql
     * @throws IOException
     *             io
     */
    public void fixSql(DataBaseInfo dbInfor, File file)
            throws SQLException, IOException {
        // 链接
        Connection conn = null;
        // sql操作
        Statement st = null;
        // Same steps as one iteration of the list variant, but an unreachable database makes the
        // method return instead of moving to the next file.
        try {
            // dbname
            String dbName = dbInfor.getDbName();
            // 建立与数据库的连接
            if (GAUSS.equalsIgnoreCase(dbInfor.getDbType())) {
                conn = LegoDBConnection.getInstance().connectGaussDB(dbInfor,
                        dbName);
            }
            if (null == conn) {
                // 当数据库不存在时，则不需要执行SQL
                LOGGER.error(
                        "DB :" + dbName + "is not exist, need not to excute sql ",
                        "");
                return;
            }
            List<String> sqls = getInsertList(file);
            if (sqls.size() >= 1) {
                st = conn.createStatement();
                extracted(st, 0, sqls);
            }
        } catch (SQLException e) {
            LOGGER.error(ExceptionUtil.getErrorMessage(e), "SQL error");
            // Rethrown with no message and no cause; callers see only the exception type.
            throw new SQLException();
        } catch (FileNotFoundException e) {
            LOGGER.error("File Not found error: " + file.getName(), "");
            throw new FileNotFoundException();
        } catch (IOException e) {
            LOGGER.error(e, "IO error");
            throw e;
        } finally {
            // 关闭链接
            extractNullCheck(conn, st);
        }
    }

    // 根据参数判断链接是否为空并关闭
    private void extractNullCheck(Connection conn) {

        // Used by dropDB, where statements are closed per database by dealDB.
        if (conn != null) {
            try {
                conn.close();
            } catch (SQLException e) {
                LOGGER.error("close Connection SQLException"
                        + ExceptionUtil.getErrorMessage(e));
            }
        }
    }

    // 根据参数判断链接,操作是否为空并关闭
    private void extractNullCheck(Connection conn, Statement st) {

        // The connection is closed before the statement; a failure on one is logged and does not
        // prevent the other from being closed. fixData passes a null statement because fixDataExec
        // closes its own.
        if (conn != null) {
            try {
                conn.close();
            } catch (SQLException e) {
                LOGGER.error("close Connection SQLException: "
                        + ExceptionUtil.getErrorMessage(e));
            }
        }

        if (st != null) {
            try {
                st.close();
            } catch (SQLException e) {
                LOGGER.error("close Statement SQLException: "
                        + ExceptionUtil.getErrorMessage(e));
            }
        }
    }

    /**
     * Executes each non-blank string in turn and returns the start count plus the number executed:
     * start 0 with ["a", " ", "b"] runs two statements and returns 2. The first SQLException stops
     * the loop.
     */
    private int extracted(Statement st, int count, List<String> sqls)
            throws SQLException {
        // 执行所有SQL
        for (String sql : sqls) {
            // 判断sql语句是否有效，防止空行
            if (sql.trim().length() > 0) {
                LOGGER.info("SQL executeUpdate, Count:" + count++, "");
                st.executeUpdate(sql);
            }
        }
        return count;
    }

    // 读取sql文件，解析成sql语句
    private List<String> getInsertList(File fileName) throws IOException {
        // 保存有效的sql语句
        List<String> list = new ArrayList<String>();
        // Reads the file through FileReader, so with the platform default charset, and keeps every
        // string from FileUtil.getLineFromFile whose trimmed form does not start with "--". Blank
        // entries are kept here and skipped later by the executors.
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new FileReader(fileName));
            String text = null;
            while ((text = FileUtil.getLineFromFile(reader)) != null) {
                // "  -- note" is dropped, while "INSERT ...; -- note" is kept whole because only
                // the start is checked.
                if (!text.trim().startsWith("--")) {
                    list.add(text);
                }
            }
        } catch (FileNotFoundException e) {
            LOGGER.error("File not found error: " + fileName.getName(), "");
            throw new FileNotFoundException();
        } catch (IOException e) {
            LOGGER.error(e, "IO error");
            throw e;
        } finally {
            closeReader(reader);
        }
        return list;
    }

    /**
     * Close failures are logged so they cannot hide the result or the exception of the read.
     */
    private void closeReader(BufferedReader reader) {
        if (null != reader) {
            try {
                reader.close();
            } catch (IOException e) {
                LOGGER.error(e, "Close BufferedReader IO error");
            }
        }
    }

    /**
     * create table by db. 本方法用于创建数据库中所有表，在创建之前会检查是否已经存在该表
     *
     * @param dbInfor
     *            DataBaseInfo
     * @throws SQLException
     *             sql
     */
    public void fixTable(DataBaseInfo dbInfor) throws SQLException {

        // For each "db.table" key, opens a connection to that database, looks the table up in the
        // catalog and runs the stored SQL only if no match is found.
        Connection conn = null;

        // 数据库模式操作
        PreparedStatement pst = null;

        ResultSet rs = null;

        // 定义DB的map集合
        Map<String, String> createTableMap = dbinit.getTable();
        for (Entry<String, String> entry : createTableMap.entrySet()) {

            String key = entry.getKey();

            try {
                // The key is split at its first dot: "app.users" gives database "app" and table
                // "users", while "a.b.c" gives "a" and "b.c". Without a dot, both names stay null.
                int index = key.indexOf(".");
                String dbName = null;
                String tableName = null;
                if (index >= 0) {
                    dbName = key.substring(0, index);
                    tableName = key.substring(index + 1);
                }

                // 建立与数据库的连接
                if (GAUSS.equalsIgnoreCase(dbInfor.getDbType())) {
                    conn = LegoDBConnection.getInstance().connectGaussDB(
                            dbInfor, dbName);
                }
                if (null == conn) {
                    // 当数据库不存在时，则不需要执行SQL
                    LOGGER.info(
                            "DB :" + dbName + "is not exist, need not to excute create table sql  ",
                            "");
                    continue;
                }

                // 检測存在无表
                DatabaseMetaData meta = conn.getMetaData();

                // Null catalog and schema match the table name in any schema, and JDBC treats the
                // name as a pattern in which "_" and "%" are wildcards.
                rs = meta.getTables(null, null, tableName, null);
                // 表不存在时，进行创建
                if (!rs.next()) {
                    // 创建表的SQL
                    String sql = entry.getValue();
                    LOGGER.info(key + " is not exist, So create.", "");
                    pst = getPreparedStatement(sql, conn);
                    pst.execute();
                }
            } catch (SQLException e) {
                LOGGER.error(ExceptionUtil.getErrorMessage(e), "Sql Error");
                // The first failing entry stops the loop; tables already created remain.
                throw new SQLException();
            } finally {
                // Closes the result set, connection and statement after each entry, so each entry
                // uses its own connection.
                closeResource(conn, pst, rs);
            }
        }
    }

    /**
     * drop table
     * 
     * @param dataBaseInfo
     *            dbInfo
     * @throws SQLException
     *             sql error
     */
    public void dropTable(DataBaseInfo dataBaseInfo) throws SQLException {

        // 建立与数据库的连接
        Connection sqlConnection = null;

        // 数据库模式操作
        PreparedStatement pst = null;

        // Mirrors fixTable: the stored SQL runs only when the catalog lookup finds the table.
        ResultSet rs = null;

        // 定义DB的map集合
        Map<String, String> createTableMap = dbinit.getTable();
        for (Entry<String, String> entry : createTableMap.entrySet()) {

            String mapKey = entry.getKey();

            try {
                int index = mapKey.indexOf(".");
                String dbName = null;
                String tableName = null;
                if (index >= 0) {
                    dbName = mapKey.substring(0, index);
                    tableName = mapKey.substring(index + 1);
                }

                // 建立与数据库的连接
                if (GAUSS.equalsIgnoreCase(dataBaseInfo.getDbType())) {
                    sqlConnection = LegoDBConnection.getInstance()
                            .connectGaussDB(dataBaseInfo, dbName);
                }
                if (null == sqlConnection) {
                    // 当数据库不存在时，则不需要执行SQL
                    LOGGER.info(
                            "DB :" + dbName + "is not exist, need not to excute drop table sql  ",
                            "");
                    continue;
                }

                // 检測存在无表
                DatabaseMetaData meta = sqlConnection.getMetaData();

                // The same name-pattern lookup as in fixTable decides whether the table counts as
                // present.
                rs = meta.getTables(null, null, tableName, null);
                // 表存在时，进行删除
                if (rs.next()) {
                    // 删除表的SQL
                    String sql = entry.getValue();
                    LOGGER.info(mapKey + " is exist, So Drop.", "");
                    pst = getPreparedStatement(sql, sqlConnection);
                    pst.execute();
                }
            } catch (SQLException e) {
                LOGGER.error(ExceptionUtil.getErrorMessage(e), "SQL error");
                throw new SQLException();
            } finally {
                // 关闭资源
                closeResource(sqlConnection, pst, rs);
            }
        }
    }

    // 关闭资源
    private void closeResource(Connection conn, PreparedStatement pst,
            ResultSet rs) {
        // Closes the result set, then the connection, then the statement; each failure is logged
        // on its own, so the later ones are still closed.
        if (null != rs) {
            try {
                rs.close();
            } catch (SQLException e) {
                LOGGER.error("SQL error: " + ExceptionUtil.getErrorMessage(e));
            }
        }

        if (conn != null) {
            try {
                conn.close();
            } catch (SQLException e) {
                LOGGER.error("SQL error: " + ExceptionUtil.getErrorMessage(e));
            }
        }
        if (pst != null) {
            try {
                pst.close();
            } catch (SQLException e) {
                LOGGER.error("SQL error: " + ExceptionUtil.getErrorMessage(e));
            }
        }
    }

    /**
     * 执行SQL语句
     *
     * @param conn
     *            conn
     * @param sql
     *            sql
     * @return PreparedStatement
     * @throws PatchException
     *             exception
     */
    public static PreparedStatement executeSQLQuery(Connection conn, String sql)
            throws PatchException {
        // 数据库sql操作
        PreparedStatement pst = null;
        // Only prepares the statement; the caller executes it and must close it. A prepare failure
        // becomes a PatchException that carries the driver message.
        try {
            pst = conn.prepareStatement(sql);
            return pst;
        } catch (SQLException e) {
            PatchException ex = new PatchException("executesqlquery failed: "
                    + ExceptionUtil.getErrorMessage(e));
            throw ex;
        }
    }

    /**
     * 无字段数据实现
     *
     * @param conn
     *            conn
     * @param sql
     *            sql
     * @throws PatchException
     *             exception
     */
    public static void executeSQL(Connection conn, String sql)
            throws PatchException {
        // 数据库sql操作
        PreparedStatement st = null;

        // Executes a statement with no parameters and always closes it; a failure is logged and
        // rethrown as a PatchException without the driver text.
        try {
            st = conn.prepareStatement(sql);
            st.execute();
        } catch (SQLException e) {
            LOGGER.error("executeSQL failed." + ExceptionUtil.getErrorMessage(e),
                    "");
            PatchException ex = new PatchException("executeSQL failed.");
            throw ex;
        } finally {
            closePreparedStatement(st);
        }
    }

    /**
     * 执行SQL语句
     *
     * @param conn
     *            conn
     * @param sqlList
     *            sql list
     */
    public static void executeSQL(Connection conn, List<String> sqlList) {

        // Each statement is run with an empty parameter list, so nothing is bound. The first
        // failure throws a PatchException and the remaining statements are not run.
        if (null == sqlList || sqlList.isEmpty()) {
            LOGGER.error("sqlList is empty, return.", "");
            return;
        }
        for (String sql : sqlList) {
            executeSQL(conn, sql, new ArrayList<String>());
        }
    }

    /**
     * 执行SQL语句
     *
     * @param conn
     *            conn
     * @param sql
     *            sql
     * @param dataList
     *            data
     */
    public static void executeSQL(Connection conn, String sql,
            List<String> dataList) {
        // 数据库执行
        PreparedStatement st = null;

        // Binds the strings in order to placeholders 1..n, so ["a", "b"] sets the first "?" to "a"
        // and the second to "b"; the list size has to match the statement's placeholders.
        // PatchException is thrown here without a throws clause, so it propagates unchecked.
        try {
            st = conn.prepareStatement(sql);
            if (null != dataList && !dataList.isEmpty()) {
                // 起始位置
                for (int i = 0; i < dataList.size(); i++) {
                    String data = dataList.get(i);
                    st.setString(i + 1, data);
                }
            }
            st.execute();
        } catch (SQLException e) {
            LOGGER.error("executeSQL failed." + e, "");
            PatchException ex = new PatchException("executeSQL failed.");
            throw ex;
        } finally {
            closePreparedStatement(st);
        }
    }

    private static void closePreparedStatement(PreparedStatement st) {
        try {
            if (st != null) {
                st.close();
            }
        } catch (SQLException e) {
            LOGGER.error("close error: " + ExceptionUtil.getErrorMessage(e));
        }
    }

    /**
     * excute
     *
     * @param con
     *            connection
     * @param sql
     *            String
     * @param params
     *            Object[]
     * @throws PatchException
     *             exception
     */
    public static void executeSQL(Connection con, String sql, Object[] params)
            throws PatchException {
        // Binds each parameter by its runtime type at position i + 1: Integer uses setInt, String
        // uses setString, Long uses setLong and null is bound as a null string. A value of any
        // other type, such as a Double, is not bound.
        PreparedStatement pstatementObj = null;

        try {
            pstatementObj = con.prepareStatement(sql);
            for (int i = 0; i < params.length; i++) {
                Object objectVal = params[i];

                if (objectVal instanceof Integer) {
                    pstatementObj.setInt(i + 1, (Integer) objectVal);
                }

                if (objectVal instanceof String) {
                    pstatementObj.setString(i + 1, (String) objectVal);
                }

                if (objectVal instanceof Long) {
                    pstatementObj.setLong(i + 1, (Long) objectVal);
                }

                if (null == objectVal) {
                    pstatementObj.setString(i + 1, null);
                }
            }
            pstatementObj.execute();
        } catch (SQLException e) {
            LOGGER.error("executeSQL failed: " + ExceptionUtil.getErrorMessage(e),
                    "");
            PatchException ex = new PatchException("excute failed.");
            throw ex;
        } finally {
            // The statement is closed whether or not execute succeeded; a close failure is only
            // logged.
            try {
                if (pstatementObj != null) {
                    pstatementObj.close();
                }
            } catch (SQLException e) {
                LOGGER.error("close faild: " + ExceptionUtil.getErrorMessage(e));
            }
            closePreparedStatement(pstatementObj);
        }
    }
}
