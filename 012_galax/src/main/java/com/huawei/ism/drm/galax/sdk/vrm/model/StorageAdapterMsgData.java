package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 存储适配器信息
 */
public class StorageAdapterMsgData
{
}
