package com.huawei.ism.drm.openstack.sdk.msg;

/**
 * 服务中心订单实例信息
 */
public class OrderInstanceInfo {
}
