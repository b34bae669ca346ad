/*
 * Extends Snapshot with a consistency group field and a scheduled-CDP flag, both plain fields with
 * accessors.
 */
package com.huawei.ism.drm.storage.sdk.model;

public class HyperCDP extends Snapshot {
    private static final long serialVersionUID = -2810802283142186521L;

    /**
     * 一致性组名称
     */
    private String consistentGroupId;

    /**
     * 定时快照告警类型
     */
    private Boolean scheduledCDP;

    public HyperCDP() {}

    public String getConsistentGroupId() {
        return consistentGroupId;
    }

    public void setConsistentGroupId(String consistentGroupId) {
        this.consistentGroupId = consistentGroupId;
    }

    /**
     * Boxed Boolean, so it reads null until set and must be checked before unboxing.
     */
    public Boolean getScheduledCDP() {
        return scheduledCDP;
    }

    public void setScheduledCDP(Boolean scheduledCDP) {
        this.scheduledCDP = scheduledCDP;
    }
}
