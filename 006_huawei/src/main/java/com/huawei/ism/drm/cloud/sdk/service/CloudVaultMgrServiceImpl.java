/*
 * Reads vault data from the service: one vault by id through the vault path template, and the
 * vault total from the count endpoint. Both go through the inherited get and execute.
 */
package com.huawei.ism.drm.cloud.sdk.service;

import com.google.common.base.Preconditions;
import com.huawei.ism.drm.cloud.sdk.api.model.CloudVaultImpl;
import com.huawei.ism.drm.cloud.sdk.api.service.CloudVaultMgrService;
import com.huawei.ism.drm.cloud.sdk.common.Constants;
import com.huawei.ism.drm.cloud.sdk.common.Utils;
import com.huawei.ism.drm.cloud.sdk.service.model.CloudVault;
import com.huawei.ism.drm.cloud.sdk.service.model.options.CloudVaultListOptions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CloudVaultMgrServiceImpl extends CloudBackupBaseService implements CloudVaultMgrService {

    @Override
    public List<? extends CloudVault> list() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public List<? extends CloudVault> list(CloudVaultListOptions options) {
        return Collections.EMPTY_LIST;
    }

    @Override
    public CloudVault get(String vaultId) {
        Preconditions.checkNotNull(vaultId, "Parameter `vaultId` should not be null");

        // The key must match {vault_id} in PATH_VAULT_GET.
        Map<String, Object> vaultParams = new LinkedHashMap<String, Object>();
        vaultParams.put("vault_id", vaultId);

        String urlPath = Utils.dictFormat(Constants.PATH_VAULT_GET, vaultParams);
        return get(CloudVaultImpl.class, urlPath).execute();
    }

    @Override
    public int count() {
        // The response is read as a raw map rather than a model class, so only the "count" key is
        // inspected.
        Map result = get(Map.class, Constants.PATH_VAULT_COUNT).execute();
        // A null response or one without "count" gives 0; for example {"count": 3} returns 3 and
        // {} returns 0. A count present but null throws NullPointerException on unboxing, and a
        // non-Integer value throws ClassCastException.
        if (null != result && result.containsKey("count")) {
            return (Integer) result.get("count");
        }
        return 0;
    }

}
