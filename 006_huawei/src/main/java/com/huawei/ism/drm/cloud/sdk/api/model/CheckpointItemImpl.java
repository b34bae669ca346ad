package com.huawei.ism.drm.cloud.sdk.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.huawei.ism.drm.cloud.sdk.service.model.CheckpointItem;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * CheckpointItem Impl, All properties need to be mapped to get information.
 */
@Getter
@ToString
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
@JsonRootName(value = "checkpoint_item")
public class CheckpointItemImpl implements CheckpointItem {

	/**
	 * serial version uid.
	 */
	private static final long serialVersionUID = -3655956150137462736L;

	/**
	 * The checkpoint ID corresponding to the block.
	 */
	@JsonProperty("checkpoint_id")
	private String checkpointId;

	/**
	 * Checkpoint creation time, accurate to days.
	 * Universal Time Coordinated UTC format:YYYY-mm-dd
	 */
	@JsonProperty("created_at")
	private String createdAt;

	/**
	 * Checkpoint entry expansion field: used to save other supplementary information related to checkpoints.
	 */
	@JsonProperty("extend_info")
	private CheckpointItemExtendInfoImpl extendInfo;

	/**
	 * Checkpoint item ID.
	 */
	private String id;

	/**
	 * Checkpoint item name.
	 */
	private String name;

	/**
	 * Resource identifier, which uniquely identifies a resource. The following is an explanation of resource_id under different resource_type:
	 * Enter backup or replication: indicates the backup UUID
	 * resource_type is set to disk: indicates the backup UUID
	 */
	@JsonProperty("resource_id")
	private String resourceId;

	/**
	 * The status of the backup or replication.
	 */
	private String status;

	/**
	 * Last update time of the status, UTC time,
	 * format: YYYY-mm-dd HH:MM:SS.ffffff.
	 */
	@JsonProperty("updated_at")
	private String updatedAt;

	/**
	 * Wrapper for responses whose list sits under the checkpoint_items key rather than the
	 * checkpoint_item root name used by the outer class. It has no getters or Lombok annotations,
	 * so the list can only be read through reflection or field access. It declares
	 * serialVersionUID but does not implement Serializable, so that constant has no effect here.
	 */
	public static class CheckpointItems {
		/**
		 * serial version uid.
		 */
		private static final long serialVersionUID = 1L;
		/**
		 * The key used to map the response string to an array
		 */
		@JsonProperty("checkpoint_items")
		private List<CheckpointItemImpl> checkpointItems;
	}
}
