/*
 * Holds key listing filters and paging values, all as strings; Jackson renames annotated fields to
 * snake_case.
 */
package com.huawei.ism.drm.wcc.util.kms.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class ListKeyRequest {
    private String limit;
    @JsonProperty(value = "key_spec")
    private String keySpec;
    /**
     * Unannotated, so serialized under its own name.
     */
    private String marker;
    @JsonProperty(value = "enterprise_project_id")
    private String enterpriseProjectId;
    @JsonProperty(value = "key_state")
    private String keyState;
    private String sequence;
}
