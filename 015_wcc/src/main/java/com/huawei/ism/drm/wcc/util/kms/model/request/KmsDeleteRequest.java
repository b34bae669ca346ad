/*
 * Body for scheduling key deletion that names the key and gives the pending days as a string, both
 * under snake_case JSON keys.
 */
package com.huawei.ism.drm.wcc.util.kms.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class KmsDeleteRequest {
    @JsonProperty("key_id")
    private String keyId;
    @JsonProperty("pending_days")
    private String pendingDays;
}
