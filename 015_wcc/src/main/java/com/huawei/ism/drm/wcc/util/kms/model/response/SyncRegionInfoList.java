/*
 * Maps a JSON response whose synch_regions array becomes a list of region entries; unknown fields
 * are skipped during deserialization.
 */
package com.huawei.ism.drm.wcc.util.kms.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class SyncRegionInfoList {
    @JsonProperty("synch_regions")
    private List<SyncRegionInfo> syncRegions;
}
