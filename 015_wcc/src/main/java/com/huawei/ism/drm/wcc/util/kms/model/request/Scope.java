package com.huawei.ism.drm.wcc.util.kms.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Builder;
import lombok.Data;

/**
 * IAM token scope: a domain or a project; the one not set is left out of the JSON.
 */
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class Scope {
    /**
     * Nothing here stops both fields from being set, so set only the one you need.
     */
    private Domain domain;
    private Project project;
}
