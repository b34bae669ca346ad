package org.briteria.framework.log;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Logger of the application framework, writing through log4j under the name of the calling class.
 */
public final class AppLogger {
    private final Logger logger;

    private AppLogger(Class<?> clazz) {
        logger = LogManager.getLogger(clazz);
    }

    /**
     * A new wrapper on every call; log4j hands back the same logger for one class.
     */
    public static AppLogger getInstance(Class<?> clazz) {
        return new AppLogger(clazz);
    }

    public void info(String message) {
        logger.info(message);
    }

    public void error(String message) {
        logger.error(message);
    }
}
