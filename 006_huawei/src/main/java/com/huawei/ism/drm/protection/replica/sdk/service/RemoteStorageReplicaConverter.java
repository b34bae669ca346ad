/*
 * Maps JSON to RemoteStorageReplica, and each new instance registers itself with the converter
 * manager under the key "RemoteStorageReplica".
 */
package com.huawei.ism.drm.protection.replica.sdk.service;

import com.huawei.ism.drm.protection.replica.sdk.model.RelicaStorageInfo;
import com.huawei.ism.drm.protection.replica.sdk.model.RemoteStorageReplica;

public class RemoteStorageReplicaConverter extends AbstractReplicaStorageConverter {

    @Override
    public Class<? extends RelicaStorageInfo> getReplicaStorageClasss() {
        return RemoteStorageReplica.class;
    }
}
