/*
 * Holds a parent and child device type with a page URL, identified only by the Long id. The type
 * names and URL play no part in equals or hashCode. The hash is cached in hCode, where
 * Integer.MIN_VALUE means not computed, and both the id constructor and setId reset it. equals
 * returns true for the same reference. Otherwise it needs a DeviceTypeRelation whose id and this
 * one's are both non-null and equal.
 */
package com.huawei.lego.cbb.resource.sdk.model;

import java.io.Serializable;

public abstract class BaseDeviceTypeRelation implements Serializable
{
    private static final long serialVersionUID = -8291681933649984782L;
    
    private String parentType;
    
    private String childType;

    /**
     * 逻辑主键id
     */
    private Long id;
    
    /**
     * URL地址
     */
    private String pageUrl;
    
    /**
     * 缓存的hash值
     */
    private int hCode = Integer.MIN_VALUE;
    
    public BaseDeviceTypeRelation()
    {
    }
    
    public BaseDeviceTypeRelation(Long id)
    {
        this.id = id;
        hCode = Integer.MIN_VALUE;
    }
    
    public Long getId()
    {
        return id;
    }
    
    public void setId(Long id)
    {
        // Clearing the cache makes the next hashCode follow the new id. An instance already held
        // in a hash-based collection stays filed under its old hash.
        this.id = id;
        hCode = Integer.MIN_VALUE;
    }
    
    public String getPageUrl()
    {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl)
    {
        this.pageUrl = pageUrl;
    }


    public String getParentType() {
		return parentType;
	}

	public void setParentType(String parentType) {
		this.parentType = parentType;
	}

	public String getChildType() {
		return childType;
	}

	public void setChildType(String childType) {
		this.childType = childType;
	}

	@Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (null == obj)
        {
            return false;
        }
        
        // Two ids that match are still unequal unless the other side is a DeviceTypeRelation.
        if (!(obj instanceof DeviceTypeRelation))
        {
            return false;
        }
        
        DeviceTypeRelation deviceTypeRelation = (DeviceTypeRelation) obj;
        if (null != getId() && null != deviceTypeRelation.getId())
        {
            return getId().equals(deviceTypeRelation.getId());
        }
        
        return false;
    }
    
    @Override
    public int hashCode()
    {
        
        if (Integer.MIN_VALUE == hCode)
        {
            if (null == getId())
            {
                // A null id yields the uncached identity hash, so two id-less relations are never
                // equal and normally hash apart.
                return super.hashCode();
            }
            // Example: id 5L has Long hash 5, so the string hashed and cached is the runtime class
            // name followed by ":5".
            String hashStr = getClass().getName() + ":" + getId().hashCode();
            hCode = hashStr.hashCode();
        }
        return hCode;
    }

    @Override
    public String toString() {
        // The label is fixed, so subclasses also print "BaseDeviceTypeRelation".
        return "BaseDeviceTypeRelation [childType=" + childType + ", id=" + id + ", pageUrl=" + pageUrl
                + ", parentType=" + parentType + "]";
    }

    
}
