/*
 * Two client contracts: a plain one exposing server-backup services, and an access-key one whose
 * credentials call returns the client, so serverBackup can follow.
 */
package com.huawei.ism.drm.cloud.sdk.client;

import com.huawei.ism.drm.cloud.sdk.api.service.ServerBackupService;

public interface CloudBackupOSClient {
    ServerBackupService serverBackup();

    public interface CloudBackupOSClientAKSK {
        CloudBackupOSClientAKSK credentials(String accessKey, String secretKey, String region, String projectId, String serviceDomain);

        ServerBackupService serverBackup();
    }
}
