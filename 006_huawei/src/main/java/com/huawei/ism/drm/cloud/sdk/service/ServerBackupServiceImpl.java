/*
 * Acts as the entry point to the four backup sub-services, each accessor asking CloudBackupApis
 * for the implementation registered for that interface. The class holds no fields, so every call
 * goes back to CloudBackupApis, and whether the same instance comes back each time is decided
 * there.
 */
package com.huawei.ism.drm.cloud.sdk.service;

import com.huawei.ism.drm.cloud.sdk.api.CloudBackupApis;
import com.huawei.ism.drm.cloud.sdk.api.service.CheckpointItemMgrService;
import com.huawei.ism.drm.cloud.sdk.api.service.CloudReplicaMgrService;
import com.huawei.ism.drm.cloud.sdk.api.service.CloudVaultMgrService;
import com.huawei.ism.drm.cloud.sdk.api.service.OperationLogMgrService;
import com.huawei.ism.drm.cloud.sdk.api.service.ServerBackupService;

public class ServerBackupServiceImpl implements ServerBackupService {

    /**
     * Callers reach checkpoint, vault, operation-log and replica operations only through these
     * accessors, by interface type.
     */
    @Override
    public CheckpointItemMgrService checkpointItems() {
        return CloudBackupApis.get(CheckpointItemMgrService.class);
    }

    @Override
    public CloudVaultMgrService vaults() {
        return CloudBackupApis.get(CloudVaultMgrService.class);
    }

    @Override
    public OperationLogMgrService operationLogs() {
        return CloudBackupApis.get(OperationLogMgrService.class);
    }

    @Override
    public CloudReplicaMgrService backups() {
        return CloudBackupApis.get(CloudReplicaMgrService.class);
    }

}
