/*
 * Holds a key id and a region list; Jackson writes them as key_id and synch_regions.
 */
package com.huawei.ism.drm.wcc.util.kms.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class SyncKeyRequest {
	@JsonProperty("key_id")
    private String keyId;
	@JsonProperty("synch_regions")
    private List<String> syncRegions;
}
