package com.huawei.ism.drm.galax.sdk.vrg.base.model;

/**
 * VRG的连接信息
 */
public class VRGObject {
}
