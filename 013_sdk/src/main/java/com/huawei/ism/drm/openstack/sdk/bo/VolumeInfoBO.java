/*
 * Holds one volume's id, status, name, type, capacity and two replication info payloads as a
 * Serializable bean that Jackson fills and reads. Field annotations bind the snake_case JSON keys
 * to the Java properties, and the getters and setters only read and write the fields.
 */
package com.huawei.ism.drm.openstack.sdk.bo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class VolumeInfoBO implements Serializable {
    /**
     * Fixed identifier that Java serialization checks; changing it makes earlier serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 4272225532967765986L;

    private String id;
    
    private String status;
    
    private String name;
    
    /**
     * The JSON key vol_type maps to this field, and the getter and setter share that name.
     */
    @JsonProperty("vol_type")
    private String volType;
    
    /**
     * Primitive int, so an absent key leaves 0, which cannot be told apart from a real zero
     * capacity.
     */
    private int capacity;
    
    /**
     * Typed as Object so any JSON shape (object, array or scalar) is kept as parsed; callers must
     * cast it.
     */
    @JsonProperty("replication_extend_info")
    private Object replicationExtendInfo;
    
    /**
     * The key mixes snake case and camel case and must match the incoming JSON exactly.
     */
    @JsonProperty("replication_extend_info_hyperMetro")
    private Object replicationExtendInfoHyperMetro;
    
    public String getId() {
        return id;
    }

    public String getVolType() {
        return volType;
    }

    public void setVolType(String volType) {
        this.volType = volType;
    }
    
    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getReplicationExtendInfo() {
        return replicationExtendInfo;
    }

    public void setReplicationExtendInfo(Object replicationExtendInfo) {
        this.replicationExtendInfo = replicationExtendInfo;
    }
    
    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public Object getReplicationExtendInfoHyperMetro() {
        return replicationExtendInfoHyperMetro;
    }

    public void setReplicationExtendInfoHyperMetro(Object replicationExtendInfoHyperMetro) {
        this.replicationExtendInfoHyperMetro = replicationExtendInfoHyperMetro;
    }
}
