package com.huawei.ism.drm.cloud.sdk.api.service;

import com.huawei.ism.drm.cloud.sdk.service.model.CloudReplica;
import com.huawei.ism.drm.cloud.sdk.service.model.CloudReplicaImport;
import com.huawei.ism.drm.cloud.sdk.service.model.CloudReplicaImportLog;

import java.util.List;

/**
 * Access to backup replicas addressed under a provider id, plus bulk import of replicas created
 * outside this service.
 */
public interface CloudReplicaMgrService {

    /**
     * Gets info of a replica
     *
     * @param replicaId Specifies replica id
     * @return replica info
     */
    CloudReplica get(String replicaId);

    /**
     * Imports external replicas
     *
     * @param externalReplicas external replica for import
     * @return import external replica logs
     */
    List<? extends CloudReplicaImportLog> importReplicas(List<CloudReplicaImport> externalReplicas);


}
