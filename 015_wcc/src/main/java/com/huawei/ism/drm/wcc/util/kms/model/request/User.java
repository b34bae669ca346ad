package com.huawei.ism.drm.wcc.util.kms.model.request;

import lombok.Builder;
import lombok.Data;

/**
 * IAM user that logs in: name, password and the domain it belongs to.
 */
@Builder
@Data
public class User {
    private String name;
    private String password;
    private Domain domain;
}
