/*
 * An unchecked exception that can carry a numeric error code beside the usual message and cause.
 * Only the long constructor and setErrorCode fill that code; every other constructor leaves it
 * null.
 */
package com.huawei.jetcd.exception;

public class EtcdServerCheckException extends RuntimeException {

    private static final long serialVersionUID = 3301951605015863980L;

    private Long errorCode;

    public EtcdServerCheckException() {
        super();
    }

    public EtcdServerCheckException(long errCode) {
        super();
        this.errorCode = errCode;
    }

    public EtcdServerCheckException(String message, Throwable cause, boolean enableSuppression,
        boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public EtcdServerCheckException(String message, Throwable cause) {
        super(message, cause);
    }

    public EtcdServerCheckException(String message) {
        super(message);
    }

    public EtcdServerCheckException(Throwable cause) {
        super(cause);
    }

    /**
     * Unboxes the stored Long, so the code must first be set through the long constructor or
     * setErrorCode. If it is still null, unboxing throws NullPointerException.
     */
    public long getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(long errorCode) {
        this.errorCode = errorCode;
    }
}
