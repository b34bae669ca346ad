package com.huawei.ism.drm.cloud.sdk.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.ism.drm.cloud.sdk.service.model.VolumeBackup;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A representation of a volume backup.
 * 
 */
@Builder(toBuilder = true)
@ToString
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class VolumeBackupImpl implements VolumeBackup {

	/**
	 * Serial version UID.
	 */
	private static final long serialVersionUID = 1151891721337772047L;

	/**
	 * Average speed.
	 */
	@JsonProperty("average_speed")
	private Integer averageSpeed;

	/**
	 * Backup is bootable or not.
	 */
	private Boolean bootable;

	/**
	 * Backup ID.
	 */
	private String id;

	/**
	 * Backup image type.
	 */
	@JsonProperty("image_type")
	private String imageType;

	/**
	 * Backup is incremental or not.
	 */
	private Boolean incremental;

	/**
	 * Backup name.
	 */
	private String name;

	/**
	 * Backup size.
	 */
	private Integer size;

	/**
	 * ID of volume to be backed up.
	 */
	@JsonProperty("source_volume_id")
	private String sourceVolumeId;

	/**
	 * Name of volume to be backed up.
	 */
	@JsonProperty("source_volume_name")
	private String sourceVolumeName;

	/**
	 * Size of volume to be backed up.
	 */
	@JsonProperty("source_volume_size")
	private Integer sourceVolumeSize;

	/**
	 * Space saving ratio.
	 */
	@JsonProperty("space_saving_ratio")
	private Object spaceSavingRatio;

	/**
	 * Backup status.
	 */
	private String status;

}
