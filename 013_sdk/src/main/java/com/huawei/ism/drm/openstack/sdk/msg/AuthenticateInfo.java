/*
 * Body of an authentication request: who authenticates (identity) and what the token is scoped to
 * (scope). The IAM subclasses of both can be placed here.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

/**
 * openstack云平台的身份认证信息定义
 */
public class AuthenticateInfo {

    private IdentityInfo identity;

    private ScopeInfo scope;


    public ScopeInfo getScope() {
        return scope;
    }

    public void setScope(ScopeInfo scope) {
        this.scope = scope;
    }

    public IdentityInfo getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityInfo identity) {
        this.identity = identity;
    }
}
