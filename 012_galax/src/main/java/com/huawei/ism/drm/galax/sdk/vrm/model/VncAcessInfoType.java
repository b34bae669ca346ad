package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * VNC访问信息
 */
public class VncAcessInfoType
{
}
