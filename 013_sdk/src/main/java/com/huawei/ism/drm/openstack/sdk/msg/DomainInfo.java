package com.huawei.ism.drm.openstack.sdk.msg;

/**
 * IAM 认证 scope 中的 domain 信息
 */
public class DomainInfo {
}
