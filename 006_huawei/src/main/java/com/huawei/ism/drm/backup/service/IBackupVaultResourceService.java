/*
 * Declares read-only access to cloud vaults under a urn: a count through sum, a list narrowed by
 * list options, and one vault by id.
 */
package com.huawei.ism.drm.backup.service;

import com.huawei.ism.drm.cloud.sdk.service.model.CloudVault;
import com.huawei.ism.drm.cloud.sdk.service.model.options.CloudVaultListOptions;

import java.util.List;

public interface IBackupVaultResourceService {
    int sum(String urn);

    List<? extends CloudVault> getBackupVaults(String urn, CloudVaultListOptions options);

    CloudVault getBackupVaultById(String urn, String id);
}
