/*
 * Network model on top of TopoObject that adds a discovery flag, a discovery status and the parent
 * network and mask as strings, defaulting to false, 0 and empty strings. Equality and hashing are
 * left entirely to the superclass.
 */
package com.huawei.lego.cbb.resource.sdk.model;

/**
 * 网络模型，继承TopoObject
 */
public class Network extends TopoObject
{
    
    private static final long serialVersionUID = -5561328548130294952L;
    
    private Boolean discover = Boolean.FALSE;
    
    private Integer discoveryStatus = 0;
    
    private String parentNetMask = "";
    
    private String parentNetwork = "";
    
    /**
     * 无参数的构造方法
     */
    public Network()
    {
        setType(getClass().getName());
    }
    
    public Boolean getDiscover()
    {
        return discover;
    }
    
    public Integer getDiscoveryStatus()
    {
        return discoveryStatus;
    }
    
    public String getParentNetMask()
    {
        return parentNetMask;
    }
    
    public String getParentNetwork()
    {
        return parentNetwork;
    }
    
    public void setDiscover(Boolean discover)
    {
        this.discover = discover;
    }
    
    public void setDiscoveryStatus(Integer discoveryStatus)
    {
        this.discoveryStatus = discoveryStatus;
    }
    
    public void setParentNetMask(String parentNetMask)
    {
        this.parentNetMask = parentNetMask;
    }
    
    public void setParentNetwork(String parentNetwork)
    {
        this.parentNetwork = parentNetwork;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        // Returns false for null before delegating. The four fields added here are never compared,
        // so networks that differ only in them are equal.
        if (null == obj)
        {
            return false;
        }
        return super.equals(obj);
    }
    
    @Override
    public int hashCode()
    {
        // Delegating keeps the hash in step with equals, since equals also uses only the
        // superclass.
        return super.hashCode();
    }
    
}
