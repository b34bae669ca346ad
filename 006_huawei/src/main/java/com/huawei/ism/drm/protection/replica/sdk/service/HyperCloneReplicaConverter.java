/*
 * Maps JSON to StorageHyperCloneReplica, and each new instance registers itself with the converter
 * manager under the key "StorageHyperCloneReplica".
 */
package com.huawei.ism.drm.protection.replica.sdk.service;

import com.huawei.ism.drm.protection.replica.sdk.model.RelicaStorageInfo;
import com.huawei.ism.drm.protection.replica.sdk.model.StorageHyperCloneReplica;

public class HyperCloneReplicaConverter extends AbstractReplicaStorageConverter {

    @Override
    public Class<? extends RelicaStorageInfo> getReplicaStorageClasss() {
        return StorageHyperCloneReplica.class;
    }
}
