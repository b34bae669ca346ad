package com.huawei.util;

import com.huawei.ism.drm.wcc.util.kmc.CryptLogger;

/**
 * Exception text for the logs of the tools.
 */
public class ExceptionUtil {
    /**
     * Holds only static delegation to CryptLogger and is not meant to be instantiated.
     */
    private ExceptionUtil() {
    }

    /**
     * The exception, its causes and their stack traces, with the messages of sensitive exceptions
     * masked (as {@link CryptLogger#getErrorMessage(Throwable)}).
     */
    public static String getErrorMessage(Throwable exception) {
        return CryptLogger.getErrorMessage(exception);
    }
}
