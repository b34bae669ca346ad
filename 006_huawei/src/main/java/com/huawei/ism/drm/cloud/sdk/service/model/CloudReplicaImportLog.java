/*
 * Pairs a backup id with the id of its operation log.
 */
package com.huawei.ism.drm.cloud.sdk.service.model;

public interface CloudReplicaImportLog {
    String getBackupId();

    String getOperationLogId();
}
