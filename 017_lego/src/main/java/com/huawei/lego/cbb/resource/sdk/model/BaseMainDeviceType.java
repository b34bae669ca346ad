/*
 * Describes a main device type identified only by its name, and the description plays no part in
 * equals or hashCode. equals needs a MainDeviceType where both names are non-null and equal. There
 * is no same-reference check, so an instance without a name is unequal even to itself. The hash is
 * cached in hCode and cleared by the name constructor and setName.
 */
package com.huawei.lego.cbb.resource.sdk.model;

import java.io.Serializable;

public abstract class BaseMainDeviceType implements Serializable
{
    
    private String name;
    
    private String description;
    
    /**
     * 缓存的hash值
     */
    private int hCode = Integer.MIN_VALUE;
    
    public BaseMainDeviceType()
    {
        
    }
    
    public BaseMainDeviceType(String name)
    {
        this.name = name;
        hCode = Integer.MIN_VALUE;
    }
    
    public String getName()
    {
        return name;
    }
    
    public void setName(String name)
    {
        this.name = name;
        hCode = Integer.MIN_VALUE;
    }
    
    public String getDescription()
    {
        return description;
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
        
        if (!(obj instanceof MainDeviceType))
        {
            return false;
        }
        
        MainDeviceType mainDeviceType = (MainDeviceType) obj;
        if (null != getName() && null != mainDeviceType.getName())
        {
            return getName().equals(mainDeviceType.getName());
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
                // A null name gives the identity hash and caches nothing, so setting a name later
                // still produces a name-based hash.
                return super.hashCode();
            }
            //避免子类和父类hashcode一样
            String hashStrmm = getClass().getName() + ":" + getName().hashCode();
            // Example: name "A" has hash 65, so the runtime class name followed by ":65" is hashed
            // and stored. A subclass with the same name therefore hashes differently.
            hCode = hashStrmm.hashCode();
        }
        
        return hCode;
    }
    
    @Override
    public String toString()
    {
        return super.toString();
    }
}
