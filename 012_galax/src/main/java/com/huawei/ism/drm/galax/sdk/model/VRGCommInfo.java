package com.huawei.ism.drm.galax.sdk.model;

/**
 * VRG通信信息
 */
public class VRGCommInfo
{
}
