package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 刷新存储的返回结果
 */
public class RefreshStorageResponseType extends VrmRestfulResponseMsgsBase
{
}
