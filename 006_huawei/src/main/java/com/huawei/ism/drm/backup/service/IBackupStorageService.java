/*
 * Declares create, update, delete, list and lookup operations for two record kinds, storage pools
 * and storage repositories. Create takes only the record. The other single-record calls name their
 * target by a urn plus an id. Listing takes a urn and a string-to-string map of query parameters.
 */
package com.huawei.ism.drm.backup.service;

import com.huawei.ism.drm.backup.model.BackupStoragePool;
import com.huawei.ism.drm.backup.model.BackupStorageRepository;

import java.util.List;
import java.util.Map;

public interface IBackupStorageService {
    void createBackupStoragePool(BackupStoragePool pool);

    /**
     * The target is named by urn and id, separately from the pool body passed in.
     */
    void updateBackupStoragePool(String urn, String id, BackupStoragePool pool);

    void deleteBackupStoragePool(String urn, String id);

    List<BackupStoragePool> listBackupStoragePool(String urn, Map<String, String> params);

    BackupStoragePool getBackupStoragePool(String urn, String id);

    void createBackupStorageRepository(BackupStorageRepository repository);

    /**
     * Same addressing as the pool update: urn and id pick the repository, and the body carries the
     * new values.
     */
    void updateBackupStorageRepository(String urn, String id, BackupStorageRepository repository);

    void deleteBackupStorageRepository(String urn, String id);

    List<BackupStorageRepository> listBackupStorageRepository(String urn, Map<String, String> params);

    BackupStorageRepository getBackupStorageRepository(String urn, String id);
}
