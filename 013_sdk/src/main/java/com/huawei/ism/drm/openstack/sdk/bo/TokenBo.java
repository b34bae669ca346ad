package com.huawei.ism.drm.openstack.sdk.bo;

/**
 * 解析后的认证 Token 信息
 */
public class TokenBo {
}
