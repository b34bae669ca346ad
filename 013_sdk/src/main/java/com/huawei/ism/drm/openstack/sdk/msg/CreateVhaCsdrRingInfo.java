/*
 * Basic data for creating a VHA disaster-recovery ring: id, name, description, availability zone,
 * swap time and strategy, and the replication consistency groups. It is Serializable and maps
 * azName, swapTime, swapStrategy and replicationcgs to explicit JSON keys. replicationcgs is a
 * single string, not a list.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 创建VHA容灾环路基础信息
 */
public class CreateVhaCsdrRingInfo implements Serializable {
    /**
     * A fixed value, so serialized instances keep a stable class version across rebuilds.
     */
    private static final long serialVersionUID = -4669105341957941611L;

    /**
     * id
     */
    private String id;

    /**
     * name
     */
    private String name;

    /**
     * 描述
     */
    private String description;

    /**
     * 可用分区
     */
    @JsonProperty("availability_zone")
    private String azName;

    /**
     * 交换时间
     */
    @JsonProperty("swap_time")
    private String swapTime;

    /**
     * 交换策略
     */
    @JsonProperty("swap_strategy")
    private String swapStrategy;

    /**
     * 容灾一致性组
     */
    @JsonProperty("replicationcgs")
    private String replicationcgs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAzName() {
        return azName;
    }

    public void setAzName(String azName) {
        this.azName = azName;
    }

    public String getSwapTime() {
        return swapTime;
    }

    public void setSwapTime(String swapTime) {
        this.swapTime = swapTime;
    }

    public String getSwapStrategy() {
        return swapStrategy;
    }

    public void setSwapStrategy(String swapStrategy) {
        this.swapStrategy = swapStrategy;
    }

    public String getReplicationcgs() {
        return replicationcgs;
    }

    public void setReplicationcgs(String replicationcgs) {
        this.replicationcgs = replicationcgs;
    }

    /**
     * toString
     *
     * @return String
     */
    @Override
    public String toString() {
        // Joins every field as a space-prefixed key=value pair using the Java names, so the zone
        // shows as azName, not availability_zone. Null fields print as null. For example, with
        // only id "r1" set the output is " id=r1 name=null description=null ..." and begins with a
        // space.
        StringBuffer buffer = new StringBuffer();
        buffer.append(" id=" + id);
        buffer.append(" name=" + name);
        buffer.append(" description=" + description);
        buffer.append(" azName=" + azName);
        buffer.append(" swapTime=" + swapTime);
        buffer.append(" swapStrategy=" + swapStrategy);
        buffer.append(" replicationcgs=" + replicationcgs);
        return buffer.toString();
    }
}
