/*
 * Fetches one backup replica by id under the fixed native provider, building the path from
 * PATH_REPLICA_GET and running it through the inherited get with CloudReplicaImpl as the result
 * type. It also defines a Jackson-bound wrapper that groups replica import entries under a single
 * JSON field.
 */
package com.huawei.ism.drm.cloud.sdk.service;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.huawei.ism.drm.cloud.sdk.api.model.CloudReplicaImpl;
import com.huawei.ism.drm.cloud.sdk.api.service.CloudReplicaMgrService;
import com.huawei.ism.drm.cloud.sdk.common.Constants;
import com.huawei.ism.drm.cloud.sdk.common.Utils;
import com.huawei.ism.drm.cloud.sdk.service.model.CloudReplica;
import com.huawei.ism.drm.cloud.sdk.service.model.CloudReplicaImport;
import com.huawei.ism.drm.cloud.sdk.service.model.CloudReplicaImportLog;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CloudReplicaMgrServiceImpl extends CloudBackupBaseService implements CloudReplicaMgrService {

    @Override
    public CloudReplica get(String replicaId) {
        // Null throws NullPointerException before any path is built; an empty id is not rejected.
        Preconditions.checkNotNull(replicaId, "Parameter `replicaId` should not be null");

        Map<String, Object> urlParams = new LinkedHashMap<String, Object>();
        // The provider segment is fixed, so only the backup id varies between calls; both keys
        // must match the braces in PATH_REPLICA_GET.
        urlParams.put("provider_id", Constants.NATIVE_PROVIDER_ID);
        urlParams.put("backup_id", replicaId);

        String urlPath = Utils.dictFormat(Constants.PATH_REPLICA_GET, urlParams);
        return get(CloudReplicaImpl.class, urlPath).execute();
    }

    @Override
    public List<? extends CloudReplicaImportLog> importReplicas(List<CloudReplicaImport> externalReplicas) {
        return Collections.EMPTY_LIST;
    }

    /**
     * Serializes as an object with one field, "sync", holding the list of import entries.
     */
    private static class CloudReplicasImport {

        @JsonProperty(value = "sync")
        private List<CloudReplicaImport> cloudReplicaImportList = Lists.newArrayList();

        public List<CloudReplicaImport> getCloudReplicaImportList() {
            return cloudReplicaImportList;
        }

        /**
         * Replaces the list outright; after passing null, addCloudReplicaImport throws
         * NullPointerException.
         */
        public void setCloudReplicaImportList(List<CloudReplicaImport> pCloudReplicaImportList) {
            this.cloudReplicaImportList = pCloudReplicaImportList;
        }

        public void addCloudReplicaImport(CloudReplicaImport cloudReplicaImport) {
            this.cloudReplicaImportList.add(cloudReplicaImport);
        }
    }
}
