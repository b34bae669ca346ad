/*
 * Availability zone as it appears in JSON, with the az_id and name keys mapped to azId and name.
 * Neither value is checked or defaulted.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * CloudAvailableZone
 */
public class CloudAvailableZone {

    /**
     * az_id
     */
    @JsonProperty("az_id")
    private String azId;
    /**
     * name
     */
    @JsonProperty("name")
    private String name;

    public String getAzId() {
        return azId;
    }

    public void setAzId(String azId) {
        this.azId = azId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
