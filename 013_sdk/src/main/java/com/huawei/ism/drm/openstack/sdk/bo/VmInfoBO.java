package com.huawei.ism.drm.openstack.sdk.bo;

/**
 * 服务实例中的云主机信息
 */
public class VmInfoBO {
}
