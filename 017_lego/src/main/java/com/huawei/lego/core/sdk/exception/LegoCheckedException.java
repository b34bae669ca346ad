/*
 * Runtime exception carrying a long error code and optional string parameters. Every public
 * constructor delegates to the private one; constructors without a code pass -1. log() writes the
 * exception to a Log and returns it for direct throwing. combine() logs a batch of exceptions and
 * folds them into one Throwable through suppressed exceptions.
 */
package com.huawei.lego.core.sdk.exception;

import com.huawei.lego.core.sdk.log.Log;

/**
 * 平台业务异常，携带错误码和错误参数。
 * 各模块在没有throws声明的方法中抛出，因此继承RuntimeException。
 */
public class LegoCheckedException extends RuntimeException {

    private static final long serialVersionUID = 2370475264583940127L;

    /**
     * 错误码
     */
    private final long errorCode;

    /**
     * 错误参数
     */
    private final String[] parameters;

    public LegoCheckedException(long errorCode) {
        this(errorCode, null, null, null);
    }

    public LegoCheckedException(String message) {
        this(-1L, null, message, null);
    }

    public LegoCheckedException(String message, Throwable cause) {
        this(-1L, null, message, cause);
    }

    public LegoCheckedException(long errorCode, Throwable cause) {
        this(errorCode, null, null, cause);
    }

    public LegoCheckedException(long errorCode, String message) {
        this(errorCode, null, message, null);
    }

    public LegoCheckedException(long errorCode, String message, Throwable cause) {
        this(errorCode, null, message, cause);
    }

    public LegoCheckedException(long errorCode, String[] parameters) {
        this(errorCode, parameters, null, null);
    }

    public LegoCheckedException(long errorCode, String[] parameters, Throwable cause) {
        this(errorCode, parameters, null, cause);
    }

    public LegoCheckedException(long errorCode, String[] parameters, String message) {
        this(errorCode, parameters, message, null);
    }

    private LegoCheckedException(long errorCode, String[] parameters, String message, Throwable cause) {
        // When no message is given, "errorCode:<code>" is used. For example, new
        // LegoCheckedException(1001L) gets the message "errorCode:1001".
        super(null == message ? "errorCode:" + errorCode : message, cause);
        this.errorCode = errorCode;
        this.parameters = parameters;
    }

    public long getErrorCode() {
        return errorCode;
    }

    /**
     * 记录本异常并返回自身，便于throw或orElseThrow直接使用
     *
     * @param logger 日志
     * @return 本异常
     */
    public LegoCheckedException log(Log logger) {
        // A code-only exception with a cause logs "errorCode:1001, errorCode:1001, cause:<cause
        // message>", because getMessage() already holds the default text.
        logger.error("errorCode:" + errorCode + ", " + getMessage()
            + (null == getCause() ? "" : ", cause:" + getCause().getMessage()));
        return this;
    }

    /**
     * 记录多个异常并合并为一个原因：第一个为主，其余作为suppressed附加
     *
     * @param logger 日志
     * @param exceptions 异常列表
     * @return 合并后的原因，无异常时为null
     */
    public static Throwable combine(Log logger, LegoCheckedException[] exceptions) {
        if (null == exceptions || exceptions.length == 0) {
            return null;
        }
        // Each element is logged once, the first one here and the rest in the loop. A null element
        // throws NullPointerException. If the first instance appears again later, addSuppressed
        // rejects self-suppression with IllegalArgumentException.
        LegoCheckedException first = exceptions[0].log(logger);
        for (int i = 1; i < exceptions.length; i++) {
            first.addSuppressed(exceptions[i].log(logger));
        }
        return first;
    }
}
