/*
 * Maps JSON to BackupReplica, and constructing an instance registers it with the converter manager
 * under the key "BackupReplica".
 */
package com.huawei.ism.drm.protection.replica.sdk.service;

import com.huawei.ism.drm.protection.replica.sdk.model.BackupReplica;
import com.huawei.ism.drm.protection.replica.sdk.model.RelicaStorageInfo;

public class BackupReplicaConverter extends AbstractReplicaStorageConverter {

    @Override
    public Class<? extends RelicaStorageInfo> getReplicaStorageClasss() {
        return BackupReplica.class;
    }
    
}
