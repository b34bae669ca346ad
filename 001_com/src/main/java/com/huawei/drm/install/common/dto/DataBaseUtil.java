/*
 * Writes database connection settings and encoded passwords into an XML config file. The file
 * lives under the install path, with its name taken from the db.config.file resource property.
 * updatePassword rewrites only the password attributes of /install/database in an existing file,
 * while updateDatabaseConfig creates the file if it is absent and then overwrites every attribute
 * from a DataBaseInfo. Both log any failure, rethrow it as a PatchException, and release the
 * writer through closeXmlWriter in finally.
 */
package com.huawei.drm.install.common.dto;

import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.WccEncryptor;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileOutputStream;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * 数据库安装工具类
 */
public class DataBaseUtil
{
    
    private static Log logger = LogFactory.getInstance(DataBaseUtil.class);
    
    /**
     * 更新数据库密码
     * 
     * @param installPath 安装路径
     * @param managPwd dedicate密码
     * @param dbaPwd 数据库管理员密码
     */
    public static void updatePassword(String installPath, String managPwd, String dbaPwd)
    {
        logger.info("start update db password.","");
        
        // Only a non-empty argument is written. For example, with managPwd empty and dbaPwd set,
        // only the dbpassword attribute changes; with both empty, the file is never opened.
        if (VerifyUtil.isEmpty(managPwd) && VerifyUtil.isEmpty(dbaPwd))
        {
            logger.info("all password is empty. no need update","");
            return;
        }
        
        XMLWriter output = null;
        try
        {
            String dbFile = installPath + File.separator + LegoResourceManager.getProValue("db.config.file");
            File file = new File(dbFile);
            if (!file.exists())
            {
                logger.error("get database config failed, system.xml not found.","");
                // This is thrown inside the try, so the catch below logs it a second time and
                // replaces it with a new PatchException.
                throw new PatchException("");
            }
            
            SAXReader sax = new SAXReader();
            CommonUtil.setSecurityFeatures(sax);
            Document document = sax.read(new File(dbFile));
            // If the file has no /install/database element this is null, and because at least one
            // password is non-empty, an addAttribute call below throws and ends in the catch.
            Element installElement = (Element)document.selectSingleNode("/install/database");
            if (!VerifyUtil.isEmpty(managPwd))
            {
                // dom4j's addAttribute replaces an existing attribute of the same name, so the
                // stored encoded value is overwritten rather than duplicated.
                installElement.addAttribute("managerpassword", WccEncryptor.encode(managPwd));
            }
            
            if (!VerifyUtil.isEmpty(dbaPwd))
            {
                installElement.addAttribute("dbpassword", WccEncryptor.encode(dbaPwd));
            }
            
            OutputFormat format = OutputFormat.createPrettyPrint();
            format.setEncoding("UTF-8");
            // The output stream truncates the file immediately, so a failure during write can leave
            // the config file empty or partial. The XMLWriter writes through the raw stream, so the
            // UTF-8 encoding declared in the XML header is honoured.
            output = new XMLWriter(new FileOutputStream(dbFile), format);
            output.write(document);
        }
        catch (Exception e)
        {
            logger.error("update db password failed, errMsg=" + ExceptionUtil.getErrorMessage(e),"");
            throw new PatchException("");
        }
        finally
        {
            // This runs on success and on failure; output is still null when the failure came
            // before the writer was built.
            closeXmlWriter(output);
        }
    }
    
    /**
     * 更新数据库配置信息
     * 
     * @param installPath 安装路径
     * @param dbInfo 数据库信息
     */
    public static void updateDatabaseConfig(String installPath, DataBaseInfo dbInfo)
    {
        logger.info("start update database config.","");
        
        Document document = null;
        Element dbEle = null;
        FileOutputStream fos = null;
        // The path is resolved outside the try, so an exception from the resource lookup
        // propagates as is instead of becoming a PatchException.
        String filePath = installPath + File.separator + LegoResourceManager.getProValue("db.config.file");
        XMLWriter writer = null;
        try
        {
            File file = new File(filePath);
            if (!file.exists())
            {
                logger.info("db config file not found, create it.","");
                // A new document gets the install root and the database child so the attribute
                // writes below have a target.
                document = DocumentHelper.createDocument();
                Element sysEle = document.addElement("install");
                dbEle = sysEle.addElement("database");
            }
            else
            {
                logger.info("db config file already exists, update it.","");
                SAXReader reader = new SAXReader();
                CommonUtil.setSecurityFeatures(reader);
                document = reader.read(file);
                // An existing file without this element yields null here, and the first
                // addAttribute then throws into the catch.
                dbEle = (Element)document.selectSingleNode("/install/database");
            }
            
            // Every attribute is set from dbInfo whatever its value, so this is a full overwrite.
            // A DataBaseInfo whose manager fields were never set still writes an empty
            // manageruserName and passes its empty manager password to encode.
            dbEle.addAttribute("type", dbInfo.getDbType());
            dbEle.addAttribute("dbhost", dbInfo.getDbHost());
            dbEle.addAttribute("dbport", dbInfo.getDbPort());
            dbEle.addAttribute("dbuserName", dbInfo.getDbaUsername());
            dbEle.addAttribute("dbpassword", WccEncryptor.encode(dbInfo.getDbaPassword()));
            dbEle.addAttribute("manageruserName", dbInfo.getManagerUsername());
            dbEle.addAttribute("managerpassword", WccEncryptor.encode(dbInfo.getManagerPassword()));
            dbEle.addAttribute("dbfilepath", dbInfo.getDbFilePath());
            dbEle.addAttribute("dbpath", dbInfo.getDbPath());
            
            OutputFormat format = OutputFormat.createPrettyPrint();
            format.setEncoding("UTF-8");
            fos = new FileOutputStream(filePath);
            writer = new XMLWriter(fos, format);
            writer.write(document);
        }
        catch (Exception e)
        {
            logger.error("update database config failed, errMsg=" + ExceptionUtil.getErrorMessage(e),"");
            throw new PatchException("");
        }
        finally
        {
            closeXmlWriter(writer);
            // The raw stream is also closed on its own, because if the XMLWriter constructor
            // fails, writer stays null and only fos holds the open file.
            FileUtil.close(fos, "");
        }
    }
    
    /**
     * Close errors are logged and swallowed so they never replace the exception already leaving
     * the try block.
     */
    private static void closeXmlWriter(XMLWriter writer)
    {
        try
        {
            if (null != writer)
            {
                writer.close();
            }
        }
        catch (Exception e)
        {
            logger.error("close xml writer failed. errMsg=" + ExceptionUtil.getErrorMessage(e),"");
        }
    }
}
