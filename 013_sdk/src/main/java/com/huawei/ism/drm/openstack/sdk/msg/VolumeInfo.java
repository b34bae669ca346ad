package com.huawei.ism.drm.openstack.sdk.msg;

/**
 * Cinder 返回的云盘信息
 */
public class VolumeInfo {
}
