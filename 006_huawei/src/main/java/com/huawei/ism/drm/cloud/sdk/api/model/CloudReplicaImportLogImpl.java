/*
 * Pairs a backup id with an operation log id; the nested CloudReplicaImportLogs reads a list of
 * these from the JSON key "sync".
 */
package com.huawei.ism.drm.cloud.sdk.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.ism.drm.cloud.sdk.service.model.CloudReplicaImportLog;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CloudReplicaImportLogImpl implements CloudReplicaImportLog {

    private static final long serialVersionUID = -7813934641732031637L;

    @JsonProperty("backup_id")
    private String backupId;
    @JsonProperty("operation_log_id")
    private String operationLogId;

    public static class CloudReplicaImportLogs {

        private static final long serialVersionUID = 7417112938349436359L;

        @JsonProperty("sync")
        private List<CloudReplicaImportLogImpl> cloudReplicaImportLogs;

        /**
         * The outer class's Lombok annotations do not reach this nested class, so this is its only
         * accessor; it returns null if "sync" was absent.
         */
        public List<CloudReplicaImportLogImpl> value() {
            return this.cloudReplicaImportLogs;
        }

    }
}
