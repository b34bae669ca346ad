package com.huawei.ism.drm.galax.sdk.vrm.model;

import java.io.Serializable;

/**
 * 版本信息类
 */
public class VersionInfo implements Serializable
{

    /**
     * This fixed serialVersionUID keeps serialized instances compatible while it stays unchanged.
     */
    private static final long serialVersionUID = 2891085135931046788L;

    /**
     * Login url
     */
    private String loginUri = null;
    
    /**
     * 版本号
     */
    private String version = null;
    
    /**
     * 构造函数
     */
    public VersionInfo()
    {}
    
    /**
     * 构造函数
     * 
     * @param loginUri
     *            API接口url
     * @param version
     *            API版本号
     */
    public VersionInfo(String loginUri, String version)
    {
        // Both values are stored as given, and null is allowed.
        this.loginUri = loginUri;
        this.version = version;
    }
    
    /**
     * 获取 loginUri
     * 
     * @return loginUri
     */
    public String getLoginUri()
    {
        return loginUri;
    }
    
    /**
     * 设置 loginUri
     * 
     * @param loginUri
     *            loginUri
     */
    public void setLoginUri(String loginUri)
    {
        this.loginUri = loginUri;
    }
    
    /**
     * 获取 version
     * 
     * @return version
     */
    public String getVersion()
    {
        return version;
    }
    
    /**
     * 设置 version
     * 
     * @param version
     *            version
     */
    public void setVersion(String version)
    {
        this.version = version;
    }
}
