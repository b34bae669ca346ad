/*
 * An etcd exception holding an error code, a cause, a message and an optional index, each set by
 * whichever constructor is used. getMessage assembles them into one string, and toString returns
 * that same text. Fields a constructor skips stay null, or 0 for the int code.
 */
package com.huawei.jetcd.exception;

public class EtcdServerException extends EtcdException {
    private static final long serialVersionUID = 1L;
    private String etcdCause;
    /**
     * A primitive int, so the Long-only constructor leaves it at 0.
     */
    private int errorCode;
    private Long index;
    private String etcdMessage;

    public EtcdServerException(int errorCode, String cause, String message, Long index) {
        this.errorCode = errorCode;
        this.etcdCause = cause;
        this.etcdMessage = message;
        this.index = index;
    }

    public EtcdServerException(int errorCode, String etcdCause) {
        this.errorCode = errorCode;
        this.etcdCause = etcdCause;
    }

    public EtcdServerException(int errorCode) {
        this.errorCode = errorCode;
    }

    public EtcdServerException(Long index) {
        this.index = index;
    }

    @Override
    public String getMessage() {
        // Cause and index are appended only when non-null, but etcdMessage is always inserted.
        // With code 100, message "Key not found", cause "/a" and index 7, this gives "[100]: Key
        // not found, cause: /a, at index: 7". With code 100 alone, it gives "[100]: null".
        return String.format("[%s]: %s%s%s", errorCode, etcdMessage,
            etcdCause != null ? ", cause: " + etcdCause : "", index != null ? ", at index: " + index : "");
    }

    @Override
    public String toString() {
        return getMessage();
    }

    /**
     * get etcd exception cause
     *
     * @return String
     */
    public String getEtcdCause() {
        return etcdCause;
    }

    /**
     * get etcd error code
     *
     * @return int
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * get etcd operation index
     *
     * @return {@link Long}
     */
    public Long getIndex() {
        return index;
    }

    /**
     * get etcd exception message
     *
     * @return String
     */
    public String getEtcdMessage() {
        return etcdMessage;
    }

}
