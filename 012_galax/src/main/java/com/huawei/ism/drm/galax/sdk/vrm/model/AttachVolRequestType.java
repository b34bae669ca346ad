package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 挂载卷请求
 */
public class AttachVolRequestType
{
}
