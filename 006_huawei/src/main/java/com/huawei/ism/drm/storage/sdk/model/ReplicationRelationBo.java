/*
 * Serializable value object identified by replication id, consistency-group flag and source and
 * target device serials, also carrying a ring id and a map of target LUNs. equals and hashCode
 * both use exactly those four identity fields, so two instances that differ only in drRingId or
 * tgtLuns compare equal and hash alike, and can act as the same key in a HashMap or HashSet.
 */
package com.huawei.ism.drm.storage.sdk.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ReplicationRelationBo implements Serializable {

	private static final long serialVersionUID = -1477500759192533612L;

	private String replicationId;
	
	private boolean consistentGroup;
	
	private String srcDeviceSn;
	
	private String tgtDeviceSn;

	private String drRingId;

	/**
	 * Starts as an empty HashMap; setTgtLuns can replace it with null, which getTgtLuns then
	 * repairs.
	 */
	private Map<String,String> tgtLuns = new HashMap<>(); 
	
	public String getReplicationId() {
		return replicationId;
	}

	public void setReplicationId(String replicationId) {
		this.replicationId = replicationId;
	}

	public String getSrcDeviceSn() {
		return srcDeviceSn;
	}

	public void setSrcDeviceSn(String srcDeviceSn) {
		this.srcDeviceSn = srcDeviceSn;
	}

	public String getTgtDeviceSn() {
		return tgtDeviceSn;
	}

	public void setTgtDeviceSn(String tgtDeviceSn) {
		this.tgtDeviceSn = tgtDeviceSn;
	}

	public boolean isConsistentGroup() {
		return consistentGroup;
	}

	public void setConsistentGroup(boolean isConsistent) {
		this.consistentGroup = isConsistent;
	}

	public String getDrRingId() {
		return drRingId;
	}

	public void setDrRingId(String drRingId) {
		this.drRingId = drRingId;
	}

	/**
	 * Replaces a null map with a new empty HashMap before returning, so callers can add entries
	 * straight to the result; the live field is returned, so changes made through it change this
	 * object.
	 */
	public Map<String, String> getTgtLuns() {
		if (null == tgtLuns){
			tgtLuns = new HashMap<>();
		}
		return tgtLuns;
	}

	public void setTgtLuns(Map<String, String> tgtLuns) {
		this.tgtLuns = tgtLuns;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false, and a null field
		// adds 0; each step multiplies by 31 first, e.g. with all strings null and consistentGroup
		// false: 31*1+1237 = 1268, 1268*31 = 39308, 39308*31 = 1218548, 1218548*31 = 37774988.
		result = prime * result + (consistentGroup ? 1231 : 1237);
		result = prime * result + ((replicationId == null) ? 0 : replicationId.hashCode());
		result = prime * result + ((srcDeviceSn == null) ? 0 : srcDeviceSn.hashCode());
		result = prime * result + ((tgtDeviceSn == null) ? 0 : tgtDeviceSn.hashCode());
		return result;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing getClass rather than using instanceof means a subclass instance never equals a
		// ReplicationRelationBo, which keeps equals symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		ReplicationRelationBo other = (ReplicationRelationBo) obj;
		if (!checkFieldsEqual(other)) {
			return false;
		}
		return true;
	}


	/**
	 * Checks the same four fields hashCode uses, treating two nulls as equal and stopping at the
	 * first mismatch; drRingId and tgtLuns are deliberately left out of both methods.
	 */
	private boolean checkFieldsEqual(ReplicationRelationBo other) {
		if (consistentGroup != other.consistentGroup) {
			return false;
		}
		if (replicationId == null) {
			if (other.replicationId != null) {
				return false;
			}
		} else if (!replicationId.equals(other.replicationId)) {
			return false;
		}
		if (srcDeviceSn == null) {
			if (other.srcDeviceSn != null) {
				return false;
			}
		} else if (!srcDeviceSn.equals(other.srcDeviceSn)) {
			return false;
		}
		if (tgtDeviceSn == null) {
			if (other.tgtDeviceSn != null) {
				return false;
			}
		} else if (!tgtDeviceSn.equals(other.tgtDeviceSn)) {
			return false;
		}
		return true;
	}

}
