package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 虚拟机自定义信息
 */
public class VmCustomization
{
}
