package com.huawei.drm.install.common.util;

import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 *  Executes SQL statements on a connection
 */
public class ScriptExecutor {
	private static Log logger = LogFactory.getInstance(ScriptExecutor.class);
	private Connection conn = null;

	/**
	 * Instantiates a new script executor.
	 *
	 * @param conn the conn
	 */
	public ScriptExecutor(Connection conn) {
		this.conn = conn;
	}

	/**
	 * Run the query SQL
	 *
	 * @param sql the sql
	 * @return the values of the first column
	 * @throws SQLException the SQL exception
	 */
	public List<String> runQuerySql(String sql) throws SQLException {
		Statement stmt = null;
		try {
			List<String> list = new ArrayList<String>();
			stmt = conn.createStatement();

			logger.info("runQuerySql.", "");
			ResultSet rs = stmt.executeQuery(sql);
			// Only the first column of each row is collected, as a string. A query that returns no
			// rows yields an empty list.
			while (rs.next()) {
				list.add(rs.getString(1));
			}
			return list;
		} catch (SQLException e) {
			logger.error(
					"runQuerySql failed:" + ExceptionUtil.getErrorMessage(e),
					"");
			throw new SQLException();
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					logger.error(
							"statement close failed."
									+ ExceptionUtil.getErrorMessage(e), "");
				}
			}
		}
	}

	/**
	 * Run the SQL statements
	 *
	 * @param sqlScripts the sql scripts
	 * @throws SQLException the SQL exception
	 */
	public void runScripts(List<String> sqlScripts) throws SQLException {
		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			logger.info("run scripts, size = " + sqlScripts.size(), "");
			// Statements run one by one on a single Statement. A failure stops at that statement,
			// and earlier ones stay executed unless the connection is in a transaction.
			for (int i = 0; i < sqlScripts.size(); i++) {
				String sql = sqlScripts.get(i);
				stmt.execute(sql);
			}
		} catch (SQLException e) {
			logger.error(
					"runScripts sql failed, exception: "
							+ ExceptionUtil.getErrorMessage(e), "");
			// The cause is only logged. The new SQLException has no message or cause attached.
			throw new SQLException();
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					logger.error(
							"statement close failed."
									+ ExceptionUtil.getErrorMessage(e), "");
				}
			}
		}
	}

}
