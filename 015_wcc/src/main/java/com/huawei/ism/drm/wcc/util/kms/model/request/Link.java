package com.huawei.ism.drm.wcc.util.kms.model.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

/**
 * Links object of an IAM listing. Unknown JSON fields are ignored.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Link {
    /**
     * Only "self" is kept, and the mapper drops any other link keys.
     */
    private String self;
}
