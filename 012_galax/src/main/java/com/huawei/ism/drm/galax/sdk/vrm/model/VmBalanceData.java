package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 虚拟机均衡推荐信息
 */
public class VmBalanceData
{
}
