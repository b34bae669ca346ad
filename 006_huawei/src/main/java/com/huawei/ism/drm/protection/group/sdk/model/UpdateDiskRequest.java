/*
 * Serializable request holding only a storagePoolMapping string, with a plain getter and setter
 * and no checks on its value.
 */
package com.huawei.ism.drm.protection.group.sdk.model;

import java.io.Serializable;

public class UpdateDiskRequest implements Serializable{

	private static final long serialVersionUID = 4898523540734102152L;
	
	private String storagePoolMapping;

    public String getStoragePoolMapping() {
        return storagePoolMapping;
    }

    public void setStoragePoolMapping(String storagePoolMapping) {
        this.storagePoolMapping = storagePoolMapping;
    }
	
    
}
