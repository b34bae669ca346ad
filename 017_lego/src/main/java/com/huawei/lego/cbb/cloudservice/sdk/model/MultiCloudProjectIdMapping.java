/*
 * Serializable bean that pairs a center-cloud project id with a region-cloud project id inside one
 * region, plus its own Long id. Getters and setters store and return values directly, with no
 * validation, so any field may be null.
 */
package com.huawei.lego.cbb.cloudservice.sdk.model;

import java.io.Serializable;

/**
 * 多云场景下中心云与区域云的项目ID映射
 */
public class MultiCloudProjectIdMapping implements Serializable {

    private static final long serialVersionUID = 2113476071580562372L;

    private Long id;

    private String centerCloudProjectId;

    private String regionCloudProjectId;

    /**
     * Region id is part of the three-value match used by IResourceExtendService lookups, together
     * with both project ids.
     */
    private String regionId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCenterCloudProjectId() {
        return centerCloudProjectId;
    }

    public void setCenterCloudProjectId(String centerCloudProjectId) {
        this.centerCloudProjectId = centerCloudProjectId;
    }

    public String getRegionCloudProjectId() {
        return regionCloudProjectId;
    }

    public void setRegionCloudProjectId(String regionCloudProjectId) {
        this.regionCloudProjectId = regionCloudProjectId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
