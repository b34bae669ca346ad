/*
 * Declares storing a CloudConfig as domain information and reading one back with no key argument.
 */
package com.huawei.ism.drm.system.thirdservice.sdk.service;

import com.huawei.ism.drm.system.thirdservice.sdk.model.CloudConfig;

public abstract interface IDomainInfoService {
    public abstract void saveOrUpdateDomainInfo(CloudConfig cloudConfig);

    public abstract CloudConfig getDomainInfo();
}
