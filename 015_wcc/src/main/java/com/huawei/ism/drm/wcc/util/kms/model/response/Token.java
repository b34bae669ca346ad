package com.huawei.ism.drm.wcc.util.kms.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

/**
 * IAM token: the domain and the user that it was issued to. Unknown JSON fields are ignored.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Token {
    /**
     * Each part is null when its key is missing from the response.
     */
    private TokenDomain domain;
    private TokenUser user;
}
