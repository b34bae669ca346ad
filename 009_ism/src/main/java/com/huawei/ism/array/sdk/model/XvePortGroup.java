/*
 * A managed-object model for a port group, holding its id, a port count, the list of port ids and
 * a mapping-view id, each with plain accessors.
 */
package com.huawei.ism.array.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import java.io.Serializable;
import java.util.List;

/**
 * 端口组
 * 
 *
 */
public class XvePortGroup extends ManagedObject implements Serializable
{

    private static final long serialVersionUID = 7117973194638095184L;

    /**
     * 端口组Id
     */
    private String portGroupId;

    /** 
     * 端口组包含端口的个数
     */
    private Integer count;

    /**
     * 端口Id
     */
    private List<String> portIds;

    /**
     * 映射视图id
     */
    private String mappingViewId;

    public String getPortGroupId()
    {
        return portGroupId;
    }

    public void setPortGroupId(String portGroupId)
    {
        this.portGroupId = portGroupId;
    }

    public Integer getCount()
    {
        return count;
    }

    public void setCount(Integer count)
    {
        this.count = count;
    }

    public List<String> getPortIds()
    {
        // This returns the list reference given to setPortIds, not a copy, so changes through
        // either reference show up here; count is stored separately and is never derived from this
        // list.
        return portIds;
    }

    public void setPortIds(List<String> portIds)
    {
        this.portIds = portIds;
    }

    public String getMappingViewId()
    {
        return mappingViewId;
    }

    public void setMappingViewId(String mappingViewId)
    {
        this.mappingViewId = mappingViewId;
    }

}
