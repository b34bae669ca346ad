/*
 * Wraps a JSON object whose data key holds a VolConnectionInfoData; data stays null when the key
 * is absent.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VolConnectionInfo {
	@JsonProperty(value = "data")
	private VolConnectionInfoData data;

	public VolConnectionInfoData getData() {
		return data;
	}

	public void setData(VolConnectionInfoData data) {
		this.data = data;
	}
}
