package com.huawei.ism.drm.openstack.sdk.msg;

/**
 * Cinder 返回的云盘类型信息
 */
public class VolumeTypeInfo {
}
