package com.huawei.jetcd.exception;

/**
 * Thrown when the server refuses the request's credentials or certificate (http 400, 401, 403, 404, 409).
 */
public class EtcdAuthException extends EtcdException {
    private static final long serialVersionUID = 1L;

    private int errorCode;

    /**
     * The code is stored as given and is not checked against the statuses listed above.
     */
    public EtcdAuthException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
