/*
 * Removes installed database content for a database whose type matches GAUSS and checks whether
 * such a database can be reached. uninstallDB reads a drop script under savePath and runs each
 * non-blank line as its own prepared statement on one connection, which is closed in finally.
 * uninstallProductDBForInstall goes through every product bundle, loads that bundle's uninstall
 * scripts and property files into a DbScript, and has InitSQL drop databases, then tables, then
 * fix data. checkDbValid opens a PostgreSQL JDBC connection as the DBA user and closes it at once.
 * Any other database type leaves these paths with no connection, an empty folder or false.
 */
package com.huawei.drm.install.common.util.dbtool;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.dto.DbScript;
import com.huawei.drm.install.common.dto.ProductBundles;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.InitBundleXmlTool;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.security.SignatureException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UninstallDBTool {

    private static Log logger = LogFactory.getInstance(UninstallDBTool.class);

    private static final String GAUSS = "Gauss";

    /**
     * For a non-GAUSS type, conn stays null, so the method logs and returns without reading any
     * file. A SQLException is logged and replaced by a new empty SQLException, while an
     * IOException from reading the script propagates as is; the connection is closed in both
     * cases.
     */
    public static void uninstallDB(DataBaseInfo dbInfor, String savePath) throws IOException, SQLException {
        Connection conn = null;
        String uninstallFile = "";

        try {
            if (GAUSS.equalsIgnoreCase(dbInfor.getDbType())) {
                uninstallFile = savePath + "/" + LegoResourceManager.getProValue("install.uninstalldb.target")
                        + "/gauss/drop-lego.sql";
                conn = LegoDBConnection.getInstance().connectionGauss(dbInfor);
            }

            if (null == conn) {
                logger.info("Connection is null ,no need to fix database", "");
                return;
            }
            // The whole script is read before anything runs, so a missing file throws before the
            // first statement executes.
            List<String> sqls = getSqlList(uninstallFile);
            int count = 0;
            for (String sql : sqls) {
                // Lines that are empty after trimming are skipped so that blank script lines never
                // become empty statements.
                if (sql.trim().length() > 0) {
                    dealDB(sql, count, conn);
                }
            }

        } catch (SQLException e) {
            logger.error(ExceptionUtil.getErrorMessage(e), "uninstallDB SQL Error");
            throw new SQLException();
        } finally {
            closeConnAndPStatement(conn);
        }
    }

    /**
     * The statement is closed in finally even when execute throws, so the SQLException reaches
     * uninstallDB's catch without leaving the statement open.
     */
    private static void dealDB(String sql, int count, Connection conn) throws SQLException {
        PreparedStatement pst = null;
        try {
            logger.info("dealDB, Count:" + count++, "");
            if (null != conn) {
                pst = getPreparedStatement(sql.trim(), conn);
            }
            if (null != pst) {
                pst.execute();
            }
        } finally {
            closeRes(pst);
        }

    }

    private static PreparedStatement getPreparedStatement(String dropSql, Connection conn) throws SQLException {

        return conn.prepareStatement(dropSql);
    }

    /**
     * A close failure is only logged, so it cannot replace an exception already thrown by execute.
     */
    private static void closeRes(PreparedStatement pst) {
        if (pst != null) {
            try {
                pst.close();
            } catch (SQLException e) {
                logger.error("PreparedStatement close SQLException" + ExceptionUtil.getErrorMessage(e), "");
            }
        }
    }

    private static void closeConnAndPStatement(Connection conn) {
        if (conn != null) {
            try {
                conn.close();
            } catch (SQLException e) {
                logger.error("Connection close SQLException" + ExceptionUtil.getErrorMessage(e), "");
            }
        }
    }

    /**
     * Bundles are taken from InitBundleXmlTool.initProductBundls(). For savePath "/opt/x" and
     * bundle id "abc", the folder is "/opt/x/Runtime/bin/script/abc/dbscript/uninstall/gauss/".
     * For a non-GAUSS type, dbFolder stays "", so the property file names are used relative to the
     * working directory. The first failing bundle stops the loop, and later bundles are not
     * touched.
     */
    public static void uninstallProductDBForInstall(DataBaseInfo dbInfor, String savePath)
            throws IOException, SQLException, SignatureException {
        Map<String, ProductBundles> productBundlesMap = InitBundleXmlTool.initProductBundls();

        for (ProductBundles productBundles : productBundlesMap.values()) {
            String dbFolder = "";
            if (GAUSS.equalsIgnoreCase(dbInfor.getDbType())) {
                dbFolder = savePath + "/Runtime/bin/script/" + productBundles.getId()
                        + "/dbscript/uninstall/gauss/";
            }

            // The DbScript holds the data files that InitDBTool.getInsertDB finds in the folder
            // plus the two key-value maps from drop-table.properties and drop-db.properties.
            DbScript dbUninstall = new DbScript();
            try {
                dbUninstall.setDataFiles(InitDBTool.getInsertDB(dbFolder));
                dbUninstall.setTable(InitDBTool.getKeyValueMap(dbFolder + "drop-table.properties"));
                dbUninstall.setDb(InitDBTool.getKeyValueMap(dbFolder + "drop-db.properties"));
            } catch (FileNotFoundException e1) {
                logger.error("bundle's dbfolder  " + productBundles.getId() + " or DROP_TABLE or DROP_DB not exists.",
                        "");
                throw new FileNotFoundException();
            } catch (IOException e) {
                logger.error("dbUninstall set table and db error:", e, "");
                throw e;
            }

            // The steps run as dropDB, dropTable, then fixData; an exception in one skips the
            // remaining steps for this bundle.
            InitSQL init = new InitSQL(dbUninstall);
            try {
                init.dropDB(dbInfor);
                init.dropTable(dbInfor);
                init.fixData(dbInfor);
            } catch (SQLException e) {
                logger.error("Drop product db error: " + ExceptionUtil.getErrorMessage(e), "");
                throw new SQLException();
            } catch (FileNotFoundException e) {
                logger.error("bundle's dbfolder  " + productBundles.getId() + "not exists.", "");
                throw new FileNotFoundException();
            } catch (IOException e) {
                logger.error("Drop product db error", e, "");
                throw e;
            }
        }
    }

    /**
     * Lines come from FileUtil.getLineFromFile until it returns null, and the reader is closed in
     * finally. A missing file is logged by its bare name only, and a new FileNotFoundException is
     * thrown.
     */
    private static List<String> getSqlList(String fileName) throws IOException {

        List<String> list = new ArrayList<>();
        BufferedReader reader = null;
        String text = null;

        try {
            reader = new BufferedReader(new FileReader(fileName));

            while ((text = FileUtil.getLineFromFile(reader)) != null) {
                list.add(text);
            }
        } catch (FileNotFoundException e) {
            logger.error("getSqlList error, file not found: " + new File(fileName).getName(), "");
            throw new FileNotFoundException();
        } catch (IOException e) {
            logger.error(e, "getSqlList error");
            throw e;
        } finally {
            closeReader(reader);
        }

        return list;
    }

    /**
     * A close failure is logged and not rethrown, so it never hides the result of reading.
     */
    private static void closeReader(BufferedReader reader) {
        try {
            if (null != reader) {
                reader.close();
            }
        } catch (IOException e) {
            logger.error("BufferedReader close IOException", e, "");
        }
    }

    /**
     * 校验并连接数据库
     */
    public static boolean checkDbValid(DataBaseInfo dbInfor) {
        boolean isDbValied = false;

        if (GAUSS.equalsIgnoreCase(dbInfor.getDbType())) {
            isDbValied = connectionGauss(dbInfor);
        }

        return isDbValied;
    }

    private static boolean connectionGauss(DataBaseInfo dbtoInfor) {
        Connection connection = null;
        boolean isValid = false;

        try {
            String host = dbtoInfor.getDbHost();
            int port = Integer.parseInt(dbtoInfor.getDbPort());
            String userText = dbtoInfor.getDbaUsername();
            String password = dbtoInfor.getDbaPassword();
            String url = "jdbc:postgresql://" + host + ":" + port + "/postgres";
            Class.forName("org.postgresql.Driver");
            connection = DriverManager.getConnection(url, userText, password);
            isValid = true;
        } catch (SQLException e) {
            logger.error("connectionGauss failed: " + ExceptionUtil.getErrorMessage(e));
            return false;

        } catch (ClassNotFoundException e) {
            return false; // 找不到 org.postgresql.Driver 驱动类

        } finally {
            if (null != connection) {
                closeRes(connection);
            }
        }

        return isValid;
    }

    /**
     * The caller must pass a non-null connection, because close is called without a check.
     */
    private static void closeRes(Connection conn) {
        try {
            conn.close();
        } catch (SQLException e) {
            logger.error("Connection close SQLException" + ExceptionUtil.getErrorMessage(e), "");
        }
    }
}
