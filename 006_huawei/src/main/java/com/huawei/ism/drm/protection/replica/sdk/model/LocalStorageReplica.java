/*
 * Local storage replica record that extends RelicaStorageInfo with an active flag,
 * consistentGroupId and snapshotName. Equality rests on the inherited storage ID and provider SN
 * plus consistentGroupId, while isActive and snapshotName are ignored, so two records that differ
 * only in those collapse into one entry of a HashSet or HashMap key.
 */
package com.huawei.ism.drm.protection.replica.sdk.model;

/**
 * 本地存储类型副本存储对象模型
 */
public class LocalStorageReplica extends RelicaStorageInfo {
	private static final long serialVersionUID = -5225311373197742279L;
	/**
	 * This is a boxed Boolean that starts as false, so getIsActive returns false until it is set,
	 * but setIsActive(null) leaves it null.
	 */
	private Boolean isActive = false;
	private String consistentGroupId;
	private String snapshotName;
	
	public Boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	
	public String getSnapshotName() {
		return snapshotName;
	}
	
	public void setSnapshotName(String snapshotName) {
		this.snapshotName = snapshotName;
	}

	public String getConsistentGroupId() {
		return consistentGroupId;
	}

	public void setConsistentGroupId(String consistentGroupId) {
		this.consistentGroupId = consistentGroupId;
	}

	/**
	 * Hashes the storage ID, provider SN and consistent group ID, the fields that equals compares;
	 * the source storage fields stay out of both.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((getStorageId() == null) ? 0 : getStorageId().hashCode());
		result = prime * result + ((getStorageProviderSN() == null) ? 0 : getStorageProviderSN().hashCode());
		result = prime * result + ((consistentGroupId == null) ? 0 : consistentGroupId.hashCode());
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
		// Requires an exact class match, so a subclass instance never equals a LocalStorageReplica
		// even with identical fields.
		if (getClass() != obj.getClass()) {
			return false;
		}
		LocalStorageReplica other = (LocalStorageReplica) obj;
		// Two null values count as equal here: replicas with null storage IDs, provider SN "A" on
		// both and the same consistent group ID are equal.
		if (getStorageId() == null) {
			if (other.getStorageId() != null) {
				return false;
			}
		} else if (!getStorageId().equals(other.getStorageId())) {
			return false;
		}
		if (getStorageProviderSN() == null) {
			if (other.getStorageProviderSN() != null) {
				return false;
			}
		} else if (!getStorageProviderSN().equals(other.getStorageProviderSN())) {
			return false;
		}
		if (getConsistentGroupId() == null) {
			if (other.getConsistentGroupId() != null) {
				return false;
			}
		} else if (!getConsistentGroupId().equals(other.getConsistentGroupId())) {
			return false;
		}
		return true;
	}
	
	
}
