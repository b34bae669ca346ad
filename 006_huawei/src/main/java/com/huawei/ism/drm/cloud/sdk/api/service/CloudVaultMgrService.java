package com.huawei.ism.drm.cloud.sdk.api.service;

import com.huawei.ism.drm.cloud.sdk.service.model.CloudVault;
import com.huawei.ism.drm.cloud.sdk.service.model.options.CloudVaultListOptions;

import java.util.List;

/**
 * Vault queries; both list forms return read-only lists of any CloudVault subtype.
 */
public interface CloudVaultMgrService {

    /**
     * List Cloud Vaults
     * @return cloud vault list
     */
    List<? extends CloudVault> list();

    /**
     * List Cloud Vaults with the given options
     * @param options list options
     * @return cloud vault list
     */
    List<? extends CloudVault> list(CloudVaultListOptions options);

    /**
     * Gets info of a vault
     *
     * @param vaultId vault id
     * @return vault info
     */
    CloudVault get(String vaultId);

    /**
     * Counts available vaults
     *
     * @return total vaults count
     */
    int count();


}
