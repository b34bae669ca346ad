/*
 * Mutable serializable data holder for a snapshot: its source resource as UUID, numeric id and
 * name, the LUN WWN, a timestamp, the snapshot type, restore progress and a mapped flag. The
 * snapshot's id and name have no fields of their own; getSnapshotId/setSnapshotId and
 * getSnapshotName/setSnapshotName read and write the id and name held by AbstractEntity, so those
 * accessors and getId/getName always see the same values.
 */
package com.huawei.ism.drm.storage.sdk.model;

import com.huawei.ism.base.sdk.model.AbstractEntity;
import com.huawei.ism.base.sdk.model.HSObject;

import java.io.Serializable;

public class Snapshot extends AbstractEntity implements HSObject,Serializable{
	private static final long serialVersionUID = -8691720139020053766L;
	private String srcResourceUuid; 	// 源资源UUID
	private String wwn; 				// Lun WWN
	private String timeStamp; 			// 时间戳
	/**
	 * Numeric source id kept next to the string UUID above; the setters do not tie the two
	 * together.
	 */
	private Integer srcResourceId; 		// 源资源ID
	private Integer snapshotType; 		// 快照类型
	private Integer restoreProgress; 	// (快照恢复进度)
	/**
	 * Boxed flag that is null until setIsMapped is called.
	 */
	private Boolean isMapped;
	private String srcResourceName;
	
	public Boolean getIsMapped() {
		return isMapped;
	}

	public void setIsMapped(Boolean isMapped) {
		this.isMapped = isMapped;
	}

	public Integer getRestoreProgress() {
		return restoreProgress;
	}

	public void setRestoreProgress(Integer restoreProgress) {
		this.restoreProgress = restoreProgress;
	}
    
    /**
     * Alias for the inherited id: calling setSnapshotId is the same as calling setId, and getId
     * returns the same value.
     */
    public String getSnapshotId() {
		return super.getId();
	}

	public void setSnapshotId(String snapshotId) {
		super.setId(snapshotId);
	}

	/**
	 * Alias for the inherited name, which is stored in AbstractEntity rather than in this class.
	 */
	public String getSnapshotName() {
		return super.getName();
	}

	public void setSnapshotName(String snapshotName) {
		super.setName(snapshotName);
	}

	public Integer getSrcResourceId() {
    	return this.srcResourceId;
    }
    
    public void setSrcResourceId(Integer srcResourceId) {
    	this.srcResourceId = srcResourceId;
    }

    /**
     * 获取 srcResourceName
     * @return
     */
	public String getSrcResourceName() {
		return srcResourceName;
	}

	/**
	 * 设置srcResourceName
	 * @param srcResourceName
	 */
	public void setSrcResourceName(String srcResourceName) {
		this.srcResourceName = srcResourceName;
	}

	public String getSrcResourceUuid(){
    	return this.srcResourceUuid;
    }
    
    public void setSrcResourceUuid(String srcResourceUuid) {
    	this.srcResourceUuid = srcResourceUuid; 
    }
    
    /**
     * 获取snapshotType
     * @return
     */
    public Integer getSnapshotType() {
		return snapshotType;
	}
	/**
	 * 设置snapshotType
	 * @param snapshotType
	 */
	public void setSnapshotType(Integer snapshotType) {
		this.snapshotType = snapshotType;
	}
	/**
	 * 获取wwn
	 * @return
	 */
	public String getWwn() {
		return wwn;
	}
	
	/**
	 * 设置 wwn
	 * @param wwn
	 */
	public void setWwn(String wwn) {
		this.wwn = wwn;
	}
	
	public String getTimeStamp(){
    	return this.timeStamp;
    }
    
    public void setTimeStamp(String timeStamp){
    	this.timeStamp = timeStamp;
    }
}
