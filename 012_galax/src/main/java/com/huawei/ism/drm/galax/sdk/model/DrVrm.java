/*
 * Disaster-recovery VRM resource. It extends DrResource with a port and a license version and is
 * tagged with the ICloudResource marker. Equality comes entirely from DrResource.
 */
package com.huawei.ism.drm.galax.sdk.model;

import com.huawei.ism.drm.site.sdk.model.DrResource;

public class DrVrm extends DrResource implements ICloudResource
{
    private static final long serialVersionUID = -5548659230118952513L;
    
    /**
     * Stored as text, so no numeric range is enforced.
     */
    private String port;
    
    private Integer licenseVersion;
    
    public String getPort()
    {
        return port;
    }
    
    public void setPort(String port)
    {
        this.port = port;
    }
    
    public Integer getLicenseVersion()
    {
        return licenseVersion;
    }
    
    public void setLicenseVersion(Integer licenseVersion)
    {
        this.licenseVersion = licenseVersion;
    }
    
    @Override
    public int hashCode()
    {
        return super.hashCode();
    }
    
    @Override
    public boolean equals(Object obj)
    {
        return super.equals(obj);
    }

    /**
     * Does not depend on instance state. Every DrVrm returns this same key string as its subtype.
     */
    public String getSubType()
    {
        return "ism.drm.deviceType.cloud.subType";
    }
}
