package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 添加网卡请求
 */
public class AddNicRequestType
{
}
