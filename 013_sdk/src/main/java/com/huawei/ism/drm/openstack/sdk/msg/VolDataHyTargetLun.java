/*
 * Holds the local_lun_scan and remote_lun_scan flags found at data.hy_target_lun under
 * VolConnectionInfo.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VolDataHyTargetLun {
	/**
	 * Boxed Booleans keep absent flags as null instead of false, so callers must handle null
	 * before unboxing.
	 */
	@JsonProperty(value = "local_lun_scan")
	private Boolean localLunScan;
	@JsonProperty(value = "remote_lun_scan")
	private Boolean remoteLunScan;

	public Boolean getLocalLunScan() {
		return localLunScan;
	}

	public void setLocalLunScan(Boolean localLunScan) {
		this.localLunScan = localLunScan;
	}

	public Boolean getRemoteLunScan() {
		return remoteLunScan;
	}

	public void setRemoteLunScan(Boolean remoteLunScan) {
		this.remoteLunScan = remoteLunScan;
	}
}
