/*
 * Binds a domain ID and a key ID from snake_case JSON, ignoring any other fields.
 */
package com.huawei.ism.drm.wcc.util.kms.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class KeyInfo {
    @JsonProperty("domain_id")
    private String domainId;
    @JsonProperty("key_id")
    private String keyId;
}
