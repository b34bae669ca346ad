package com.huawei.ism.drm.wcc.util.kms.model.request;

import lombok.Builder;
import lombok.Data;

/**
 * IAM project, given by name.
 */
@Builder
@Data
public class Project {
    private String name;
}
