package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 创建数据存储的返回结果
 */
public class CreateDatastoreResponseType extends VrmRestfulResponseMsgsBase
{
}
