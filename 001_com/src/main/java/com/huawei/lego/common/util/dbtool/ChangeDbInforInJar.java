/*
 * Rewrites database settings during an upgrade. It extracts lego.properties from a configured
 * backend jar, sets the driver, the dialect and a connection URL built from the host and port, and
 * writes the edited file back into the jar. It then stores the username and the encrypted password
 * in the runtime copy under Runtime/LegoRuntime/conf. The two temporary files next to the jar are
 * deleted whether the steps succeed or fail.
 */
package com.huawei.lego.common.util.dbtool;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.JarFileUtil;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.WccEncryptor;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * jar属性文件的修改
 *
 */
public class ChangeDbInforInJar
{
    private static Log logger = LogFactory.getInstance(ChangeDbInforInJar.class);
    
    private static final String DEFAULT_IP = "[IPADDRESS]";
    
    private static final String DEFAULT_PORT = "[PORT]";
    
    /**
     * 修改jar中的数据库配置文件
     * 
     * @param dbInfor 数据信息类
     * @param upgradePath 补丁路径
     * @throws IOException 文件操作IO异常
     */
    public static void changePropDBFile(DataBaseInfo dbInfor, String upgradePath)
        throws IOException
    {
        logger.info("Change DB Properties ", "0x000252000FB5001E");
        String dbHost = dbInfor.getDbHost();
        String dbuseName = dbInfor.getDbaUsername();
        String DBPort = dbInfor.getDbPort();
        String dbPassword = dbInfor.getDbaPassword();
        // The jar path is upgradePath, then the configured backend jar directory, then the
        // configured jar file name, joined with "/".
        String dbJar =
            upgradePath + "/" + LegoResourceManager.getProValue("install.lego_version.backend.jar.path") + "/"
                + LegoResourceManager.getProValue("install.db.propfile.jar");
        String dbProFileName = "lego.properties";
        String osgicomponentpath = upgradePath + "/" + "Runtime/LegoRuntime/conf/" + dbProFileName;
        File file = new File(dbJar);
        // A missing jar is only logged and the method returns normally, so the caller cannot tell
        // that no settings were changed.
        if (!file.exists())
        {
            logger.error("the jar is not exists, changePropDBFile failed: " + file.getName(), "");
            return;
        }
        // The extracted entry goes to "<jar dir>/lego.properties@tmp" and the edited result to
        // "<jar dir>/lego.properties", which editJar then writes back into the jar.
        String targetPropFile = file.getParent() + File.separator + dbProFileName;
        String targetPropFileTemp = targetPropFile + "@tmp";
        // Parallel arrays: values[i] is written under keys[i], so both must keep the same order
        // and length.
        String[] keys = new String[3];
        String[] values = new String[3];
        keys[0] = "hibernate.connection.driver_class";
        keys[1] = "hibernate.dialect";
        keys[2] = "hibernate.connection.url";
        
        try
        {
            JarFileUtil.copyFileFromJar(dbJar, dbProFileName, targetPropFileTemp);
            
            values[0] = LegoResourceManager.getProValue("hibernate.gauss.connection.driver_class");
            values[1] = LegoResourceManager.getProValue("hibernate.gauss.dialect");
            // A null host or port makes replace throw NullPointerException, which the catch below
            // turns into an IOException.
            values[2] =
                LegoResourceManager.getProValue("hibernate.gauss.connection.url.property")
                    .replace(DEFAULT_IP, dbHost)
                    .replace(DEFAULT_PORT, DBPort);
            FileUtil.modifyDBPropFileUsingStr(targetPropFileTemp, keys, values, targetPropFile);
            JarFileUtil.editJar(dbJar, dbProFileName, targetPropFile);
            
            // 修改Runtime/LegoRuntime/conf目录下配置文件的数据库用户名和密码信息
            String passwordKey = "hibernate.connection.password";
            String userKey = "hibernate.connection.username";
            // The password is stored WCC-encrypted while the username is stored in plain text.
            String dbPasswordEncode = WccEncryptor.encode(dbPassword);
            Map<String, String> dbData = new HashMap<String, String>();
            dbData.put(passwordKey, dbPasswordEncode);
            dbData.put(userKey, dbuseName);
            // Reads and writes the same runtime file, updating it in place.
            FileUtil.modifyDBPropFileUsingStr(osgicomponentpath, dbData, osgicomponentpath);
        }
        catch (Exception e)
        {
            // Every failure, including one from encryption, is logged and rethrown as an
            // IOException with no cause attached.
            logger.error("changePropDBFile failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new IOException("changePropDBFile failed.");
        }
        finally
        {
            FileUtil.deleteFile(targetPropFile);
            FileUtil.deleteFile(targetPropFileTemp);
        }
        logger.info("Finish Replace the lego.properties file in jar ", "0x000252000FB50032");
    }
    
}
