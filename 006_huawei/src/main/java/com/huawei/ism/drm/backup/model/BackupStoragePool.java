/*
 * Serializable type for a backup storage pool; it declares no fields of its own.
 */
package com.huawei.ism.drm.backup.model;

import java.io.Serializable;

/**
 * 备份存储池
 */
public class BackupStoragePool implements Serializable {
    private static final long serialVersionUID = -2108803155327701364L;
}
