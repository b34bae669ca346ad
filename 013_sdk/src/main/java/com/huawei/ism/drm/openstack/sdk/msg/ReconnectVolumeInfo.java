/*
 * Carries a volume ID and a hypermetro flag under the JSON names volume_id and is_hypermetro.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ReconnectVolumeInfo {
	@JsonProperty(value = "volume_id")
	private String volumeId;
	/**
	 * A boxed Boolean, so a missing is_hypermetro stays null, distinct from false; unboxing it
	 * unchecked throws.
	 */
	@JsonProperty(value = "is_hypermetro")
	private Boolean isHyperMetro;

	public String getVolumeId() {
		return volumeId;
	}

	public void setVolumeId(String volumeId) {
		this.volumeId = volumeId;
	}

	public Boolean getIsHyperMetro() {
		return isHyperMetro;
	}

	public void setIsHyperMetro(Boolean isHyperMetro) {
		this.isHyperMetro = isHyperMetro;
	}
}
