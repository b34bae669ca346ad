package com.huawei.ism.drm.wcc.util.kms.model.request;

import lombok.Builder;
import lombok.Data;

/**
 * IAM user fields to change: the new password.
 */
@Builder
@Data
public class UpdateUser {
    private String password;
}
