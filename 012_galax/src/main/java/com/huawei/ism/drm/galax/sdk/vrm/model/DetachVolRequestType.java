package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 卸载卷请求
 */
public class DetachVolRequestType
{
}
