/*
 * Creates extension objects whose class names are read from extendClass.properties in the
 * install's current path. getExtendClass reloads that file into a shared static Properties on
 * every call, looks up the key, loads the named class through this class's class loader and
 * instantiates it with its no-argument constructor. hasExtendFile only checks that the file
 * exists. Both file operations hold the Properties.class lock, but the key lookup runs after the
 * lock is released. Every failure is logged and ends in a null result.
 */
package com.huawei.lego.cli.extendclass;

import com.huawei.lego.common.InstallConstant;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

/**
 * 获得所有产品的额外类的工具类。<br>
 * 1.请假定扩展文件名为：extendClass.properties，否则本类将无法正常解析类对象；<br>
 * 2.请确保在该文件里定义有： key=A.class.getName()；<br>
 * 3.且value也为类的全路径。<br>
 * 
 */
public class ExtendClassUtil
{
    /**
     * Created on the first load and never cleared; each load adds or overwrites entries, so a key
     * removed from the file keeps its last loaded value.
     */
    private static Properties properties = null;
    
    private static final Log LOGGER = LogFactory.getInstance(ExtendClassUtil.class);
    
    /**
     * 判断有无扩展文件存在，定义为静态方法
     * 
     * @return 存在返回true，否则返回false
     */
    public static boolean hasExtendFile()
    {
        synchronized (Properties.class)
        {
            String extendFile = InstallConstant.getCurrentPath() + File.separator
                + "extendClass.properties";
            File extendClassFile = new File(extendFile);
            if (extendClassFile.exists())
            {
                return true;
            }
            return false;
        }
    }
    
    /**
     * 关闭流
     * 
     * @param fileInputStream 文件输入流
     */
    private static void closeStream(FileInputStream fileInputStream)
    {
        if (fileInputStream != null)
        {
            try
            {
                fileInputStream.close();
            }
            catch (IOException e)
            {
                LOGGER.error(e, "");
            }
        }
    }
    
    /**
     * 加载扩展文件 extendFile文件
     */
    private static void loadExtendFile()
    {
        // 存在此文件，则加载文件中的类
        synchronized (Properties.class)
        {
            if (null == properties)
            {
                properties = new Properties();
            }
            FileInputStream fileInputStream = null;
            try
            {
                String extendFile = InstallConstant.getCurrentPath() + File.separator
                    + "extendClass.properties";
                File extendClassFile = new File(extendFile);
                fileInputStream = new FileInputStream(extendClassFile);
                properties.load(fileInputStream);
            }
            catch (FileNotFoundException e)
            {
                // A missing file is only logged; the properties keep what earlier loads put there,
                // or stay empty.
                LOGGER.error("extendClass.properties not found.", "");
            }
            catch (IOException e)
            {
                LOGGER.error(e, "");
            }
            finally
            {
                // Runs on every path; the stream is still null when opening failed, and
                // closeStream skips it in that case.
                closeStream(fileInputStream);
            }
        }
    }
    
    /**
     * 获取扩展源类
     * 
     * @param classKey key值的类
     * @param <T> 泛型
     * @return 获取扩展源类
     */
    public static <T> T getExtendClass(String classKey)
    {
        try
        {
            loadExtendFile();
            // Returns null if the key is absent or the file was not loaded; no class is then
            // loaded and null is returned.
            String extendClass = (String)properties.get(classKey);
            if (null == extendClass)
            {
                return null;
            }
            // The class must be visible to the loader that loaded ExtendClassUtil.
            Class loadClass = ExtendClassUtil.class.getClassLoader().loadClass(extendClass);
            // Needs an accessible no-argument constructor; the cast to T is unchecked, so a class
            // of the wrong type fails with ClassCastException where the caller assigns the result,
            // not here.
            return (T)loadClass.newInstance();
        }
        catch (ClassNotFoundException e)
        {
            LOGGER.error("get extendClass faile: " + ExceptionUtil.getErrorMessage(e));
        }
        catch (InstantiationException e)
        {
            LOGGER.error(e, "");
        }
        catch (IllegalAccessException e)
        {
            LOGGER.error(e, "");
        }
        return null;
    }
}
