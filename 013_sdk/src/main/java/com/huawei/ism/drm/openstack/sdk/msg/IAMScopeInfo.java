/*
 * Scope for IAM authentication that extends ScopeInfo with a domain.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

/**
 * IAM方法进行认证时，发送http请求的请求body中的scope信息
 */
public class IAMScopeInfo extends ScopeInfo {
    private DomainInfo domain;

    public DomainInfo getDomain() {
        return domain;
    }

    public void setDomain(DomainInfo domain) {
        this.domain = domain;
    }
}
