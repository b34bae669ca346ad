package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 虚拟机重启时的CPU配置
 */
public class VmRebootCPUType
{
}
