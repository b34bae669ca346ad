/*
 * Wraps a list of QuotaResourcesBo entries. The list is null until setResources is called, and the
 * getter returns it as stored.
 */
package com.huawei.ism.drm.openstack.sdk.bo;

import java.io.Serializable;
import java.util.List;

public class QuotaBo implements Serializable
{
    private static final long serialVersionUID = -7745420616459425106L;
    private List<QuotaResourcesBo> resources;
    
    public List<QuotaResourcesBo> getResources()
    {
        return resources;
    }
    
    public void setResources(List<QuotaResourcesBo> resources)
    {
        this.resources = resources;
    }
}
