/*
 * Drives the database-change steps of the installer: it backs up the DB configuration jar and DB
 * config file, changes the MySQL DBA password, rewrites the DB settings in the jar and in the
 * install data, and can undo these changes. The install path is read into a static field once,
 * when the class loads. The new DB settings are read into a static field by the constructor, so an
 * instance must exist before any method that reads dbInfor. Each step first returns silently if
 * ChangeDBRun.issInterupted() is set, then sets the shared progress thread's ceiling to 5, 80 or
 * 100. Backups sit beside the originals with an "@tmp" suffix; rollBack restores from them and
 * deleteOldTmpFile discards them.
 */
package com.huawei.lego.common.changedb;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.dto.DataBaseUtil;
import com.huawei.lego.cli.clichangedb.main.CliChangeDB;
import com.huawei.lego.common.Singleton;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.OSInformation;
import com.huawei.lego.common.util.SetProcessThread;
import com.huawei.lego.common.util.dbtool.ChangeDbInforInJar;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.dom4j.DocumentException;

/**
 * 工具方法合集
 *
 */
public class ChangeDbAction
{
    /**
     * 日志对象
     */
    private static Log logger = LogFactory.getInstance(ChangeDbAction.class);
    
    /**
     * Shared progress thread; each step sets its max number and speed on it before doing its work.
     */
    private static SetProcessThread sProcessThread = SetProcessThread.getInstance();
    
    /**
     * New database settings from CliChangeDB; null until the constructor runs, so the password
     * methods and the no-argument config methods need an instance created first.
     */
    private static DataBaseInfo dbInfor = null;
    
    /**
     * Install root, filled once in the static block below; every backup and config path is built
     * from it.
     */
    private static String savePath = "";
    
    /**
     * Progress ceilings for the backup, config-update and install-data steps, in that order: 5,
     * then 80, then 100.
     */
    private static final int STEP1_MAXNUMBER = 5;
    
    private static final int STEP2_MAXNUMBER = 80;
    
    private static final int STEP3_MAXNUMBER = 100;
    
    /**
     * Speed values passed to the progress thread: FAST for the short steps, SLOW for the jar
     * rewrite.
     */
    private static final int FAST = 50;
    
    private static final int SLOW = 500;
    
    private static final int VALUE_2 = 2;
    
    /**
     * Backup suffix; recoveryName strips exactly its 4 characters to get back the original name.
     */
    private static final String SUFIX_TMP = "@tmp";
    
    static
    {
        savePath = CliChangeDB.getInstance().getInstallSystem().getInstallpath();
    }
    
    public ChangeDbAction()
    {
        // Writes a static field, so each new instance replaces the settings seen by every static
        // method.
        dbInfor = CliChangeDB.getInstance().getInstallSystem().getDbInfor();
    }
    
    public static void reNameOldFile()
        throws IOException
    {
        // Copies the DB config jar and the DB config file to "<path>@tmp" files, which rollBack
        // later restores; must run before either file is changed.
        if (ChangeDBRun.issInterupted())
        {
            return;
        }
        
        try
        {
            // 进度条开始
            sProcessThread.setMaxNumber(STEP1_MAXNUMBER);
            sProcessThread.setSpeed(FAST);
            
            // 备份数据库配置jar包
            String proDBjar = savePath + "/"
                + LegoResourceManager.getProValue("install.lego_version.backend.jar.path") + "/"
                + LegoResourceManager.getProValue("install.db.propfile.jar");
                
            // A copy, not a rename, so the original stays in place for the change step.
            FileUtil.copyFile(proDBjar, proDBjar + SUFIX_TMP);
            
            String dbFile = savePath + File.separator
                + LegoResourceManager.getProValue("db.config.file");
                
            FileUtil.copyFile(dbFile, dbFile + SUFIX_TMP);
        }
        catch (IOException e)
        {
            logger.error("Copy Platform Jars Error, errMsg: " + ExceptionUtil.getErrorMessage(e),
                "");
            // Any copy failure aborts as PatchException; if the jar copy fails, the config file is
            // not copied.
            throw new PatchException("");
        }
    }
    
    /**
     * 
     * 修改数据库密码
     * 
     */
    @SuppressWarnings("null")
    public static void changeDBPwd()
        throws ClassNotFoundException, SQLException
    {
        // Logs into MySQL with the old DBA user and password from Singleton's system info, then
        // sets that user's password to the new DBA password from dbInfor; rollBackDBPwd does the
        // reverse.
        if (ChangeDBRun.issInterupted())
        {
            return;
        }
        
        Connection conn = null;

        PreparedStatement changePwd = null;
        
        try
        {
            DataBaseInfo oldDbInfor = Singleton.getInstance().getSystem().getDbInfor();
            String host = oldDbInfor.getDbHost();
            // A non-numeric port throws NumberFormatException, which neither catch block below
            // handles.
            int port = Integer.parseInt(oldDbInfor.getDbPort());
            String user = oldDbInfor.getDbaUsername();
            String pwd = oldDbInfor.getDbaPassword();
            String url = "jdbc:mysql://" + host + ":" + port;
            
            // 加载驱动程序
            Class.forName("com.mysql.jdbc.Driver");
            // 链接数据库
            conn = DriverManager.getConnection(url, user, pwd);
            // 编写sql语句
            changePwd = conn.prepareStatement("update mysql.user set password=PASSWORD(?) where user=?");
            changePwd.setString(1, dbInfor.getDbaPassword()); 
            changePwd.setString(2, user);
            changePwd.executeUpdate();  
            // Reloads the grant tables so the new password takes effect without a server restart.
            changePwd.execute("flush privileges");
        }
        catch (ClassNotFoundException e)
        {
            logger.error("Change DB pwd Error:" + ExceptionUtil.getErrorMessage(e),
                "0x000252000FB5001D");
            // Logged, then rethrown as a new exception with a fixed message; the finally block
            // still closes the statement and connection.
            throw new ClassNotFoundException("class not found.");
        }
        catch (SQLException se)
        {
            logger.error("Change DB pwd Error: " + ExceptionUtil.getErrorMessage(se),
                "0x000252000FB5001D");
            throw new SQLException("change db pwd error.");
        }
        finally
        {
            closeConn(conn, changePwd);
        }
    }
    
    /**
     * 关闭连接的方法
     * 
     * @param conn connection
     * @param changePwd PreparedStatement
     */
    private static void closeConn(Connection conn, PreparedStatement changePwd)
    {
        // Closes the statement before the connection; each close is tried on its own, so one
        // failure does not skip the other.
        if (changePwd != null)
        {
            try
            {
                changePwd.close();
            }
            catch (SQLException e1)
            {
                logger.error("close sql connection: " + ExceptionUtil.getErrorMessage(e1),
                    "0x000252000FB5001D");
            }
        }
        
        if (conn != null)
        {
            try
            {
                conn.close();
            }
            catch (SQLException e1)
            {
                logger.error("close sql connection: " + ExceptionUtil.getErrorMessage(e1),
                    "0x000252000FB5001D");
            }
        }
    }
    
    /**
     * 回滚DB密码，mysql回滚方法
     */
    @SuppressWarnings("null")
    public static void rollBackDBPwd()
    {
        // Undoes changeDBPwd. It connects with the new DBA password, because after a successful
        // change that is the one MySQL accepts, and sets the user's password back to the old one.
        // Errors are only logged, so a failed rollback does not stop the caller.
        Connection conn = null;
        
        PreparedStatement changePwd = null;
        try
        {
            DataBaseInfo oldDbInfor = Singleton.getInstance().getSystem().getDbInfor();
            String host = oldDbInfor.getDbHost();
            int port = Integer.parseInt(oldDbInfor.getDbPort());
            String user = oldDbInfor.getDbaUsername();
            // New password to log in, while the old one is the value written below, the reverse of
            // changeDBPwd.
            String pwd = dbInfor.getDbaPassword();
            String url = "jdbc:mysql://" + host + ":" + port;
            
            // 加载驱动程序
            Class.forName("com.mysql.jdbc.Driver");
            // 链接数据库
            conn = DriverManager.getConnection(url, user, pwd);
            // 编写sql语句
            changePwd = conn.prepareStatement("update mysql.user set password=PASSWORD(?) where user=?");
            changePwd.setString(1, oldDbInfor.getDbaPassword());
            changePwd.setString(2, user);
            changePwd.executeUpdate();
            changePwd.execute("flush privileges");
        }
        catch (SQLException e)
        {
            logger.error("rollBack DB Pwd Error: " + ExceptionUtil.getErrorMessage(e),
                "0x000252000FB5001D");
        }
        catch (ClassNotFoundException e)
        {
            logger.error("rollBack DB Pwd Error: " + ExceptionUtil.getErrorMessage(e),
                "0x000252000FB5001D");
        }
        finally
        {
            closeDBResource(conn, changePwd);
        }
    }
    
    /**
     * 关闭数据库资源
     * 
     * @param conn connection
     * @param changePwd PreparedStatement
     */
    private static void closeDBResource(Connection conn, PreparedStatement changePwd)
    {
        // Same close order as closeConn, with its own log messages.
        if (changePwd != null)
        {
            try
            {
                changePwd.close();
            }
            catch (SQLException e1)
            {
                logger.error("close connection1: " + ExceptionUtil.getErrorMessage(e1),
                    "0x000252000FB5001D");
            }
        }
        
        if (conn != null)
        {
            try
            {
                conn.close();
            }
            catch (SQLException e1)
            {
                logger.error("close connection2: " + ExceptionUtil.getErrorMessage(e1),
                    "0x000252000FB5001D");
            }
        }
    }
    
    /**
     * 修改数据库配置信息
     * 
     * @param dbInfo DataBaseInfo
     * @throws DocumentException DocumentException
     * @throws IOException IOException
     */
    public static void changeDbInfor(DataBaseInfo dbInfo)
        throws IOException, DocumentException
    {
        // Writes the given settings into the DB config inside the jar under savePath. An
        // IOException is logged and rethrown unchanged; a DocumentException passes through without
        // a log entry.
        if (ChangeDBRun.issInterupted())
        {
            return;
        }
        
        try
        {
            logger.debug("update database configure begin", "0x000252000FB5001E");
            
            // 进度条开始
            sProcessThread.setMaxNumber(STEP2_MAXNUMBER);
            sProcessThread.setSpeed(SLOW);
            
            // 修改jar包中的数据库配置
            ChangeDbInforInJar.changePropDBFile(dbInfo, savePath);
            
            logger.debug("update database configure end", "0x000252000FB5001F");
        }
        catch (IOException e)
        {
            logger.error("Change DB Infor Error", e, "0x000252000FB5001D");
            throw e;
        }
    }
    
    /**
     * 修改数据库配置信息
     */
    public static void changeDbInfor()
        throws IOException, DocumentException
    {
        // Same as the overload above, but uses the settings loaded by the constructor and logs at
        // info level.
        if (ChangeDBRun.issInterupted())
        {
            return;
        }
        
        try
        {
            logger.info("update database configure begin", "0x000252000FB5001E");
            
            // 进度条开始
            sProcessThread.setMaxNumber(STEP2_MAXNUMBER);
            sProcessThread.setSpeed(SLOW);
            
            // 修改jar包中的数据库配置
            ChangeDbInforInJar.changePropDBFile(dbInfor, savePath);
            
            logger.info("update database configure end", "0x000252000FB5001F");
        }
        catch (IOException e)
        {
            logger.error("Change DB Infor Error", e, "0x000252000FB5001D");
            throw e;
        }
    }
    
    /**
     * 修改install.xml里面的数据库信息
     * 
     * @param dbInfo DataBaseInfo
     * @throws DocumentException DocumentException
     * @throws IOException IOException
     */
    public static void updateInstallXML(DataBaseInfo dbInfo)
        throws DocumentException, IOException
    {
        // Writes the whole given DB settings to the install data under savePath; the no-argument
        // overload below writes only the two passwords.
        if (ChangeDBRun.issInterupted())
        {
            return;
        }
        
        logger.debug("Change db infor in install.xml", "0x000252000FB5001E");
        
        sProcessThread.setMaxNumber(STEP3_MAXNUMBER);
        sProcessThread.setSpeed(FAST);
        
        // Writes the new host, port, DBA user and both passwords into the DB settings in one call.
        DataBaseUtil.updateDatabaseConfig(savePath, dbInfo);
    }
    
    /**
     * 修改install.xml里面的数据库信息
     */
    public static void updateInstallXML()
        throws DocumentException, IOException
    {
        if (ChangeDBRun.issInterupted())
        {
            return;
        }
        
        logger.info("Change db infor in install.xml", "0x000252000FB5001E");
        
        sProcessThread.setMaxNumber(STEP3_MAXNUMBER);
        sProcessThread.setSpeed(FAST);
        
        // Only the manager and DBA passwords are written; host, port and user keep their stored
        // values.
        DataBaseUtil.updatePassword(savePath, dbInfor.getManagerPassword(),
            dbInfor.getDbaPassword());
    }
    
    /**
     * 修改的全部回退：删除修改后的文件，用tmp备份文件恢复原始文件
     */
    public static void rollBack()
    {
        // 删除修改后的数据库配置jar包并恢复备份
        String proDBjar = savePath + "/"
            + LegoResourceManager.getProValue("install.lego_version.backend.jar.path") + "/"
            + LegoResourceManager.getProValue("install.db.propfile.jar");
        // Unlike the other steps, rollBack does not check the interrupt flag. The changed file is
        // deleted first so its name is free for the rename; if no backup exists, the file is left
        // deleted.
        FileUtil.deleteFile(proDBjar);
        recoveryName(proDBjar + SUFIX_TMP);
        
        String dbFile = savePath + File.separator
            + LegoResourceManager.getProValue("db.config.file");
        FileUtil.deleteFile(dbFile);
        recoveryName(dbFile + SUFIX_TMP);
    }
    
    /**
     * 删除后台jar目录和用户目录下的tmp文件
     */
    public static void deleteOldTmpFile()
    {
        // Removes every @tmp file directly inside the backend jar folder and the user home folder;
        // after this, rollBack has nothing to restore from those folders.
        String backPath = savePath + "/"
            + LegoResourceManager.getProValue("install.lego_version.backend.jar.path");
        String installXMLPath = OSInformation.getUserHomePath();
        
        deleteBkFile(backPath);
        deleteBkFile(installXMLPath);
    }
    
    /**
     * 删除指定目录下的tmp备份文件,无法恢复
     */
    private static void deleteBkFile(String folderPath)
    {
        // listFiles returns null when the path is not a readable folder, and the null check then
        // makes this a no-op; subfolders are not searched.
        File folder0 = new File(folderPath);
        // 获得以tmp后缀结尾的文件
        File[] files = folder0.listFiles(new FileFilter()
        {
            public boolean accept(File file)
            {
                if (file.getName().endsWith(SUFIX_TMP))
                {
                    return true;
                }
                return false;
            }
        });
        
        if (null != files)
        {
            for (File file0 : files)
            {
                // Made writable before deleting; a failed delete is logged and the loop goes on to
                // the next file.
                file0.setWritable(true);
                boolean result= file0.delete();
                if (!result)
                {
                    logger.error("delete file Error: " + file0.getName(), "0x000252000FB5001D");
                }
            }
        }
    }
    
    /**
     * 回滚到原始的修改前的文件
     * 
     * @param fileName 文件名称
     */
    private static void recoveryName(String fileName)
    {
        // Example: "/opt/a.jar@tmp" loses its 4-character suffix and becomes "/opt/a.jar". A
        // missing backup is skipped silently, and a failed rename is only logged.
        File oldFile = new File(fileName);
        
        if (oldFile.exists())
        {
            oldFile.setWritable(true);
            
            // 去掉tmp后缀，恢复原文件名
            boolean succ = oldFile.renameTo(new File(fileName.substring(0,
                fileName.length() - SUFIX_TMP.length())));
            // 记录重命名是否成功
            logger.info("Roll Back" + oldFile.getName() + ":" + succ, "0x000252000FB5003E");
        }
    }
}
