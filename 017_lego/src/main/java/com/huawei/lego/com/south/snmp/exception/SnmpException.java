/*
 * Unchecked SNMP failure carrying a long error code. Both constructors that take no code store -1,
 * so -1 means no specific code was given.
 */
package com.huawei.lego.com.south.snmp.exception;

/**
 * SNMP操作异常
 */
public class SnmpException extends RuntimeException {

    private static final long serialVersionUID = -2894561729376105923L;

    private final long errorCode;

    public SnmpException(String message) {
        this(-1L, message);
    }

    public SnmpException(String message, Exception cause) {
        super(message, cause);
        this.errorCode = -1L;
    }

    public SnmpException(long errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public long getErrorCode() {
        return errorCode;
    }
}
