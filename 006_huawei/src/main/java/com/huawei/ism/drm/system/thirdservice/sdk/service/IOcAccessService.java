/*
 * Declares saving a CloudConfig's access information and getting a token string from a CloudConfig
 * plus a name.
 */
package com.huawei.ism.drm.system.thirdservice.sdk.service;

import com.huawei.ism.drm.system.thirdservice.sdk.model.CloudConfig;

public abstract interface IOcAccessService {
    public abstract void saveOrUpdateOcAccessInfo(CloudConfig cloudConfig);

    public abstract String getOcToken(CloudConfig cloudConfig, String name);
}
