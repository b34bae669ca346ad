/*
 * Mutable serializable data holder for one target LUN of a replication pair: pair id, target
 * device as a StorageNE and as serial and name strings, target LUN id and name, pair and data
 * status, start and end times, progress, and sync settings such as the initial-sync flag, resume
 * policy, speed level, sync mode and type, and timing. It extends AbstractEntity, implements
 * HSObject and overrides getDevSn with its own field. Apart from that override, the members are
 * unchecked getters and setters plus a toString that concatenates most fields.
 */
package com.huawei.ism.drm.storage.sdk.model;

import com.huawei.ism.base.sdk.model.AbstractEntity;
import com.huawei.ism.base.sdk.model.HSObject;
import com.huawei.ism.base.sdk.model.StorageNE;

public class ReplicationTargetLun extends AbstractEntity implements HSObject {

	private static final long serialVersionUID = 1183290518961111464L;

	/**
	 * Field names, including slientTime and secresAccess, match their getter and setter names
	 * exactly; renaming a field here means renaming its accessors to keep the pairs matching.
	 */
	private String replicationPairId;	
	private String tgtDevSN;
	private String tgtDeviceName;
	private StorageNE tgtDevice;
	private String tgtLunId;
	private String tgtLunName;
	/**
	 * Status, progress and sync settings are boxed Integer, Long and Boolean values that stay null
	 * until set; unboxing an unset one throws NullPointerException.
	 */
	private Integer pairStatus;
	private Integer dataStatus;
	/**
	 * Start and end times are stored as plain strings with no format check.
	 */
	private String startTime;
	private String endTime;
	private Integer progressRatio;
	private Boolean isNeedInitSync;
	private Integer resumePolicy;
	private Long slientTime;
	private Integer speedLevel;
	private Integer syncMode;
	private Integer syncType;
	private Long timing;
	
	/**
	 * devSn, isPrimary and secresAccess are set independently of the pair fields above; isPrimary
	 * is boxed and may be null.
	 */
	private String devSn;
	private Boolean isPrimary;
	private String secresAccess;
	
	public Boolean getIsNeedInitSync() {
		return isNeedInitSync;
	}

	public void setIsNeedInitSync(Boolean isNeedInitSync) {
		this.isNeedInitSync = isNeedInitSync;
	}

	public Integer getResumePolicy() {
		return resumePolicy;
	}

	public void setResumePolicy(Integer resumePolicy) {
		this.resumePolicy = resumePolicy;
	}

	public Long getSlientTime() {
		return slientTime;
	}

	public void setSlientTime(Long slientTime) {
		this.slientTime = slientTime;
	}

	public Integer getSpeedLevel() {
		return speedLevel;
	}

	public void setSpeedLevel(Integer speedLevel) {
		this.speedLevel = speedLevel;
	}

	public Integer getSyncMode() {
		return syncMode;
	}

	public void setSyncMode(Integer syncMode) {
		this.syncMode = syncMode;
	}

	public Integer getSyncType() {
		return syncType;
	}

	public void setSyncType(Integer syncType) {
		this.syncType = syncType;
	}

	public Long getTiming() {
		return timing;
	}

	public void setTiming(Long timing) {
		this.timing = timing;
	}

	public Integer getDataStatus() {
		return dataStatus;
	}

	public String getEndTime() {
		return endTime;
	}

	/**
	 * Returns this class's own devSn, the value setDevSn writes, rather than anything held by the
	 * base class.
	 */
	@Override
	public String getDevSn() {
		return devSn;
	}

	public void setDevSn(String devSn) {
		this.devSn = devSn;
	}

	public Integer getPairStatus() {
		return pairStatus;
	}

	public Integer getProgressRatio() {
		return progressRatio;
	}

	public String getReplicationPairId() {
		return replicationPairId;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getTgtDeviceName() {
		return tgtDeviceName;
	}

	public String getTgtDevSN() {
		return tgtDevSN;
	}

	public String getTgtLunName() {
		return tgtLunName;
	}

	public void setDataStatus(Integer dataStatus) {
		this.dataStatus = dataStatus;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setPairStatus(Integer pairStatus) {
		this.pairStatus = pairStatus;
	}

	public void setProgressRatio(Integer progressRatio) {
		this.progressRatio = progressRatio;
	}

	public void setReplicationPairId(String replicationPairId) {
		this.replicationPairId = replicationPairId;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setTgtDeviceName(String tgtDeviceName) {
		this.tgtDeviceName = tgtDeviceName;
	}

	public void setTgtDevSN(String tgtDevSN) {
		this.tgtDevSN = tgtDevSN;
	}

	public void setTgtLunName(String tgtLunName) {
		this.tgtLunName = tgtLunName;
	}

	public void setTgtDevice(StorageNE tgtDevice) {
		this.tgtDevice = tgtDevice;
	}

	public StorageNE getTgtDevice() {
		return tgtDevice;
	}

	public String getTgtLunId() {
		return tgtLunId;
	}

	public void setTgtLunId(String tgtLunId) {
		this.tgtLunId = tgtLunId;
	}

	public Boolean getIsPrimary() {
		return isPrimary;
	}

	public void setIsPrimary(Boolean isPrimary) {
		this.isPrimary = isPrimary;
	}

	public String getSecresAccess() {
		return secresAccess;
	}

	public void setSecresAccess(String secresAccess) {
		this.secresAccess = secresAccess;
	}

	/**
	 * Built by string concatenation, so null fields print as "null" and tgtDevice appears through
	 * its own toString; secresAccess is not included, and a new field only shows up here if it is
	 * added to this expression by hand.
	 */
	@Override
	public String toString() {
		return "ReplicationTargetLun [dataStatus=" + dataStatus + ", devSn=" + devSn + ", endTime=" + endTime
				+ ", isNeedInitSync=" + isNeedInitSync + ", isPrimary=" + isPrimary + ", pairStatus=" + pairStatus
				+ ", progressRatio=" + progressRatio + ", replicationPairId=" + replicationPairId + ", resumePolicy="
				+ resumePolicy + ", slientTime=" + slientTime + ", speedLevel=" + speedLevel + ", startTime="
				+ startTime + ", syncMode=" + syncMode + ", syncType=" + syncType + ", tgtDevSN=" + tgtDevSN
				+ ", tgtDevice=" + tgtDevice + ", tgtDeviceName=" + tgtDeviceName + ", tgtLunId=" + tgtLunId
				+ ", tgtLunName=" + tgtLunName + ", timing=" + timing + "]";
	}

}
