/*
 * Identifies a device-type registration solely by its sysoid string, and equals and hashCode
 * ignore devTypeRegId. The hash is cached in hashCod, where Integer.MIN_VALUE means not yet
 * computed. The sysoid constructor and setSysOid reset this cache so the hash follows the new
 * sysoid.
 */
package com.huawei.lego.cbb.resource.sdk.model;

import java.io.Serializable;

public abstract class BaseDevTypeRegister implements Serializable
{
    private static final long serialVersionUID = -4777360269108684919L;

    /**
     * 系统OID
     */
    private String sysoid;

    /**
     * 设备类型注册逻辑主键
     */
    private Long devTypeRegId;
    
    /**
     * 缓存的hash值
     */
    private int hashCod = Integer.MIN_VALUE;
    
    public BaseDevTypeRegister()
    {
    }
    
    public BaseDevTypeRegister(String sysoid)
    {
        this.sysoid = sysoid;
        hashCod = Integer.MIN_VALUE;
    }
    
    public String getSysOid()
    {
        return sysoid;
    }
    
    public void setSysOid(String sysoid)
    {
        this.sysoid = sysoid;
        hashCod = Integer.MIN_VALUE;
    }

	public Long getDevTypeRegId() {
		return devTypeRegId;
	}

	public void setDevTypeRegId(Long devTypeRegId) {
		this.devTypeRegId = devTypeRegId;
	}
    
    @Override
    public boolean equals(Object obj)
    {
        if (null == obj)
        {
            return false;
        }
        
        // The other object must be a DevTypeRegister. There is no same-reference shortcut, so an
        // instance with a null sysoid is unequal even to itself.
        if (!(obj instanceof DevTypeRegister))
        {
            return false;
        }
        
        DevTypeRegister devTypeRegister = (DevTypeRegister) obj;
        if (null != getSysOid() && null != devTypeRegister.getSysOid())
        {
            return getSysOid().equals(devTypeRegister.getSysOid());
        }
        
        return false;
    }
    
    @Override
    public int hashCode()
    {
        if (Integer.MIN_VALUE == hashCod)
        {
            if (null == getSysOid())
            {
                // With a null sysoid the identity hash is returned and nothing is cached, so a
                // later sysoid still gets a proper cached value.
                return super.hashCode();
            }
            //避免子类和父类hashcode一样
            String hashStr = getClass().getName() + ":" + getSysOid().hashCode();
            // The runtime class name is mixed in so that different subclasses with the same sysoid
            // hash apart. For example, sysoid "x" has hash 120, so the class name followed by
            // ":120" is hashed and stored.
            hashCod = hashStr.hashCode();
        }
        
        return hashCod;
    }
    
    @Override
    public String toString()
    {
        return super.toString();
    }
}
