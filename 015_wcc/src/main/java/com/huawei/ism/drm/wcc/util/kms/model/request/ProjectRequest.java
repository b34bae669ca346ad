/*
 * Wraps a CreateProjectRequest so its JSON appears under a "project" key.
 */
package com.huawei.ism.drm.wcc.util.kms.model.request;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class ProjectRequest {
    private CreateProjectRequest project;
}
