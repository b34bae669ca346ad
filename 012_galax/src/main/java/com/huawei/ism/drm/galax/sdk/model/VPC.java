/*
 * GalaxObject subtype whose only member is its serialVersionUID.
 */
package com.huawei.ism.drm.galax.sdk.model;


/**
 * 虚拟私有云
 */
public class VPC extends GalaxObject
{
    private static final long serialVersionUID = 20917116558723L;
}
