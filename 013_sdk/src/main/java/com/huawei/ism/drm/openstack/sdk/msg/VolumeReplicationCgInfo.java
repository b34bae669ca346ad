package com.huawei.ism.drm.openstack.sdk.msg;

/**
 * 云盘复制一致性组信息
 */
public class VolumeReplicationCgInfo {
}
