/*
 * Serializable connection record for a management system. It holds the interface version, uri,
 * urn, ip, port, display name, and the login user and pwd. Every field has a plain getter and
 * setter, and nothing is validated or derived.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

import java.io.Serializable;

/**
 * 虚拟化管理系统（VRM/FM）的连接信息
 */
public class VrmObject implements Serializable
{
    /**
     * Fixed stream version: changing it makes earlier serialized instances fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -2406512370923441385L;
    
    /**
     * 接口版本信息
     */
    private VersionInfo version;
    
    private String uri;
    
    private String urn;
    
    private String ip;
    
    /**
     * Integer, so an unset port reads as null, not 0.
     */
    private Integer port;
    
    private String name;
    
    /**
     * 登录用户名
     */
    private String user;
    
    /**
     * 登录密码
     */
    private String pwd;
    
    public VersionInfo getVersion()
    {
        return version;
    }
    
    /**
     * version is not transient, so serializing this object also serializes the VersionInfo it
     * holds, and that object must be Serializable to avoid NotSerializableException.
     */
    public void setVersion(VersionInfo version)
    {
        this.version = version;
    }
    
    public String getUri()
    {
        return uri;
    }
    
    public void setUri(String uri)
    {
        this.uri = uri;
    }
    
    public String getUrn()
    {
        return urn;
    }
    
    public void setUrn(String urn)
    {
        this.urn = urn;
    }
    
    public String getIp()
    {
        return ip;
    }
    
    public void setIp(String ip)
    {
        this.ip = ip;
    }
    
    public Integer getPort()
    {
        return port;
    }
    
    public void setPort(Integer port)
    {
        this.port = port;
    }
    
    public String getName()
    {
        return name;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    public String getUser()
    {
        return user;
    }
    
    public void setUser(String user)
    {
        this.user = user;
    }
    
    public String getPwd()
    {
        return pwd;
    }
    
    public void setPwd(String pwd)
    {
        this.pwd = pwd;
    }
}
