/*
 * Plain data holder for a HyperMetro consistency group. It records the domain the group belongs
 * to, the local priority station type, the group's resource type, whether it holds any pairs, the
 * sync direction and a protection group id. Each getter and setter passes its field through
 * unchanged, with no checks between fields.
 */
package com.huawei.ism.array.sdk.model;

import com.huawei.ism.base.sdk.model.AbstractEntity;

public class HyperMetroConsistentGroup extends AbstractEntity
{
    private static final long serialVersionUID = 278612531369197334L;
    
    /**
     * 双活域的本地优先站点类型
     */
    private int priorityStationType;
    
    /**
     * 双活域ID
     */
    private String domainId;
    
    /**
     * 双活一致性组类型
     */
    private Integer resourceType;
    
    /**
     * 是否包含双活对
     */
    private Boolean isEmpty;
    
    /**
     * 本端与对端同步数据方向
     */
    private Integer syncDirection;
    
    /**
     * 保护组ID
     */
    private String drRingId;

    /**
     * Unlike the other fields, this one is a primitive int, so an object that was never given a
     * value reports 0 rather than null.
     */
    public int getPriorityStationType()
    {
        return priorityStationType;
    }

    public void setPriorityStationType(int priorityStationType)
    {
        this.priorityStationType = priorityStationType;
    }

    public String getDomainId()
    {
        return domainId;
    }

    public void setDomainId(String domainId)
    {
        this.domainId = domainId;
    }

    public Integer getResourceType()
    {
        return resourceType;
    }

    public void setResourceType(Integer resourceType)
    {
        this.resourceType = resourceType;
    }

    /**
     * Boolean wrapper: it is null until set, so check it before using it in a condition.
     */
    public Boolean getIsEmpty()
    {
        return isEmpty;
    }

    public void setIsEmpty(Boolean isEmpty)
    {
        this.isEmpty = isEmpty;
    }

    public Integer getSyncDirection()
    {
        return syncDirection;
    }

    public void setSyncDirection(Integer syncDirection)
    {
        this.syncDirection = syncDirection;
    }

    public String getDrRingId()
    {
        return drRingId;
    }

    public void setDrRingId(String drRingId)
    {
        this.drRingId = drRingId;
    }
    
}
