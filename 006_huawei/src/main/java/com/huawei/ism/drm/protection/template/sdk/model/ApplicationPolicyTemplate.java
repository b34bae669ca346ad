/*
 * Policy template for application protection, declaring nothing beyond PolicyTemplate besides its
 * serialVersionUID.
 */
package com.huawei.ism.drm.protection.template.sdk.model;

/**
 * 应用保护策略模板
 */
public class ApplicationPolicyTemplate extends PolicyTemplate {
    private static final long serialVersionUID = -3012748511913395082L;
}
