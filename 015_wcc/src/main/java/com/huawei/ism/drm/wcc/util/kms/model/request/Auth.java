package com.huawei.ism.drm.wcc.util.kms.model.request;

import lombok.Builder;
import lombok.Data;

/**
 * IAM token request: who asks (identity) and for what (scope).
 */
@Builder
@Data
public class Auth {
    private Identity identity;
    private Scope scope;
}
