package com.huawei.ism.drm.galax.sdk.model;

import com.huawei.ism.base.sdk.model.NetworkEntity;

/**
 * 
 * VRM对象
 * 
 */
public class VRM extends NetworkEntity
{

    private static final long serialVersionUID = -3285848246791478178L;

    /**
     * 授权版本
     */
    private Integer licenseVersion;

    /**
     * @return Returns the licenseVersion.
     */
    public Integer getLicenseVersion()
    {
        return licenseVersion;
    }

    /**
     * @param licenseVersion The licenseVersion to set.
     */
    public void setLicenseVersion(Integer licenseVersion)
    {
        this.licenseVersion = licenseVersion;
    }
}
