package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 主机信息
 */
public class HostMsgsData
{
}
