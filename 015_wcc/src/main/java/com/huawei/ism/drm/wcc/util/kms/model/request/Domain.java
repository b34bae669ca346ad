package com.huawei.ism.drm.wcc.util.kms.model.request;

import lombok.Builder;
import lombok.Data;

/**
 * IAM domain, given by name.
 */
@Builder
@Data
public class Domain {
    private String name;
}
