/*
 * Subtype of DrResource that adds no fields, only its own serialVersionUID.
 */
package com.huawei.ism.drm.galax.sdk.model;

import com.huawei.ism.drm.site.sdk.model.DrResource;

/**
 * 容灾站点上注册的VRG资源
 */
public class DrVRG extends DrResource
{
    private static final long serialVersionUID = 29037021919624L;
}
