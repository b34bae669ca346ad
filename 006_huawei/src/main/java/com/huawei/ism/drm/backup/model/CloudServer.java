/*
 * Serializable type for a cloud server; it declares no fields of its own.
 */
package com.huawei.ism.drm.backup.model;

import java.io.Serializable;

/**
 * 云服务器
 */
public class CloudServer implements Serializable {
    private static final long serialVersionUID = 8530921707152063317L;
}
