package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 设置数据存储模式请求
 */
public class SetDataStoreModeRequestType
{
}
