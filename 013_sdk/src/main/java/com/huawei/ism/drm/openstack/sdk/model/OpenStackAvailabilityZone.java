/*
 * Managed-object model for an availability zone that adds an availability flag and the UUIDs of
 * the region and project the zone belongs to, with plain getters and setters.
 */
package com.huawei.ism.drm.openstack.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

/**
 * 可用区信息
 * 
 *
 */
public class OpenStackAvailabilityZone extends ManagedObject
{

    private static final long serialVersionUID = -8978714844205036338L;
    /**
     * Starts as false rather than null, so a zone that is never set reads as unavailable, but the
     * setter can still store null.
     */
    private Boolean zoneAvailable = false;

    public Boolean getZoneAvailable()
    {
        return zoneAvailable;
    }

    public void setZoneAvailable(Boolean zoneAvailable)
    {
        this.zoneAvailable = zoneAvailable;
    }
    private String regionUuid;
    
    private String projUuid;
    
    public String getRegionUuid()
    {
        return regionUuid;
    }
    
    public String getProjUuid()
    {
        return projUuid;
    }
    public void setRegionUuid(String regionUuid)
    {
        this.regionUuid = regionUuid;
    }
    
    public void setProjUuid(String projUuid)
    {
        this.projUuid = projUuid;
    }
    
}
