package com.huawei.ism.drm.openstack.model;

/**
 * 区域内一个 OpenStack 服务的访问端点
 */
public class OpenStackServiceEndPoint {
}
