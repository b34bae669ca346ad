/*
 * Read-only view of one volume's backup: id, name, status, size and speed, incremental and
 * bootable flags, and source volume details.
 */
package com.huawei.ism.drm.cloud.sdk.service.model;

public interface VolumeBackup {
    String getId();

    String getName();

    String getStatus();

    Integer getSize();

    Boolean getIncremental();

    Integer getAverageSpeed();

    Integer getSourceVolumeSize();

    Boolean getBootable();

    Object getSpaceSavingRatio();

    String getSourceVolumeName();

    String getSourceVolumeId();

    String getImageType();
}
