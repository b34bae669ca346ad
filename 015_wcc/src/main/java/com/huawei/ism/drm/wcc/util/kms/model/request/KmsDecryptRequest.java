/*
 * Decrypt request body whose fields Jackson writes under snake_case keys; fields the builder
 * leaves unset stay null, and decrypt sets only cipherText.
 */
package com.huawei.ism.drm.wcc.util.kms.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class KmsDecryptRequest {
    @JsonProperty("cipher_text")
    private String cipherText;
    @JsonProperty("encryption_context")
    private String encryptionContext;
    private String sequence;
}
