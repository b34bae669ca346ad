/*
 * Managed-object model of a network that holds the owning project and region UUIDs, a shared flag
 * and a network type string, through plain accessors.
 */
package com.huawei.ism.drm.openstack.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

/**
 * 网络信息
 * 
 *
 */
public class OpenStackNetwork extends ManagedObject
{
    private static final long serialVersionUID = -4517229537555956113L;
    
    private String projectUuid;
    
    private String regionUuid;
    
    /**
     * Starts as false, so a network that is never set reads as not shared; setShared accepts null,
     * which then replaces this default.
     */
    private Boolean shared = false;

    private String networkType;
    
    public String getProjectUuid()
    {
        return projectUuid;
    }
    
    public String getNetworkType()
    {
        return networkType;
    }
    
    public void setProjectUuid(String projectUuid)
    {
        this.projectUuid = projectUuid;
    }
    
    public void setNetworkType(String networkType)
    {
        this.networkType = networkType;
    }

    public String getRegionUuid()
    {
        return regionUuid;
    }

    public void setRegionUuid(String regionUuid)
    {
        this.regionUuid = regionUuid;
    }

    public Boolean getShared()
    {
        return shared;
    }

    public void setShared(Boolean shared)
    {
        this.shared = shared;
    }
}
