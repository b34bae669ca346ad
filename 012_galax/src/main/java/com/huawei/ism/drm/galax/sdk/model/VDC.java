/*
 * Adds nothing to GalaxObject; uri, urn and toString all come from the base.
 */
package com.huawei.ism.drm.galax.sdk.model;


/**
 * 虚拟数据中心
 */
public class VDC extends GalaxObject
{
    private static final long serialVersionUID = 22254887655098L;
}
