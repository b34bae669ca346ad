/*
 * Mutable serializable data holder describing one replication relation from a storage device's
 * point of view: its role, status, relation kind, source device details, replication id, name and
 * mode, source location, local resource type and ring id. It extends AbstractEntity and implements
 * HSObject, overriding getDevSn with its own field, and otherwise consists of constants plus plain
 * getters and setters that do no validation, so any field may be null until set.
 */
package com.huawei.ism.drm.storage.sdk.model;

import com.huawei.ism.base.sdk.model.AbstractEntity;
import com.huawei.ism.base.sdk.model.HSObject;
import com.huawei.ism.base.sdk.model.StorageNE;

public class ReplicationRelation extends AbstractEntity implements HSObject {
	
	/**
	 * Values meant for relationType; setRelationType stores any Integer, so nothing in this class
	 * enforces that relationType holds one of these two.
	 */
	public static final int REMOTE_REPLICATION = 0;
	
	public static final int CONSISTENT_GROUP = 1;
	
	/**
	 * Resource-type codes kept next to localResType; setLocalResType stores any Integer without
	 * comparing it to them.
	 */
	public static final int FILE_SYSTEM_RES_TYPE = 40;
	
	public static final int LUN_RES_TYPE = 11;
	
	/**
	 * Fixed stream version; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 8586845367467575742L;

	/**
	 * Boxed type that stays null until setIsPrimary is called, so unboxing an unset getIsPrimary
	 * result into a boolean throws NullPointerException.
	 */
	private Boolean isPrimary;
	
	private String repStatus;
	
	private Integer relationType;
	
	private String devSn;
	
	/**
	 * The source device is held both as a StorageNE object and as separate name and serial
	 * strings; the setters do not keep them in sync.
	 */
	private StorageNE srcDevice;
	
	private String srcDeviceName;
	
	private String srcDevSN;

	private String replicationId;
	
	private Integer replicationMode;
	
    private String replicationName;
    
    private String srcLocation;
    
    private Integer localResType;
    
    private String drRingId;
	
	public Boolean getIsPrimary() {
		return isPrimary;
	}

	public String getRepStatus() {
		return repStatus;
	}

	public void setRepStatus(String repStatus) {
		this.repStatus = repStatus;
	}

	public Integer getRelationType() {
		return relationType;
	}

	public void setRelationType(Integer relationType) {
		this.relationType = relationType;
	}

	public void setIsPrimary(Boolean isPrimary) {
		this.isPrimary = isPrimary;
	}

	/**
	 * Returns this class's own devSn field, the one setDevSn writes, so callers going through the
	 * base type see the value set here.
	 */
	@Override
	public String getDevSn() {
		return devSn;
	}

	public void setDevSn(String devSn) {
		this.devSn = devSn;
	}

	public StorageNE getSrcDevice() {
		return srcDevice;
	}

	public void setSrcDevice(StorageNE srcDevice) {
		this.srcDevice = srcDevice;
	}

	public String getSrcDeviceName() {
		return srcDeviceName;
	}

	public void setSrcDeviceName(String srcDeviceName) {
		this.srcDeviceName = srcDeviceName;
	}

	public String getSrcDevSN() {
		return srcDevSN;
	}

	public void setSrcDevSN(String srcDevSN) {
		this.srcDevSN = srcDevSN;
	}

	public String getReplicationId() {
		return replicationId;
	}

	public Integer getReplicationMode() {
		return replicationMode;
	}

	public String getReplicationName() {
		return replicationName;
	}

	public void setReplicationId(String replicationId) {
		this.replicationId = replicationId;
	}

	public void setReplicationMode(Integer replicationMode) {
		this.replicationMode = replicationMode;
	}

	public void setReplicationName(String replicationName) {
		this.replicationName = replicationName;
	}

	public String getSrcLocation() {
		return srcLocation;
	}

	public void setSrcLocation(String srcLocation) {
		this.srcLocation = srcLocation;
	}

	public void setLocalResType(Integer localResType) {
		this.localResType = localResType;
	}

	public Integer getLocalResType() {
		return localResType;
	}

	public String getDrRingId() {
		return drRingId;
	}

	public void setDrRingId(String drRingId) {
		this.drRingId = drRingId;
	}

}
