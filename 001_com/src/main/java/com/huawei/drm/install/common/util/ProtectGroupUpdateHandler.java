package com.huawei.drm.install.common.util;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.util.dbtool.LegoDBConnection;
import com.huawei.lego.common.util.CommonDBUtil;
import com.huawei.lego.common.util.Schedule;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 *  Schedule data upgrade handler
 */
public class ProtectGroupUpdateHandler {

	private static final Log logger = LogFactory
			.getInstance(ProtectGroupUpdateHandler.class);

	/**
	 * Schedule upgrade main processing flow
	 *
	 * @param dbInfor 数据库连接信息
	 * @throws SQLException the SQL exception
	 */
	public static void processPolicyTemplate(DataBaseInfo dbInfor) throws SQLException {
		Connection dbConnection = null;

		try {
			// The column DDL must run before upgradeProtectPolicy, because the updates write to
			// HOURS, MINUTES and SECONDS.
			dbConnection = LegoDBConnection.getInstance().connectGaussDB(dbInfor, "lego");

			//DDL operations
			addColumn(dbConnection);

			//Fill in the new schedule columns
			upgradeProtectPolicy(dbConnection);
		} finally {
			//Close the connection
			if (dbConnection != null) {
				dbConnection.close();
			}
		}
	}

	/**
	 * Modify the table structure
	 *
	 * @param dbConnection the db connection
	 * @throws SQLException the SQL exception
	 */
	private static void addColumn(Connection dbConnection) throws SQLException {
		PreparedStatement pst = null;

		try {
			//Add HOURS
			CommonDBUtil.executeSQL(dbConnection,
					"alter table TI_SCHEDULE add column HOURS varchar(255)");

			//Add SECONDS
			CommonDBUtil.executeSQL(dbConnection,
					"alter table TI_SCHEDULE add column SECONDS varchar(255)");

			//Add MINUTES
			CommonDBUtil.executeSQL(dbConnection,
					"alter table TI_SCHEDULE add column MINUTES varchar(255)");
		} finally {
			// pst is never assigned here, so this close does nothing.
			closePreparedStatement(pst);
		}
	}

	/**
	 * Read the schedules with period types 2, 3 and 4 and update their time columns
	 *
	 * @param conn the conn
	 * @throws SQLException the SQL exception
	 */
	private static void upgradeProtectPolicy(Connection conn)
			throws SQLException {
		List<Schedule> scheduleList = new ArrayList<Schedule>();
		PreparedStatement pst = null;

		try {
			//Collect the schedules to be updated
			pst = CommonDBUtil
					.executeSQLQuery(
							conn,
							"select t.scheduleid, t.starttime from ti_schedule t where t.peirodtype in (2,3,4)");
			// Closing the statement in finally releases this ResultSet too, so every row is copied
			// into scheduleList first and the updates run afterwards.
			ResultSet result = pst.executeQuery();

			while (result.next()) {
				String scheduleId = result.getString("scheduleid");
				String startTime = result.getString("starttime");

				scheduleList.add(new Schedule(scheduleId, startTime));
			}
		} catch (SQLException e) {
			logger.error(ExceptionUtil.getErrorMessage(e),
					"upgradeProtectPolicy failed.");
			// The original cause is only logged; the rethrown SQLException carries no message or
			// cause, so callers see an empty error.
			throw new SQLException();
		} finally {
			closePreparedStatement(pst);
		}

		//Update the scheduling table
		updateSchedule(conn, scheduleList);
	}

	/**
	 * Update the scheduling table
	 *
	 * @param conn the conn
	 * @param scheduleList the schedule list
	 * @throws SQLException the SQL exception
	 */
	private static void updateSchedule(Connection conn,
			List<Schedule> scheduleList) throws SQLException {
		for (Schedule schedule : scheduleList) {
			String startTime = schedule.getStartTime();
			// Hours, minutes and seconds are read in the JVM's default time zone. A start time of
			// 3600000 gives hour 1 under UTC but hour 9 under UTC+8.
			Calendar startCalendar = Calendar.getInstance();
			long parseLong = 0L;

			try {
				// A null or non-numeric start time aborts the whole upgrade. Schedules earlier in
				// the list are already updated at that point, and the rest are left untouched.
				parseLong = Long.parseLong(startTime);
			} catch (NumberFormatException e) {
				logger.error(e, "error");
				throw e;
			}

			startCalendar.setTimeInMillis(parseLong);

			int hour = startCalendar.get(Calendar.HOUR_OF_DAY);
			int min = startCalendar.get(Calendar.MINUTE);
			int sec = startCalendar.get(Calendar.SECOND);

			// The values are stored as unpadded decimal strings, so 09:05:07 becomes hours '9',
			// minutes '5', seconds '7'.
			String sql = "update ti_schedule set hours='"
					+ hour
					+ "', "
					+ "minutes='"
					+ min
					+ "', "
					+ "seconds='"
					+ sec
					+ "' where scheduleid='"
					+ schedule.getScheduleId() + "'";

			CommonDBUtil.executeSQL(conn, sql);

		}
	}

	/**
	 * Release Preparedstatement resources
	 *
	 * @param pst the pst
	 */
	private static void closePreparedStatement(PreparedStatement pst) {
		try {
			if (pst != null) {
				pst.close();
			}
		} catch (SQLException e) {
			logger.error("PreparedStatement close SQLException"
					+ ExceptionUtil.getErrorMessage(e));
		}
	}
}
