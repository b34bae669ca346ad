/*
 * Carries one cg ID under the JSON key consistencygroup_id, supplied through the constructor or
 * the setter.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class VolumeRepCgSnapShotCreateInfo implements Serializable {

	private static final long serialVersionUID = -6592405711822816656L;

	@JsonProperty(value = "consistencygroup_id")
	private String cgId;

	/**
	 * The only constructor, so every instance starts with the cg ID passed here, which nothing
	 * checks for null.
	 */
	public VolumeRepCgSnapShotCreateInfo(String cgId) {
		super();
		this.cgId = cgId;
	}

	public String getCgId() {
		return cgId;
	}

	public void setCgId(String cgId) {
		this.cgId = cgId;
	}
}
