/*
 * Groups HyperClonePair entries under a generated cgId, alongside pgId and pgReplicaId strings.
 * Lookups scan the pairs by deviceSn and source LUN ID, and equality and hashing rest on cgId
 * alone, so two groups with the same cgId are equal whatever their pairs.
 */
package com.huawei.ism.drm.protection.replica.sdk.model;

import com.huawei.lego.core.sdk.util.UUIDGenerator;

import java.util.Set;

public class CloneConsistentGroup {

	private String cgId;

	private String pgId;
	private String pgReplicaId;

	private Set<HyperClonePair> pairs;

	/**
	 * Each new instance gets a fresh ID from UUIDGenerator, so two default-constructed groups are
	 * unequal unless setCgId later gives them the same value.
	 */
	public CloneConsistentGroup() {
		super();
		this.setCgId(UUIDGenerator.getUUID());
	}
	
	public String getCgId() {
		return cgId;
	}

	public void setCgId(String cgId) {
		this.cgId = cgId;
	}

	public String getPgId() {
		return pgId;
	}

	public void setPgId(String pgId) {
		this.pgId = pgId;
	}

	public String getPgReplicaId() {
		return pgReplicaId;
	}

	public void setPgReplicaId(String pgReplicaId) {
		this.pgReplicaId = pgReplicaId;
	}

	public Set<HyperClonePair> getPairs() {
		return pairs;
	}

	public void setPairs(Set<HyperClonePair> pairs) {
		this.pairs = pairs;
	}
	
	public boolean isExistedHyperClonePair(String deviceSn, String srcLunId) {
		HyperClonePair hyperClonePair = getHyperClonePair(deviceSn, srcLunId);
		
		boolean isExisted = null != hyperClonePair;
		
		return isExisted;
	}
	
	/**
	 * Scans the pairs in iteration order and returns the first whose deviceSn and source LUN ID
	 * both match, or null. The pairs must be set before calling, and each pair reached needs a
	 * non-null deviceSn, or the scan throws NullPointerException.
	 */
	public HyperClonePair getHyperClonePair(String deviceSn, String srcLunId) {
		for (HyperClonePair hyperClonePair : getPairs()) {
			if (hyperClonePair.getDeviceSn().equals(deviceSn) && hyperClonePair.getSrcLunId().equals(srcLunId)) {
				return hyperClonePair;
			}
		}
		
		return null;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cgId == null) ? 0 : cgId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		
		// The instanceof test lets a subclass instance equal a CloneConsistentGroup when their
		// cgId values match.
		if (!(obj instanceof CloneConsistentGroup)) {
			return false;
		}
		
		CloneConsistentGroup other = (CloneConsistentGroup) obj;
		if (cgId == null) {
			if (other.cgId != null) {
				return false;
			}
		} else if (!cgId.equals(other.cgId)) {
			return false;
		}
		
		return true;
	}
}
