/*
 * Reads values from the local database over a JDBC connection the caller supplies. Two helpers
 * build a query of the form select tar.column from table as tar, with an optional where on one
 * column, and collect its rows. The named getters call them or run their own fixed queries for the
 * device serial, site id, OpenStack uuid and sets of names and ids. Each method closes its
 * statement in a finally block, which by JDBC also closes its result set, and leaves the
 * connection open for the caller.
 */
package com.huawei.lego.common.cloud.service.merge.util;

import com.huawei.lego.common.exception.PatchException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LocaleDBUtil
{
    
    public static Map<String, String> queryDataBySql(Connection connect, String tableName, String columnNameKey,
        String columnNameValue, String conditionName, String conditionValue)
        throws Exception
    {
        PreparedStatement statement = null;
        
        Map<String, String> datas = new HashMap<String, String>();
        try
        {
            StringBuilder sql = new StringBuilder("select tar." + columnNameKey + ", tar." + columnNameValue + " from "
                + tableName + " as tar");
            // There are three cases. A name and a value give an equality whose value is bound as a
            // parameter. A name with a null value gives is null. A null name reads every row and
            // ignores any value.
            if (null != conditionName && null != conditionValue)
            {
                sql.append(" where tar." + conditionName + "=?");
                statement = connect.prepareStatement(sql.toString());
                statement.setObject(1, conditionValue);
            }
            else if (null != conditionName && null == conditionValue)
            {
                sql.append(" where tar." + conditionName + " is null");
                statement = connect.prepareStatement(sql.toString());
            }
            else
            {
                statement = connect.prepareStatement(sql.toString());
            }
            ResultSet result = statement.executeQuery();
            while (result.next())
            {
                // Column 1 is the key and column 2 the value; a key found in several rows keeps
                // the value of the last row read.
                datas.put(result.getString(1), result.getString(2));
            }
        }
        finally
        {
            if (null != statement)
            {
                statement.close();
            }
        }
        return datas;
    }
    
    public static List<String> queryDataBySql(Connection connect, String tableName, String columnName,
        String conditionName, String conditionValue)
        throws Exception
    {
        PreparedStatement statement = null;
        
        List<String> datas = new ArrayList<>();
        try
        {
            StringBuilder sql = new StringBuilder("select tar." + columnName + " from " + tableName + " as tar");
            // Unlike the map overload, a null conditionValue with a non-null name is still bound
            // into = ? rather than written as is null.
            if(null != conditionName) {
                sql.append(" where tar." + conditionName + "=?");
            }
            // The parameter is set only when a where clause was added, since otherwise the query
            // has no placeholder.
            statement = connect.prepareStatement(sql.toString());
            if(null != conditionName) {
                statement.setObject(1, conditionValue);
            }
            ResultSet result = statement.executeQuery();
            while (result.next())
            {
                datas.add(result.getString(1));
            }
        }
        finally
        {
            if (null != statement)
            {
                statement.close();
            }
        }
        return datas;
    }
    
    public static List<Long> queryIds(Connection connect, String tableName, String columnName)
        throws Exception
    {
        PreparedStatement statement = null;
        
        List<Long> datas = new ArrayList<>();
        try
        {
            statement = connect.prepareStatement("select tar." + columnName + " from "
                + tableName + " as tar");
            ResultSet result = statement.executeQuery();
            while (result.next())
            {
                // getLong returns 0 for an SQL NULL, so a null id appears as 0.
                datas.add(result.getLong(1));
            }
        }
        finally
        {
            if (null != statement)
            {
                statement.close();
            }
        }
        return datas;
    }
    
    public static String getOpenstackUuid(Connection connect)
        throws Exception
    {
        PreparedStatement statement = null;
        String openstackUuid = null;
        try
        {
            statement = connect.prepareStatement("select mo.uuid from T_managedobject as mo where mo.moid in "
                + "(select MO_ID from ti_fusionsphereopenstack)");
            ResultSet result = statement.executeQuery();
            // Only the first row is read and any others are ignored. A null or blank uuid throws
            // PatchException.
            result.next();
            openstackUuid = result.getString(1);
            if (null == openstackUuid || openstackUuid.trim().isEmpty())
            {
                throw new PatchException("can't get locale openstack uuid .");
            }
        }
        finally
        {
            if (null != statement)
            {
                statement.close();
            }
        }
        return openstackUuid;
    }
    
    public static String getDevSn(Connection connect)
        throws Exception
    {
        // Resolves to the list overload with a DISCRIMINATOR filter and takes the first value; an
        // empty result makes get(0) throw IndexOutOfBoundsException.
        return queryDataBySql(connect, "ti_dr_resource", "DEVICESN", "DISCRIMINATOR", "DrFusionSphereOpenStack").get(0);
    }
    
    public static String getSiteId(Connection connect)
        throws Exception
    {
        PreparedStatement statement = null;
        String date = null;
        try
        {
            // Same shape as getOpenstackUuid: the first SITEID among rows with this discriminator,
            // with the filter written into the SQL instead of bound.
            statement = connect.prepareStatement("select re.SITEID from ti_dr_resource as re where re.DISCRIMINATOR = "
                + "'DrFusionSphereOpenStack'");
            ResultSet result = statement.executeQuery();
            result.next();
            date = result.getString(1);
            if (null == date || date.trim().isEmpty())
            {
                throw new PatchException("can't get locale site id .");
            }
        }
        finally
        {
            if (null != statement)
            {
                statement.close();
            }
        }
        return date;
    }
    
    public static Set<String> getLocaleRecoveryName(Connection connect)
        throws Exception
    {
        // With a null condition name every row is read, and the set drops duplicate names and
        // their order.
        return new HashSet<>(queryDataBySql(connect, "ti_recoveryplan", "PLANNAME",
            null, null));
    }
    
    public static Set<String> getLocaleProtectgroupName(Connection connect)
        throws Exception
    {
        return new HashSet<>(queryDataBySql(connect, "ti_protectgroup", "PGNAME",
            null, null));
    }
    
    public static Set<Long> getLocaleUserCustomsetting(Connection connect)
        throws Exception
    {
        // The set drops duplicate ids, and any null ids arrive here as 0 from queryIds.
        return new HashSet<>(queryIds(connect, "t_user_customsetting", "ID"));
    }
    
    public static Set<Long> getLocaleUserAcl(Connection connect)
        throws Exception
    {
        // As with custom settings: a set of every ACL_ID, with duplicates dropped and null ids
        // read as 0.
        return new HashSet<>(queryIds(connect, "t_user_acl", "ACL_ID"));
    }
}
