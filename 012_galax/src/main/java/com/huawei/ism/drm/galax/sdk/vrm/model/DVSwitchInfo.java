package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 分布式交换机信息
 */
public class DVSwitchInfo
{
}
