package com.huawei.ism.drm.openstack.sdk.msg;

/**
 * 可用分区状态
 */
public class ZoneState {
}
