/*
 * Base for REST response messages that carries an error code and a description as strings, set
 * either through the two-argument constructor or through the setters. Subclasses inherit toString,
 * which reports the runtime class name.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * VRM Restful接口返回消息的基类，携带错误码和错误描述
 */
public class VrmRestfulResponseMsgsBase
{
    private String errorCode;
    
    private String errorDes;
    
    /**
     * Leaves both fields null; it is needed alongside the two-argument constructor for no-argument
     * creation.
     */
    public VrmRestfulResponseMsgsBase()
    {
    }
    
    /**
     * 构造函数
     * 
     * @param errorCode 错误码
     * @param errorDes 错误描述
     */
    public VrmRestfulResponseMsgsBase(String errorCode, String errorDes)
    {
        this.errorCode = errorCode;
        this.errorDes = errorDes;
    }
    
    public String getErrorCode()
    {
        return errorCode;
    }
    
    public void setErrorCode(String errorCode)
    {
        this.errorCode = errorCode;
    }
    
    public String getErrorDes()
    {
        return errorDes;
    }
    
    public void setErrorDes(String errorDes)
    {
        this.errorDes = errorDes;
    }
    
    @Override
    public String toString()
    {
        // A CreateVolResponseType with code "E1" and no description prints "CreateVolResponseType
        // [errorCode=E1, errorDes=null]".
        return getClass().getSimpleName() + " [errorCode=" + errorCode + ", errorDes=" + errorDes + "]";
    }
}
