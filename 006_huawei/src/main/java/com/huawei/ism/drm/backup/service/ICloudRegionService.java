/*
 * Declares create, update, delete, list and lookup operations on cloud region records, where
 * delete and lookup key a region by its site id.
 */
package com.huawei.ism.drm.backup.service;

import com.huawei.ism.drm.backup.model.CloudRegion;

import java.util.List;

public interface ICloudRegionService {
    void createCloudRegion(CloudRegion region);

    void updateCloudRegion(CloudRegion region);

    void deleteCloudRegion(String siteId);

    List<CloudRegion> listCloudRegion();

    CloudRegion getCloudRegion(String siteId);
}
