/*
 * Holds a backup storage repository's settings and capacity figures as a serializable bean whose
 * accessors Lombok generates. Jackson leaves out null fields, so unset String and Long values
 * vanish from JSON, while the int and boolean fields are always written.
 */
package com.huawei.ism.drm.backup.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BackupStorageRepository implements Serializable {
    private static final long serialVersionUID = -123392219762843137L;


    private String backupEngineId;

    private String repositoryId;

    private String name;

    private String description;


    private String storagePoolId;

    private int alarmThreshold;

    private boolean useFullQuota;

    private Long capacity;

    private String storagePoolName;

    private Long freeCapcity;

    private int usage;

    /**
     * Prints every field; string fields are wrapped in single quotes and numbers are not, and null
     * values appear as null.
     */
    @Override
    public String toString() {
        return "BackupStorageRepository{backupEngineId='" + backupEngineId + '\''
                + ", repositoryId='" + repositoryId + '\''
                + ", name='" + name + '\''
                + ", description='" + description + '\''
                + ", storagePoolId='" + storagePoolId + '\''
                + ", alarmThreshold=" + alarmThreshold
                + ", useFullQuota=" + useFullQuota
                + ", capacity=" + capacity
                + ", storagePoolName='" + storagePoolName + '\''
                + ", freeCapcity=" + freeCapcity
                + ", usage=" + usage
                + '}';
    }
}
