/*
 * Holds a root key creation request that Jackson writes with snake_case keys where annotated.
 */
package com.huawei.ism.drm.wcc.util.kms.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class KmsRootKeyRequest {
    @JsonProperty("key_alias")
    private String keyAlias;
    @JsonProperty("key_spec")
    private String keySpec;
    /**
     * origin and sequence keep their Java names as JSON keys.
     */
    private String origin;
    private String sequence;
    @JsonProperty("key_description")
    private String keyDescription;
    @JsonProperty("enterprise_project_id")
    private String enterpriseProjectId;
}
