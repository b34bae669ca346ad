package com.huawei.ism.drm.openstack.sdk.msg;

/**
 * 创建云盘复制一致性组的请求信息
 */
public class VolReplicaCgCreateInfo {
}
