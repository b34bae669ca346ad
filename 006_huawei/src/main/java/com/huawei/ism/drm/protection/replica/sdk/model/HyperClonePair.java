/*
 * Models one clone pair on a device: deviceSn, source LUN ID and WWN, target LUN ID, pairId and a
 * newlyCreated flag. Equality and hashing use deviceSn, pairId, srcLunId and tgtLunId only; the
 * generated id, the WWN and the flag are left out. Two instances built separately with the same
 * four values are therefore equal and collapse into one entry of a Set such as
 * CloneConsistentGroup's pairs.
 */
package com.huawei.ism.drm.protection.replica.sdk.model;

import com.huawei.lego.core.sdk.util.UUIDGenerator;

import java.util.Objects;

public class HyperClonePair {
	private String id;

	private String deviceSn;
	private String srcLunId;
	private String srcLunWWN;
	private String tgtLunId;
	private String pairId;
	private boolean newlyCreated;

	/**
	 * Each instance gets a fresh UUID as its id, and newlyCreated stays false until
	 * setNewlyCreated changes it.
	 */
	public HyperClonePair() {
		super();

		this.newlyCreated = false;

		this.setId(UUIDGenerator.getUUID());
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}

	public String getSrcLunId() {
		return srcLunId;
	}

	public void setSrcLunId(String srcLunId) {
		this.srcLunId = srcLunId;
	}

	public String getTgtLunId() {
		return tgtLunId;
	}

	public void setTgtLunId(String tgtLunId) {
		this.tgtLunId = tgtLunId;
	}

	public String getPairId() {
		return pairId;
	}

	public void setPairId(String pairId) {
		this.pairId = pairId;
	}

	public boolean isNewlyCreated() {
		return newlyCreated;
	}

	public void setNewlyCreated(boolean isNewlyCreated) {
		this.newlyCreated = isNewlyCreated;
	}
	
	public String getSrcLunWWN() {
		return srcLunWWN;
	}

	public void setSrcLunWWN(String srcLunWWN) {
		this.srcLunWWN = srcLunWWN;
	}

	/**
	 * A null field hashes as 0, in line with Objects.equals treating two nulls as equal, so equal
	 * pairs always share a hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((deviceSn == null) ? 0 : deviceSn.hashCode());
		result = prime * result + ((pairId == null) ? 0 : pairId.hashCode());
		result = prime * result + ((srcLunId == null) ? 0 : srcLunId.hashCode());
		result = prime * result + ((tgtLunId == null) ? 0 : tgtLunId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Requires an exact class match, so an instance of a subclass never equals a
		// HyperClonePair.
		if ((obj == null) || (this.getClass() != obj.getClass())) {
			return false;
		}

		if (!(obj instanceof HyperClonePair)) {
			return false;
		}

		HyperClonePair other = (HyperClonePair) obj;
		if (!Objects.equals(this.deviceSn, other.deviceSn)) {
			return false;
		}
		if (!Objects.equals(this.pairId, other.pairId)) {
			return false;
		}
		if (!Objects.equals(this.srcLunId, other.srcLunId)) {
			return false;
		}
		if (!Objects.equals(this.tgtLunId, other.tgtLunId)) {
			return false;
		}

		return true;
	}

}
