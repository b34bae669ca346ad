/*
 * Describes one replicated volume pair: the source volume's id, name, type, size and status, the
 * matching DR volume's id and type, and a replica identifier on each side. Plain accessors read
 * and write the fields, and toString renders most of them into one diagnostic line.
 */
package com.huawei.ism.drm.openstack.sdk.bo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class PoReplicaPairInfo implements Serializable
{

    private static final long serialVersionUID = -1055500059743865644L;

    /**
     * Bound to the JSON key "volumeId" while the Java property stays volumeUuid, so JSON input
     * must use volumeId for this value.
     */
    @JsonProperty("volumeId")
    private String volumeUuid;
    
    /**
     * Primitive int, so an unset size reads as 0; the constructor does not set it.
     */
    private int size;
    
    private String volumeName;
    
    private String volumeType;
    
    private String volumeStatus;
    
    private String replicaUuid;
    
    private String drVolumeUuid;
    
    private String drVolumeType;
    
    private String drReplicaUuid;
    
    public PoReplicaPairInfo()
    {
        
    }
    
    /**
     * Sets only the source id, name and type plus the DR volume type. Status, size, both replica
     * ids and the DR volume id stay unset until their setters run.
     */
    public PoReplicaPairInfo(String volumeUuid, String volumeName,
            String volumeType, String drVolumeType)
    {
        this.volumeUuid = volumeUuid;
        this.volumeName = volumeName;
        this.volumeType = volumeType;
        this.drVolumeType = drVolumeType;
    }

    public String getVolumeUuid()
    {
        return volumeUuid;
    }

    public String getVolumeName()
    {
        return volumeName;
    }

    public String getVolumeType()
    {
        return volumeType;
    }

    public String getVolumeStatus()
    {
        return volumeStatus;
    }

    public String getReplicaUuid()
    {
        return replicaUuid;
    }

    public String getDrVolumeUuid()
    {
        return drVolumeUuid;
    }

    public String getDrVolumeType()
    {
        return drVolumeType;
    }

    public String getDrReplicaUuid()
    {
        return drReplicaUuid;
    }

    public void setVolumeUuid(String volumeUuid)
    {
        this.volumeUuid = volumeUuid;
    }

    public void setVolumeName(String volumeName)
    {
        this.volumeName = volumeName;
    }

    public void setVolumeType(String volumeType)
    {
        this.volumeType = volumeType;
    }

    public void setVolumeStatus(String volumeStatus)
    {
        this.volumeStatus = volumeStatus;
    }

    public void setReplicaUuid(String replicaUuid)
    {
        this.replicaUuid = replicaUuid;
    }

    public void setDrVolumeUuid(String drVolumeUuid)
    {
        this.drVolumeUuid = drVolumeUuid;
    }

    public void setDrVolumeType(String drVolumeType)
    {
        this.drVolumeType = drVolumeType;
    }

    public void setDrReplicaUuid(String drReplicaUuid)
    {
        this.drReplicaUuid = drReplicaUuid;
    }

    public int getSize()
    {
        return size;
    }

    public void setSize(int size)
    {
        this.size = size;
    }

    /**
     * Builds "ReplicationPairInfo: " followed by label,value pairs; size and volumeName are not
     * included, and null fields print as "null". No space comes before the drReplicaUuid label, so
     * replicaUuid "r1" and drReplicaUuid "r2" render as "replicaUuid,r1drReplicaUuid,r2
     * volumeUuid,...".
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("ReplicationPairInfo: ")
                .append("replicaUuid,")
                .append(getReplicaUuid())
                .append("drReplicaUuid,")
                .append(getDrReplicaUuid())
                .append(" volumeUuid,")
                .append(getVolumeUuid())
                .append(" volumeType,")
                .append(getVolumeType())
                .append(" drVolumeUuid,")
                .append(getDrVolumeUuid())
                .append(" drVolumeType,")
                .append(getDrVolumeType())
                .append(" volumeStatus,")
                .append(getVolumeStatus());                            
        return sb.toString();
    }
    
}
