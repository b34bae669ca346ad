/*
 * Pairs a pool name with a nested StoragePoolCapabilityInfo under the JSON keys name and
 * capabilities.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

public class StoragePoolInfo {
	@JsonProperty(value = "name")
	private String name;
	/**
	 * Stays null when the JSON has no capabilities object, so getCapabilities() needs a null
	 * check.
	 */
	@JsonProperty(value = "capabilities")
	private StoragePoolCapabilityInfo capabilities;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public StoragePoolCapabilityInfo getCapabilities() {
		return capabilities;
	}

	public void setCapabilities(StoragePoolCapabilityInfo capabilities) {
		this.capabilities = capabilities;
	}

}
