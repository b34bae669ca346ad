/*
 * Body for looking up one key by id, sent as key_id, plus a sequence field that checkKeyExist
 * leaves unset.
 */
package com.huawei.ism.drm.wcc.util.kms.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class KmsDescribeRequest {

    @JsonProperty("key_id")
    private String keyId;
    private String sequence;
}
