/*
 * Supplies the ILogger used by the crypto code by forwarding each call to a log4j Logger at the
 * matching level. A Throwable given to logging is first turned into text. Its cause chain is
 * written with the messages of listed sensitive exception types replaced by asterisks, and its
 * stack frames are cut down to the first one plus those from allowed packages. The static block
 * configures log4j2 once, from log4j2.xml in the working directory or, failing that, from a class
 * loader resource.
 */
package com.huawei.ism.drm.wcc.util.kmc;

import com.huawei.kmc.common.ILogger;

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

public class CryptLogger extends ILogger {
    /**
     * Prefixes checked by isValidClass. Frames from classes outside these packages are left out of
     * error text, except each exception's first frame.
     */
    private static final String[] VALID_PACKAGE_PREFIX_NAMES = new String[] { "com.huawei" };
    private static final String LOG_FILE_NAME = "log4j2.xml";
    /**
     * Passed to log4j as the caller class name, so the reported location is the frame that called
     * CryptLogger rather than logging or the level methods.
     */
    private static final String FQCN = CryptLogger.class.getName();
    // special exception classes whose messages are masked
    private static final List<Class<? extends Throwable>> SPECIAL_EXCEPTION_CLASSES = Arrays
            .asList(new Class[] {
                    SecurityException.class, GeneralSecurityException.class, ClassNotFoundException.class,
                    FileNotFoundException.class, JarException.class,
                    MissingResourceException.class,
                    ConcurrentModificationException.class,
                    InsufficientResourcesException.class, BindException.class, OutOfMemoryError.class,
                    StackOverflowError.class,
                    // sql exception
                    SQLException.class });
    private static Logger RUN_LOG = Logger.getLogger(CryptLogger.class);
    static {
        init();
    }

    private static void logging(Level level, Object message) {
        if (message instanceof Throwable) {
            message = getErrorMessage((Throwable) message);
        }
        // No separate Throwable is passed, since any exception has already been turned into the
        // message text.
        RUN_LOG.log(FQCN, level, message, null);
    }

    @Override
    public void error(String message) {
        logging(Level.ERROR, message);
    }

    public void warn(String message) {
        logging(Level.WARN, message);
    }

    @Override
    public void info(String message) {
        logging(Level.INFO, message);
    }

    @Override
    public void debug(String message) {
        logging(Level.DEBUG, message);
    }

    public void trace(String message) {
        logging(Level.TRACE, message);
    }

    /**
     * Walks the cause chain and writes one block per exception, prefixing every block after the
     * first with "Caused by: ". For example, an IOException "x" caused by an SQLException "y"
     * gives a newline, then "java.io.IOException: x" with its frames, then "Caused by:
     * java.sql.SQLException: ***" with its frames. A null argument yields an empty string.
     */
    public static String getErrorMessage(Throwable exception) {
        StringBuilder strBuilder = new StringBuilder();

        if (null == exception) {
            return strBuilder.toString();
        }

        strBuilder.append("\n");
        Throwable t = exception;
        int index = 0;

        do {
            if (0 < index) {
                strBuilder.append("Caused by: ");
            }

            String message = t.getMessage();
            // mask the message of sensitive exceptions
            if (isSpecialException(t)) {
                message = "***";
            }

            strBuilder.append(t.getClass().getName() + ": " + message + "\n");

            StackTraceElement[] elements = t.getStackTrace(); // retrieve
                                                              // traces
            // only output the first stack trace element and the elements
            // whose class names match the valid package prefixes
            retrieveStackTraces(elements, strBuilder); // retrieve the stack
                                                       // traces
            t = t.getCause();
            index++;
        } while (null != t);

        return strBuilder.toString();
    }

    private static boolean isSpecialException(Throwable exception) {
        // isInstance also matches subclasses of the listed types, so their messages are masked
        // too.
        for (Class<? extends Throwable> clazz : SPECIAL_EXCEPTION_CLASSES) {
            if (clazz.isInstance(exception)) {
                return true;
            }
        }

        return false;
    }

    private static void retrieveStackTraces(StackTraceElement[] elements, StringBuilder strBuilder) {
        int index = 0;

        for (StackTraceElement element : elements) {
            index++;
            String clsName = element.getClassName();

            // index is 1 for the first frame, so that frame is always kept. For frames [java.io.A,
            // com.huawei.B, org.C], only the first two are written.
            if (1 == index || isValidClass(clsName)) {
                strBuilder.append("   at   " + element.toString() + "\n");
            }
        }
    }

    private static boolean isValidClass(String clsName) {
        for (String validClsName : VALID_PACKAGE_PREFIX_NAMES) {
            if (clsName.startsWith(validClsName)) {
                return true;
            }
        }

        return false;
    }

    private static void init() {
        System.setProperty("log4j.configDebug", "false");

        ClassLoader classLoader = CryptLogger.class.getClassLoader();
        String logFilePath = null;
        try {
            // Absolute path of log4j2.xml in the process working directory.
            logFilePath = new File("").getCanonicalPath() + File.separator + LOG_FILE_NAME;
        } catch (IOException e) {
            e.printStackTrace();
        }

        File file = new File(logFilePath);
        // A file at that path takes priority and is loaded directly.
        if (file.exists()) {
            Configurator.initialize(CryptLogger.class.getName(), logFilePath);
        } else if (null != classLoader) {
            // Otherwise the same path string is looked up as a class loader resource, and nothing
            // is configured if it is absent.
            URL url = classLoader.getResource(logFilePath);

            if (null != url) {
                try {
                    Configurator.initialize(null, classLoader, url.toURI());
                } catch (Throwable t) {
                    // Failures go to log4j2's internal status logger, since normal logging may not
                    // be configured yet.
                    StatusLogger.getLogger().error("File not exists, cause by %s", getErrorMessage(t));
                }
            }
        }
    }
}
