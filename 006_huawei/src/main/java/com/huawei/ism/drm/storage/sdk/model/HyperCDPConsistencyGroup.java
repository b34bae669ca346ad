/*
 * Extends SnapshotConsistentGroup with one scheduled-group flag and a no-argument constructor that
 * only calls the parent's.
 */
package com.huawei.ism.drm.storage.sdk.model;

public class HyperCDPConsistencyGroup extends SnapshotConsistentGroup {
    private static final long serialVersionUID = -4620946151516898553L;

    /**
     * 定时快照告警类型
     */
    private Boolean scheduledConsistencyGroup;

    public HyperCDPConsistencyGroup() {
        super();
    }

    /**
     * Boxed Boolean, null until set, so check it before unboxing.
     */
    public Boolean getScheduledConsistencyGroup() {
        return scheduledConsistencyGroup;
    }

    public void setScheduledConsistencyGroup(Boolean scheduledConsistencyGroup) {
        this.scheduledConsistencyGroup = scheduledConsistencyGroup;
    }
}
