/*
 * Builds DbScript bundles (version-ordered .sql data files plus key-value maps read from create or
 * drop properties files) for platform and product install, update and uninstall, and hands each
 * bundle to an InitSQL executor. Install and update run fixDB, fixTable and fixData in that order,
 * while uninstall runs dropDB, dropTable and then fixData. Script folders come from the install
 * base path plus a resource property or a fixed Plug-In or Runtime layout. Update paths keep only
 * the scripts whose file-name version prefix passes InitBundleXmlTool.isNewVersion against the
 * current version. Platform update also inserts an OCAdmin role when upgrade.conf exists or auto
 * update is requested, then applies column-adding ALTER statements whose failures are only logged.
 */
package com.huawei.drm.install.common.util.dbtool;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.dto.DbScript;
import com.huawei.lego.cli.util.PrepareParamUtil;
import com.huawei.lego.common.InstallConstant;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.InitBundleXmlTool;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述:数据库初始化工具
 */
public class InitDBTool
{
    

    private static final Log LOG = LogFactory.getInstance(InitDBTool.class);
    
    /**
     * Compared case-insensitively with the configured database type; any other type leaves the
     * script folder empty in the install and uninstall lookups.
     */
    private static final String GAUSS = "Gauss";
    
    /**
     * These names are appended straight onto a folder string, so every folder built here must
     * already end with a separator.
     */
    public static final String CREATE_TABLE = "create-table.properties";
    
    public static final String CREATE_DB = "create-db.properties";
    
    public static final String DROP_TABLE = "drop-table.properties";
    
    public static final String DROP_DB = "drop-db.properties";
    
    /**
     * 获取数据设定信息
     * 
     * @return 数据库初始化脚本信息
     * @throws IOException
     *             IO异常
     */
    private static DbScript getPlatformDBInit(DataBaseInfo dbInfor) throws IOException
    {
        
        // When the type is not Gauss this stays empty, so the properties lookups below become bare
        // relative names such as "create-table.properties".
        String dbFolder = "";
        if (GAUSS.equalsIgnoreCase(dbInfor.getDbType()))
        {
            // The property value is joined to the base path with no separator added, and
            // CREATE_TABLE is appended the same way.
            dbFolder = InstallConstant.getsBasePath() + LegoResourceManager.getProValue("install.initdb.gauss");
        }
        
        DbScript dbinit = new DbScript();
        // getInsertDB returns null rather than an empty array when the folder holds no matching
        // .sql files.
        dbinit.setDataFiles(getInsertDB(dbFolder));
        dbinit.setTable(getKeyValueMap(dbFolder + CREATE_TABLE));
        dbinit.setDb(getKeyValueMap(dbFolder + CREATE_DB));
        
        return dbinit;
    }
    
    /**
     * 获取数据库初始化信息，用于平台更新
     * 
     * @return 数据库更新脚本信息
     * @throws IOException
     *             IO异常
     */
    private static DbScript getPlatformDBUpdate(DataBaseInfo dbInfor, String ptVersion, String dbFolder)
        throws IOException
    {
        // A caller-supplied folder takes priority; only an empty one falls back to the default
        // update folder, and no database-type check is made here.
        if (VerifyUtil.isEmpty(dbFolder))
        {
            dbFolder = InstallConstant.getsBasePath() + LegoResourceManager.getProValue("update.initdb.gauss");
        }
        
        DbScript dbinit = new DbScript();
        File[] files = getInsertDB(dbFolder);
        // filterSqlFiles turns a null listing into a zero-length array, so update bundles never
        // carry null data files.
        dbinit.setDataFiles(filterSqlFiles(files, ptVersion));
        dbinit.setTable(getKeyValueMap(dbFolder + CREATE_TABLE));
        dbinit.setDb(getKeyValueMap(dbFolder + CREATE_DB));
        
        return dbinit;
    }
    
    /**
     * 使用解析的版本号可以解析的就加入到新的数组
     * 
     * @param files
     *            所有的文件
     * @param version
     *            版本号
     * @return File[] 过滤后的File数组
     */
    private static File[] filterSqlFiles(File[] files, String version)
    {
        File[] newFiles = null;
        List<File> filesTmp = new ArrayList<>();
        // A null or empty listing gives a zero-length result, never null.
        if (null != files && files.length > 0)
        {
            for (int i = 0; i < files.length; i++)
            {
                File file = files[i];
                String fileName = file.getName();
                // The version is the text before the first underscore, e.g. "8.1_10_lego.sql"
                // gives "8.1", while getInsertDB sorts on the text before the last underscore,
                // "8.1_10".
                String sqlVersion = fileName.substring(0, fileName.indexOf("_"));
                // The current version is the first argument and the file's version the second; the
                // file is kept only when isNewVersion returns true.
                boolean isNewVersion = InitBundleXmlTool.isNewVersion(version, sqlVersion);
                if (isNewVersion)
                {
                    filesTmp.add(file);
                    LOG.info("Need Excute SQL File:" + fileName, "");
                }
            }
        }
        // Copying walks filesTmp in order, so the order produced by getInsertDB's sort is
        // preserved.
        newFiles = new File[filesTmp.size()];
        for (int i = 0; i < filesTmp.size(); i++)
        {
            newFiles[i] = filesTmp.get(i);
        }
        return newFiles;
    }
    
    /**
     * 获取数据设定信息
     * 
     * @param productPath
     *            产品路径
     * @return 数据库初始化脚本信息
     * @throws IOException
     *             IO异常
     */
    private static DbScript getProductDBInit(DataBaseInfo dbInfor, String productPath) throws IOException
    {
        
        String dbFolder = "";
        if (GAUSS.equalsIgnoreCase(dbInfor.getDbType()))
        {
            // Product install scripts sit under Plug-In/<productPath> below the base path; a
            // non-Gauss type leaves the folder empty, as in the platform case.
            dbFolder =
                InstallConstant.getsBasePath() + "Plug-In/" + productPath + "/script/dbscript/install/gauss/";
        }
        DbScript dbinit = new DbScript();
        dbinit.setDataFiles(getInsertDB(dbFolder));
        dbinit.setTable(getKeyValueMap(dbFolder + CREATE_TABLE));
        dbinit.setDb(getKeyValueMap(dbFolder + CREATE_DB));
        
        return dbinit;
    }
    
    /**
     * 获取Product数据库反初始化信息
     * 
     * @param dbInfor
     *            数据库信息
     * @param productId
     *            产品Id
     * @return 需要删除的脚本信息
     * @throws IOException
     *             IO异常
     */
    private static DbScript getProductDBUninstall(DataBaseInfo dbInfor, String productId) throws IOException
    {
        
        String dbFolder = "";
        // Uninstall reads scripts from the install path held by PrepareParamUtil's install DTO,
        // not from the installer base path used elsewhere.
        String basePath = PrepareParamUtil.getsInstallDto().getInstallpath();
        if (GAUSS.equalsIgnoreCase(dbInfor.getDbType()))
        {
            dbFolder =
                basePath + "/Runtime/bin/script/" + productId + "/dbscript/uninstall/gauss/";
        }
        
        DbScript dbUninstall = new DbScript();
        dbUninstall.setDataFiles(getInsertDB(dbFolder));
        // The uninstall bundle reads drop-table and drop-db properties in place of the create
        // files.
        dbUninstall.setTable(getKeyValueMap(dbFolder + DROP_TABLE));
        dbUninstall.setDb(getKeyValueMap(dbFolder + DROP_DB));
        
        return dbUninstall;
    }
    
    /**
     * 获取数据库初始化信息，用于产品更新
     * 
     * @param dbInfor
     *            数据库信息
     * @param productId
     *            产品id
     * @param pdVersion
     *            当前版本号
     * @return 数据库初始化信息
     * @throws IOException
     *             IO异常
     */
    private static DbScript getProductDBUpdate(DataBaseInfo dbInfor, String productId, String pdVersion,
        String dbFolder) throws IOException
    {
        if (VerifyUtil.isEmpty(dbFolder))
        {
            dbFolder = InstallConstant.getsBasePath() + "Plug-In/" + productId + "/script/dbscript/update/gauss/";
        }
        
        DbScript dbinit = new DbScript();
        // Only the product id is logged, not the resolved folder.
        LOG.info("getProductDBUpdate folder: " + productId, "");
        
        // Every candidate is logged before filtering, so the log also shows the scripts that get
        // skipped.
        File[] files = getInsertDB(dbFolder);
        if (files != null)
        {
            for (File item : files)
            {
                LOG.info("getProductDBUpdate File=" + item.getName(), "");
            }
        }
        
        dbinit.setDataFiles(filterSqlFiles(files, pdVersion));
        dbinit.setTable(getKeyValueMap(dbFolder + CREATE_TABLE));
        dbinit.setDb(getKeyValueMap(dbFolder + CREATE_DB));
        return dbinit;
    }

    /**
     * 是否为自动安装
     * 
     * @return confd.conf存在时为true
     */
    private static boolean isAutoInstall() {
        String basePath = InstallConstant.getsBasePath();
        // The presence of confd.conf under the base path is the only signal for auto install.
        String confFile = basePath + File.separator + "confd.conf";
        File file = new File(confFile);
        // 文件是否存在
        if (!file.exists()) {
            // The filter in getInsertDB calls this once per directory entry, so a non-auto install
            // logs this error once for each file.
            LOG.error("file not found, is not auto install.", "");
            return false;
        }
        return true;
    }

    /**
     * 获取要插入的数据库脚本文件
     * 
     * @param dbFolder
     *            文件路径
     * @return 要插入的数据库脚本文件
     */
    public static File[] getInsertDB(String dbFolder)
    {
        File folder = new File(dbFolder);
        // If the folder is missing or is not a directory, listFiles returns null and this method
        // returns null.
        File[] files = folder.listFiles(new FileFilter()
        {
            @Override
            public boolean accept(File file)
            {
                // 12_lego.sql is dropped unless confd.conf exists; this check runs before the
                // suffix test and costs a file-existence check per entry.
                if (!isAutoInstall() && "12_lego.sql".equals(file.getName())) {
                    LOG.info("no need add to init sql list, file is 12_lego.sql", "");
                    return false;
                }
                // The suffix test is case-sensitive, so a name ending in ".SQL" is excluded.
                if (file.getName().endsWith(".sql"))
                {
                    return true;
                }
                return false;
            }
        });

        
        // Exchange sort applied in place, since listFiles gives no defined order: each later file
        // j is compared with the file currently in slot i and swapped in when isNewVersion(slot,
        // later) is false. For example, with "2_a.sql" in slot 0 and "1_b.sql" after it, the two
        // swap if isNewVersion("2", "1") returns false.
        if (null != files && files.length >= 1)
        {
            for (int i = 0; i < files.length; i++)
            {
                for (int j = i + 1; j < files.length; j++)
                {
                    // The sort key is everything before the last underscore, e.g. "12_lego.sql"
                    // gives "12"; the keys are recomputed for every pair.
                    String first = files[i].getName().substring(0, files[i].getName().lastIndexOf("_"));
                    String second = files[j].getName().substring(0, files[j].getName().lastIndexOf("_"));
                    
                    if (!InitBundleXmlTool.isNewVersion(first, second))
                    {
                        File tmpFile = files[i];
                        files[i] = files[j];
                        files[j] = tmpFile;
                    }
                }
            }
            return files;
        }
        else
        {
            // Callers in the install and uninstall paths pass this null straight into DbScript.
            return null;
        }
    }
    
    /**
     * 获取数据库关键字和值
     * 
     * @param fileName
     *            文件名
     * @return 键值对
     * @throws IOException
     *             IO异常
     */
    public static Map<String, String> getKeyValueMap(String fileName) throws IOException
    {
        // LinkedHashMap keeps keys in file order; a repeated key overwrites the value but keeps
        // its first position.
        Map<String, String> map = new LinkedHashMap<String, String>();
        
        BufferedReader reader = null;
        try
        {
            File file = new File(fileName);
            
            // A missing file is logged and yields an empty map rather than an exception.
            if (!file.exists())
            {
                LOG.error("Can not find the file: " + file.getName(), "");
            }
            else
            {
                reader = new BufferedReader(new FileReader(fileName));
                
                // read data and split
                String text = null;
                while ((text = FileUtil.getLineFromFile(reader)) != null)
                {
                    // The first line without '=' ends reading, and every line after it is ignored.
                    if (text.contains("="))
                    {
                        // The split is at the first '=', so values may contain '='; "k=a=b" gives
                        // key "k" and value "a=b". Neither side is trimmed.
                        int firstIndex = text.indexOf("=");
                        map.put(text.substring(0, firstIndex), text.substring(firstIndex + 1));
                    }
                    else
                    {
                        break;
                    }
                }
            }
        }
        catch (IOException e)
        {
            LOG.error(e, "getKeyValueMap IOException");
            // The exception is logged and rethrown; the finally block still closes the reader.
            throw e;
        }
        finally
        {
            try
            {
                if (reader != null)
                {
                    reader.close();
                }
            }
            catch (IOException e)
            {
                // A close failure is only logged, so a map that was read successfully is still
                // returned.
                LOG.error(e, "getKeyValueMap  close file IOException");
            }
        }
        return map;
    }
    
    /**
     * 平台初始化数据库
     * 
     * @throws IOException
     *             IO异常
     * @throws SQLException
     *             SQL异常
     */
    public static void initPlatformDB(DataBaseInfo dbInfor) throws IOException, SQLException
    {
        LOG.info("begin initPlatformDB", "");
        DbScript dbinit = getPlatformDBInit(dbInfor);
        InitSQL init = new InitSQL(dbinit);
        try
        {
            // Order is database, then tables, then data, each step taking its part of dbinit.
            init.fixDB(dbInfor);
            init.fixTable(dbInfor);
            init.fixData(dbInfor);
        }
        catch (IOException e1)
        {
            LOG.error("exception: " + e1, "");
            throw e1;
        }
        catch (SQLException e2)
        {
            LOG.error("initPlatformDB failed, SQLException: " + ExceptionUtil.getErrorMessage(e2), "");
            // The replacement SQLException carries only a fixed message; the original cause
            // survives only in the log.
            throw new SQLException("initPlatformDB failed,");
        }
        LOG.info("end initPlatformDB", "");   
    }

    /**
     * 获取平台数据库初始化执行器
     * 
     * @return 平台数据库初始化执行器
     * @throws IOException
     *             IO异常
     */
    public static InitSQL getInitSQL(DataBaseInfo dbInfor) throws IOException
    {
        // Builds the same platform executor as initPlatformDB without running anything, leaving
        // the choice of steps to the caller.
        DbScript dbinit = getPlatformDBInit(dbInfor);
        InitSQL init = new InitSQL(dbinit);
        return init;
    }
    
    /**
     * 平台升级数据库
     * 
     * @throws IOException
     *             IO异常
     * @throws SQLException
     *             SQL异常
     */
    public static void updatePlatformDB(DataBaseInfo dbInfor, String ptVersion, String dbFolder, boolean isAutoUpdate)
        throws IOException, SQLException
    {
        LOG.info("begin updatePlatformDB", "");
        DbScript dbinit = getPlatformDBUpdate(dbInfor, ptVersion, dbFolder);
        InitSQL init = new InitSQL(dbinit);
        // Unlike initPlatformDB, failures in these steps propagate unchanged.
        init.fixDB(dbInfor);
        init.fixTable(dbInfor);
        init.fixData(dbInfor);
        // Runs after the data scripts; a PatchException from it aborts the update before the
        // column changes.
        updateSsoRole(dbInfor, isAutoUpdate);
        // Each ALTER opens its own connection through updateColumeSql, which logs and swallows its
        // own errors, so a failing statement does not stop the later ones.
        try
        {
            updateColumeSql(dbInfor, "ALTER TABLE if exists ti_protectgroupreplica add column MOUNTEDHOST CHARACTER VARYING(255), add column MOUNTSTATUS INTEGER DEFAULT 4,  add column ACCESSLEVEL INTEGER DEFAULT 1,"
                    + "add column LABEL CHARACTER VARYING(255), add column SOURCEREPLICAID CHARACTER VARYING(255), add column CONSISTENTTYPE INTEGER DEFAULT 1, add column GENERATION INTEGER DEFAULT 1;");
            updateColumeSql(dbInfor,
                "ALTER TABLE if exists ti_recoveryplan add column PLANUSE INTEGER DEFAULT 0,add column CREATETIME BIGINT;");
            updateColumeSql(dbInfor,
                "ALTER TABLE if exists ti_openstackregion add column CONFIG CHARACTER VARYING(255);");
        }
        catch (Exception e)
        {
            LOG.error("update colume failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
        }
        LOG.info("end updatePlatformDB", "");
    }

    /**
     * 自动升级时插入OCAdmin角色及其权限（已存在则跳过）
     */
    private static void updateSsoRole(DataBaseInfo dbInfor, boolean isAutoUpdate)
    {
        
        String basePath = InstallConstant.getsBasePath();
        String confFile = basePath + File.separator + "upgrade.conf";
        File file = new File(confFile);
        // The insert is skipped only when upgrade.conf is absent and isAutoUpdate is false; either
        // one alone enables it.
        if (!file.exists() && !isAutoUpdate) {
            LOG.info("is not auto update, no need insert sso role.", "");
            return;
        }
        Connection conn = null;
        PreparedStatement stQuery = null;
        PreparedStatement stInsert = null;
        PreparedStatement stPer = null;
        try
        {
            conn = LegoDBConnection.getInstance().connectGaussDB(dbInfor, "lego");
            if (null == conn)
            {
                throw new PatchException("updateSsoRole failed, connection database failed.");
            }
            String querySql = "select ROLE_NAME from T_ROLE where ROLE_NAME='OCAdmin' and ROLE_ID=-1;";
            stQuery = conn.prepareStatement(querySql);
            ResultSet result = stQuery.executeQuery();
            // An existing OCAdmin row with ROLE_ID -1 ends the method with nothing inserted, which
            // keeps repeated upgrades from duplicating the role or its permissions; finally still
            // closes the resources.
            if (result.next())
            {
                LOG.info("the OCAdmin role is already exists, return.", "");
                return;
            }

            LOG.info("start update sso role.", "");
            // Values are positional, so they depend on T_role's column order.
            String insertSql =
                "insert into T_role values(-1,'11','20100203','OCAdmin','ManageOne O&M Plane Admin Role',1);";
            stInsert = conn.prepareStatement(insertSql);
            stInsert.executeUpdate();
            // Copies every operation mapped to role 1 onto role -1, except operations whose
            // serial_number is in the listed set.
            String persionSql =
                "with permission as (select * from T_operation_r_role " +
                "where role_id = 1 and opt_id not in (select opt_id from T_operations where serial_number in ('8000-300','8000-300-10','8000-300-10-5','8000-300-10-10'," +
                "'8000-300-10-20','8000-300-10-15','8000-300-10-25','8000-300-10-30','8000-300-20','8000-300-20-5','8000-300-20-10','8000-300-20-20'," +
                "'8000-300-20-15','8000-300-30','8000-300-30-5','8000-300-30-10','8000-300-50'))) " +
                "insert into T_operation_r_role(role_id, opt_id) select -1, permission.opt_id from permission;";
             stPer = conn.prepareStatement(persionSql);
             stPer.executeUpdate();
        }
        catch (Exception e)
        {
            LOG.error("update sso failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            // Any failure, including the null-connection PatchException above, is replaced by one
            // generic PatchException; details are only in the log.
            throw new PatchException("update sso failed");
        }
        finally
        {
            // closeStatement ignores null, so statements never prepared on an early return or
            // failure are skipped safely.
            closeStatement(stQuery);
            closeStatement(stInsert);
            closeStatement(stPer);
            if (null != conn)
            {
                try
                {
                    conn.close();
                }
                catch (SQLException e)
                {
                    LOG.error("close Connection SQLException: " + ExceptionUtil.getErrorMessage(e), "");
                }
            }
        }
    }

    /**
     * 执行一条表结构变更语句，失败时只记录日志
     */
    private static void updateColumeSql(DataBaseInfo dbInfor, String sql)
    {
        Connection conn = null;
        PreparedStatement updateSql = null;
        try
        {
            // A new connection is opened and closed for each statement.
            conn = LegoDBConnection.getInstance().connectGaussDB(dbInfor, "lego");
            if (null == conn)
            {
                throw new PatchException("updateSsoRole failed, connection database failed.");
            }

            LOG.info("start update colume.", "");
            updateSql = conn.prepareStatement(sql);
            updateSql.executeUpdate();
        }
        catch (Exception e)
        {
            LOG.error("update colume sql failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
        }
        finally
        {
            closeStatement(updateSql);
            if (null != conn)
            {
                try
                {
                    conn.close();
                }
                catch (SQLException e)
                {
                    LOG.error("close Connection SQLException: " + ExceptionUtil.getErrorMessage(e), "");
                }
            }
        }
    }


    /**
     * 关闭连接 
     * 
     * @param st  statement
     */
    private static void closeStatement(PreparedStatement st)
    {
        // Null is accepted, and a close failure is only logged so cleanup of other resources
        // continues.
        if (null != st)
        {
            try
            {
                st.close();
            }
            catch (SQLException e)
            {
                LOG.error("close Statement SQLException: " + ExceptionUtil.getErrorMessage(e), "");
            }
        }
    }
    
    /**
     * Product初始化数据库
     * 
     * @param productPath 产品路径
     * 
     * @throws IOException
     *             IO异常
     * @throws SQLException
     *             SQL异常
     */
    public static void initProductDB(DataBaseInfo dbInfor, String productPath) throws IOException, SQLException
    {
        LOG.info("begin initProductDB", "");
        
        DbScript dbinit = getProductDBInit(dbInfor, productPath);
        InitSQL init = new InitSQL(dbinit);
        // No exception wrapping here, unlike initPlatformDB; IO and SQL errors reach the caller as
        // thrown.
        init.fixDB(dbInfor);
        init.fixTable(dbInfor);
        init.fixData(dbInfor);
        LOG.info("end initProductDB", "");
    }
    
    /**
     * Product升级数据库
     * 
     * @param productPath 产品路径
     * @param pdVersion 升级版本
     * @param dbFolder 升级脚本目录，为空时使用默认目录
     * 
     * @throws IOException
     *             IO异常
     * @throws SQLException
     *             SQL异常
     */
    public static void updateProductDB(DataBaseInfo dbInfor, String productPath, String pdVersion, String dbFolder)
        throws IOException, SQLException
    {
        LOG.info("begin updateProductDB ; pdVersion=" + pdVersion, "");
        
        // An empty dbFolder selects the default product update folder under Plug-In/<productPath>.
        DbScript dbinit = getProductDBUpdate(dbInfor, productPath, pdVersion, dbFolder);
        InitSQL init = new InitSQL(dbinit);
        init.fixDB(dbInfor);
        init.fixTable(dbInfor);
        init.fixData(dbInfor);
        
        LOG.info("end updateProductDB, pdVersion=" + pdVersion, "");
    }
    
    /**
     * 删除安装Product所增加的数据库表
     * 
     * @throws IOException
     *             IO异常
     * @throws SQLException
     *             SQL异常
     */
    public static void uninstallProductDB(DataBaseInfo dbInfor, String productId) throws IOException, SQLException

    {
        DbScript dbUninstall = getProductDBUninstall(dbInfor, productId);
        
        InitSQL init = new InitSQL(dbUninstall);
        
        // Teardown order is database, then tables, then fixData, which runs the .sql files found
        // in the uninstall folder.
        init.dropDB(dbInfor);
        init.dropTable(dbInfor);
        init.fixData(dbInfor);
        
    }
}
