/*
 * Request body carrying a project name and a domain id, serialized under the JSON key domain_id.
 */
package com.huawei.ism.drm.wcc.util.kms.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class CreateProjectRequest {

    private String name;

    @JsonProperty("domain_id")
    private String domainId;
}
