package com.huawei.ism.drm.wcc.util.kms.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

/**
 * IAM token response body, holding the token under "token". Unknown JSON fields are ignored.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TokenResponse {
    /**
     * Null when the body has no "token" key, so check it before reading nested fields.
     */
    private Token token;
}
