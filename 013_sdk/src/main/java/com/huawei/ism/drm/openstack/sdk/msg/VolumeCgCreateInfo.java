/*
 * Collects the fields for creating a consistency group of cloud volumes, namely name, description,
 * volume types, user and project IDs, availability zone and status. JSON keys are snake_case only
 * where annotated, and name, description and status bind by default naming.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class VolumeCgCreateInfo implements Serializable {

	/**
	 * Fixed serialVersionUID; changing it makes earlier Java-serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1210805803421936416L;
	// 云硬盘一致性组的名称
	private String name;
	// 云硬盘一致性组的描述
	private String description;
	// 云硬盘类型
	@JsonProperty(value = "volume_types")
	private String volumeTypes;
	// 云硬盘一致性组的用户ID
	@JsonProperty(value = "user_id")
	private String userId;
	// 云硬盘一致性组的项目ID
	@JsonProperty(value = "project_id")
	private String projUuid;
	// 云硬盘一致性组的可用区域
	@JsonProperty(value = "availability_zone")
	private String avaiableZone;
	// 云硬盘一致性组的状态
	private String status;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * volume_types holds one String rather than a list.
	 */
	public String getVolumeTypes() {
		return volumeTypes;
	}

	public void setVolumeTypes(String volumeTypes) {
		this.volumeTypes = volumeTypes;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * projUuid is read and written under project_id, so the accessor names differ from the JSON
	 * key seen in payloads.
	 */
	public String getProjUuid() {
		return projUuid;
	}

	public void setProjUuid(String projUuid) {
		this.projUuid = projUuid;
	}

	/**
	 * Binds to availability_zone through the field annotation even though the accessor names
	 * differ from that key.
	 */
	public String getAvaiableZone() {
		return avaiableZone;
	}

	public void setAvaiableZone(String avaiableZone) {
		this.avaiableZone = avaiableZone;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	
}
