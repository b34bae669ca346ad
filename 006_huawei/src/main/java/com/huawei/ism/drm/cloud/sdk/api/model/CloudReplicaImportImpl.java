/*
 * Describes one backup to import: backup and resource identifiers plus a bucket name and image
 * path. Lombok supplies getters, toString, constructors and a builder, and the JSON keys are
 * snake_case.
 */
package com.huawei.ism.drm.cloud.sdk.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.ism.drm.cloud.sdk.service.model.CloudReplicaImport;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
public class CloudReplicaImportImpl implements CloudReplicaImport {

    private static final long serialVersionUID = 9136725246569439689L;

    @JsonProperty("backup_id")
    private String     backupId;
    @JsonProperty("backup_name")
    private String     backupName;
    @JsonProperty("resource_id")
    private String     resourceId;
    @JsonProperty("resource_name")
    private String     resourceName;
    @JsonProperty("resource_type")
    private String     resourceType;
    @JsonProperty("bucket_name")
    private String     bucketName;
    @JsonProperty("image_path")
    private String     imagePath;
    /**
     * A primitive long, so a missing created_at leaves 0 instead of null, unlike the String
     * timestamps in CloudReplicaImpl.
     */
    @JsonProperty("created_at")
    private long       createdAt;

}
