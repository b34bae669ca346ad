/*
 * Groups capability sections for four CPU vendors, each keyed by the vendor name in JSON and
 * parsed as a CpuVendor. A vendor missing from the document leaves its field null and, under
 * NON_NULL, is also left out when written, so callers must null-check each getter. Unknown vendor
 * keys are ignored.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * CpuVendorCapability
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CpuVendorCapability {
    @JsonProperty("Intel")
    private CpuVendor intel;

    @JsonProperty("Phytium")
    private CpuVendor phytium;

    @JsonProperty("Hisilicon")
    private CpuVendor hisilicon;

    @JsonProperty("Hygon")
    private CpuVendor hygon;

    public CpuVendor getIntel() {
        return intel;
    }

    public void setIntel(CpuVendor intel) {
        this.intel = intel;
    }

    public CpuVendor getPhytium() {
        return phytium;
    }

    public void setPhytium(CpuVendor phytium) {
        this.phytium = phytium;
    }

    public CpuVendor getHisilicon() {
        return hisilicon;
    }

    public void setHisilicon(CpuVendor hisilicon) {
        this.hisilicon = hisilicon;
    }

    public CpuVendor getHygon() {
        return hygon;
    }

    public void setHygon(CpuVendor hygon) {
        this.hygon = hygon;
    }
}
