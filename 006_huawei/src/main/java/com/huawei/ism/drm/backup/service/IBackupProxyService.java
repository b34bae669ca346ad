/*
 * Declares create, update, delete, list and lookup operations on backup proxy records, where
 * delete and lookup pick one record by its urn string.
 */
package com.huawei.ism.drm.backup.service;

import com.huawei.ism.drm.backup.model.BackupProxy;

import java.util.List;

public interface IBackupProxyService {
    void createBackupProxy(BackupProxy backupProxy);

    void updateBackupProxy(BackupProxy backupProxy);

    void deleteBackupProxy(String urn);

    List<BackupProxy> listBackupProxy();

    BackupProxy getBackupProxy(String urn);
}
