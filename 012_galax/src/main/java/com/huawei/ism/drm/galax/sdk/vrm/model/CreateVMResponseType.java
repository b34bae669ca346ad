package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 创建虚拟机的返回结果
 */
public class CreateVMResponseType extends VrmRestfulResponseMsgsBase
{
}
