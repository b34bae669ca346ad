package com.huawei.lego.common.exception;

/**
 * Unchecked failure of a start or port check, carrying a message and a numeric code; the
 * resource key of the code is "start.err." + code.
 */
public class StartException extends RuntimeException {
    private static final long serialVersionUID = -2740394556291645305L;

    private final long errorCode;

    public StartException(String msg, long errorCode) {
        super(msg);
        this.errorCode = errorCode;
    }

    /**
     * Used to build the resource key, e.g. code 5 looks up "start.err.5".
     */
    public long getErrorCode() {
        return errorCode;
    }
}
