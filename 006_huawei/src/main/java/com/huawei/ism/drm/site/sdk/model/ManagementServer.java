/*
 * Serializable type for a management server; it declares no fields of its own.
 */
package com.huawei.ism.drm.site.sdk.model;

import java.io.Serializable;

/**
 * 管理服务器
 */
public class ManagementServer implements Serializable {
    private static final long serialVersionUID = -7003178431570244370L;
}
