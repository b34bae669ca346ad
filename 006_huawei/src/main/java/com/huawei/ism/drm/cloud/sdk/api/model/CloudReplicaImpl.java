/*
 * Holds one backup record whose snake_case JSON keys map onto camelCase fields. Lombok generates
 * getters, toString, both constructors and a builder. There are no setters, so toBuilder() is the
 * way to get a changed copy. Child records nest through the children list, forming a tree of this
 * same type.
 */
package com.huawei.ism.drm.cloud.sdk.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.huawei.ism.drm.cloud.sdk.service.model.CloudReplica;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@Getter
@ToString
@JsonRootName("backup")
@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
public class CloudReplicaImpl implements CloudReplica {

    private static final long serialVersionUID = -8131082990250922620L;

    @JsonProperty("checkpoint_id")
    private String checkpointId;

    @JsonProperty("created_at")
    private String createdAt;

    /**
     * Boxed, so a missing key leaves null rather than false.
     */
    private Boolean deleted;

    @JsonProperty("deleted_at")
    private String       deletedAt;
    @JsonProperty("expired_at")
    private String       expiredAt;
    private String       id;
    @JsonProperty("image_type")
    private String       imageType;
    @JsonProperty("parent_id")
    private String       parentId;
    @JsonProperty("project_id")
    private String       projectId;
    @JsonProperty("protected_at")
    private String       protectedAt;
    @JsonProperty("resource_az")
    private String       resourceAz;
    @JsonProperty("resource_id")
    private String       resourceId;
    @JsonProperty("resource_name")
    private String       resourceName;
    @JsonProperty("resource_size")
    private Integer      resourceSize;
    @JsonProperty("resource_type")
    private String       resourceType;
    private Status       status;
    @JsonProperty("updated_at")
    private String       updatedAt;
    private Integer      version;
    private List<CloudReplicaImpl> children;

}
