/*
 * Serializable link between a storage pool and one resource: the pool UUID, the resource's UUID
 * and id, a used flag and the StorageResource object itself. Every member is a plain getter or
 * setter; isUsed is boxed and null until set, and the resource object and its id strings are
 * stored separately, so nothing here keeps them consistent.
 */
package com.huawei.ism.drm.storage.sdk.model;

import com.huawei.ism.base.sdk.model.StorageResource;

import java.io.Serializable;

public class StoragePoolResource implements Serializable {

	private static final long serialVersionUID = 4021522429489417600L;

	private String poolUuid;

	private String resourceUuid;
	
	private String resourceId;
	
	private Boolean isUsed;

	private StorageResource storageResource;
	
	public String getPoolUuid() {
		return poolUuid;
	}

	public void setPoolUuid(String poolUuid) {
		this.poolUuid = poolUuid;
	}

	public String getResourceUuid() {
		return resourceUuid;
	}

	public void setResourceUuid(String resourceUuid) {
		this.resourceUuid = resourceUuid;
	}

	public StorageResource getStorageResource() {
		return storageResource;
	}

	public void setStorageResource(StorageResource storageResource) {
		this.storageResource = storageResource;
	}

	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public Boolean getIsUsed() {
		return isUsed;
	}

	public void setIsUsed(Boolean isUsed) {
		this.isUsed = isUsed;
	}

	
}
