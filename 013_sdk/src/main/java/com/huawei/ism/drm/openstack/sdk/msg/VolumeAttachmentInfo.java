/*
 * Describes one volume attachment through the server_id, attachment_id and device strings.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VolumeAttachmentInfo {
	@JsonProperty(value = "server_id")
	private String serverId;
	@JsonProperty(value = "attachment_id")
	private String attachmentId;
	/**
	 * device has no JsonProperty and binds to the JSON key device by default naming; like the
	 * others it stays null when absent.
	 */
	private String device;

	public String getServerId() {
		return serverId;
	}

	public String getAttachmentId() {
		return attachmentId;
	}

	public String getDevice() {
		return device;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setAttachmentId(String attachmentId) {
		this.attachmentId = attachmentId;
	}

	public void setDevice(String device) {
		this.device = device;
	}

}
