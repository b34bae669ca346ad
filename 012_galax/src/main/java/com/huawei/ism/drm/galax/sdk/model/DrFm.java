/*
 * A registered disaster-recovery resource that also implements ICloudResource and adds a port,
 * held as a string.
 */
package com.huawei.ism.drm.galax.sdk.model;

import com.huawei.ism.drm.site.sdk.model.DrResource;

/**
 * 容灾站点上注册的FusionManager云平台
 */
public class DrFm extends DrResource implements ICloudResource
{
    private static final long serialVersionUID = 5093187230441925163L;
    
    private String port;
    
    public String getPort()
    {
        return port;
    }
    
    public void setPort(String port)
    {
        this.port = port;
    }
}
