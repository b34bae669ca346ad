/*
 * Unchecked exception that carries a numeric error code, optional message parameters and an
 * optional attached result object, alongside the usual message and cause. Constructors that take a
 * code build the message as "Code: <code>", adding a tab and the info text when one is given.
 * Constructors that take only a message leave errorCode at 0 and parameters null.
 */
package com.huawei.ism.drm.arbitration.exception;

/**
 * Custom exception class.
 *
 */
public class ArbitrationException extends RuntimeException {
    
    private static final long serialVersionUID = 9223257323548528435L;
    
    private long errorCode;
    
    private String[] parameters;
    
    /**
     * No constructor sets this, so it stays null until setAccessoryResult is called.
     */
    private Object accessoryResult;
    
    public ArbitrationException(String message, Throwable cause) {
        super(message, cause);
    }
    
    public ArbitrationException(String message) {
        super(message);
    }
    
    public ArbitrationException(long errorCode) {
        super("Code: " + errorCode);
        this.errorCode = errorCode;
    }
    
    public ArbitrationException(long errorCode, String[] parameters) {
        super("Code: " + errorCode);
        this.errorCode = errorCode;
        this.parameters = parameters;
    }
    
    /**
     * Unlike the other code constructors, this one uses the message exactly as given, with no
     * "Code:" prefix.
     */
    public ArbitrationException(long errorCode, String[] parameters, String message) {
        super(message);
        this.errorCode = errorCode;
        this.parameters = parameters;
    }
    
    public ArbitrationException(long errorCode, Throwable e) {
        super("Code: " + errorCode, e);
        this.errorCode = errorCode;
    }
    
    public ArbitrationException(long errorCode, String info) {
        super("Code: " + errorCode + "\t" + info);
        this.errorCode = errorCode;
    }
    
    public ArbitrationException(long errorCode, String info, Throwable e) {
        super("Code: " + errorCode + "\t" + info, e);
        this.errorCode = errorCode;
    }
    
    public Object getAccessoryResult() {
        return accessoryResult;
    }
    
    public void setAccessoryResult(Object accessoryResult) {
        this.accessoryResult = accessoryResult;
    }
    
    public long getErrorCode() {
        return errorCode;
    }
    
    /**
     * Returns the stored array itself, so changes the caller makes to it show up in the exception.
     */
    public String[] getParameters() {
        return parameters;
    }
    
}
