/*
 * Managed-object model of a project with domain and enabled flags, its domain and parent project
 * IDs, and its availability-zone UUIDs held as one string.
 */
package com.huawei.ism.drm.openstack.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

public class OpenStackProject extends ManagedObject
{
    private static final long serialVersionUID = 2117820027680647607L;
    /**
     * Both flags start as false rather than null, so a project that is never set reads as neither
     * a domain nor enabled.
     */
    private Boolean isDomain = false;
    private Boolean enabled = false;
    private String domainId;
    private String parentProjectId;
    /**
     * Held as one string; this class never parses it.
     */
    private String azUuids;

    public Boolean getIsDomain()
    {
        return isDomain;
    }

    public void setIsDomain(Boolean isDomain)
    {
        this.isDomain = isDomain;
    }

    public Boolean getEnabled()
    {
        return enabled;
    }

    public void setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
    }

    public String getDomainId()
    {
        return domainId;
    }

    public void setDomainId(String domainId)
    {
        this.domainId = domainId;
    }

    public String getParentProjectId()
    {
        return parentProjectId;
    }

    public void setParentProjectId(String parentProjectId)
    {
        this.parentProjectId = parentProjectId;
    }


    public String getAzUuids()
    {
        return azUuids;
    }

    public void setAzUuids(String azUuids)
    {
        this.azUuids = azUuids;
    }
}
