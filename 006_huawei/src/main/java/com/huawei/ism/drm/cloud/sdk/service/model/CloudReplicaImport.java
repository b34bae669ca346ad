/*
 * Read-only view of a replica import: backup and resource identity, bucket and image path, and a
 * creation time held as a long.
 */
package com.huawei.ism.drm.cloud.sdk.service.model;

public interface CloudReplicaImport {
    String getBackupId();

    String getBackupName();

    String getResourceId();

    String getResourceName();

    String getResourceType();

    String getBucketName();

    String getImagePath();

    long getCreatedAt();
}
