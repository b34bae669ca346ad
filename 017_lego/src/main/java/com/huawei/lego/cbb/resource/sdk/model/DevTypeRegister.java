/*
 * Concrete device-type registration. The base equals matches only DevTypeRegister instances, and
 * compares them by sysoid.
 */
package com.huawei.lego.cbb.resource.sdk.model;

public class DevTypeRegister extends BaseDevTypeRegister
{

    private static final long serialVersionUID = 1L;
    
    public DevTypeRegister()
    {
        super();
    }
    
    public DevTypeRegister(String sysoid)
    {
        super(sysoid);
    }
    
}
