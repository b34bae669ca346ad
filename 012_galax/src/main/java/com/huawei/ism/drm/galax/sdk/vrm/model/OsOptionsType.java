/*
 * Mutable bean of OS type, OS version and password strings. The class neither encrypts nor
 * decrypts anything, so getPassword returns the same string that setPassword stored.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 虚拟机操作系统选项
 */
public class OsOptionsType
{
    private String osType;
    
    private String osVersion;
    
    /**
     * 操作系统密码（注册请求中为密文）
     */
    private String password;
    
    public String getOsType()
    {
        return osType;
    }
    
    public void setOsType(String osType)
    {
        this.osType = osType;
    }
    
    public String getOsVersion()
    {
        return osVersion;
    }
    
    public void setOsVersion(String osVersion)
    {
        this.osVersion = osVersion;
    }
    
    public String getPassword()
    {
        return password;
    }
    
    public void setPassword(String password)
    {
        this.password = password;
    }
}
