/*
 * Declares loading storage information for a list of protect objects and setting datastore
 * information on a protect group.
 */
package com.huawei.ism.drm.galax.sdk.pg.service;

import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;

import java.util.List;

public interface IProtectObjectStorageInfoService {
    void loadProtectObjectStorageInfo(List<ProtectObject> pos);

    void setDataStoreInfoForProtectGroup(ProtectGroup pg);
}
