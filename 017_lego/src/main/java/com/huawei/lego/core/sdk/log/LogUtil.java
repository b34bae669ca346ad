/*
 * Supplies file, path, size and layout defaults for rolling log appenders. The file name and
 * layout come from the log4j2 appender named LEGO_LOG in the current logger context, with
 * logs/lego.log and a bare message pattern used when that appender is absent. It also keeps a
 * static list of the appenders passed to cacheAppender.
 */
package com.huawei.lego.core.sdk.log;

import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Layout;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.RollingRandomAccessFileAppender;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.layout.PatternLayout;

public class LogUtil
{
    
    /**
     * cacheAppender adds to this list and skips null; no method here removes entries.
     */
    private static List<RollingRandomAccessFileAppender> appenderList =
        new ArrayList<RollingRandomAccessFileAppender>();
    
    /**
     * 10 * 1024 * 1024 = 10485760 bytes, or 10 MiB per file.
     */
    private static final long DEFAULT_FILE_SIZE = 10 * 1024 * 1024;
    
    private static final int DEFAULT_FILE_NUM = 10;
    
    // 缓存appender
    public static void cacheAppender(RollingRandomAccessFileAppender appender)
    {
        if (null != appender)
        {
            appenderList.add(appender);
        }
    }
    
    // 获取默认appender
    public static RollingRandomAccessFileAppender getDefaultAppender()
    {
        // The configuration is fetched on every call, so a reconfigured LEGO_LOG appender is
        // picked up.
        LoggerContext ctx = (LoggerContext)LogManager.getContext(false);
        Configuration config = ctx.getConfiguration();
        return config.getAppender("LEGO_LOG");
    }
    
    public static Layout getDefaultLayout()
    {
        RollingRandomAccessFileAppender appender = getDefaultAppender();
        if (null != appender)
        {
            return appender.getLayout();
        }
        else
        {
            // The fallback layout writes only the message and a line separator, encoded as UTF-8.
            return PatternLayout.newBuilder()
                .withCharset(StandardCharsets.UTF_8)
                .withPattern("%m%n")
                .build();
        }
    }
    
    // 获取默认文件
    public static String getDefaultFile()
    {
        RollingRandomAccessFileAppender appender = getDefaultAppender();
        if (null != appender && null != appender.getFileName())
        {
            return appender.getFileName();
        }
        else
        {
            // A relative path, so it resolves against the process working directory.
            return "logs/lego.log";
        }
    }
    
    public static boolean isAppend()
    {
        return true;
    }
    
    public static long getDefaultFileSize()
    {
        return DEFAULT_FILE_SIZE;
    }
    
    public static int getDefaultFileNum()
    {
        return DEFAULT_FILE_NUM;
    }
    
    public static String getLogFile(String fileName)
    {
        String filePath = getDefaultFile();
        // Keeps the default file's directory and swaps in the new name: logs/lego.log with
        // fileName x.log gives logs/x.log, and an empty fileName returns the default path
        // unchanged.
        return VerifyUtil.isEmpty(fileName)
            ? filePath
            : filePath.substring(0, filePath.lastIndexOf("/") + 1) + fileName;
    }
    
    public static String getLogFileName(String fileName)
    {
        // Strips any directory part: a/b/c.log gives c.log, and an empty name gives lego.
        return VerifyUtil.isEmpty(fileName) ? "lego" : fileName.substring(fileName.lastIndexOf("/") + 1);
    }
    
    public static String getLogPath(String fileName)
    {
        String filePath = getDefaultFile();
        // Joins the default directory with fileName's own directory: logs/lego.log and sub/x.log
        // give logs/sub/. A name with no slash adds nothing, because lastIndexOf returns -1 and
        // the substring is empty.
        return filePath.substring(0, filePath.lastIndexOf("/") + 1)
            + fileName.substring(0, fileName.lastIndexOf("/") + 1);
    }
}
