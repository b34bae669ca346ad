package com.huawei.ism.drm.galax.sdk.vrg.base.model;

/**
 * VRG的网络信息
 */
public class NetInfo {
}
