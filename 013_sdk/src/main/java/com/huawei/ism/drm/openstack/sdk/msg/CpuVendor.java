/*
 * Capabilities of one CPU vendor: a UEFI value and the supported CPU models, read from the UEFI
 * and Supported-CPU-model keys. Unknown keys are ignored, and nulls are omitted on output.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * CpuVendor
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CpuVendor {
    @JsonProperty("UEFI")
    private String uefi;

    /**
     * Starts as an empty list, so a document without this key gives an empty list, not null.
     * setSupportedCpuModel can still store null.
     */
    @JsonProperty("Supported-CPU-model")
    private List<String> supportedCpuModel = new ArrayList<>();

    public String getUefi() {
        return uefi;
    }

    public void setUefi(String uefi) {
        this.uefi = uefi;
    }

    public List<String> getSupportedCpuModel() {
        return supportedCpuModel;
    }

    public void setSupportedCpuModel(List<String> supportedCpuModel) {
        this.supportedCpuModel = supportedCpuModel;
    }
}
