package com.huawei.ism.drm.cloud.sdk.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.huawei.ism.drm.cloud.sdk.service.model.OperationLog;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A log entry. The "operation_log" root name applies only when the mapper unwraps root values.
 * Timestamps stay as raw strings, status maps to OperationLog.Status, and error_info becomes
 * ErrorInfoImpl. That nested class has no setters or builder, so Jackson fills its private fields
 * through the getter-backed properties.
 */
@Builder(toBuilder = true)
@ToString
@Getter
@NoArgsConstructor
@AllArgsConstructor
@JsonRootName("operation_log")
public class OperationLogImpl implements OperationLog {

	/**
	 * Serial version UID.
	 */
	private static final long serialVersionUID = 308385050551915093L;

	/**
	 * Checkpoint ID.
	 */
	@JsonProperty("checkpoint_id")
	private String checkpointId;

	/**
	 * Created time.
	 */
	@JsonProperty("created_at")
	private String createdAt;

	/**
	 * Ended time.
	 */
	@JsonProperty("ended_at")
	private String endedAt;

	/**
	 * Error information.
	 * 
	 * @see OperationLog.ErrorInfo
	 */
	@JsonProperty("error_info")
	private ErrorInfoImpl errorInfo;

	/**
	 * Operation log ID.
	 */
	private String id;

	/**
	 * Operation type.
	 */
	@JsonProperty("operation_type")
	private String operationType;

	/**
	 * Plan ID.
	 */
	@JsonProperty("plan_id")
	private String planId;

	/**
	 * Project ID.
	 */
	@JsonProperty("project_id")
	private String projectId;

	/**
	 * Provider ID.
	 */
	@JsonProperty("provider_id")
	private String providerId;

	/**
	 * Restore ID.
	 */
	@JsonProperty("restore_id")
	private String restoreId;

	/**
	 * Scheduled operation ID.
	 */
	@JsonProperty("scheduled_operation_id")
	private String scheduledOperationId;

	/**
	 * Started time.
	 */
	@JsonProperty("started_at")
	private String startedAt;

	/**
	 * Operation log status.
	 * 
	 * @see OperationLog.Status
	 */
	private Status status;

	/**
	 * Updated time.
	 */
	@JsonProperty("updated_at")
	private String updatedAt;

	/**
	 * Error information of an operation log.
	 * 
	 * @see OperationLog.ErrorInfo
	 */
	@ToString
	@Getter
	public static class ErrorInfoImpl implements ErrorInfo {

		/**
		 * Serial version UID.
		 */
		private static final long serialVersionUID = -2738805098536623888L;

		/**
		 * Error code.
		 */
		private String code;

		/**
		 * Error message.
		 */
		private String message;

	}

}
