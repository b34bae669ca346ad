/*
 * Mutable holder for one project's CSHA quota totals, created and merged by
 * CshaQuota.queryQuotaData and filled by QuotaCommon.calculateVolumeSizeAndNum.
 */
package com.huawei.quota;

public class QuotaObject {
    private String pgId;
    private String projectId;
    private String drProjectId;
    private String regionId;
    private String drRegionId;
    /**
     * Boxed Float fields stay null until set; callers add to them with auto-unboxing, so instNum,
     * volumeNum and volumeSize must be set before any merge.
     */
    private Float instNum;
    private Float volumeNum;
    private Float volumeSize;

    public Float getInstNum() {
        return instNum;
    }

    public void setInstNum(Float instNum) {
        this.instNum = instNum;
    }

    public Float getVolumeNum() {
        return volumeNum;
    }

    public Float getVolumeSize() {
        return volumeSize;
    }

    public void setVolumeNum(Float volumeNum) {
        this.volumeNum = volumeNum;
    }

    public void setVolumeSize(Float volumeSize) {
        this.volumeSize = volumeSize;
    }

    public String getPgId() {
        return pgId;
    }

    public void setPgId(String pgId) {
        this.pgId = pgId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getDrProjectId() {
        return drProjectId;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getDrRegionId() {
        return drRegionId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setDrProjectId(String drProjectId) {
        this.drProjectId = drProjectId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setDrRegionId(String drRegionId) {
        this.drRegionId = drRegionId;
    }


    /**
     * Used for log lines; the instance count is left out of the output.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("pgId: " + this.pgId);
        builder.append(", projectId: " + this.projectId);
        builder.append(", regionId: " + this.regionId);
        builder.append(", drProjectId: " + this.drProjectId);
        builder.append(", drRegionId: " + this.drRegionId);
        builder.append(", num: " + this.volumeNum);
        builder.append(", size: " + this.volumeSize);
        return builder.toString();
    }
}
