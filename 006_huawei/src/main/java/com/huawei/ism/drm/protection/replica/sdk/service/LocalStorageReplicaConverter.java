/*
 * Maps JSON to LocalStorageReplica, and each new instance registers itself with the converter
 * manager under the key "LocalStorageReplica".
 */
package com.huawei.ism.drm.protection.replica.sdk.service;

import com.huawei.ism.drm.protection.replica.sdk.model.LocalStorageReplica;
import com.huawei.ism.drm.protection.replica.sdk.model.RelicaStorageInfo;

public class LocalStorageReplicaConverter extends AbstractReplicaStorageConverter {

    @Override
    public Class<? extends RelicaStorageInfo> getReplicaStorageClasss() {
        return LocalStorageReplica.class;
    }
}
