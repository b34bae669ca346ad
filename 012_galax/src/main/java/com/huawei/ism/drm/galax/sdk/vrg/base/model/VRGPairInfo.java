package com.huawei.ism.drm.galax.sdk.vrg.base.model;

/**
 * VRG配对状态信息
 */
public class VRGPairInfo {
}
