package com.huawei.lego.core.sdk.util;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;

/**
 * 异常处理工具类
 */
public final class ExceptionUtil {

    private ExceptionUtil() {
    }

    /**
     * 获取异常的描述信息（异常类型及消息，不含堆栈）
     *
     * @param t 异常
     * @return 描述信息
     */
    public static String getErrorMessage(Throwable t) {
        // null gives "", so the result can be appended to a log message directly.
        if (null == t) {
            return "";
        }
        // The message may be null, giving e.g. "java.io.IOException: null".
        return t.getClass().getName() + ": " + t.getMessage();
    }

    /**
     * 将异常包装为LegoCheckedException抛出，LegoCheckedException原样抛出
     *
     * @param e 异常
     * @param message 描述信息，可为null
     * @param errorCode 错误码
     * @param params 错误参数，可为null
     */
    public static void rethrowException(Exception e, String message, long errorCode, String[] params) {
        rethrowException(e, message, errorCode, params, null);
    }

    /**
     * 记录并将异常包装为LegoCheckedException抛出，LegoCheckedException原样抛出
     *
     * @param e 异常
     * @param message 描述信息，可为null
     * @param errorCode 错误码
     * @param params 错误参数，可为null
     * @param logger 日志，可为null
     */
    public static void rethrowException(Exception e, String message, long errorCode, String[] params, Log logger) {
        // An exception that is already wrapped passes through unchanged, keeping its own error
        // code, and is not logged a second time.
        if (e instanceof LegoCheckedException) {
            throw (LegoCheckedException) e;
        }
        if (null != logger) {
            logger.error((null == message ? "" : message) + getErrorMessage(e));
        }
        // The original exception becomes the cause; this method never returns normally.
        throw new LegoCheckedException(errorCode, params, e);
    }
}
