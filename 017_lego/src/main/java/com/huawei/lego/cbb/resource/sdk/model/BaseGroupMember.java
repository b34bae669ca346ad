/*
 * Pairs a parent id and a child id as a composite value. Both equality and hashing need both ids
 * to be non-null. equals demands the exact same runtime class and then hands off to equalsEx.
 * equalsEx compares parent ids and then child ids, using checkParentNull and checkChildNull. Those
 * two helpers return true only when the id is present on both sides. The hash is built from both
 * id hashes and cached in hCode.
 */
package com.huawei.lego.cbb.resource.sdk.model;

import java.io.Serializable;

public abstract class BaseGroupMember implements Serializable
{
    private Long parentid;

    private Long childid;
    
    private int hCode = Integer.MIN_VALUE;
    
    public BaseGroupMember()
    {
        
    }
    
    public BaseGroupMember(Long parentid, Long childid)
    {
        this.parentid = parentid;
        this.childid = childid;
        
    }
    
    public Long getParentId()
    {
        return parentid;
    }
    
    public void setParentId(Long parentid)
    {
        this.parentid = parentid;
    }
    
    public Long getChildid()
    {
        return childid;
    }
    
    public void setChildid(Long childid)
    {
        this.childid = childid;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (null == obj)
        {
            return false;
        }
        
        // This compares exact classes rather than using instanceof, so equal ids in two different
        // subclasses never make them equal.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        
        GroupMember mObj = (GroupMember) obj;
        return equalsEx(mObj);
    }
    
    private boolean equalsEx(GroupMember mObj)
    {
        // A null parent id on either side returns false before the child ids are looked at. A
        // member with a null id is therefore unequal even to itself.
        if (checkParentNull(mObj))
        {
            if (!getParentId().equals(mObj.getParentId()))
            {
                return false;
            }
        }
        else
        {
            return false;
        }
        
        if (checkChildNull(mObj))
        {
            if (!getChildid().equals(mObj.getChildid()))
            {
                return false;
            }
        }
        else
        {
            return false;
        }
        
        return true;
    }
    
    private boolean checkParentNull(GroupMember mObj)
    {
        // This returns false when either side lacks a parent id, meaning the pair cannot be
        // compared.
        if (null == getParentId() || null == mObj.getParentId())
        {
            return false;
        }
        
        return true;
    }
    
    private boolean checkChildNull(GroupMember mObj)
    {
        if (null == getChildid() || null == mObj.getChildid())
        {
            return false;
        }
        
        return true;
    }
    
    @Override
    public int hashCode()
    {
        
        if (Integer.MIN_VALUE == hCode)
        {
            StringBuilder sb = new StringBuilder();
            
            // If either id is null, the identity hash is returned and not cached. The check is
            // repeated on every call until both ids are set.
            if (null == getParentId())
            {
                return super.hashCode();
            }
            sb.append(getParentId().hashCode());
            sb.append(":");
            
            if (null == getChildid())
            {
                return super.hashCode();
            }
            sb.append(getChildid().hashCode());
            sb.append(":");
            
            // Example: parent 3 and child 7 build the string "3:7:", and its String hash is
            // cached.
            hCode = sb.toString().hashCode();
        }
        return hCode;
    }
    
   
}
