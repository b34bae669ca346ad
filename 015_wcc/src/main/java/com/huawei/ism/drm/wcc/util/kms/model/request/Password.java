package com.huawei.ism.drm.wcc.util.kms.model.request;

import lombok.Builder;
import lombok.Data;

/**
 * IAM password credentials, wrapping the user.
 */
@Builder
@Data
public class Password {
    private User user;
}
