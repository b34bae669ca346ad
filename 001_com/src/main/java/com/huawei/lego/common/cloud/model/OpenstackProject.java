/*
 * Carries one OpenStack project record that Jackson maps to and from JSON, linking a VDC to an old
 * and a new project id and to a region id and a new region id.
 */
package com.huawei.lego.common.cloud.model;

import com.fasterxml.jackson.annotation.JsonProperty;

// openstack vdc的项目
public class OpenstackProject {

    @JsonProperty("old_project_id")
    private String oldProjectId;

    @JsonProperty("new_region_id")
    private String newRegionId;

    @JsonProperty("region_id")
    private String regionId;

    @JsonProperty("new_project_id")
    private String newProjectId;

    @JsonProperty("vdc_id")
    private String vdcId;

    public String getOldProjectId() {
        return oldProjectId;
    }

    public void setOldProjectId(String oldProjectId) {
        this.oldProjectId = oldProjectId;
    }

    public String getNewRegionId() {
        return newRegionId;
    }

    public void setNewRegionId(String newRegionId) {
        this.newRegionId = newRegionId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getNewProjectId() {
        return newProjectId;
    }

    public void setNewProjectId(String newProjectId) {
        this.newProjectId = newProjectId;
    }

    public String getVdcId() {
        return vdcId;
    }

    public void setVdcId(String vdcId) {
        this.vdcId = vdcId;
    }
}
