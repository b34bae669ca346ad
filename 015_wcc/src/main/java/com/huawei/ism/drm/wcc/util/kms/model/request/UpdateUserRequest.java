package com.huawei.ism.drm.wcc.util.kms.model.request;

import lombok.Builder;
import lombok.Data;

/**
 * IAM user update body, wrapping the user fields under "user".
 */
@Builder
@Data
public class UpdateUserRequest {
    private UpdateUser user;
}
