package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 注册虚拟机的返回结果
 */
public class RegisterVMResponseType extends VrmRestfulResponseMsgsBase
{
}
