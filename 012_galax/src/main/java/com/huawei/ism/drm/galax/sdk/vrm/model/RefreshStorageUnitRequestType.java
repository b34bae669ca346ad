/*
 * Request holder carrying only a host identifier.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

public class RefreshStorageUnitRequestType
{

    private String hostUrn;

    public String getHostUrn()
    {
        return hostUrn;
    }

    public void setHostUrn(String hostUrn)
    {
        this.hostUrn = hostUrn;
    }

}
