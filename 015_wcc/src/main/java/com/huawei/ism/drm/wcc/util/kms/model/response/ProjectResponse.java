/*
 * Maps a JSON response holding one project object, ignoring any unknown fields.
 */
package com.huawei.ism.drm.wcc.util.kms.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class ProjectResponse {
    private ProjectInfo project;
}
