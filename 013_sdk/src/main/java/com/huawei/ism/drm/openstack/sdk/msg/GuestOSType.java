package com.huawei.ism.drm.openstack.sdk.msg;

/**
 * 操作系统配置中的一种客户机操作系统类型
 */
public class GuestOSType {
}
