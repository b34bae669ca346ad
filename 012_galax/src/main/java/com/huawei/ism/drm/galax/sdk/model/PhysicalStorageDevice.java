package com.huawei.ism.drm.galax.sdk.model;

/**
 * 物理存储设备
 */
public class PhysicalStorageDevice
{
}
