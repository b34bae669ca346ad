package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 创建容灾演练虚拟机请求
 */
public class CreateDrDrillVMRequestType
{
}
