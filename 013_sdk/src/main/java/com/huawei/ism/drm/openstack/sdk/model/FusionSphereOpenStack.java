/*
 * Serializable NetworkEntity subtype that adds no fields or behaviour of its own.
 */
package com.huawei.ism.drm.openstack.sdk.model;

import com.huawei.ism.base.sdk.model.NetworkEntity;

public class FusionSphereOpenStack extends NetworkEntity
{
    private static final long serialVersionUID = 2181341381059664080L;
}
