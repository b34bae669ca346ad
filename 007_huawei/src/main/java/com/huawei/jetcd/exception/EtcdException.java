package com.huawei.jetcd.exception;

/**
 * Base of the checked exceptions thrown by the etcd client.
 */
public class EtcdException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * No message, so getMessage returns null for an exception built this way.
     */
    public EtcdException() {
        super();
    }

    public EtcdException(String message) {
        super(message);
    }

    public EtcdException(String message, Throwable cause) {
        super(message, cause);
    }
}
