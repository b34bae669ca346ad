/*
 * GalaxObject subtype with no fields of its own; it inherits uri, urn and toString.
 */
package com.huawei.ism.drm.galax.sdk.model;


/**
 * 安全组
 */
public class SecurityGroup extends GalaxObject
{
    private static final long serialVersionUID = 31410945987267L;
}
