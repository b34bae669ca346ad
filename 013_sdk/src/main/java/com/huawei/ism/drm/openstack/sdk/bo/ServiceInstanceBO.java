package com.huawei.ism.drm.openstack.sdk.bo;

/**
 * 服务实例信息
 */
public class ServiceInstanceBO {
}
