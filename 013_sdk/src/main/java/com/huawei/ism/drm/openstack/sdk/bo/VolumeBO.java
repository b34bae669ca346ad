package com.huawei.ism.drm.openstack.sdk.bo;

/**
 * 云主机挂载的云盘信息
 */
public class VolumeBO {
}
