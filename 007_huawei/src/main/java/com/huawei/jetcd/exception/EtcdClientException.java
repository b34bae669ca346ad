package com.huawei.jetcd.exception;

/**
 * Thrown when a request cannot be sent or its response cannot be read.
 */
public class EtcdClientException extends EtcdException {
    private static final long serialVersionUID = 1L;

    /**
     * Http-like code of the failure, 0 when none was given.
     */
    private long errorCode;

    public EtcdClientException(String message) {
        super(message);
    }

    /**
     * Keeps the cause so the underlying failure stays in the stack trace; errorCode stays 0.
     */
    public EtcdClientException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Only this constructor sets a code; the other two leave the default 0.
     */
    public EtcdClientException(String message, long errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public long getErrorCode() {
        return errorCode;
    }
}
