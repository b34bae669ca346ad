package com.huawei.ism.drm.cloud.sdk.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.ism.drm.cloud.sdk.service.model.CheckpointItemExtendInfo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;
import java.util.Map;

/**
 * CheckpointItemExtendInfo Impl, All properties need to be mapped to get information.
 * All properties are informational only for users to view.
 *
 */
@Getter
@ToString
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
public class CheckpointItemExtendInfoImpl implements CheckpointItemExtendInfo {

	/**
	 * serial version uid.
	 */
	private static final long serialVersionUID = -3805260958413129059L;

	/**
	 * The automatic trigger flag indicates that the backup is triggered manually by default.
	 */
	@JsonProperty("auto_trigger")
	private Boolean autoTrigger;

	/**
	 * The average speed of the backup process of the block, in MB/S.
	 */
	@JsonProperty("average_speed")
	private Integer averageSpeed;

	/**
	 * End-of-life or replication backup: The value is backup and cross-region replication
	 */
	@JsonProperty("copy_from")
	private String copyFrom;

	/**
	 * The copy status.
	 */
	@JsonProperty("copy_status")
	private String copyStatus;

	/**
	 * The error code during operation.
	 */
	@JsonProperty("fail_code")
	private Map failCode;

	/**
	 * If the operation fails, the operation corresponding to the failure:
	 * COPY_REPLICATION_PREPARE：preparing for replication
	 * COPY_REPLICATION_START: replication
	 * COPY_REPLICATION_COMMIT：replication Update Status
	 * COPY_REPLICATION_UPDATE: replication Update information
	 */
	@JsonProperty("fail_op")
	private String failOp;

	/**
	 * If the operation fails, the reason is as follows:
	 * Cross-region replication failure due to insufficient snapshot resources:
	 * COPY_SNAPSHOT_RESOURCE_INSUFFICIENT
	 */
	@JsonProperty("fail_reason")
	private String failReason;

	/**
	 * Backup completion time UTC time, format: YYYY-mm-dd
	 * HH:MM:SS.ffffff
	 */
	@JsonProperty("finished_at")
	private String finishedAt;

	/**
	 * The image type, backup or replication.
	 */
	@JsonProperty("image_type")
	private String imageType;

	/**
	 * Whether the image is incremental.
	 */
	private Boolean incremental;

	/**
	 * The progress.
	 */
	private Integer progress;

	/**
	 * The source AZ and duplicate destination AZ.
	 */
	@JsonProperty("resource_az")
	private String resourceAz;

	/**
	 * Value: backup cloud server or disk
	 */
	@JsonProperty("resource_name")
	private String resourceName;

	/**
	 * The backup size of the data block, in bytes.
	 */
	private Integer size;

	/**
	 * Space-saving ratio of data blocks (not 0%, you can view this parameter is valid).
	 */
	@JsonProperty("space_saving_ratio")
	private Integer spaceSavingRatio;

	/**
	 * Disk backups in the backup: valid when resource_type is set to disk.
	 */
	@JsonProperty("volume_backups")
	private List<VolumeBackupImpl> volumeBackups;

}
