/*
 * Read-only view of a cloud replica: identifiers, string timestamps, a version, a deleted flag and
 * nested child replicas. Its status is an enum that Jackson reads and writes as lowercase text
 * through forValue and value.
 */
package com.huawei.ism.drm.cloud.sdk.service.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.List;
import java.util.Locale;

public interface CloudReplica {
    String getId();

    String getCheckpointId();

    String getResourceId();

    String getResourceName();

    String getResourceType();

    String getResourceAz();

    String getParentId();

    String getProjectId();

    String getCreatedAt();

    String getUpdatedAt();

    String getDeletedAt();

    Status getStatus();

    Integer getVersion();

    Boolean getDeleted();

    List<? extends CloudReplica> getChildren();

    String getProtectedAt();

    String getImageType();

    String getExpiredAt();

    Integer getResourceSize();

    /**
     * Define the Status Types for cloudreplica
     */
    enum Status {
        DELETED,
        ERROR,
        PROTECTING,
        AVAILABLE,
        DELETING,
        RESTORING,
        WAITING_PROTECT,
        WAITING_DELETE,
        WAITING_RESTORE,
        UNRECOGNIZED;

        /**
         * Jackson calls this for incoming text. Matching ignores case, so "Available" or
         * "AVAILABLE" both give AVAILABLE, and null or unmatched text gives UNRECOGNIZED instead
         * of an exception.
         */
        @JsonCreator
        public static Status forValue(String value) {
            if (value != null) {
                for (Status status : Status.values()) {
                    if (status.name().equalsIgnoreCase(value)) {
                        return status;
                    }
                }
            }
            return UNRECOGNIZED;
        }

        @JsonValue
        public String value() {
            // Lowercases the constant name with the default locale, so WAITING_PROTECT is written
            // as "waiting_protect". The exact output depends on that locale's casing rules.
            return this.name().toLowerCase(Locale.getDefault());
        }
    }
}
