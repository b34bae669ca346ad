/*
 * Top of a capability document: a version string under the @version key and an OSCONFIG section.
 * Unknown keys are ignored on reading, so documents with extra keys still parse, and null fields
 * are left out on writing.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Capability
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Capability {
    @JsonProperty("@version")
    private String version;

    @JsonProperty("OSCONFIG")
    private OsConfig osConfig;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public OsConfig getOsConfig() {
        return osConfig;
    }

    public void setOsConfig(OsConfig osConfig) {
        this.osConfig = osConfig;
    }
}
