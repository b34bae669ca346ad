/*
 * Read-only view of a checkpoint's extended details: resource name and zone, progress, size and
 * speed figures, incremental and trigger flags, failure details, copy fields, and its per-volume
 * backups.
 */
package com.huawei.ism.drm.cloud.sdk.service.model;

import java.util.List;
import java.util.Map;

public interface CheckpointItemExtendInfo {
    String getResourceName();

    String getResourceAz();

    String getImageType();

    Integer getProgress();

    Integer getSize();

    Integer getAverageSpeed();

    String getFinishedAt();

    Integer getSpaceSavingRatio();

    Boolean getIncremental();

    Boolean getAutoTrigger();

    Map getFailCode();

    String getFailOp();

    String getFailReason();

    List<? extends VolumeBackup> getVolumeBackups();

    String getCopyStatus();

    String getCopyFrom();
}
