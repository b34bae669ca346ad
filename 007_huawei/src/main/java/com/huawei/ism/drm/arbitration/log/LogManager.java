/*
 * Static logging front end that sets up log4j when the class loads and writes every message to the
 * "run" logger at the chosen level. The static initializer computes <canonical working
 * dir>/logs/Arb, publishes it as the LOGPATH system property, then loads config/log4j.properties.
 * Any Throwable passed to a level method is first turned into text by getErrorMessage. That method
 * walks the cause chain, replaces the messages of listed exception types with "***", and trims
 * each stack to its first frame plus frames from com.huawei classes.
 */
package com.huawei.ism.drm.arbitration.log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.BindException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.MissingResourceException;
import java.util.jar.JarException;

import javax.naming.InsufficientResourcesException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.status.StatusLogger;

/**
 * use to init log, print error message
 *
 */
public class LogManager {
    
    /**
     * Prefix list used by isValidClass; a frame whose class name starts with any entry is kept in
     * the printed stack.
     */
    private static final String[] VALID_PACKAGE_PREFIX_NAMES = new String[] {"com.huawei"};
    
    private static final String LOG_FILE_NAME = "config/log4j.properties";
    
    /**
     * Passed to log4j as the caller's fully qualified class name, so location information skips
     * over this wrapper class.
     */
    private static final String FQCN = LogManager.class.getName();
    
    /**
     * Matched with isInstance, so subclasses count too. For these types the message becomes "***",
     * but the class name and kept frames are still printed.
     */
    private static final List<Class<? extends Throwable>> SPECIAL_EXCEPTION_CLASSES = Arrays.asList(
        SecurityException.class,
        GeneralSecurityException.class,
        ClassNotFoundException.class,
        FileNotFoundException.class,
        JarException.class,
        MissingResourceException.class,
        ConcurrentModificationException.class,
        InsufficientResourcesException.class,
        BindException.class,
        OutOfMemoryError.class,
        StackOverflowError.class,
        SQLException.class);
    
    // log for running
    private static final Logger RUN_LOG = Logger.getLogger("run");
    
    /**
     * Empty string if resolving the canonical working directory failed.
     */
    private static String userDirectory;
    
    static {
        // RUN_LOG and the constants are declared above this block, so they are already initialized
        // when init runs and can be used by the error call inside it.
        init();
    }
    
    /**
     * print message
     * @param level
     *            print level
     * @param message
     *            content
     */
    private static void logging(Level level, Object message) {
        // A Throwable is rendered to text here, so log4j always receives a string and the
        // throwable argument below stays null.
        if (message instanceof Throwable) {
            message = getErrorMessage((Throwable) message);
        }
        RUN_LOG.log(FQCN, level, message, null);
    }
    
    /**
     * output error log
     * 
     * @param obj
     *            object
     */
    public static void error(Object obj) {
        logging(Level.ERROR, obj);
    }
    
    /**
     * output fatal log
     * 
     * @param obj
     *            object
     */
    public static void fatal(Object obj) {
        logging(Level.FATAL, obj);
    }
    
    /**
     * output debug log
     * 
     * @param obj
     *            object
     */
    public static void debug(Object obj) {
        logging(Level.DEBUG, obj);
    }
    
    /**
     * output warn log
     * 
     * @param obj
     *            object
     */
    public static void warn(Object obj) {
        logging(Level.WARN, obj);
    }
    
    /**
     * output info log
     * 
     * @param obj
     *            object
     */
    public static void info(Object obj) {
        logging(Level.INFO, obj);
    }
    
    /**
     * get stack trace and error message
     * 
     * @param exception
     *            throwable
     * @return stack trace string
     */
    public static String getErrorMessage(Throwable exception) {
        StringBuilder strBuilder = new StringBuilder();
        // Null input yields an empty string rather than an exception.
        if (null == exception) {
            return strBuilder.toString();
        }
        
        strBuilder.append("\n");
        Throwable t = exception;
        int index = 0;
        // For an exception A caused by B, the output is a newline, then "A-class: msg" and A's
        // kept frames, then "Caused by: B-class: msg" and B's kept frames. The loop ends when
        // getCause returns null.
        do {
            if (0 < index) {
                strBuilder.append("Caused by: ");
            }
            
            String message = t.getMessage();
            if (isSpecialException(t)) {
                message = "***";
            }
            
            strBuilder.append(t.getClass().getName() + ": " + message + "\n");
            StackTraceElement[] elements = t.getStackTrace();
            retrieveStackTraces(elements, strBuilder);
            t = t.getCause();
            index++;
        } while (null != t);
        
        return strBuilder.toString();
    }
    
    // Determines whether the exception is special, if so, the exception message does not print and hide the exception message.
    private static boolean isSpecialException(Throwable exception) {
        for (Class<? extends Throwable> clazz : SPECIAL_EXCEPTION_CLASSES) {
            if (clazz.isInstance(exception)) {
                return true;
            }
        }
        
        return false;
    }
    
    // keep only the first frame and frames from the allowed packages
    private static void retrieveStackTraces(StackTraceElement[] elements, StringBuilder strBuilder) {
        // index counts every frame, not only printed ones, so frame 1 (the throw site) is kept
        // even when its class is outside com.huawei.
        int index = 0;
        for (StackTraceElement element : elements) {
            index++;
            String clsName = element.getClassName();
            
            if (1 == index || isValidClass(clsName)) {
                strBuilder.append("   at   " + element.toString() + "\n");
            }
        }
    }
    
    /**
     * init log path
     */
    private static void init() {
        String userDir = "";
        try {
            // getCanonicalPath may throw IOException; in that case userDir stays empty and LOGPATH
            // is set to an empty string.
            userDir = new File(System.getProperty("user.dir")).getCanonicalPath() + "/logs/Arb";
        } catch (IOException e) {
            error("get userDir fail, cause by " + getErrorMessage(e));
        }
        System.setProperty("log4j.configDebug", "false");
        userDirectory = userDir;
        // Set before loadLogFile, so the property already exists when the configuration is read.
        System.setProperty("LOGPATH", userDirectory);
        loadLogFile();
    }
    
    private static boolean isValidClass(String clsName) {
        for (String validClsName : VALID_PACKAGE_PREFIX_NAMES) {
            if (clsName.startsWith(validClsName)) {
                return true;
            }
        }
        
        return false;
    }
    
    private static void loadLogFile() {
        ClassLoader classLoader = LogManager.class.getClassLoader();
        String logFilePath = null;
        logFilePath = LOG_FILE_NAME;
        
        String localConfigFile = null;
        try {
            // new File("") canonicalizes to the working directory, so the first place tried is
            // <working dir>/config/log4j.properties.
            localConfigFile = new File("").getCanonicalPath() + File.separator + logFilePath;
        } catch (IOException e) {
            debug("log4j.properties not find.");
            return;
        }
        File file = new File(localConfigFile);
        // A file on disk takes precedence; only when it is absent is the same relative path looked
        // up on the classpath. If neither is found, no explicit initialization happens.
        if (file.exists()) {
            Configurator.initialize(null, localConfigFile);
        } else if (null != classLoader) {
            URL url = classLoader.getResource(logFilePath);
            if (null != url) {
                try {
                    Configurator.initialize(null, classLoader, url.toURI());
                } catch (Throwable t) {
                    StatusLogger.getLogger()
                        .error("File not exists, cause by " + LogManager.getErrorMessage(t));
                }
            }
        }
    }
    
}
