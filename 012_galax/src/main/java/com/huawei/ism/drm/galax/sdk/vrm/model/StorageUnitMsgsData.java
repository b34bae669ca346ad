package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 存储单元信息
 */
public class StorageUnitMsgsData
{
}
