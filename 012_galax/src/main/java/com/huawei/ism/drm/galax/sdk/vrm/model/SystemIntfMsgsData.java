package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 系统接口信息
 */
public class SystemIntfMsgsData
{
}
