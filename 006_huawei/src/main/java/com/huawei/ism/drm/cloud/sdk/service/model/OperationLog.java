/*
 * Read-only view of an operation log entry: plan, restore, checkpoint and scheduled-operation ids,
 * start, end and change times, the operation type, an error code and message, and a status. The
 * status enum is converted to and from lowercase text by Jackson in the same way as the replica
 * status.
 */
package com.huawei.ism.drm.cloud.sdk.service.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Locale;

public interface OperationLog {
    String getId();

    String getPlanId();

    String getRestoreId();

    String getCheckpointId();

    String getProjectId();

    String getProviderId();

    String getStartedAt();

    String getEndedAt();

    String getCreatedAt();

    String getUpdatedAt();

    Status getStatus();

    String getOperationType();

    ErrorInfo getErrorInfo();

    String getScheduledOperationId();

    /**
     * Holds the error code and message for the entry.
     */
    interface ErrorInfo {
        String getCode();

        String getMessage();
    }

    enum Status {

        INIT,

        SUCCESS,

        RUNNING,

        WAITING,

        SKIPPED,

        FAILED,

        TIMEOUT,

        UNRECOGNIZED;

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
            // Writes the constant name lowercased with the default locale, for example TIMEOUT as
            // "timeout", which forValue maps back to TIMEOUT.
            return this.name().toLowerCase(Locale.getDefault());
        }
    }
}
