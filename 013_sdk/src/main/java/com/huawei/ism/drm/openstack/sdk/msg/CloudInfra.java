package com.huawei.ism.drm.openstack.sdk.msg;

/**
 * 服务中心上报的云基础设施信息
 */
public class CloudInfra {
}
