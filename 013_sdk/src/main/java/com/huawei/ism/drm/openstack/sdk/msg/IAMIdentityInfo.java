/*
 * Identity part of an IAM assume-role authentication request. It overrides the parent's methods
 * with its own array, which defaults to hw_assume_role. It also carries an AssumeRoleInfo written
 * under that same key, holding the account id, the role name and an optional RestrictInfo with a
 * role list.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * IAM认证时，用于发送http请求的身份信息
 */
public class IAMIdentityInfo extends IdentityInfo {

    /**
     * This value matches the JSON key of assumeRoleInfo, so the method named here lines up with
     * its data block in the body.
     */
    private String[] methods = {"hw_assume_role"};

    /**
     * 内嵌定义 “RestrictInfo” 的作用是为方便创建IAM 的 “roles”
     */
    public static final class RestrictInfo {
        /**
         * Defaults to two role names; setRoles replaces the whole array.
         */
        private String[] roles = {"op_service", "te_admin"};

        public String[] getRoles() {
            return this.roles;
        }

        public void setRoles(String[] roles) {
            this.roles = roles;
        }
    }

    /**
     * 内嵌定义 “AssumeRoleInfo” 的作用是为了满足 IAMIdentityInfo 中定义的 “hw_assume_role”
     * 字段
     *
     */
    public static final class AssumeRoleInfo {
        /**
         * IAM认证配置中的账号id
         */
        @JsonProperty("domain_id")
        private String domainId;

        /**
         * 默认值 “op_service”
         */
        @JsonProperty("xrole_name")
        private String xroleName = "op_service";

        /**
         * Stays null unless set, so the default role list applies only when the caller creates a
         * RestrictInfo and sets it here.
         */
        private RestrictInfo restrict;

        public String getDomainId() {
            return domainId;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public String getXroleName() {
            return xroleName;
        }

        public void setXroleName(String xroleName) {
            this.xroleName = xroleName;
        }

        public RestrictInfo getRestrict() {
            return restrict;
        }

        public void setRestrict(RestrictInfo restrict) {
            this.restrict = restrict;
        }
    }

    @JsonProperty("hw_assume_role")
    private AssumeRoleInfo assumeRoleInfo;

    @Override
    public String[] getMethods() {
        return methods;
    }

    @Override
    public void setMethods(String[] methods) {
        this.methods = methods;
    }

    public AssumeRoleInfo getAssumeRoleInfo() {
        return assumeRoleInfo;
    }

    public void setAssumeRoleInfo(AssumeRoleInfo assumeRoleInfo) {
        this.assumeRoleInfo = assumeRoleInfo;
    }
}
