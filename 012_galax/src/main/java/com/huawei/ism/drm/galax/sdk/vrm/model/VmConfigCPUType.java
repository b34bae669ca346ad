package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 虚拟机CPU配置
 */
public class VmConfigCPUType
{
}
