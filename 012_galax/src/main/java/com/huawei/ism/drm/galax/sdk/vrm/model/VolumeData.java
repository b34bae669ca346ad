package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 卷信息
 */
public class VolumeData
{
}
