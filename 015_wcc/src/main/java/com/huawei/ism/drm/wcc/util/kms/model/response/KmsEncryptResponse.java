/*
 * Binds an encrypt reply from JSON, keeping the cipher_text value and the key ID and ignoring
 * unknown fields.
 */
package com.huawei.ism.drm.wcc.util.kms.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class KmsEncryptResponse {
    @JsonProperty("cipher_text")
    private String cipherText;
    @JsonProperty("key_id")
    private String keyId;
}
