/*
 * Holds a KMS encrypt request; Jackson maps three fields to snake_case JSON keys.
 */
package com.huawei.ism.drm.wcc.util.kms.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class KmsEncryptRequest {
    @JsonProperty("key_id")
    private String keyId;
    @JsonProperty("plain_text")
    private String plaintText;
    @JsonProperty("encryption_context")
    private String encryptionContext;
    /**
     * Unannotated, so its JSON key stays "sequence".
     */
    private String sequence;
}
