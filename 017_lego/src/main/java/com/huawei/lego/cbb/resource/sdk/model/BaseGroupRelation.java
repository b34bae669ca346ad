/*
 * Wraps a GroupMember as the identity of a group relation, alongside a child-group flag, a path
 * and a toporootid. Only the GroupMember takes part in equals and hashCode. Equality is delegated
 * to GroupMember.equals, so a relation only matches another GroupRelation whose member has the
 * same non-null parent and child ids. The hash is cached in hCode and reset by the id constructors
 * and setId.
 */
package com.huawei.lego.cbb.resource.sdk.model;

import java.io.Serializable;

public abstract class BaseGroupRelation implements Serializable
{
    
    private GroupMember id;

    /**
     * Defaults to false when a constructor without the flag is used.
     */
    private boolean ischildgroup;
    
    private int hCode = Integer.MIN_VALUE;
    
    private String path;
    private Long toporootid;

    public BaseGroupRelation()
    {
        
    }
    
    public BaseGroupRelation(GroupMember id)
    {
        this.id = id;
        hCode = Integer.MIN_VALUE;
    }
    
    public BaseGroupRelation(GroupMember id, boolean ischildgroup)
    {
        this.id = id;
        hCode = Integer.MIN_VALUE;
        this.ischildgroup = ischildgroup;
    }

    public Long getToporootid() {
        return toporootid;
    }

    public void setToporootid(Long toporootid) {
        this.toporootid = toporootid;
    }

    public GroupMember getId()
    {
        return id;
    }
    
    public void setId(GroupMember id)
    {
        this.id = id;
        hCode = Integer.MIN_VALUE;
    }
    
    public boolean isIschildgroup()
    {
        return ischildgroup;
    }
    
    public void setIschildgroup(boolean ischildgroup)
    {
        this.ischildgroup = ischildgroup;
    }

    
    public String getPath()
    {
        return path;
    }


    public void setPath(String path)
    {
        this.path = path;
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
        
        if (!(obj instanceof GroupRelation))
        {
            return false;
        }
        
        GroupRelation groupRelation = (GroupRelation) obj;
        if (null != getId() && null != groupRelation.getId())
        {
            // Relations whose members lack a parent or child id are unequal unless they are the
            // same reference, because GroupMember.equals rejects null ids.
            return getId().equals(groupRelation.getId());
        }
        
        return false;
    }
    
    @Override
    public String toString()
    {
        return super.toString();
    }
    
    @Override
    public int hashCode()
    {
        
        if (Integer.MIN_VALUE == hCode)
        {
            if (null == getId())
            {
                // A null GroupMember yields the uncached identity hash.
                return super.hashCode();
            }
            //避免子类和父类hashcode一样
            String hashStr = getClass().getName() + ":" + getId().hashCode();
            // Example: a GroupRelation over member parent 3 and child 7 hashes the runtime class
            // name, then ":", then the member's hash of "3:7:".
            hCode = hashStr.hashCode();
        }
        
        return hCode;
    }
}
