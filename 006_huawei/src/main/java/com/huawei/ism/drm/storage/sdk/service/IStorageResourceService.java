/*
 * Declares lookups that return storage resources as a caller-chosen StorageResource subtype, found
 * by device and resource IDs or by a list of UUIDs.
 */
package com.huawei.ism.drm.storage.sdk.service;

import com.huawei.ism.base.sdk.model.StorageResource;

import java.util.List;

public interface IStorageResourceService {

    <T extends StorageResource> List<T> getStorageResources(String deviceId, List<String> resourceIds, Class<T> clazz);

    <T extends StorageResource> T getStorageResource(String deviceId, String resourceId, Class<T> clazz);

    <T extends StorageResource> List<T> getStorageResourcesByUuid(List<String> uuids, Class<T> clazz);
}
