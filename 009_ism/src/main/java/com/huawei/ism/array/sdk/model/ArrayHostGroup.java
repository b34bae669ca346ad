/*
 * Mutable data holder for a storage array host group: it keeps the group id, operating system and
 * mapping view id, and holds member hosts in two forms, as id strings and as ArrayHost objects.
 * The two lists are separate fields, so setting one leaves the other unchanged.
 */
package com.huawei.ism.array.sdk.model;

import com.huawei.ism.base.sdk.model.HSObject;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import java.util.List;

/**
 *  HOST组对象
 */
public class ArrayHostGroup extends ManagedObject implements HSObject
{
    
    private static final long serialVersionUID = -8709120136710712047L;
    
    private String hostGroupId;
    
    private String os;
    
    private String mappingViewId;
    
    /**
     * Member host ids, stored apart from hostList and never checked against it.
     */
    private List<String> hostIds;

    private List<ArrayHost> hostList;
    
    public String getHostGroupId()
    {
        return hostGroupId;
    }
    
    public void setHostGroupId(String hostGroupId)
    {
        this.hostGroupId = hostGroupId;
    }
    
    public String getOs()
    {
        return os;
    }
    
    public void setOs(String os)
    {
        this.os = os;
    }
    
    public String getMappingViewId()
    {
        return mappingViewId;
    }
    
    public void setMappingViewId(String mappingViewId)
    {
        this.mappingViewId = mappingViewId;
    }

    public List<String> getHostIds()
    {
        return hostIds;
    }

    public void setHostIds(List<String> hostIds)
    {
        this.hostIds = hostIds;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<ArrayHost> getHostList()
    {
        return hostList;
    }

    public void setHostList(List<ArrayHost> hostList)
    {
        this.hostList = hostList;
    }

    @Override
    public String toString()
    {
        // Only the id and os appear here; the mapping view id and both host lists are left out of
        // the text.
        return "ArrayHostGroup [hostGroupId=" + hostGroupId + ", os=" + os + "]";
    }
    
}
