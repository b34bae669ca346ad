package com.huawei.ism.drm.openstack.sdk.msg;

/**
 * 创建云主机的请求信息
 */
public class CreateServerInfo {
}
