/*
 * Serializable type for a backup proxy; it declares no fields of its own.
 */
package com.huawei.ism.drm.backup.model;

import java.io.Serializable;

/**
 * 备份代理
 */
public class BackupProxy implements Serializable {
    private static final long serialVersionUID = 4417360127702284551L;
}
