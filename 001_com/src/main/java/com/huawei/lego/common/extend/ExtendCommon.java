/*
 * Holds shared static state and helpers for upgrade callbacks that rewrite stored secrets from
 * AESEncryptor encoding to WccEncryptor encoding. The old version string given to setOldVersion
 * drives isR3Upgrade. setInstalledSystem must run before isBundleInstalled can report anything but
 * false. queryData walks a query's rows and hands each one to updateData, which re-encodes column
 * 1 and updates the row identified by columns 2 and 3. The two OsOptions methods do the same for
 * the osOption field inside a JSON property value, and SQL failures surface as PatchException.
 */
package com.huawei.lego.common.extend;

import com.huawei.drm.install.common.dto.ProductBundles;
import com.huawei.drm.install.common.util.dbtool.InitSQL;
import com.huawei.lego.common.dto.InstalledSystem;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.AESEncryptor;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.WccEncryptor;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.JSONObject;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

public class ExtendCommon
{
    private static Log logger = LogFactory.getInstance(ExtendCommon.class);
    
    /**
     * Filled only by setInstalledSystem; its product map feeds installedBundle.
     */
    private static InstalledSystem system = null;
    
    private static Map<String, ProductBundles> installedBundle = null;
    
    /**
     * Starts empty, so isR3Upgrade returns false until setOldVersion supplies a version; passing
     * null would make the contains calls in isR3Upgrade throw.
     */
    private static String oldVersion = "";
    
    private final static String V1R3 = "V100R003C10";
    
    private final static String V1R3SPC200 = "V100R003C10SPC200";
    
    private final static String VR_NAME = "UltraVR";
    
    public static void setOldVersion(String old)
    {
        oldVersion = old;
    }
    
    /**
     * True only when the old version contains V1R3, and a version that also contains VR_NAME must
     * contain V1R3SPC200 as well. For example, V100R003C10SPC100 alone gives true. The same string
     * together with VR_NAME gives false, while VR_NAME with V100R003C10SPC200 gives true.
     */
    public static boolean isR3Upgrade()
    {
        if (!oldVersion.contains(V1R3))
        {
            return false;
        }
        
        if (oldVersion.contains(VR_NAME) && !(oldVersion.contains(V1R3SPC200)))
        {
            logger.info(VR_NAME + " V1R3C10SPC200", "");
            return false;
        }
        
        return true;
    }
    
    public static void setInstalledSystem()
    {
        // Must run before isBundleInstalled; installedBundle keeps the same map object that
        // getPdMap returns.
        system = InitInstalledXmlTool.getInstalledSystem();
        installedBundle = system.getPdMap();
    }
    
    /**
     * Runs querySql and passes every row to updateData with updateSql. The query's columns must
     * therefore be the value first, then the two keys that updateSql's second and third
     * placeholders bind.
     */
    public static void queryData(Connection connect, String querySql,
        String updateSql)
    {
        PreparedStatement preparedStatement = null;
        try
        {
            preparedStatement = InitSQL.executeSQLQuery(connect, querySql);
            ResultSet rs = preparedStatement.executeQuery();
            while (rs.next())
            {
                updateData(connect, rs, updateSql);
            }
        }
        catch (PatchException ep)
        {
            // A failure from updateData is logged and rethrown wrapped, which stops the loop at
            // the failing row.
            logger.error("", ep, "");
            PatchException ex = new PatchException("", ep);
            throw ex;
        }
        catch (SQLException e)
        {
            // The SQLException is logged, but it is not attached as the cause of the new
            // exception.
            logger.error("queryData failed: "+ ExceptionUtil.getErrorMessage(e), "");
            PatchException ex = new PatchException("queryData failed");
            throw ex;
        }
        finally
        {
            // Close errors are only logged, so they never replace an exception already thrown from
            // the try block.
            try
            {
                if (preparedStatement != null)
                {
                    preparedStatement.close();
                }
            }
            catch (SQLException e)
            {
                logger.error("close faile: "+ ExceptionUtil.getErrorMessage(e), "");
            }
        }
    }
    
    /**
     * For each vmMgrInfo row in ti_assignedvm_prop, parses PROPVALUE as JSON. When its osOption
     * round-trips through AESEncryptor, it is replaced with the WccEncryptor encoding of the
     * decoded text, and the whole JSON is written back to the row with that ID.
     */
    public static void updateAssignedVmOsOptionsType(Connection connect)
    {
        PreparedStatement preparedStatement = null;
        int idIndex = 1;
        int propValueIndex = 2;
        try
        {
            String queryAssignedVm =
                "select ID, PROPVALUE from ti_assignedvm_prop where PROPNAME = 'vmMgrInfo';";
            String updateAssignedVm =
                "update ti_assignedvm_prop set PROPVALUE=? where ID=? and PROPNAME='vmMgrInfo';";
            preparedStatement = InitSQL.executeSQLQuery(connect, queryAssignedVm);
            ResultSet rs = preparedStatement.executeQuery();
            while (rs.next())
            {
                String id = rs.getString(idIndex);
                String propsValue = rs.getString(propValueIndex);
                JSONObject config = JSONObject.fromObject(propsValue);
                String osOption = config.getString("osOption");
                // Rows without an osOption value are left unchanged.
                if (VerifyUtil.isEmpty(osOption))
                {
                    continue;
                }
                String resultDecode = AESEncryptor.decode(osOption);
                // Decoding and then re-encoding must give back the stored text, and only then is
                // the value treated as AESEncryptor output; any other value is skipped.
                if (AESEncryptor.encode(resultDecode).equals(osOption))
                {
                    osOption = WccEncryptor.encode(resultDecode);
                    config.put("osOption", osOption);
                    InitSQL.executeSQL(connect, updateAssignedVm, new Object[] {
                        config.toString(), id });
                }
            }
        }
        catch (PatchException ep)
        {
            // Rethrown as is, unlike queryData, which wraps it in a new PatchException.
            logger.error(String.format("update OsOptionsType failed: %s",ExceptionUtil.getErrorMessage(ep)));
            throw ep;
        }
        catch (SQLException e)
        {
            logger.error(String.format("update OsOptionsType failed: %s",ExceptionUtil.getErrorMessage(e)));
            PatchException ex = new PatchException("queryData failed");
            throw ex;
        }
        finally
        {
            try
            {
                if (preparedStatement != null)
                {
                    preparedStatement.close();
                }
            }
            catch (SQLException e)
            {
                logger.error(String.format("close fail: %s",ExceptionUtil.getErrorMessage(e)));
            }
        }
    }
    
    /**
     * Applies the same conversion as updateAssignedVmOsOptionsType to ti_po_prop rows, keyed by
     * POID.
     */
    public static void updateProtectGroupOsOptionsType(Connection connect)
    {
        PreparedStatement preparedStatement = null;
        int poIdIndex = 1;
        int propValueIndex = 2;
        try
        {
            String queryPo = "select POID, PROPVALUE from ti_po_prop where PROPNAME = 'vmMgrInfo';";
            String updatePo =
                "update ti_po_prop set PROPVALUE=? where POID=? and PROPNAME = 'vmMgrInfo';";
            preparedStatement = InitSQL.executeSQLQuery(connect, queryPo);
            ResultSet rs = preparedStatement.executeQuery();
            while (rs.next())
            {
                String poId = rs.getString(poIdIndex);
                String propsValue = rs.getString(propValueIndex);
                JSONObject config = JSONObject.fromObject(propsValue);
                String osOption = config.getString("osOption");
                if (VerifyUtil.isEmpty(osOption))
                {
                    continue;
                }
                String resultDecode = AESEncryptor.decode(osOption);
                if (AESEncryptor.encode(resultDecode).equals(osOption))
                {
                    osOption = WccEncryptor.encode(resultDecode);
                    config.put("osOption", osOption);
                    InitSQL.executeSQL(connect, updatePo, new Object[] {
                        config.toString(), poId });
                }
            }
        }
        catch (PatchException ep)
        {
            logger.error(String.format("update OsOptionsType failed: %s",ExceptionUtil.getErrorMessage(ep)));
            throw ep;
        }
        catch (SQLException e)
        {
            logger.error(String.format("update OsOptionsType failed: %s",ExceptionUtil.getErrorMessage(e)));
            PatchException ex = new PatchException("queryData failed");
            throw ex;
        }
        finally
        {
            try
            {
                if (preparedStatement != null)
                {
                    preparedStatement.close();
                }
            }
            catch (SQLException e)
            {
                logger.error(String.format("close fail: %s",ExceptionUtil.getErrorMessage(e)));
            }
        }
    }
    
    /**
	 * 若当前记录第1列为AES加密的值，则改用WccEncryptor重新加密，并以第2、3列为条件执行sql更新
	 * 抛出异常: PatchException 更新失败
	 */
    public static void updateData(Connection connect, ResultSet rs, String sql)
        throws PatchException
    {
        try
        {
            // Columns are read by position: column 1 is the stored value, and columns 2 and 3 are
            // the keys bound to the update's second and third placeholders.
            String value = rs.getString(1);
            String key1 = rs.getString(2);
            String key2 = rs.getString(3);

            // Null or empty values, and values that do not round-trip through AESEncryptor, are
            // skipped without an update.
            if (null != value && !"".equals(value)
                && AESEncryptor.encode(AESEncryptor.decode(value)).equals(
                    value))
            {
                String pw = WccEncryptor.encode(AESEncryptor.decode(value));
                InitSQL.executeSQL(connect, sql, new Object[] { pw, key1, key2 });
            }
        }
        catch (SQLException e)
        {
            logger.error("update Data failed: "+ ExceptionUtil.getErrorMessage(e), "");
            PatchException ex = new PatchException("update Data failed");
            throw ex;
        }
    }
    
    /**
     * Returns false while installedBundle is null or empty, which includes any call before
     * setInstalledSystem; otherwise it returns true only when bundleID is a key of the product
     * map.
     */
    public static boolean isBundleInstalled(String bundleID)
    {
        boolean isInstalled = false;
        if (null == installedBundle || 0 == installedBundle.size())
        {
            return isInstalled;
        }
        
        if (installedBundle.containsKey(bundleID))
        {
            isInstalled = true;
        }
        
        return isInstalled;
    }
}
