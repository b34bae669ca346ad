/*
 * Maps JSON to HyperVaultReplica, and each new instance registers itself with the converter
 * manager under the key "HyperVaultReplica".
 */
package com.huawei.ism.drm.protection.replica.sdk.service;

import com.huawei.ism.drm.protection.replica.sdk.model.HyperVaultReplica;
import com.huawei.ism.drm.protection.replica.sdk.model.RelicaStorageInfo;

public class HyperVaultReplicaConverter extends AbstractReplicaStorageConverter {

    @Override
    public Class<? extends RelicaStorageInfo> getReplicaStorageClasss() {
        return HyperVaultReplica.class;
    }
}
