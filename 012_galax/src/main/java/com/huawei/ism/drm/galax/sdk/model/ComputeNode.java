/*
 * A compute host modeled as a GalaxObject subclass with no added fields.
 */
package com.huawei.ism.drm.galax.sdk.model;


/**
 * 计算节点（主机）
 */
public class ComputeNode extends GalaxObject
{
    private static final long serialVersionUID = 22762164352080L;
}
