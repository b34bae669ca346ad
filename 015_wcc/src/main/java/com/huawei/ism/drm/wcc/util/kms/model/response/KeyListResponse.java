/*
 * Binds one page of a key listing from JSON, ignoring unknown fields.
 */
package com.huawei.ism.drm.wcc.util.kms.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class KeyListResponse {
    private List<String> keys;
    @JsonProperty("next_marker")
    private String nextMarker;
    /**
     * This is kept as raw text, not a boolean, and total stays null when the JSON lacks it.
     */
    private String truncated;
    private Integer total;
    @JsonProperty("key_details")
    private List<KeyDetail> keyDetails;
}
