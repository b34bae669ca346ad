/*
 * Reads and writes per-server auto-recovery flags kept as rows of TI_CLOUDCONFIG_PROPS with
 * CONFIGTYPE 'system' and a PROPNAME of the form "<server>_system_autorecovery". queryAutoFailover
 * prints, for each server named in an &-separated argument, whether its flag selects automatic or
 * manual switchover, and treats a server with no row as automatic. configAutoFailover opens one
 * connection and creates both tables when pg_tables has no entry for TI_CLOUDCONFIG. It then
 * checks whether the 'system' parent row exists and passes that answer to insertValueToTable,
 * which writes the property row. The parent row has to exist before the property insert because of
 * the foreign key created with the tables.
 */
package com.huawei.dbtool;

import com.huawei.drm.install.common.util.dbtool.InitSQL;
import com.huawei.drm.install.common.util.dbtool.LegoDBConnection;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** 
 * 灾备切换模式配置
 * 
 * 未配置时按自动切换模式处理
 * 
 */
public class ConfigFailoverMode {
    /**
     * Exit status for success; configAutoFailover passes it to System.exit and closeConnection
     * returns it.
     */
    private static final int EXIT_SUCCESS = 0;
    
    private static final int EXIT_FAILED = 1;
    
    /**
     * JDBC column indexes are 1-based, so 1 and 2 pick PROPNAME and PROPVALUE in the select list
     * of queryAutoFailover.
     */
    private static final int NUMBER_ONE = 1;
    
    private static final int NUMBER_TWO = 2;
    
    // 云化数据库中配置信息拼装相关
    private static final String CLOUDCONFIG = "TI_CLOUDCONFIG";
    
    private static final Log LOGGER = LogFactory.getInstance(ConfigFailoverMode.class);

    /**
     * query heartbeat mode
     * 
     * @param strParam String, sub by &
     */
    public void queryAutoFailover(String strParam) {
        com.huawei.drm.install.common.dto.DataBaseInfo dbInfor =
                InitInstalledXmlTool.getInstalledSystem().getDbInfor();
        // The leading '%' in the LIKE pattern matches the flag row of any server, so one query
        // loads every flag.
        String strQuerySQL =
             "select PROPNAME, PROPVALUE from ti_cloudconfig_props where CONFIGTYPE='system' "
            + "and PROPNAME like '%_system_autorecovery';";

        PreparedStatement querySql = null;
        Connection connection = null;
        try {
            // The statement and the connection are closed in the finally block whether the query
            // succeeds or throws.
            connection = LegoDBConnection.getInstance().connectGaussDB(dbInfor,
                    "lego");
            querySql = InitSQL.executeSQLQuery(connection, strQuerySQL);
            ResultSet rs = querySql.executeQuery();
            Map<String, Boolean> config = new HashMap<String, Boolean>();
            while (rs.next()) {
                String strPropName = rs.getString(NUMBER_ONE);
                // PROPVALUE is a text column, so the driver converts the stored text to a boolean
                // here.
                boolean propValue = rs.getBoolean(NUMBER_TWO);
                // The suffix is cut off so the map is keyed by server name, e.g.
                // "db1_system_autorecovery" becomes key "db1"; if two rows yield the same key, the
                // later row wins.
                config.put(strPropName.substring(0, strPropName.indexOf("_system_autorecovery")), propValue);
            }
            StringBuilder output = new StringBuilder();
            // Each non-blank token must contain ".arb.enable", and the server name is the text
            // before it, e.g. "db1.arb.enable&db2.arb.enable" yields db1 and db2. A token without
            // it makes substring throw, which the catch below turns into a PatchException.
            String[] strings = strParam.trim().split("&");
            for (String str : strings) {
                if (!str.trim().isEmpty()) {
                    String server = str.substring(0, str.indexOf(".arb.enable"));
                    String mode = "automatic switchover";
                    // getOrDefault(server, true) makes a server with no stored row print as
                    // "automatic switchover"; only a stored false prints "manual switchover".
                    if (!config.getOrDefault(server, true).booleanValue()) {
                        mode = "manual switchover";
                    }
                    output.append(server).append(" : ").append(mode).append(System.getProperty("line.separator"));
                }
            }
            System.out.println(output.toString());
        } catch (Exception e) {
            LOGGER.error("queryAutoFailover failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("queryAutoFailover failed");
        } finally {
            try {
                if (null != querySql) {
                    querySql.close();
                }
            } catch (SQLException e1) {
                LOGGER.error("close statement failed, errMsg=" + ExceptionUtil.getErrorMessage(e1), "");
            }
            try {
                if (null != connection) {
                    connection.close();
                }
            } catch (SQLException e1) {
                LOGGER.error("close connect failed, errMsg=" + ExceptionUtil.getErrorMessage(e1), "");
            }
        }
    }

    /**
     * config autoFailover mode
     * 
     * @param dbServer dbServer
     * @param strModle strModle
     */
    public void configAutoFailover(String dbServer, String strModle) {
        LOGGER.info("Begain change the AutoRecovery modle.", "");
        // Only the exact strings "true" and "false" are accepted; anything else ends the process
        // with status 1 before a connection is opened.
        if (!strModle.equals("true") && !strModle.equals("false")) {
            LOGGER.error("Wrong param... strModle: " + strModle, "");
            System.exit(EXIT_FAILED);
        }

        int status = EXIT_SUCCESS;
        boolean bAutoRecovery = false;
        if (strModle.equals("true")) {
            bAutoRecovery = true;
        }
        com.huawei.drm.install.common.dto.DataBaseInfo dbInfor =
                InitInstalledXmlTool.getInstalledSystem().getDbInfor();
        // The connection is opened outside the try block, so an exception raised while connecting
        // is not handled by the catch below.
        Connection connection =
                LegoDBConnection.getInstance().connectGaussDB(dbInfor, "lego");

        try {
            // 判断表是否存在
            boolean bTableExists = queryTableExist(connection);
            if (!bTableExists) {
                createCloudconfigTable(connection);
            }

            // 查询是否已有system配置
            boolean isHAConfigExits = configInit(connection);
            // isHAConfigExits decides whether insertValueToTable first deletes the old property
            // row or first inserts the 'system' parent row.
            insertValueToTable(connection, dbServer, bAutoRecovery, isHAConfigExits);
        } catch (Exception e) {
            LOGGER.error("check isTableExists failed: " + ExceptionUtil.getErrorMessage(e), "");

            // 直接关闭
            status = closeConnection(connection);

            System.exit(EXIT_FAILED);
        }

        LOGGER.info("Change the AutoRecovery modle success.", "");
        // The final exit status is 0, or 1 if closing the connection threw.
        status = closeConnection(connection);
        System.exit(status);
    }

    /**
     * 查询TI_CLOUDCONFIG中是否已有system配置
     * 
     * @param connection connection
     * @return 数据库中是否已存在配置
     */
    public boolean configInit(Connection connection) {
        // Returns true as soon as one 'system' row exists. An empty result logs an error but still
        // returns false, which is the normal case on a first configuration. An SQLException
        // becomes a PatchException, and the statement is closed either way.
        boolean bExists = false;
        String strSQL = "select * from TI_CLOUDCONFIG where CONFIGTYPE='system';";
        PreparedStatement prep = null;

        try {
            prep = connection.prepareStatement(strSQL);
            ResultSet rs = prep.executeQuery();

            if (null != rs && rs.next()) {
                bExists = true;
            } else {
                LOGGER.error("ResultSet is null.");
            }
        } catch (SQLException e) {
            LOGGER.error("check isTableExists failed: " + ExceptionUtil.getErrorMessage(e));
            throw new PatchException("check isTableExists failed.");
        } finally {
            closePreparedStatement(prep);
        }

        return bExists;
    }

    /**
     * 查询表是否存在
     * 
     * @param connection connection
     * @return 表是否存在
     */
    public boolean queryTableExist(Connection connection) {
        boolean bTableExists = false;
        /** PostgreSQL系统视图，记录每个Table的Metadata。保存数据库中所有Table的描述信息 */
        final String strTableMetadata = "select * from pg_tables where TABLENAME=?;";
        PreparedStatement selectTable = null;

        try {
            // 检查表是否存在
            selectTable = connection.prepareStatement(strTableMetadata);
            // Unquoted identifiers are folded to lower case by the database, so the table created
            // as TI_CLOUDCONFIG is listed in pg_tables as "ti_cloudconfig"; Locale.ENGLISH keeps
            // the lower-casing independent of the default locale.
            selectTable.setString(1, CLOUDCONFIG.toLowerCase(Locale.ENGLISH));
            ResultSet selectResult = selectTable.executeQuery();

            if (null != selectResult) {
                // Any matching row sets the flag; zero rows leave it false.
                while (selectResult.next()) {
                    bTableExists = true;
                }
            } else {
                LOGGER.error("ResultSet is null.", "");
            }
        } catch (SQLException e) {
            LOGGER.error("check isTableExists failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("check isTableExists failed.");
        } finally {
            closePreparedStatement(selectTable);
        }

        return bTableExists;
    }

    /**
     * 创建表
     * 
     * @param connection connection
     */
    public void createCloudconfigTable(Connection connection) {
        LOGGER.info("Table not exits, create it now.", "");
        // All statements go into a single string and a single list entry. CREATE TABLE
        // TI_CLOUDCONFIG has no IF NOT EXISTS, so this is only called after queryTableExist
        // returned false. The primary key on (CONFIGTYPE, PROPNAME) allows one flag row per
        // server, and the foreign key requires the 'system' parent row.
        List<String> listSql = new ArrayList<String>();
        /** TI_CLOUDCONFIG, TI_CLOUDCONFIG_PROPS string */
        // 创建数据库表
        final String strTableSql = "CREATE TABLE TI_CLOUDCONFIG (CONFIGTYPE CHARACTER VARYING(255) NOT NULL);"
                + "CREATE TABLE IF NOT EXISTS TI_CLOUDCONFIG_PROPS (CONFIGTYPE CHARACTER VARYING(255)"
                + " NOT NULL,PROPVALUE CHARACTER VARYING(1024),PROPNAME CHARACTER VARYING(255)"
                + " NOT NULL);ALTER TABLE ONLY TI_CLOUDCONFIG ADD CONSTRAINT TI_CLOUDCONFIG_PKEY"
                + " PRIMARY KEY (CONFIGTYPE);ALTER TABLE ONLY TI_CLOUDCONFIG_PROPS ADD CONSTRAINT"
                + " TI_CLOUDCONFIG_PROPS_PKEY PRIMARY KEY (CONFIGTYPE, PROPNAME);ALTER TABLE ONLY"
                + " TI_CLOUDCONFIG_PROPS ADD CONSTRAINT FK196C119E6CD038A5 FOREIGN KEY (CONFIGTYPE)"
                + " REFERENCES TI_CLOUDCONFIG(CONFIGTYPE);";

        listSql.add(strTableSql);
        // 执行SQL。
        InitSQL.executeSQL(connection, listSql);
        LOGGER.info("Table not exits, create it OK.", "");
    }

    /**
     * 往表中插入配置
     * 
     * @param connection connection
     * @param server server
     * @param bAuto bAuto 自动or手动切换模式 
     * @param bHaveConfig bHaveConfig
     */
    public void insertValueToTable(Connection connection, String server, boolean bAuto, boolean bHaveConfig) {
        LOGGER.info(server + " change the CONFIGTYPE to " + (bAuto ? "Auto" : "Manual") + "..., bAutoRecovery: "
                + bAuto, "");

        // 单引号转义，防止拼接到SQL字符串中时被截断
        String escapedServer = (server == null) ? null : server.replace("'", "''");

        // 执行SQL。
        List<String> listSql = new ArrayList<String>();
        // If the parent row exists, the server's old property row is deleted first, so the insert
        // does not clash with the primary key. Otherwise the 'system' parent row is inserted
        // first, so the foreign key holds. Example: server "db1", bAuto false, bHaveConfig true
        // gives a delete for 'db1_system_autorecovery' followed by values
        // ('system',false,'db1_system_autorecovery').
        final String sql = (bHaveConfig
                ? "delete TI_CLOUDCONFIG_PROPS where CONFIGTYPE ='system' and PROPNAME = '" + escapedServer
                        + "_system_autorecovery';"
                : "insert into TI_CLOUDCONFIG values('system');") + "insert "
                + "into TI_CLOUDCONFIG_PROPS (configtype, propvalue, propname) values ('system',"
                + bAuto + ",'" + escapedServer + "_system_autorecovery');";
        listSql.add(sql);
        // Both statements go to InitSQL.executeSQL as one list entry.
        InitSQL.executeSQL(connection, listSql);
        LOGGER.info(server + " change the CONFIGTYPE to " + (bAuto ? "Auto" : "Manual") + " OK!", "");
    }

    /**
     * close connection
     * 
     * @param connection connection
     * @return 0-close ok, 1-close failed
     */
    public int closeConnection(Connection connection) {
        // A null connection counts as success; the result is 1 only when close throws.
        int res = EXIT_SUCCESS;
        if (null != connection) {
            try {
                connection.close();
            } catch (SQLException e2) {
                res = EXIT_FAILED;
                LOGGER.error("close error: " + ExceptionUtil.getErrorMessage(e2), "");
            }
        }

        return res;
    }

    /**
     * 关闭PreparedStatement，失败只记录日志
     * 
     * @param pStatement pStatement
     */
    private void closePreparedStatement(PreparedStatement pStatement) {
        try {
            if (pStatement != null) {
                pStatement.close();
            }
        } catch (SQLException e) {
            LOGGER.error("close error: " + ExceptionUtil.getErrorMessage(e), "");
        }
    }
}
