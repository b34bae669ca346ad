package com.huawei.ism.drm.wcc.util.kms.model.request;

import lombok.Data;

/**
 * IAM token request body, wrapping the auth part under "auth".
 */
@Data
public class TokenRequest {
    private Auth auth;
}
