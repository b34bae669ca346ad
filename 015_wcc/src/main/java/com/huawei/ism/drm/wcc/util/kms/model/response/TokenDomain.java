/*
 * Holds the domain part of a token response as read from JSON, skipping unknown fields.
 */
package com.huawei.ism.drm.wcc.util.kms.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class TokenDomain {
    /**
     * The underscored JSON names bind to the camel-case fields here and at xdomain_id.
     */
    @JsonProperty("xdomain_type")
    private String xDomainType;
    private String name;
    private String id;
    @JsonProperty("xdomain_id")
    private String xDomainId;
}
