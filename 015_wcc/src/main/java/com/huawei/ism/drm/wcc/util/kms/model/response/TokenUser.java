package com.huawei.ism.drm.wcc.util.kms.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

/**
 * IAM user that a token was issued to. Unknown JSON fields are ignored.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TokenUser {
    /**
     * Only the id is read, and the name and other user keys are dropped.
     */
    private String id;
}
