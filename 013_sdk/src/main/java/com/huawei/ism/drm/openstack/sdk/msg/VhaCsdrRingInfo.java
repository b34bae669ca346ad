/*
 * Extends CreateVhaCsdrRingInfo with status strings, a replication driver data string, creation
 * and update time strings and a list of VolumeReplicationCgInfo read from the replicationcgs key.
 * toString appends this class's fields after the parent's text, so parent fields come first in
 * logged output.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class VhaCsdrRingInfo extends CreateVhaCsdrRingInfo {

	private static final long serialVersionUID = -7894349634992234904L;

	private String status;

	@JsonProperty(value = "replication_status")
	private String replicationStatus;

	/**
	 * Kept as a raw string, not as a ReplicationDriverDataInfo object; with no JsonProperty it
	 * binds to the key replicationDriverData.
	 */
	private String replicationDriverData;

	/**
	 * createdAt and updatedAt have no JsonProperty, so they map to the camelCase keys createdAt
	 * and updatedAt; they stay strings and are never parsed as times.
	 */
	private String createdAt;

	private String updatedAt;

	/**
	 * The field name differs from the JSON key replicationcgs; the list stays null when that key
	 * is absent.
	 */
	@JsonProperty(value = "replicationcgs")
	private List<VolumeReplicationCgInfo> replicationcgLists;

	public VhaCsdrRingInfo() {
		super();
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getReplicationStatus() {
		return replicationStatus;
	}

	public void setReplicationStatus(String replicationStatus) {
		this.replicationStatus = replicationStatus;
	}

	public String getReplicationDriverData() {
		return replicationDriverData;
	}

	public void setReplicationDriverData(String replicationDriverData) {
		this.replicationDriverData = replicationDriverData;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	public List<VolumeReplicationCgInfo> getReplicationcgLists() {
		return replicationcgLists;
	}

	public void setReplicationcgLists(List<VolumeReplicationCgInfo> replicationcgLists) {
		this.replicationcgLists = replicationcgLists;
	}

	@Override
	public String toString() {
		// replicationcgLists is not printed, so a logged instance never shows its cg list; null
		// fields print as null.
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append(" status=");
		sb.append(this.status);
		sb.append(" replicationStatus=");
		sb.append(this.replicationStatus);
		sb.append(" replicationDriverData=");
		sb.append(this.replicationDriverData);
		sb.append(" createdAt=");
		sb.append(this.createdAt);
		sb.append(" updatedAt=");
		sb.append(this.updatedAt);
		return sb.toString();
	}

}
