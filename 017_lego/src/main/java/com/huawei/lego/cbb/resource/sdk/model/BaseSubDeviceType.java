/*
 * Describes a sub device type identified only by its name, and the description is ignored by
 * equals and hashCode. equals accepts only a SubDeviceType whose name and this one's are both
 * non-null and equal. Without a same-reference check, an instance without a name never equals
 * itself. The hash is cached in hCode and reset whenever the name is set.
 */
package com.huawei.lego.cbb.resource.sdk.model;

import java.io.Serializable;

public abstract class BaseSubDeviceType implements Serializable
{
    
    private String name;
    
    private String description;
    
    /**
     * 缓存的hash值
     */
    private int hCode = Integer.MIN_VALUE;
    
    public BaseSubDeviceType()
    {
        
    }
    
    public BaseSubDeviceType(String name)
    {
        this.name = name;
        hCode = Integer.MIN_VALUE;
    }
    
    public String getName()
    {
        return name;
    }
    
    public String getDescription()
    {
        return description;
    }
    
    public void setName(String name)
    {
        this.name = name;
        hCode = Integer.MIN_VALUE;
    }
    
    public void setDescription(String description)
    {
        this.description = description;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (null == obj)
        {
            return false;
        }
        
        if (!(obj instanceof SubDeviceType))
        {
            return false;
        }
        
        SubDeviceType subDeviceType = (SubDeviceType) obj;
        if (null != getName() && null != subDeviceType.getName())
        {
            return getName().equals(subDeviceType.getName());
        }
        
        return false;
    }
    
    @Override
    public int hashCode()
    {
        
        if (Integer.MIN_VALUE == hCode)
        {
            if (null == getName())
            {
                // With no name the identity hash is returned uncached, so it can still change to a
                // name-based value after setName.
                return super.hashCode();
            }
            //避免子类和父类hashcode一样
            String hashStr = getClass().getName() + ":" + getName().hashCode();
            // Example: name "ab" has hash 3105, so the runtime class name followed by ":3105" is
            // hashed and cached.
            hCode = hashStr.hashCode();
        }
        
        return hCode;
    }
    
    @Override
    public String toString()
    {
        return super.toString();
    }
}
