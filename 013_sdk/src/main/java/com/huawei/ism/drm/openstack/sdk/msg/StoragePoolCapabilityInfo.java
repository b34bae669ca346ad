/*
 * Binds three device strings of a storage pool's capabilities to the JSON names
 * local_replication_device, remote_replication_device and remote_hypermetro_device;
 * StoragePoolInfo nests one instance under capabilities.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

public class StoragePoolCapabilityInfo {
	/**
	 * Each field is a plain String with no default, so a property missing from the JSON stays null
	 * and callers must check before use.
	 */
	@JsonProperty(value = "local_replication_device")
	private String localReplicationDevice;
	@JsonProperty(value = "remote_replication_device")
	private String remoteReplicationDevice;
	@JsonProperty(value = "remote_hypermetro_device")
	private String remoteHyperMetroDevice;

	public String getLocalReplicationDevice() {
		return localReplicationDevice;
	}

	public void setLocalReplicationDevice(String localReplicationDevice) {
		this.localReplicationDevice = localReplicationDevice;
	}

	public String getRemoteReplicationDevice() {
		return remoteReplicationDevice;
	}

	public void setRemoteReplicationDevice(String remoteReplicationDevice) {
		this.remoteReplicationDevice = remoteReplicationDevice;
	}

	public String getRemoteHyperMetroDevice() {
		return remoteHyperMetroDevice;
	}

	public void setRemoteHyperMetroDevice(String remoteHyperMetroDevice) {
		this.remoteHyperMetroDevice = remoteHyperMetroDevice;
	}

}
