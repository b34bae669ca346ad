/*
 * Describes one volume in a replica pair: the primary volume's id, name, type, status and size,
 * its replica id, and the DR side's volume id, volume type and replica id. Instances sit in the
 * pairInfos list of PoReplicaInfo, which can overwrite the status of every entry at once.
 */
package com.huawei.lego.common.cloud.model;

import java.io.Serializable;

/**
 * po关联云硬盘和容灾资源信息
 *
 */
public class PoReplicaPairInfo implements Serializable {

    /**
     * A fixed value, so serialized instances stay readable while the class changes compatibly.
     */
    private static final long serialVersionUID = -1055500059743865644L;
    /** volume UUID */
    private String volumeId;

    /**
     * An int that stays 0 until setSize is called. Neither constructor sets it.
     */
    private int size;

    private String volumeName;

    private String volumeType;

    /**
     * Neither constructor sets this, so it is null until setVolumeStatus or
     * PoReplicaInfo.setAllVolumeStatus assigns it.
     */
    private String volumeStatus;

    private String replicaUuid;

    /** 容灾端volume UUID */
    private String drVolumeUuid;

    /** 容灾端volume type */
    private String drVolumeType;

    /** 容灾端replica UUID */
    private String drReplicaUuid;

    /**
     * Leaves every String field null and size 0; callers fill the values through the setters.
     */
    public PoReplicaPairInfo() {

    }

    /**
     * Sets only the primary volume id, name and type and the DR volume type. The DR volume id,
     * both replica ids and the status stay null, and size stays 0.
     */
    public PoReplicaPairInfo(String volumeId, String volumeName, String volumeType, String drVolumeType) {
        this.volumeId = volumeId;
        this.volumeName = volumeName;
        this.volumeType = volumeType;
        this.drVolumeType = drVolumeType;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public String getVolumeType() {
        return volumeType;
    }

    public String getVolumeStatus() {
        return volumeStatus;
    }

    public String getReplicaUuid() {
        return replicaUuid;
    }

    public String getDrVolumeUuid() {
        return drVolumeUuid;
    }

    public String getDrVolumeType() {
        return drVolumeType;
    }

    public String getDrReplicaUuid() {
        return drReplicaUuid;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public void setVolumeType(String volumeType) {
        this.volumeType = volumeType;
    }

    public void setVolumeStatus(String volumeStatus) {
        this.volumeStatus = volumeStatus;
    }

    public void setReplicaUuid(String replicaUuid) {
        this.replicaUuid = replicaUuid;
    }

    public void setDrVolumeUuid(String drVolumeUuid) {
        this.drVolumeUuid = drVolumeUuid;
    }

    public void setDrVolumeType(String drVolumeType) {
        this.drVolumeType = drVolumeType;
    }

    public void setDrReplicaUuid(String drReplicaUuid) {
        this.drReplicaUuid = drReplicaUuid;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
