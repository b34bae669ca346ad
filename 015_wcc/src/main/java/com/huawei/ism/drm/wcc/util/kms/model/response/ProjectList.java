/*
 * Binds a JSON object that holds a list of ProjectInfo entries and a Link; unknown fields are
 * skipped.
 */
package com.huawei.ism.drm.wcc.util.kms.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.huawei.ism.drm.wcc.util.kms.model.request.Link;
import lombok.Data;

import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProjectList {
    private List<ProjectInfo> projects;

    private Link links;
}
