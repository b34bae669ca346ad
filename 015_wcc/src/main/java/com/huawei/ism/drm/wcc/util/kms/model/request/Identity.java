package com.huawei.ism.drm.wcc.util.kms.model.request;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * IAM token request identity: the methods used and the password credentials.
 */
@Builder
@Data
public class Identity {
    private List<String> methods;
    private Password password;
}
