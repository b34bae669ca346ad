/*
 * Binds one key's details from JSON through Jackson. Snake_case JSON names map to the camelCase
 * fields, and unknown JSON fields are skipped instead of failing the read. Lombok @Data supplies
 * the getters, setters, equals, hashCode and toString.
 */
package com.huawei.ism.drm.wcc.util.kms.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class KeyDetail {
    @JsonProperty("key_id")
    private String keyId;
    @JsonProperty("domain_id")
    private String domainId;
    @JsonProperty("key_alias")
    private String keyAlias;
    private String realm;
    @JsonProperty("key_spec")
    private String keySpec;
    @JsonProperty("key_usage")
    private String keyUsage;
    @JsonProperty("key_description")
    private  String keyDescription;
    @JsonProperty("creation_date")
    private String creationDate;
    @JsonProperty("scheduled_deletion_date")
    private String scheduledDeletionDate;
    @JsonProperty("key_state")
    private String keyState;
    @JsonProperty("default_key_flag")
    private String defaultKeyFlag;
    @JsonProperty("key_type")
    private String keyType;
    @JsonProperty("expiration_time")
    private String expirationTime;
    private String origin;
    @JsonProperty("born_region")
    private String bornRegion;
}
