package com.huawei.ism.drm.openstack.sdk.bo;

/**
 * 服务实例的分页结果
 */
public class PageForInstanceInfo {
}
