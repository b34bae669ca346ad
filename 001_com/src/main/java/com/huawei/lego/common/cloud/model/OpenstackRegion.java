/*
 * A plain holder that pairs each local region and project ID with its drRegionId and drProjectId
 * counterpart.
 */
package com.huawei.lego.common.cloud.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 保护组两端的region与project
 */
@Getter
@Setter
public class OpenstackRegion {
    private String regionId;

    private String drRegionId;

    private String projectId;

    private String drProjectId;
}
