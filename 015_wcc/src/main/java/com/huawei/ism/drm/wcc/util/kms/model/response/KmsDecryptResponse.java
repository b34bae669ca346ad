/*
 * Binds a decrypt reply from JSON, keeping the key ID and the plain_text value and ignoring
 * unknown fields.
 */
package com.huawei.ism.drm.wcc.util.kms.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class KmsDecryptResponse {
    @JsonProperty("key_id")
    private String keyId;
    @JsonProperty("plain_text")
    private String plainText;
}
