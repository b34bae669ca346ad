/*
 * Maps a JSON object whose GuestOSType array becomes a list of GuestOSType entries, ignoring
 * unknown properties on read and leaving out a null list on write.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class OsConfig {
	/**
	 * The list starts empty, so input without GuestOSType yields an empty list, not null.
	 */
	@JsonProperty(value = "GuestOSType")
	private List<GuestOSType> guestOSType = new ArrayList<>();

	public List<GuestOSType> getGuestOSType() {
		return guestOSType;
	}

	public void setGuestOSType(List<GuestOSType> guestOSType) {
		this.guestOSType = guestOSType;
	}

}
