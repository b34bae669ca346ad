/*
 * Declares fetching a CloudConfig by name, saving or updating one, and a boolean
 * arbitration-switch check for a name.
 */
package com.huawei.ism.drm.system.thirdservice.sdk.service;

import com.huawei.ism.drm.system.thirdservice.sdk.model.CloudConfig;

public abstract interface ICloudConfigService {
    public abstract CloudConfig getCloudConfigBy(String name);

    public abstract void saveOrUpdateCloudConfig(CloudConfig cloudConfig);

    public abstract boolean checkArbitrationSwitchMode(String name);
}
