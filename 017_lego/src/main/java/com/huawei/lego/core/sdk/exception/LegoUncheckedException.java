/*
 * Runtime exception with a long error code. The code-only constructor uses "errorCode:<code>" as
 * its message, and the message-and-cause constructor stores -1.
 */
package com.huawei.lego.core.sdk.exception;

/**
 * 平台非受检异常，携带错误码。
 */
public class LegoUncheckedException extends RuntimeException {

    private static final long serialVersionUID = -3275120375128436521L;

    private final long errorCode;

    public LegoUncheckedException(long errorCode) {
        super("errorCode:" + errorCode);
        this.errorCode = errorCode;
    }

    public LegoUncheckedException(String message, Throwable cause) {
        super(message, cause);
        this.errorCode = -1L;
    }

    public long getErrorCode() {
        return errorCode;
    }
}
