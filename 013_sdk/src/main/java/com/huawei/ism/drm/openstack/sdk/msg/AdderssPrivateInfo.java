package com.huawei.ism.drm.openstack.sdk.msg;

/**
 * 云主机地址信息（Nova servers 的 addresses 条目）
 */
public class AdderssPrivateInfo {
}
