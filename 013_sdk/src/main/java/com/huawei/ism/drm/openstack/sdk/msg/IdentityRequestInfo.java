/*
 * Outermost authentication request body, which wraps one AuthenticateInfo under auth.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

/**
 * 定义认证请求的请求体信息
 */
public class IdentityRequestInfo {

    /**
     * 发送认证请求的身份信息对象
     */
    private AuthenticateInfo auth;

    public AuthenticateInfo getAuth() {
        return auth;
    }

    public void setAuth(AuthenticateInfo auth) {
        this.auth = auth;
    }
}
