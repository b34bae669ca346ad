package com.huawei.ism.drm.wcc.util.kms.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

/**
 * IAM project item; only its id is read. Unknown JSON fields are ignored.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProjectInfo {
    /**
     * Only the id is read, so add a field here to read any other project key.
     */
    private String id;
}
