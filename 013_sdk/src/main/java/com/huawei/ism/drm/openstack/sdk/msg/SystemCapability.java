/*
 * Maps one capability record, a capability_type string, a version and a nested Capability object,
 * ignoring unknown JSON properties and omitting null fields on write; OpenStackAllInfo keeps a
 * list of these.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class SystemCapability {
	@JsonProperty(value = "capability_type")
	private String capabilityType;
	/**
	 * version has no JsonProperty, so Jackson binds it to the JSON key version through default
	 * naming.
	 */
	private String version;
	@JsonProperty(value = "capabilities")
	private Capability capabilities;

	public String getCapabilityType() {
		return capabilityType;
	}

	public void setCapabilityType(String capabilityType) {
		this.capabilityType = capabilityType;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Capability getCapabilities() {
		return capabilities;
	}

	public void setCapabilities(Capability capabilities) {
		this.capabilities = capabilities;
	}

}
