package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 站点信息
 */
public class SiteMsgsData
{
}
