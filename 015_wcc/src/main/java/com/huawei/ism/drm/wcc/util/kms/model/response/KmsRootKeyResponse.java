/*
 * Binds a reply whose only kept field is the nested key_info object, which is read as a KeyInfo.
 */
package com.huawei.ism.drm.wcc.util.kms.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class KmsRootKeyResponse {
    @JsonProperty("key_info")
    private KeyInfo keyInfo;
}
