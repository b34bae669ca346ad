package com.huawei.ism.drm.openstack.sdk.msg;

/**
 * 云盘复制信息
 */
public class VolumeReplicationInfo {
}
