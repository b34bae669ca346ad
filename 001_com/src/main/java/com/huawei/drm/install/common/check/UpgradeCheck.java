package com.huawei.drm.install.common.check;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.util.dbtool.InitSQL;
import com.huawei.drm.install.common.util.dbtool.LegoDBConnection;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.common.util.UpdateUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Pre-upgrade gate: the process exits OK only when the config export succeeds and no protect group
 * or recovery plan is in a running status; every other path, including a failed export, ends in
 * exitFail.
 */
public class UpgradeCheck
{
    private static Log logger = LogFactory.getInstance(UpgradeCheck.class);
    
    public static void main(String[] args)
    {
        try
        {
            UpdateUtil.exportConfig();
            if (!checkWorkRunning())
            {
                SystemExitUtil.exitOK();
            }
        }
        catch (Exception e)
        {
            logger.error("export wcc config failed.", "");
        }
        // Reached both when work is running and when the export throws, so the two cases give the
        // same exit result.
        SystemExitUtil.exitFail();
    }
    
    /**
     * check if a protect group or a recovery plan is running
     */
    public static boolean checkWorkRunning()
    {
        boolean isRun = false;
        // The recovery plan query only runs when no protect group is found running.
        if (checkIsProtectGroupRunning() || checkIsRecoveryRunning())
        {
            isRun = true;
        }
        return isRun;
    }
    
    /**
     * check if the protect group is running, if protect group is running, return true; or else false
     */
    private static boolean checkIsProtectGroupRunning()
    {
        logger.info("start check if ProtectGroup is running.", "");
        boolean isRun = false;
        // Reads the status of every protect group; a single row with a running status is enough to
        // block.
        String querySql = "select status from ti_protectgroup;";
        // protect group status treated as running
        String[] status = new String[] {"5"};
        List<String> result = queryData(querySql);
        if (checkData(result, status))
        {
            isRun = true;
        }
        return isRun;
    }
    
    /**
     * check if the recovery is running, if recovery is running, return true; or else false
     */
    private static boolean checkIsRecoveryRunning()
    {
        logger.info("start check if RecoveryPlan is running.", "");
        boolean isRun = false;
        // Reads every plan's PLANSTATUS; any row matching one of the listed values counts as a
        // running recovery.
        String querySql = "select PLANSTATUS from ti_recoveryplan;";
        // recovery plan statuses treated as running
        String[] status = new String[] {"1",
            "4",
            "7",
            "10",
            "15",
            "17"};
        List<String> result = queryData(querySql);
        if (checkData(result, status))
        {
            isRun = true;
        }
        return isRun;
    }
    
    /**
     * check the result data with status
     * 
     * @param result result
     * @param status status
     */
    private static boolean checkData(List<String> result, String[] status)
    {
        // A null result, which is what queryData returns when it cannot connect or the query
        // fails, is reported as running; an empty result is reported as nothing running.
        if (null == result)
        {
            logger.error("status query failed, treat as running.", "");
            return true;
        }
        if (!VerifyUtil.isEmpty(result))
        {
            for (int i = 0; i < status.length; i++)
            {
                // Matching is exact string equality on the column text, so for example "5" matches
                // but " 5" or "05" does not.
                if (result.contains(status[i]))
                {
                    logger.error("find status: " + status[i], "");
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * query a list of data with querySql
     * 
     * @param querySql querySql
     */
    private static List<String> queryData(String querySql)
    {
        Connection connect = null;
        List<String> statusList = new ArrayList<String>();
        try
        {
            DataBaseInfo dataBase = InitInstalledXmlTool.getInstalledSystem().getDbInfor();
            // A null connection is treated like a connection exception: it is logged and null is
            // returned.
            connect = LegoDBConnection.getInstance().connectGaussDB(dataBase, "lego");
            if (null == connect)
            {
                logger.error("connect database failed.", "");
                return null;
            }
        }
        catch (Exception e)
        {
            logger.error("connect data base failed: " + ExceptionUtil.getErrorMessage(e), "");
            return null;
        }
        
        PreparedStatement preparedStatement = null;
        try
        {
            preparedStatement = InitSQL.executeSQLQuery(connect, querySql);
            
            ResultSet rs = preparedStatement.executeQuery();
            while (rs.next())
            {
                statusList.add(rs.getString(1));
            }
        }
        catch (PatchException ep)
        {
            logger.error("", ep, "");
            statusList = null;
        }
        catch (SQLException e)
        {
            logger.error("queryData failed: " + ExceptionUtil.getErrorMessage(e), "");
            statusList = null;
        }
        finally
        {
            // The statement and connection are closed here whether the query succeeded or failed;
            // the ResultSet is not closed separately.
            closeStream(preparedStatement);
            if (null != connect)
            {
                try
                {
                    connect.close();
                }
                catch (SQLException e)
                {
                    logger.error("close connetcion: " + ExceptionUtil.getErrorMessage(e), "");
                }
            }

        }
        return statusList;
    }
    
    private static void closeStream(PreparedStatement preparedStatement)
    {
        try
        {
            if (null != preparedStatement)
            {
                if (preparedStatement != null)
                {
                    preparedStatement.close();
                }
            }
        }
        catch (SQLException e)
        {
            logger.error("close faile: " + ExceptionUtil.getErrorMessage(e), "");
        }
    }
}
