/*
 * Binds the JSON property primary_interface to a primitive boolean, so an absent property reads as
 * false rather than null.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PortVifDetailsInfo {
	@JsonProperty(value = "primary_interface")
	private boolean primaryInterface;

	public boolean isPrimaryInterface() {
		return primaryInterface;
	}

	public void setPrimaryInterface(boolean primaryInterface) {
		this.primaryInterface = primaryInterface;
	}

}
