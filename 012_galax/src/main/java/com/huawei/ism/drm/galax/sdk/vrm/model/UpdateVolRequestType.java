package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 修改卷请求
 */
public class UpdateVolRequestType
{
}
