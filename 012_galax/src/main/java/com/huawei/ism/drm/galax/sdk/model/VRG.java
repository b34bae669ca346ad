/*
 * NetworkEntity subtype with no fields of its own, only a serialVersionUID.
 */
package com.huawei.ism.drm.galax.sdk.model;

import com.huawei.ism.base.sdk.model.NetworkEntity;

/**
 * VRG（复制网关）设备
 */
public class VRG extends NetworkEntity
{
    private static final long serialVersionUID = 17196298403427L;
}
