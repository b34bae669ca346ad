/*
 * Holds the authentication method names as an array; the getter and setter share the caller's
 * array reference.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

/**
 * 认证请求 body 中的身份信息
 */
public class IdentityInfo {
    /**
     * 认证方式
     */
    private String[] methods;

    public String[] getMethods() {
        return methods;
    }

    public void setMethods(String[] methods) {
        this.methods = methods;
    }
}
