/*
 * Mutable serializable data holder for a snapshot of a LUN consistency group: the source group's
 * id and name, a timestamp, a restore speed kept as a string, a mapped flag and a snapshot type,
 * with identity fields inherited from AbstractEntity. Every member is a plain getter or setter
 * with no checks.
 */
package com.huawei.ism.drm.storage.sdk.model;

import com.huawei.ism.base.sdk.model.AbstractEntity;
import com.huawei.ism.base.sdk.model.HSObject;

import java.io.Serializable;

public class SnapshotConsistentGroup extends AbstractEntity implements HSObject, Serializable {

    private static final long serialVersionUID = -2809260759930329199L;

    private String srcLunConsistentGroupId;
    
    private String srcLunConsistentGroupName;
    
    private String timeStamp;
    
    private String restoreSpeed;

    private Boolean isMapped;

    private Integer snapshotType;
    
    public String getSrcLunConsistentGroupId() {
        return srcLunConsistentGroupId;
    }

    public void setSrcLunConsistentGroupId(String srcLunConsistentGroupId) {
        this.srcLunConsistentGroupId = srcLunConsistentGroupId;
    }

    public String getSrcLunConsistentGroupName() {
        return srcLunConsistentGroupName;
    }

    public void setSrcLunConsistentGroupName(String srcLunConsistentGroupName) {
        this.srcLunConsistentGroupName = srcLunConsistentGroupName;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

	public String getRestoreSpeed() {
		return restoreSpeed;
	}

	public void setRestoreSpeed(String restoreSpeed) {
		this.restoreSpeed = restoreSpeed;
	}

    /**
     * Named getMapped/setMapped, unlike Snapshot's getIsMapped, so code that reads bean properties
     * sees a property called mapped here; the value is boxed and may be null.
     */
    public Boolean getMapped() {
        return isMapped;
    }

    public void setMapped(Boolean mapped) {
        isMapped = mapped;
    }

    public Integer getSnapshotType() {
        return snapshotType;
    }

    public void setSnapshotType(Integer snapshotType) {
        this.snapshotType = snapshotType;
    }
}
