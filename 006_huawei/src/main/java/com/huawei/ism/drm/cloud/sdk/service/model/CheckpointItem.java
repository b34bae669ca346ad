/*
 * Read-only view of one checkpoint entry: its identifiers, status, name, timestamps held as
 * strings, and a nested extended-info object.
 */
package com.huawei.ism.drm.cloud.sdk.service.model;

public interface CheckpointItem {
    String getId();

    String getResourceId();

    String getCheckpointId();

    String getStatus();

    String getName();

    String getCreatedAt();

    String getUpdatedAt();

    CheckpointItemExtendInfo getExtendInfo();
}
