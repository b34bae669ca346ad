/*
 * Middle layer of VolConnectionInfo: reads hy_target_lun into a VolDataHyTargetLun, leaving it
 * null when that key is missing.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VolConnectionInfoData {
	@JsonProperty(value = "hy_target_lun")
	private VolDataHyTargetLun hyTargetLun;

	public VolDataHyTargetLun getHyTargetLun() {
		return hyTargetLun;
	}

	public void setHyTargetLun(VolDataHyTargetLun hyTargetLun) {
		this.hyTargetLun = hyTargetLun;
	}
}
