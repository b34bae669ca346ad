package com.huawei.ism.drm.wcc.util.kms.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

/**
 * KMS region that a key can be synchronized to, and whether it is chosen. Unknown JSON fields are ignored.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SyncRegionInfo {
    private String id;
    /**
     * This is a primitive boolean, so a missing key reads as false instead of null.
     */
    private boolean chosen;
}
