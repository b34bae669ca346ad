/*
 * Rewrites permission grants in the lego database in three passes that share one connection and
 * one ScriptExecutor. Each pass queries role ids, builds delete/insert statements in one reused
 * list, runs them, and then clears the list. The passes must stay in this order: pass 2 reads the
 * 9323-9328 grants that pass 1 inserts, and pass 3 reads the 9322 grant that pass 2 inserts. Role
 * ids 1 to 4 are excluded from every query.
 */
package com.huawei.drm.install.common.util;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.util.dbtool.LegoDBConnection;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  Database update callback that reworks the permission tree
 */
public class RdBaseExtenderImpl {
	private static Log logger = LogFactory.getInstance(RdBaseExtenderImpl.class);

	/**
	 * Run the permission tree update
	 *
	 * @param dbInfor 数据库连接信息
	 * @throws IOException  the IO exception
	 * @throws SQLException the SQL exception
	 */
	public static void callUpdate(DataBaseInfo dbInfor)
			throws IOException, SQLException {
		logger.info("RdBaseExtenderImpl->callUpdate", "");
		// The shown body throws only SQLException, from processUpdateRightTree.
		processUpdateRightTree(dbInfor);
	}

	/**
	 * Replace removed permissions and grant the new parent permissions to custom roles
	 *
	 * @param dbInfor  数据库连接信息
	 * @throws SQLException the SQL exception
	 */
	private static void processUpdateRightTree(DataBaseInfo dbInfor)
			throws SQLException {
		logger.info("into RdBaseExtenderImpl->processUpdateRightTree", "");
		Connection dbConnection = null;
		try {
			dbConnection = LegoDBConnection.getInstance().connectGaussDB(
					dbInfor, "lego");
			ScriptExecutor scriptExecutor = new ScriptExecutor(dbConnection);
			List<String> modifySqlList = new ArrayList<String>();

			// 1. Grant the newly added parent permissions to the role that has the sub-permissions
			Map<String, String[]> keyRootNodeMap = new HashMap<String, String[]>();
			// Each key is an opt_id that is removed. Its values are the opt_ids granted to each
			// role that held the key. For example, role 7 holding 9302 loses that row and gains
			// 9323 and 9317.
			keyRootNodeMap.put("9302", new String[] { "9323", "9317" });
			keyRootNodeMap.put("9401", new String[] { "9323", "9317" });
			keyRootNodeMap.put("9351", new String[] { "9323", "9317" });
			keyRootNodeMap.put("9303", new String[] { "9324", "9318" });
			keyRootNodeMap.put("9304", new String[] { "9325", "9319" });
			keyRootNodeMap.put("9305", new String[] { "9326", "9320" });
			keyRootNodeMap.put("9306", new String[] { "9327", "9321" });
			keyRootNodeMap.put("9312", new String[] { "9328" });
			keyRootNodeMap.put("9402", new String[] { "9328" });
			keyRootNodeMap.put("9403", new String[] { "9328" });
			keyRootNodeMap.put("9404", new String[] { "9328" });
			keyRootNodeMap.put("9405", new String[] { "9328" });
			keyRootNodeMap.put("9406", new String[] { "9328" });
			keyRootNodeMap.put("9407", new String[] { "9328" });
			keyRootNodeMap.put("9408", new String[] { "9328" });
			keyRootNodeMap.put("9409", new String[] { "9328" });
			keyRootNodeMap.put("9410", new String[] { "9328" });
			keyRootNodeMap.put("9353", new String[] { "9328" });
			keyRootNodeMap.put("9354", new String[] { "9328" });
			keyRootNodeMap.put("9355", new String[] { "9328" });
			keyRootNodeMap.put("9356", new String[] { "9328" });

			for (Map.Entry<String, String[]> entry : keyRootNodeMap.entrySet()) {
				String key = entry.getKey();
				String[] value = entry.getValue();
				String sql = "select distinct role_id from T_operation_r_role where opt_id="
						+ key + " and role_id not in (1,2,3,4);";
				List<String> roleIdList = scriptExecutor.runQuerySql(sql);
				// The key's role links and its operation row are deleted even when no role is
				// found.
				modifySqlList
						.add("delete from T_operation_r_role where opt_id="
								+ key + ";");
				modifySqlList.add("delete from T_operations where opt_id=" + key
						+ ";");
				for (String roleId : roleIdList) {
					for (String optId : value) {
						// Deleting before each insert leaves one row per role and opt_id. For
						// example, role 7 holding both 9302 and 9401 gets the 9323 pair twice but
						// ends with a single row.
						modifySqlList
								.add("delete from T_operation_r_role where opt_id="
										+ optId + " and role_id=" + roleId + ";");
						modifySqlList
								.add("insert into T_operation_r_role (role_id, opt_id) values ("
										+ roleId + "," + optId + ");");
					}
				}
			}
			// The statements run in list order. A failure throws SQLException, and the later
			// passes do not run.
			scriptExecutor.runScripts(modifySqlList);
			// Clearing the list keeps the next pass from re-running these statements.
			modifySqlList.clear();

			// 2. Roles holding any of 9323-9328 also get 9322
			String sql = "select distinct role_id from T_operation_r_role where opt_id in(9323,9324,9325,9326,9327,9328) and role_id not in(1,2,3,4);";
			List<String> roleIdList = scriptExecutor.runQuerySql(sql);
			for (String roleId : roleIdList) {
				modifySqlList
						.add("delete from T_operation_r_role where opt_id=9322 and role_id="
								+ roleId + ";");
				// Without a column list, the values go into the table's columns in declared order.
				modifySqlList.add("insert into T_operation_r_role values("
						+ roleId + ",9322);");
			}
			scriptExecutor.runScripts(modifySqlList);
			modifySqlList.clear();

			// 3. Roles holding any of 9317-9322 also get 9315 and 9316
			sql = "select distinct role_id from T_operation_r_role where opt_id in(9317,9318,9319,9320,9321,9322) and role_id not in(1,2,3,4);";
			// This result also includes roles given 9322 in pass 2, so every role reached there
			// through 9323-9328 gets 9315 and 9316.
			roleIdList = scriptExecutor.runQuerySql(sql);
			for (String roleId : roleIdList) {
				// One statement removes both opt_ids, so the two inserts below cannot duplicate
				// existing rows.
				modifySqlList
						.add("delete from T_operation_r_role where opt_id in (9315,9316) and role_id="
								+ roleId + ";");
				modifySqlList.add("insert into T_operation_r_role values("
						+ roleId + ",9316);");
				modifySqlList.add("insert into T_operation_r_role values("
						+ roleId + ",9315);");
			}
			scriptExecutor.runScripts(modifySqlList);
		} finally {
			// The connection is closed whether the passes succeed or throw.
			if (dbConnection != null) {
				dbConnection.close();
			}
		}
		// This is reached only on success, because any SQLException propagates before it.
		logger.info("end RdBaseExtenderImpl->processUpdateRightTree", "");
	}
}
