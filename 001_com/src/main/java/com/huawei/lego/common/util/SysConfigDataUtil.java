/*
 * Backs up and restores the installation's lego database as a signed, password-encrypted archive,
 * and moves key material between the installed runtime and the new one. Backup first waits for the
 * database to answer. It then dumps the database to data.sql with an external tool, zips and
 * encrypts the dump, and adds the IV and salt files, a stored password and exported keys where
 * applicable. All of these are zipped into the destination, which is then signed. Recovery
 * reverses this: it verifies the signature, unpacks into a dataTmp folder, recovers the password
 * if none is given, decrypts, recreates the database and replays data.sql. Temporary files are
 * removed in finally blocks on both paths.
 */
package com.huawei.lego.common.util;

import com.huawei.EncryptedPropertiesHandler;
import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.util.dbtool.InitSQL;
import com.huawei.drm.install.common.util.dbtool.LegoDBConnection;
import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;
import com.huawei.kmc.common.AppException;
import com.huawei.kmc.entity.KmcImportCfg;
import com.huawei.kmc.entity.KmcImportMode;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

public class SysConfigDataUtil
{
    
    /**
     * Prefix of the encrypted archive inside a backup; getSourceFile looks for a name that starts
     * with it and ends in .zip.
     */
    public static final String DATA_FILE_STARTS_SUPFIX = "data";
    
    private static final String LINUX_DMP = "/usr/local/gaussdb/bin/gs_dump";
    
    private static final String LINUX_RESTORE = "/usr/local/gaussdb/bin/gsql";
    
    // 日志对象
    private static final Log LOGGER = LogFactory.getInstance(SysConfigDataUtil.class);
    
    /**
     * Written only when the caller gives no password; it holds key=<encoded password>, so recovery
     * can run without one.
     */
    private static final String DATA_ENCRYPT_FILE = "config.data";
    
    private static final String DATA_ENCRYPT_KEY = "key";
    
    /**
     * Fixed names for the salt and IV files written at backup and read back at recovery; both
     * sides rely on these same names.
     */
    private static final String SALTFILE = "zip1.tmp";
    
    private static final String IVFILE = "zip2.tmp";
    
    private static final String SQL_FILE_NAME = "data.sql";
    
    private static final String WCC_CONFIG_FILE = "wcc.conf";
    
    /**
     * Only wcc.conf is named in the export call, yet both names are listed for the outer zip and
     * for cleanup.
     */
    private static final String WCC_HW_CONFIG_FILE = "wcc-hw.conf";
    
    /**
     * Main process, for back up. All kinds of config data are from database.
     */
    public static void backupSystemData(String dstFile, String encrytPwd, boolean isExportWcc)
    {
        // check db
        boolean dbStartOK = false;
        try
        {
            LOGGER.info("start check db status. ", "");
            DataBaseInfo dbInfor = InitInstalledXmlTool.getInstalledSystem().getDbInfor();
            // Points DataBaseTestUtil at the installed database before the first probe.
            DataBaseTestUtil.setConnParam(dbInfor);
            // linux 系统下启动db
            if (OSInformation.isLinux() && !DataBaseTestUtil.connectionGauss())
            {
                LOGGER.info("need start gaussdb.", "");
                // Starts the service only on Linux and only when the first probe fails; otherwise
                // the loop below just waits.
                CmdUtil.execStrCmd("/etc/init.d/gaussdb start");
            }
            // 尝试5次，充分等待db启动后再连接
            for (int i = 0; i < 5; i++)
            {
                // Sleeps 5 s before every probe, so even a running database costs 5 s, and one
                // that never answers about 25 s.
                TimeUnit.SECONDS.sleep(5);
                if (DataBaseTestUtil.connectionGauss())
                {
                    LOGGER.info("try connect database success. times: " + i, "");
                    dbStartOK = true;
                    break;
                }
            }
        }
        catch (Exception e)
        {
            LOGGER.error("backupSystemData failed. start gaussdb failed. errMsg=" + ExceptionUtil.getErrorMessage(e),
                "");
            // Any error here, an interrupted sleep included, becomes a PatchException with an
            // empty message; the cause is only logged.
            throw new PatchException("");
        }
        
        // Reached when none of the five probes succeeded.
        if (!dbStartOK)
        {
            LOGGER.error("start database failed.", "");
            throw new PatchException("");
        }
        
        String dstParent = new File(dstFile).getParent();
        File outPath = new File(dstParent);
        if (!(outPath.exists() && outPath.isDirectory()) && !outPath.mkdirs())
        {
            LOGGER.info("create backupSystemData path failed.", "");
            throw new PatchException("backupSystemData failed.");
        }
        // Throws if the dump tool reports failure; the existence check below also catches a run
        // that reported success but wrote no file.
        String sqlFile = getDBSQL(dstParent);
        
        File data = new File(sqlFile);
        if (!data.exists())
        {
            LOGGER.error("data file not exists.", "");
            throw new LegoCheckedException("backupSystemData failed.");
        }
        
        List<String> fileList = new ArrayList<String>();
        File zipFile = null;
        // fileList holds names relative to destPath, so the outer zip and the cleanup loop both
        // resolve each file there.
        String destPath = "";
        try
        {
            zipFile = FileUtil.zipFile(new File(sqlFile));
            destPath = zipFile.getParent();
        
            // The millisecond timestamp keeps the name distinct between runs, as in
            // data<millis>.zip.
            String destName = DATA_FILE_STARTS_SUPFIX + System.currentTimeMillis() + ".zip";
        
            // 随机生成加密密码
            if (VerifyUtil.isEmpty(encrytPwd))
            {
                // The generated password is stored encoded in config.data inside the backup, so
                // recoveryConfigData can obtain it when no password is passed.
                encrytPwd = getRandomPassword();
                String pwdDestFile = destPath + File.separator + DATA_ENCRYPT_FILE;
                String value = DATA_ENCRYPT_KEY + "=" + WccEncryptor.encode(encrytPwd);
                FileUtil.writeFile(pwdDestFile, value);
                fileList.add(DATA_ENCRYPT_FILE);
            }
        
            // 加密
            String ivFile = destPath + File.separator + IVFILE;
            String saltFile = destPath + File.separator + SALTFILE;

            // Argument order here is password, source, IV, salt and name; the decrypt call in
            // recovery takes a different order.
            FileEncryptor.encryptFileAccordingCipher(encrytPwd, zipFile, ivFile, saltFile, destName);
            fileList.add(destName);
            fileList.add(IVFILE);
            fileList.add(SALTFILE);

            if (isExportWcc)
            {
                String wccFile = destPath + File.separator + WCC_CONFIG_FILE;
                // The exported keys are protected with the same password as the data.
                WccEncryptor.getInstance().exportAllCipherKey(wccFile, encrytPwd);
                fileList.add(WCC_CONFIG_FILE);
                fileList.add(WCC_HW_CONFIG_FILE);
            }
        
            FileUtil.zipFile(fileList, destPath, dstFile, true);
        
            // Signing comes last so that the signature covers the finished archive;
            // recoveryConfigData checks it with SignVerifier before unpacking.
            WccEncryptor.signFile(dstFile);
        }
        finally
        {
            // Runs on failure too, so the plain dump, the intermediate zip and every listed
            // temporary file are removed.
            if (data.exists())
            {
                data.delete();
            }
            if (null != zipFile && zipFile.exists())
            {
                zipFile.delete();
            }
            for (String fileTmp : fileList)
            {
                File file = new File(destPath + File.separator + fileTmp);
                if (file.exists())
                {
                    file.delete();
                }
            }
        }
    }
    
    /** 
     * @param dstParent
     * @return the path of the dumped sql file
     */
    private static String getDBSQL(String dstParent)
    {
        String dumpFile = LINUX_DMP;
        DataBaseInfo dbInfo = InitInstalledXmlTool.getInstalledSystem().getDbInfor();
        // With an empty dstParent, as transWccData passes, the dump path becomes File.separator +
        // "data.sql", which is the root directory on Linux.
        String sqlFile = dstParent + File.separator + SQL_FILE_NAME;
        // dump command, as an argument list; the password reaches it in its environment, not on its command line.
        String[] cmd = {dumpFile, "-h", dbInfo.getDbHost(), "-U", dbInfo.getDbaUsername(), "-p", dbInfo.getDbPort(),
            "-Eutf8", "--pg-format", "lego", "-f", sqlFile};
        if (!CmdUtil.execStrCmd(cmd, Collections.singletonMap("PGPASSWORD", dbInfo.getDbaPassword()), new String[0]))
        {
            LOGGER.error("exec backup system data cmd failed.", "");
            throw new LegoCheckedException("backupSystemData failed.");
        }
        return sqlFile;
    }
    
    /** 
     * @param configData 
     * @param decryptPwd 
     */
    public static void recoveryConfigData(String configData, String decryptPwd)
    {
        LOGGER.info("start recovery config data.", "");
        
        if (!new File(configData).exists())
        {
            LOGGER.error("configData file not found. recovery config data failed.", "");
            throw new PatchException("recoveryConfigData failed.");
        }
        
        try
        {
            // The signature is checked before anything is unpacked, so a modified archive fails
            // with nothing extracted.
            SignVerifier.getInstance().verify(configData);
        }
        catch (SignatureException e)
        {
            LOGGER.error("configData sign verify failed. recovery config data failed.", "");
            throw new PatchException("recoveryConfigData failed.");
        }
        
        // Everything extracted goes into dataTmp beside the archive, and the finally block removes
        // that folder as a whole.
        String outPath = new File(configData).getParent() + File.separator + "dataTmp";
        
        try
        {
            FileUtil.unzipFile(configData, outPath);
        
            // 获取密码
            if (VerifyUtil.isEmpty(decryptPwd))
            {
                // Falls back to the password saved in config.data; backups made with a
                // caller-supplied password lack that file, and getDecryptPwd then throws.
                decryptPwd = getDecryptPwd(outPath);
            }
        
            // get file name start with data, decrypt
            String srcFile = getSourceFile(outPath);
        
            String destFile = outPath + File.separator + "tmp.zip";
        
            String ivFile = outPath + File.separator + IVFILE;
        
            String saltFile = outPath + File.separator + SALTFILE;
        
            // Argument order is source, destination, password, salt and IV, which differs from the
            // encrypt call used at backup.
            FileEncryptor.decryptFileAccordingCipher(srcFile, destFile, decryptPwd, saltFile, ivFile);
        
            // recovery DB
            FileUtil.unzipFile(destFile, outPath);
        
            String destSqlFile = outPath + File.separator + SQL_FILE_NAME;
            if (!new File(destSqlFile).exists())
            {
                LOGGER.error("recoveryConfigData failed, data.sql not found.", "");
                throw new PatchException("recoveryConfigData failed.");
            }
            // Runs only once the dump is known to exist, because inputDBSQL drops the database
            // before replaying.
            inputDBSQL(destSqlFile);
        }
        finally
        {
            // The decrypted dump, the password file and the exported keys are deleted on success or failure.
            FileUtil.deleteAllFolder(new File(outPath));
        }
        
    }
    
    private static void inputDBSQL(String destSqlFile)
    {
        String tool = LINUX_RESTORE;
        DataBaseInfo dbInfo = InitInstalledXmlTool.getInstalledSystem().getDbInfor();
        // 清空数据库原有数据
        clearDB(dbInfo);
        
        // restore command, as an argument list; the password reaches it in its environment, not on its command line.
        String[] cmd = {tool, "-h", dbInfo.getDbHost(), "-U", dbInfo.getDbaUsername(), "-p", dbInfo.getDbPort(), "lego",
            "-f", destSqlFile};
        if (!CmdUtil.execStrCmd(cmd, Collections.singletonMap("PGPASSWORD", dbInfo.getDbaPassword()), new String[0]))
        {
            LOGGER.error("recoveryConfigData failed.", "");
            throw new PatchException("recoveryConfigData failed.");
        }
    }
    
    /**
     * Returns the first match in listFiles order, which is unspecified, or an empty string when no
     * name matches; it throws only if outPath is not a directory.
     */
    private static String getSourceFile(String outPath)
    {
        String sourceFile = "";
        File path = new File(outPath);
        if (path.exists() && path.isDirectory())
        {
            for (File file : path.listFiles())
            {
                if (file.getName().startsWith(DATA_FILE_STARTS_SUPFIX) && file.getName().endsWith(".zip"))
                {
                    try
                    {
                        sourceFile = file.getCanonicalPath();
                    }
                    catch (IOException e)
                    {
                        LOGGER.error("getSourceFile failed: " + ExceptionUtil.getErrorMessage(e), "");
                        throw new PatchException("getSourceFile failed.");
                    }
                    break;
                }
            }
        }
        else
        {
            throw new PatchException("path not found, getSourceFile failed.");
        }
        return sourceFile;
    }
    
    private static String getDecryptPwd(String outPath)
    {
        // Reads the key property written at backup and decodes it; any exception from loading or
        // decoding is logged and rethrown as a PatchException.
        String encryptFile = outPath + File.separator + DATA_ENCRYPT_FILE;
        if (!(new File(encryptFile).exists()))
        {
            LOGGER.error("encrypt file not found, getDecryptPwd failed.", "");
            throw new PatchException("getDecryptPwd failed.");
        }
        Properties properties = new Properties();
        
        FileInputStream input = null;
        try
        {
            input = new FileInputStream(encryptFile);
            properties.load(input);
            return WccEncryptor.decode(properties.getProperty(DATA_ENCRYPT_KEY));
        }
        catch (Exception e)
        {
            LOGGER.error("getDecryptPwd failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("getDecryptPwd failed.");
        }
        finally
        {
            FileUtil.close(input, "close input");
        }
    }
    
    /**
     * Drops lego, recreates it from template0 with UTF-8, gives ownership to the DBA user and caps
     * connections at 100, in that order; the connection is closed even if a statement fails.
     */
    private static void clearDB(DataBaseInfo dbInfo)
    {
        Connection connection = null;
        try
        {
            connection = LegoDBConnection.getInstance().connectionGauss(dbInfo);
            
            String dropScript = "DROP DATABASE if exists lego;";
            String createScript = "CREATE DATABASE lego WITH TEMPLATE = TEMPLATE0 ENCODING 'UTF8';";
            String ownerScript = "ALTER DATABASE lego OWNER TO " + dbInfo.getDbaUsername();
            String connLimit = "ALTER DATABASE lego CONNECTION LIMIT=100;";
            
            List<String> scripts = new ArrayList<String>();
            scripts.add(dropScript);
            scripts.add(createScript);
            scripts.add(ownerScript);
            scripts.add(connLimit);
            
            InitSQL.executeSQL(connection, scripts);
            
        }
        finally
        {
            if (null != connection)
            {
                try
                {
                    connection.close();
                }
                catch (SQLException e)
                {
                    LOGGER.error("close connection failed: " + ExceptionUtil.getErrorMessage(e), "");
                }
            }
        }
        
    }
    
    /**
     * Builds 5 to 9 letters, then one symbol, then 2 to 4 digits, so the result is 8 to 14
     * characters long.
     */
    public static String getRandomPassword()
    {
        String tmpStr = "abcdefghigklmnopqrstuvwxyz";
        String tmpInteger = "0123456789";
        String tmpChar = "!@#$%_-=?";
        StringBuffer randPwd = new StringBuffer();
        
        SecureRandom random = new SecureRandom();
        int sCount = random.nextInt(5) + 5;
        for (int i = 0; i < sCount; i++)
        {
            int tmp1 = random.nextInt(tmpStr.length() - 1);
            // A letter picked at an even index is upper-cased: index 0 gives A, while index 1
            // gives b.
            if (tmp1 % 2 == 0)
            {
                randPwd.append(String.valueOf(tmpStr.charAt(tmp1)).toUpperCase(Locale.ENGLISH));
            }
            else
            {
                randPwd.append(tmpStr.charAt(tmp1));
            }
        }
        randPwd.append(tmpChar.charAt(random.nextInt(tmpChar.length() - 1)));
        int count = random.nextInt(3) + 2;
        for (int i = 0; i < count; i++)
        {
            randPwd.append(tmpInteger.charAt(random.nextInt(tmpInteger.length() - 1)));
        }
        
        return randPwd.toString();
    }
    
    /**
     * 把wcc中的密文转换到DB中
     */
    public static void transWccData()
    {
        // The comments below call the Runtime tree the new wcc; Runtime@tmp holds the installed
        // version's configuration.
        String kmcConf = InitInstalledXmlTool.getInstallPath() + "/Runtime/LegoRuntime/conf/wcc";
        String wccConf = InitInstalledXmlTool.getInstallPath() + "/Runtime@tmp/LegoRuntime/conf/wcc";
        EncryptedPropertiesHandler encryptedPropertiesHandler = new EncryptedPropertiesHandler(wccConf, kmcConf);
        
        String sql = getDBSQL("");
        File wccStore = new File(wccConf + File.separator + "crypt" + File.separator + "wccStore.xml");
        try
        {
            // Ciphertexts come from the old wccStore.xml when it exists, and otherwise from KMC.
            if (wccStore.exists())
            {
                encryptedPropertiesHandler.updateSqlData(sql);
            }
            else
            {
                // 不存在wccStore.xml时从KMC中获取密文
                encryptedPropertiesHandler.updateSqlDataFromKmc(sql);
            }
            // 更新数据库
            inputDBSQL(sql);
        }
        catch (Exception e)
        {
            LOGGER.error("transWccData failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("transWccData failed.");
        }
        finally
        {
            // The dump is deleted whether or not the reload succeeded.
            FileUtil.deleteFile(sql);
        }
    }
    
    /**
     * 导入主密钥文件
     */
    public static void importKsf(String installPath)
    {
        String installConf = installPath + "/Runtime@tmp/LegoRuntime/conf/wcc";
        if (!(new File(installConf).exists()))
        {
            LOGGER.error("Ks file not found. No import is required.", "");
            // A missing old configuration is not an error; the method returns without importing.
            return;
        }
        String masterKsFile = "/crypt/master.ks";
        String backupKsFile = "/crypt/backup.ks";
        String installedKsFile = installConf + masterKsFile;
        
        try
        {
            //备份已安装版本密钥
            FileUtil.copyFile(installedKsFile, installedKsFile + ".bak");
            //导入过程需要将已安装版本重新加载回来
            KmcInstance.getSoftInstance().finalized();
            // Reinitializes KmcInstance on the installed configuration, so the import below
            // appends into that store; it stays initialized there after return.
            KmcInstance.initComponent(installConf, true);
            //new wcc
            String currentConf = installPath + "/Runtime/LegoRuntime/conf/wcc";
            KmcImportCfg kmcImportCfg = new KmcImportCfg(currentConf + masterKsFile);
            // Append mode keeps the keys already in the installed store and adds those from the
            // new runtime's master.ks.
            kmcImportCfg.setImportMode(KmcImportMode.IMPORT_APPAND);
            KmcInstance.getSoftInstance().importKsf(kmcImportCfg);
            //拷贝最新密钥至new wcc
            FileUtil.copyFile(installedKsFile, currentConf + masterKsFile);
            FileUtil.copyFile(installedKsFile, currentConf + backupKsFile);
            //恢复已安装版本密钥
            FileUtil.copyFile(installedKsFile + ".bak", installedKsFile);
            FileUtil.copyFile(installedKsFile + ".bak", installConf + backupKsFile);
        }
        catch (IOException | AppException e)
        {
            LOGGER.error("Import ks file failed. Error:" + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("Import ks file failed.");
        }
    }
}
