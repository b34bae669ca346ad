/*
 * Works out and holds the installation base directory from the location this class was loaded
 * from, and reports the process working directory. sBasePath is filled once when the class is
 * initialised, and setsBasePath can replace it later. getAbsPath cuts the code-source URL back to
 * the parent of the directory that holds the jar.
 */
package com.huawei.lego.common;

import com.huawei.lego.common.util.SystemPrint;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 安装包常量类
 *
 */
public class InstallConstant
{
    private static Log logger = LogFactory.getInstance(InstallConstant.class);

    /**
     * 安装包文件目录的绝对路径
     */
    private static String sBasePath = InstallConstant.getAbsPath();

    /**
     * @return Returns the sBasePath.
     */
    public static String getsBasePath()
    {
        return sBasePath;
    }

    /**
     * @param basePaths The sBasePath to set.
     */
    public static void setsBasePath(String basePaths)
    {
        sBasePath = basePaths;
    }

    /**
     * Example, non-Windows: "file:/opt/app/lib/x.jar" keeps "/opt/app/lib", then is cut after its
     * last slash to "/opt/app/". On Windows the leading slash is skipped as well, so
     * "file:/C:/app/lib/x.jar" gives "C:/app/".
     */
    private static String getAbsPath()
    {
        String jarPath =
                InstallConstant.class.getProtectionDomain().getCodeSource().getLocation().toString();
        try
        {
            // Decoding turns escapes such as %20 back into characters. If it fails, the raw URL
            // string is trimmed instead.
            jarPath = URLDecoder.decode(jarPath, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            SystemPrint.systemPrintStr("decode error :" + e.getMessage());
        }
        String basePathStr = "";
        if (-1 != jarPath.indexOf(":") && null != System.getProperty("os.name")
                && System.getProperty("os.name").contains("Windows"))
        {
            basePathStr = jarPath.substring(jarPath.indexOf("/") + 1, jarPath.lastIndexOf("/"));
            basePathStr = basePathStr.substring(0, basePathStr.lastIndexOf("/") + 1);
        }
        else
        {
            basePathStr = jarPath.substring(jarPath.indexOf("/"), jarPath.lastIndexOf("/"));
            basePathStr = basePathStr.substring(0, basePathStr.lastIndexOf("/") + 1);
        }

        return basePathStr;
    }

    public static String getCurrentPath()
    {
        String currPath = "";
        try
        {
            // An empty abstract path resolves against the working directory, so its canonical form
            // is that directory. An empty string is returned if resolution throws.
            File path = new File("");
            currPath = path.getCanonicalPath();
        }
        catch (IOException e)
        {
            logger.error("get currentPath failed: " + ExceptionUtil.getErrorMessage(e), "");
        }
        return currPath;
    }
}
