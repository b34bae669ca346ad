package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 修改网卡请求
 */
public class UpdateNicRequestType
{
}
