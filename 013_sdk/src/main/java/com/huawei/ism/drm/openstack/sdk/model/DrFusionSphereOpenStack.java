/*
 * Cloud-resource model that extends DrResource and always reports one fixed subtype key string for
 * FusionSphere OpenStack devices.
 */
package com.huawei.ism.drm.openstack.sdk.model;

import com.huawei.ism.drm.galax.sdk.model.ICloudResource;
import com.huawei.ism.drm.site.sdk.model.DrResource;

public class DrFusionSphereOpenStack extends DrResource implements ICloudResource
{
    private static final long serialVersionUID = -3469254077544814894L;

    public String getSubType()
    {
        return "ism.drm.deviceType.fusionsphereopenstack.subType";
    }
}
