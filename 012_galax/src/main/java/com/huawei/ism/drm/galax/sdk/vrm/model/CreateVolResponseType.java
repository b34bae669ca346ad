package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 创建卷的返回结果
 */
public class CreateVolResponseType extends VrmRestfulResponseMsgsBase
{
}
