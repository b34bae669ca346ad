package com.huawei.jetcd.model;

/**
 * A key reply as parsed from the wire: a success body, or an error body {errorCode, message, cause, index},
 * together with the reply's etcd headers. errorCode stays 0 on success.
 */
public class EtcdInternalResult extends EtcdResult {
    private int errorCode;
    private String message;
    private String cause;
    /**
     * Boxed, so a reply without an index leaves it null rather than 0.
     */
    private Long index;
    private EtcdHeaders headers;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getCause() {
        return cause;
    }

    public Long getIndex() {
        return index;
    }

    /**
     * Headers are not part of the body; they are attached here after the body is read.
     */
    public void setHeaders(EtcdHeaders headers) {
        this.headers = headers;
    }
}
