/*
 * Binds four string specs of a volume type to the JSON keys med_type, if_type, hw:localdev and
 * volume_backend_name.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VolTypeInfoSpecs {
	@JsonProperty(value = "med_type")
	private String medType;

	@JsonProperty(value = "if_type")
	private String ifType;
	
	/**
	 * The key contains a colon, so it cannot come from default naming and binds only through this
	 * annotation.
	 */
	@JsonProperty(value = "hw:localdev")
	private String localDev;
	
	@JsonProperty(value = "volume_backend_name")
	private String volBackendName;

	/**
	 * All four fields stay null unless the JSON carries their keys.
	 */
	public VolTypeInfoSpecs() {
		super();
	}

	public String getMedType() {
		return medType;
	}

	public String getIfType() {
		return ifType;
	}

	public void setMedType(String medType) {
		this.medType = medType;
	}

	public void setIfType(String ifType) {
		this.ifType = ifType;
	}

	public String getLocalDev() {
		return localDev;
	}

	public String getVolBackendName() {
		return volBackendName;
	}

	public void setLocalDev(String localDev) {
		this.localDev = localDev;
	}

	public void setVolBackendName(String volBackendName) {
		this.volBackendName = volBackendName;
	}
	
}
