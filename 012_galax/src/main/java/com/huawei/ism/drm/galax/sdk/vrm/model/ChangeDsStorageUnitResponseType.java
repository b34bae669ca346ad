package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 修改数据存储存储单元的返回结果
 */
public class ChangeDsStorageUnitResponseType extends VrmRestfulResponseMsgsBase
{
}
