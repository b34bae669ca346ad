package com.huawei.ism.drm.openstack.sdk.bo;

/**
 * 保护对象副本对应的占位虚拟机信息
 */
public class PhVmInfo {
}
