package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 存储资源的数据通道
 */
public class DataChannel
{
}
