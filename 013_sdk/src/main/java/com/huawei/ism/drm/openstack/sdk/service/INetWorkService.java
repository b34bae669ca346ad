/*
 * Single operation: createPort takes an OpenStackPort with region, project and azName, and returns
 * an OpenStackPort.
 */
package com.huawei.ism.drm.openstack.sdk.service;

import com.huawei.ism.drm.openstack.sdk.model.OpenStackPort;

/**
 * openstack网络服务
 *
 */
public interface INetWorkService
{
    OpenStackPort createPort(String region, String project, String azName, OpenStackPort port);
}
