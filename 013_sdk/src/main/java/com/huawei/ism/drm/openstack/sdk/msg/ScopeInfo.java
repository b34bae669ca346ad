package com.huawei.ism.drm.openstack.sdk.msg;

/**
 * 认证请求 body 中的 scope 信息
 */
public class ScopeInfo {
}
