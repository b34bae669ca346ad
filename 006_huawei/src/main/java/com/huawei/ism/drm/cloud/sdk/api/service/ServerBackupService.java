package com.huawei.ism.drm.cloud.sdk.api.service;

/**
 * Entry point that hands out the per-resource manager services for server backup.
 */
public interface ServerBackupService {

    /**
     * Access checkpoint items services
     *
     * @return checkpoint items manager service
     */
    CheckpointItemMgrService checkpointItems();

    /**
     * Access vaults services
     *
     * @return vaults manager service
     */
    CloudVaultMgrService vaults();

    /**
     * Access operation logs services
     *
     * @return operation logs manager service
     */
    OperationLogMgrService operationLogs();

    /**
     * Access backups services
     *
     * @return backups manager service
     */
    CloudReplicaMgrService backups();
}
