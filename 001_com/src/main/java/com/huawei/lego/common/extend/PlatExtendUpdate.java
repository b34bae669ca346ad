/*
 * Implements the extension callback with every hook empty except callDataBaseUpdate, which
 * re-encodes stored passwords and secrets column by column. Each step pairs a select and an
 * update. The select's first column is the secret and its next two columns identify the row, and
 * the update's placeholders follow that same order. Both are handed to ExtendCommon.queryData, and
 * the steps run in sequence on one connection. A PatchException from any step ends the method, so
 * later steps are not run, and the TI_SITE step depends on setOldVersion having been called first.
 */
package com.huawei.lego.common.extend;

import com.huawei.drm.install.common.util.dbtool.InitSQL;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

public class PlatExtendUpdate implements IextendCallBack
{
    
    public PlatExtendUpdate()
    {
    }
    
    public void callInstall() throws IOException, SQLException
    {
    }
    
    public void callUpdate() throws IOException, SQLException
    {
    }
    
    public void callDelete() throws IOException, SQLException
    {
    }
    
    /**
     * Defines no business parameters, so it returns null, as the interface allows when none are
     * defined.
     */
    public String getParamString()
    {
        return null;
    }
    
    public void callInstallRollBack() throws IOException, SQLException
    {
    }
    
    public void callUpdateRollBack() throws IOException, SQLException
    {
    }
    
    public void callDeleteRollBack() throws IOException, SQLException
    {
    }
    
    @Override
    public void callDataBaseUpdate(Connection connect) throws SQLException
    {
        // For an R3 upgrade only, widens TI_SITE.PWD to 1024 characters before rewriting it, so
        // the column already has that width when updateData writes the new values.
        if (ExtendCommon.isR3Upgrade())
        {
            String addLength =
                "alter table TI_SITE alter column PWD TYPE CHARACTER VARYING(1024);";
            String querySiteSql = "select PWD,UUID,SITEIP from TI_SITE";
            String updateSiteSql = "update TI_SITE set PWD=? where UUID=? and SITEIP=?;";
            InitSQL.executeSQL(connect, addLength);
            ExtendCommon.queryData(connect, querySiteSql, updateSiteSql);
            
        }
        
        // The remaining steps run for every upgrade, whatever the old version.
        String queryRemoteManSql =
            "select PWD,MOID,IP from TI_MANAGEMENTSERVER";
        String updateRemoteManSql =
            "update TI_MANAGEMENTSERVER set PWD=? where MOID=? and IP=?;";
        ExtendCommon.queryData(connect, queryRemoteManSql, updateRemoteManSql);
        
        // ti_ftpserverinfo holds three secrets, so it takes three passes, one per column, each
        // keyed by FTPSERVERID and IP.
        String queryFtpSql =
            "select FTPPASSWORD,FTPSERVERID,IP from ti_ftpserverinfo";
        String updateFtpSql =
            "update ti_ftpserverinfo set FTPPASSWORD=? where FTPSERVERID=? and IP=?;";
        ExtendCommon.queryData(connect, queryFtpSql, updateFtpSql);
        
        String queryFtpSql1 =
            "select DATAPASSWORD,FTPSERVERID,IP from ti_ftpserverinfo";
        String updateFtpSql1 =
            "update ti_ftpserverinfo set DATAPASSWORD=? where FTPSERVERID=? and IP=?;";
        ExtendCommon.queryData(connect, queryFtpSql1, updateFtpSql1);
        
        String queryFtpSql2 =
            "select HOSTKEY,FTPSERVERID,IP from ti_ftpserverinfo";
        String updateFtpSql2 =
            "update ti_ftpserverinfo set HOSTKEY=? where FTPSERVERID=? and IP=?;";
        ExtendCommon.queryData(connect, queryFtpSql2, updateFtpSql2);
        
        // T_SNMP_V3_PARAM gets two passes, one for AUTH_PWD and one for PRIV_PWD, both keyed by
        // SNMP_V3_PARAM_ID and USER_NAME.
        String querySnmpSql =
            "select AUTH_PWD,SNMP_V3_PARAM_ID,USER_NAME from T_SNMP_V3_PARAM";
        String updateSnmpSql =
            "update T_SNMP_V3_PARAM set AUTH_PWD=? where SNMP_V3_PARAM_ID=? and USER_NAME=?;";
        ExtendCommon.queryData(connect, querySnmpSql, updateSnmpSql);
        
        String querySnmpSql1 =
            "select PRIV_PWD,SNMP_V3_PARAM_ID,USER_NAME from T_SNMP_V3_PARAM";
        String updateSnmpSql1 =
            "update T_SNMP_V3_PARAM set PRIV_PWD=? where SNMP_V3_PARAM_ID=? and USER_NAME=?;";
        ExtendCommon.queryData(connect, querySnmpSql1, updateSnmpSql1);
        
        // The second key here is ENCRYPT_PWD, matched with IS NOT DISTINCT FROM so that rows whose
        // ENCRYPT_PWD is null still match the null value bound from the select.
        String queryTSnmpParamSql =
            "select AUTH_PWD,PROTOCOL_ID,ENCRYPT_PWD from T_SNMPPARA";
        String updateTSnmpParamSql =
            "update T_SNMPPARA set AUTH_PWD=? where PROTOCOL_ID=? and ENCRYPT_PWD IS NOT DISTINCT FROM ?;";
        ExtendCommon
            .queryData(connect, queryTSnmpParamSql, updateTSnmpParamSql);
        
        // This pass reads AUTH_PWD after the previous pass has rewritten it, so the key bound in
        // the where clause is the value now stored.
        String queryTSnmpParamSql1 =
            "select ENCRYPT_PWD,PROTOCOL_ID,AUTH_PWD from T_SNMPPARA";
        String updateTSnmpParamSql1 =
            "update T_SNMPPARA set ENCRYPT_PWD=? where PROTOCOL_ID=? and AUTH_PWD=?;";
        ExtendCommon.queryData(connect, queryTSnmpParamSql1,
            updateTSnmpParamSql1);
        
        String queryExtendAtrriSql =
            "select ATTRIBUTE_VALUE,EXTEND_ATTRIBUTE_ID,ATTRIBUTE_NAME from T_EXTEND_ATTRIBUTE";
        String updateExtenAtrridSql =
            "update T_EXTEND_ATTRIBUTE set ATTRIBUTE_VALUE=? where EXTEND_ATTRIBUTE_ID=? and ATTRIBUTE_NAME=?;";
        ExtendCommon.queryData(connect, queryExtendAtrriSql,
            updateExtenAtrridSql);
        
        String queryNotifySql =
            "select PASSWORD,SERVER,ID from T_ALARM_NOTIFYSERVER";
        String updateNotifySql =
            "update T_ALARM_NOTIFYSERVER set PASSWORD=? where SERVER=? and ID=?;";
        ExtendCommon.queryData(connect, queryNotifySql, updateNotifySql);
        
        String queryExtendSql =
            "SELECT NETWORKPWD,MOID,NETWORKIPADDRESS FROM TI_NEMGRPROTOCOLEXTEND;";
        String updateExtendSql =
            "update TI_NEMGRPROTOCOLEXTEND set NETWORKPWD=? where MOID=? and NETWORKIPADDRESS=?;";
        ExtendCommon.queryData(connect, queryExtendSql, updateExtendSql);
        
        // ti_ne_user_properties takes three passes, selecting names matching the LIKE patterns for
        // appPass, hostPass and pwd endings; each pass updates by MOID and NAME.
        String queryAppPassSql =
            "SELECT PARAMVAL,MOID,NAME FROM ti_ne_user_properties where NAME like '%appPass';";
        String updateAppPassSql =
            "update ti_ne_user_properties set PARAMVAL=? where MOID=? and NAME=?;";
        ExtendCommon.queryData(connect, queryAppPassSql, updateAppPassSql);
        
        String queryPassSql =
            "SELECT PARAMVAL,MOID,NAME FROM ti_ne_user_properties where NAME like '%hostPass';";
        String updatePassSql =
            "update ti_ne_user_properties set PARAMVAL=? where MOID=? and NAME=?;";
        ExtendCommon.queryData(connect, queryPassSql, updatePassSql);
        String queryPwdSql =
            "SELECT PARAMVAL,MOID,NAME FROM ti_ne_user_properties where NAME like '%pwd';";
        String updatePwdSql =
            "update ti_ne_user_properties set PARAMVAL=? where MOID=? and NAME=?;";
        ExtendCommon.queryData(connect, queryPwdSql, updatePwdSql);
        // The osOption fields nested in JSON property values are converted last, protect groups
        // before assigned VMs.
        ExtendCommon.updateProtectGroupOsOptionsType(connect);
        ExtendCommon.updateAssignedVmOsOptionsType(connect);
    }
}
