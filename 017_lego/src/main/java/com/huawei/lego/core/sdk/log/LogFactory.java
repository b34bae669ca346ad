/*
 * Hands out Log and CodeLog objects, naming each from the caller's jar configuration, an explicit
 * name or a log code, and caching them in two static two-level maps. A plain Log is cached by the
 * caller's jar path and then by log name; a CodeLog is cached by log code and then by log name.
 * With no name given, the name comes from the app.name key of conf.properties, read through the
 * caller's class loader. When the class, loader or jar cannot be resolved, or the loader is
 * Tomcat's WebappClassLoader, a new uncached logger named from PRODUCT_LEGO is returned. Cache
 * misses are filled while holding the lock of the map concerned.
 */
package com.huawei.lego.core.sdk.log;

import com.huawei.lego.core.sdk.file.util.AdapterUtils;
import com.huawei.lego.core.sdk.util.LegoProperties;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Holds only static state behind a private constructor, so callers reach it through the static
 * getInstance overloads; Serializable adds no instance fields to write.
 */
public final class LogFactory implements Serializable
{
    
    /**
     * LOG所属产品
     */
    public static final String PRODUCT_LEGO = "com.huawei.lego";
    
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7431633055846380526L;
    
    /**
     * 配置文件名称
     */
    private static final String CONF_FILE = "conf.properties";
    
    /**
     * KEY_NAME
     */
    private static final String KEY_NAME = "app.name";
    
    /**
     * 多个jar包，多个log
     */
    private static Map<String, Map<String, Log>> logs;
    
    /**
     * Plain-log cache: the outer key is the jar path from AdapterUtils.getClassJarPath and the
     * inner key is the log name, which may be null since HashMap accepts a null key. HashMap has
     * no locking of its own, so fills happen inside synchronized (logs).
     */
    static
    {
        logs = new HashMap<String, Map<String, Log>>();
    }
    
    /**
     * 多个jar包，多个logCode log
     */
    private static Map<Long, Map<String, CodeLog>> codeLogs;
    
    /**
     * Code-log cache: the outer key is the boxed log code and the inner key is the log name (null
     * allowed). It is written only inside synchronized (codeLogs), and one entry is shared by
     * every caller with that code and name, whatever jar it comes from.
     */
    static
    {
        codeLogs = new HashMap<Long, Map<String, CodeLog>>();
    }
    
    /**
     * Private, so the factory is used only through its static methods.
     */
    private LogFactory()
    {
        super();
    }
    
    /**
     * 根据类的class文件名称，获取Log对象
     * 
     * @param obj 对象
     * @return Log Log对象
     */
    public static Log getInstance(Object obj)
    {
        // A null log name makes the name come from conf.properties, and source locations are shown
        // by default.
        return getInstance(obj, true, null);
    }
    
    /**
     * 根据类的class文件名称，获取Log对象
     * 
     * @param obj 对象
     * @param logName 日志名称
     * @return Log Log对象
     */
    public static Log getInstance(Object obj, String logName)
    {
        return getInstance(obj, true, logName);
    }
    
    /**
     * 根据类的class文件名称，获取Log对象
     * 
     * @param obj 对象
     * @param showLocSrc 是否展示源码行号<br>
     * true展示日志源码行号（默认）, false不展示日志源码行号
     * @return Log Log对象
     */
    public static Log getInstance(Object obj, boolean showLocSrc)
    {
        return getInstance(obj, showLocSrc, null);
    }
    
    /**
     * 根据类的class文件名称，获取Log对象
     * 
     * @param obj 对象
     * @param showLocSrc 是否展示源码行号<br>
     * true展示日志源码行号（默认）, false不展示日志源码行号
     * @param logName 日志名称
     * @return Log Log对象
     */
    public static Log getInstance(Object obj, boolean showLocSrc, String logName)
    {
        // 检查
        if (null == obj)
        {
            // 不能获取到类名称，则打印到默认的LEGO
            return new LegoLogger(PRODUCT_LEGO);
        }
        
        // Accepts either a Class or any instance, so passing Foo.class or a Foo object resolves
        // the same jar and logger.
        Class classOb = null;
        
        if (obj instanceof Class)
        {
            classOb = (Class)obj;
        }
        else
        {
            classOb = obj.getClass();
        }
        
        if (null == classOb)
        {
            // 不能获取到类名称，则打印到默认的LEGO
            return new LegoLogger(PRODUCT_LEGO);
        }
        
        // Classes loaded by the bootstrap loader, such as String.class, report a null loader and
        // get the default logger.
        ClassLoader classLoader = classOb.getClassLoader();
        if (null == classLoader)
        {
            // 不能获取到类加载器，则打印到默认的LEGO
            return new LegoLogger(PRODUCT_LEGO);
        }
        
        Class nowClass = classLoader.getClass();
        
        // Classes loaded by Tomcat's web application loader also get the default logger; like the
        // other fallbacks it is a new LegoLogger that is never cached, so repeated calls give
        // distinct objects.
        if (nowClass != null && "org.apache.catalina.loader.WebappClassLoader".equals(nowClass.getName()))
        {
            // 不能获取到tomcat中war包的加载器，则打印到默认的LEGO
            return new LegoLogger(PRODUCT_LEGO);
        }
        
        // The jar path is both the outer cache key and the place where conf.properties is looked
        // up.
        String jarfileName = AdapterUtils.getClassJarPath(classOb);
        
        // jar包的文件名称
        if (null == jarfileName || jarfileName.length() <= 0)
        {
            // 不能获取到类jar包文件名称，则打印到默认的LEGO
            return new LegoLogger(PRODUCT_LEGO);
        }
        
        // Read outside the lock. With a null logName getCacheLog returns null, so such calls
        // always reach getLog, which rereads conf.properties and replaces the entry stored under
        // the null key.
        Log log = getCacheLog(jarfileName, logName);
        
        // 进行同步处理
        synchronized (logs)
        {
            // 读缓存
            if (null == log)
            {
                log = getLog(jarfileName, classLoader, logName);
            }
        }
        
        // 设置是否显示源码
        log.setShowLocSrc(showLocSrc);
        
        // The logger returned may be the cached shared instance, in which case the showLocSrc flag
        // set just above applies to every holder of it.
        return log;
    }
    
    /**
     * 根据jar文件名称，获取Log对象
     * 
     * @param jarFileName jar文件名称
     * @param cl 类加载器
     * @param logName 日志名称
     * @return Log 返回的Log对象
     */
    private static Log getLog(String jarFileName, ClassLoader cl, String logName)
    {
        Log log = null;
        // With no explicit name, the name comes from app.name in the jar's conf.properties:
        // app.name=demo gives PRODUCT_LEGO + ".demo", and a missing or empty key gives plain
        // PRODUCT_LEGO.
        if (null == logName)
        {
            // 读取jar包中conf.properties
            Properties props = new Properties();
            InputStream is = null;
            try
            {
                // When the lookup returns null nothing is loaded, props stays empty and the
                // default name is used.
                URL url = AdapterUtils.getUrlResourceFromJar(cl, jarFileName, CONF_FILE);
                
                if (null != url)
                {
                    is = url.openStream();
                    props.load(is);
                }
            }
            catch (IOException e)
            {
                // A read failure is swallowed, so an unreadable file falls back to the default
                // name instead of failing the caller.
                ignoreException();
            }
            finally
            {
                // Closing in finally also releases a stream that was opened before load failed;
                // closeStream skips a null stream.
                closeStream(is);
            }
            
            String product = props.getProperty(KEY_NAME);
            if (null != product && product.length() > 0)
            {
                // 配置默认的LOG
                DefaultLogConfigurator.configurator(product);
                
                // 产品LOG
                log = new LegoLogger(PRODUCT_LEGO + "." + product);
            }
            else
            {
                // 默认LOG
                log = new LegoLogger(PRODUCT_LEGO);
            }
        }
        else
        {
            // 配置默认的LOG
            DefaultLogConfigurator.configurator(logName);
            
            // 产品LOG
            log = new LegoLogger(PRODUCT_LEGO + "." + logName);
        }
        
        // 保存LOG
        saveLog(jarFileName, logName, log);
        
        // By this point the new logger is already stored under its jar path and logName, including
        // a null name.
        return log;
    }
    
    /**
     * 保存日志文件 到缓存
     * 
     * @param jarFileName jar文件名称
     * @param logName 日志名称
     * @param log 日志log
     */
    private static void saveLog(String jarFileName, String logName, Log log)
    {
        // 将日志Log放到缓存
        Map<String, Log> logMap = logs.get(jarFileName);
        // The first save for a jar creates its inner map, and the put below adds it to the outer
        // map; for an existing map that put simply stores the same object again.
        if (null == logMap)
        {
            logMap = new HashMap<String, Log>();
        }
        logMap.put(logName, log);
        
        logs.put(jarFileName, logMap);
    }
    
    /**
     * 根据jar文件名称，从缓存中获取Log对象
     * 
     * @param cl jar文件名称
     * @param logName 日志名称
     * @return Log 返回的Log对象
     */
    private static Log getCacheLog(String cl, String logName)
    {
        Map<String, Log> logMap = logs.get(cl);
        // A null logName counts as a miss even when an entry exists under the null key, which is
        // why unnamed requests go through getLog each time.
        if (null == logMap || null == logName)
        {
            return null;
        }
        
        return logMap.get(logName);
    }
    
    /**
     * 关闭流
     * 
     * @param is 输入流
     */
    private static void closeStream(InputStream is)
    {
        if (null != is)
        {
            try
            {
                is.close();
            }
            catch (IOException e)
            {
                // A close failure is reported through this factory itself, using a logger resolved
                // for LegoProperties, with 1L as the last argument.
                LogFactory.getInstance(LegoProperties.class).error("Close the inputstream failed about conf.properties error is:",
                    e,
                    1L);
            }
        }
    }
    
    /**
     * 根据类的class文件名称，获取Log对象
     * 
     * @param obj 对象
     * @param logCode 日志编码
     * @return CodeLog Log对象
     */
    public static CodeLog getInstance(Object obj, long logCode)
    {
        // The code-log overloads mirror the plain ones, defaulting showLocSrc to true and logName
        // to null.
        return getInstance(obj, true, logCode);
    }
    
    /**
     * 根据类的class文件名称，获取Log对象
     * 
     * @param obj 对象
     * @param logCode 日志编码
     * @param logName 日志名称
     * @return CodeLog Log对象
     */
    public static CodeLog getInstance(Object obj, long logCode, String logName)
    {
        return getInstance(obj, true, logCode, logName);
    }
    
    /**
     * 根据类的class文件名称，获取Log对象
     * 
     * @param obj 对象
     * @param showLocSrc 是否展示源码行号<br>
     * true展示日志源码行号（默认）, false不展示日志源码行号
     * @param logCode 日志编码
     * @return CodeLog Log对象
     */
    public static CodeLog getInstance(Object obj, boolean showLocSrc, long logCode)
    {
        return getInstance(obj, showLocSrc, logCode, null);
    }
    
    /**
     * 获取CodeLogger
     * 
     * @param obj 对象
     * @param showLocSrc 是否展示源码行号<br>
     * true展示日志源码行号（默认）, false不展示日志源码行号
     * @param logCode 日志编码
     * @param logName 日志名称
     * @return CodeLog Log对象
     */
    public static CodeLog getInstance(Object obj, boolean showLocSrc, long logCode, String logName)
    {
        // Code-log fallbacks are named PRODUCT_LEGO + "." + logCode, so code 7 gives PRODUCT_LEGO
        // + ".7", and they are never cached. Unlike the plain path, no jar path is resolved.
        if (null == obj)
        {
            // 不能获取到类名称，则打印到默认LOG
            return new LegoLogger(PRODUCT_LEGO + "." + logCode, logCode);
        }
        
        ClassLoader cl = null;
        
        if (obj instanceof Class)
        {
            cl = ((Class)obj).getClassLoader();
        }
        else
        {
            cl = obj.getClass().getClassLoader();
        }
        
        if (null == cl)
        {
            // 不能获取到类加载器，则打印到默认LOG
            return new LegoLogger(PRODUCT_LEGO + "." + logCode, logCode);
        }
        else if (cl.getClass().getName().equals("org.apache.catalina.loader.WebappClassLoader"))
        {
            // 不能获取到tomcat中war包的加载器，则打印到默认LOG
            return new LegoLogger(PRODUCT_LEGO + "." + logCode, logCode);
        }
        
        // Unlike getCacheLog, this lookup accepts a null logName as a key, so unnamed code logs
        // come from the cache after the first call.
        CodeLog codeLog = getCacheCodeLog(logCode, logName);
        
        // 进行同步处理
        synchronized (codeLogs)
        {
            // 读缓存
            if (null == codeLog)
            {
                // Because later callers with the same code and name get the cached instance,
                // conf.properties is read through the first caller's loader only.
                codeLog = getLog(cl, logCode, logName);
            }
        }
        
        // 设置是否显示源码
        codeLog.setShowLocSrc(showLocSrc);
        
        return codeLog;
    }
    
    /**
     * 根据日志编码和日志名称，从缓存中获取Log对象
     * 
     * @param logCode 日志编码
     * @param logName 日志名称
     * @return CodeLog 返回的Log对象
     */
    private static CodeLog getCacheCodeLog(long logCode, String logName)
    {
        // The long code is autoboxed to a Long key; a code not seen before returns null.
        Map<String, CodeLog> codeLogMap = codeLogs.get(logCode);
        if (null == codeLogMap)
        {
            return null;
        }
        
        return codeLogMap.get(logName);
    }
    
    /**
     * 根据类加载器，获取Log对象
     * 
     * @param cl 类加载器
     * @param logCode 日志编码
     * @param logName 日志名称
     * @return CodeLog 返回的Log对象
     */
    private static CodeLog getLog(ClassLoader cl, long logCode, String logName)
    {
        CodeLog codeLog = null;
        
        // Unnamed code logs read conf.properties through cl.getResourceAsStream, which returns the
        // first such resource the loader finds, not one from a particular jar.
        if (null == logName)
        {
            // 读取jar包中conf.properties
            Properties props = new Properties();
            InputStream is = null;
            try
            {
                is = cl.getResourceAsStream(CONF_FILE);
                // If the resource is absent the stream is null and Properties.load throws; the
                // broad catch below absorbs this and props stays empty.
                props.load(is);
            }
            catch (Exception e)
            {
                ignoreException();
            }
            finally
            {
                closeStream(is);
            }
            
            String product = props.getProperty(KEY_NAME);
            if (null != product && product.length() > 0)
            {
                // 配置默认的LOG
                DefaultLogConfigurator.configurator(product, logCode);
                
                // The code is appended with no separator: app.name=demo and code 200 give
                // PRODUCT_LEGO + ".demo200".
                codeLog = new LegoLogger(PRODUCT_LEGO + "." + product + logCode, logCode);
            }
            else
            {
                codeLog = new LegoLogger(PRODUCT_LEGO + "." + logCode, logCode);
            }
        }
        else
        {
            // 配置默认的LOG
            DefaultLogConfigurator.configurator(logName, logCode);
            
            // An explicit name is joined the same way: logName audit and code 3 give PRODUCT_LEGO
            // + ".audit3".
            codeLog = new LegoLogger(PRODUCT_LEGO + "." + logName + logCode, logCode);
        }
        
        // 保存LOG
        saveCodeLog(logCode, logName, codeLog);
        
        return codeLog;
    }
    
    /**
     * 保存日志文件 到缓存
     * 
     * @param logCode 日志编码
     * @param logName 日志名称
     * @param codeLog 日志log
     */
    private static void saveCodeLog(long logCode, String logName, CodeLog codeLog)
    {
        // 将日志Log放到缓存
        Map<String, CodeLog> codeLogMap = codeLogs.get(logCode);
        // Uses the same create-or-reuse of the inner map as saveLog, keyed by the boxed code.
        if (null == codeLogMap)
        {
            codeLogMap = new HashMap<String, CodeLog>();
        }
        codeLogMap.put(logName, codeLog);
        
        codeLogs.put(logCode, codeLogMap);
    }
    
    /**
     * Does nothing, so after a caught read failure execution continues with whatever props holds.
     */
    private static void ignoreException()
    {
        // 读取配置失败时忽略异常，使用默认LOG
    }
}
