package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 创建数据存储请求
 */
public class CreateDatastoreRequestType
{
}
