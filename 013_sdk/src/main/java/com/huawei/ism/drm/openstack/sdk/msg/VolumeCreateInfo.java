/*
 * Holds the parameters for creating a volume: name, integer size, tenant, availability zone,
 * volume type, a JSONObject of metadata, a snapshot ID, a protect group name and a shareable flag.
 * JSON keys are snake_case where annotated, and toString lists seven fields, leaving out metadata
 * and snapShotId.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.lego.core.sdk.util.JSONObject;

import java.io.Serializable;

public class VolumeCreateInfo implements Serializable {

	private static final long serialVersionUID = 2005009693802770194L;

	private String name;

	/**
	 * A primitive int, so an unset size is 0, not null.
	 */
	private int size;
	/**
	 * projectId travels under the key tenant_id.
	 */
	@JsonProperty(value = "tenant_id")
	private String projectId;

	@JsonProperty(value = "availability_zone")
	private String azName;

	@JsonProperty(value = "volume_type")
	private String volTypeName;

	private JSONObject metadata;

	@JsonProperty(value = "snapshot_id")
	private String snapShotId;

	/**
	 * No JsonProperty, so it binds to protectGroupName by default naming.
	 */
	private String protectGroupName;

	/**
	 * Boxed Boolean defaulting to false; setShareable(null) replaces the default with null, and
	 * toString then prints shareable=null.
	 */
	private Boolean shareable = false;

	public VolumeCreateInfo() {
		super();
	}

	public String getName() {
		return name;
	}

	public int getSize() {
		return size;
	}

	public String getAzName() {
		return azName;
	}

	public String getVolTypeName() {
		return volTypeName;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setAzName(String azName) {
		this.azName = azName;
	}

	public void setVolTypeName(String volTypeName) {
		this.volTypeName = volTypeName;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public JSONObject getMetadata() {
		return metadata;
	}

	public void setMetadata(JSONObject metadata) {
		this.metadata = metadata;
	}

	public String getSnapShotId() {
		return snapShotId;
	}

	public void setSnapShotId(String snapShotId) {
		this.snapShotId = snapShotId;
	}

	public Boolean getShareable() {
		return shareable;
	}

	public void setShareable(Boolean shareable) {
		this.shareable = shareable;
	}

	public String getProtectGroupName() {
		return protectGroupName;
	}

	public void setProtectGroupName(String protectGroupName) {
		this.protectGroupName = protectGroupName;
	}

	@Override
	public String toString() {
		// For name vol1, size 10 and nothing else set, the result is " name=vol1 size=10
		// projectId=null azName=null shareable=false volTypeName=null protectGroupName=null".
		StringBuffer sb = new StringBuffer();
		sb.append(" name=" + this.name);
		sb.append(" size=" + this.size);
		sb.append(" projectId=" + this.projectId);
		sb.append(" azName=" + this.azName);
		sb.append(" shareable=" + this.shareable);
		sb.append(" volTypeName=" + this.volTypeName);
		sb.append(" protectGroupName=" + this.protectGroupName);
		return sb.toString();
	}

}
