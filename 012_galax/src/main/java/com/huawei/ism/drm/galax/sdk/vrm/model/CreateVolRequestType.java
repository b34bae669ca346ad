package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 创建卷请求
 */
public class CreateVolRequestType
{
}
