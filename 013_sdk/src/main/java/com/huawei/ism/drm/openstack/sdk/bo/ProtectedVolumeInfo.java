/*
 * Records the replication set-up of one volume: the source volume id and type with its cgUuid and
 * replicationUuid, alongside the DR volume id and type with drCgUuid and drReplicationUuid, plus a
 * drHyperVolumeType value and the poUuid it belongs to. Only the default constructor exists, so
 * every field starts null and is filled through setters alone.
 */
package com.huawei.ism.drm.openstack.sdk.bo;

import java.io.Serializable;

public class ProtectedVolumeInfo implements Serializable
{
    private static final long serialVersionUID = 8383712678023424448L;

    private String poUuid;
 
    private String volumeId;
    
    private String volumeType;
    
    private String cgUuid;
    
    private String replicationUuid;
    
    /**
     * Each dr field mirrors a source field with the same base name, but nothing here keeps the
     * pairs filled together. A record can therefore hold a source id with no DR id.
     */
    private String drVolumeUuid;
    
    private String drVolumeType;
    
    private String drCgUuid;
    
    private String drReplicationUuid;
    
    /**
     * Set and read independently of drVolumeType; the class does not derive one from the other.
     */
    private String drHyperVolumeType;
    

	public String getDrHyperVolumeType() {
		return drHyperVolumeType;
	}

	public void setDrHyperVolumeType(String drHyperVolumeType) {
		this.drHyperVolumeType = drHyperVolumeType;
	}

	public String getPoUuid()
    {
        return poUuid;
    }

    public void setPoUuid(String poUuid)
    {
        this.poUuid = poUuid;
    }

    public String getDrVolumeType()
    {
        return drVolumeType;
    }

    public void setDrVolumeType(String drVolumeType)
    {
        this.drVolumeType = drVolumeType;
    }
    
    public String getVolumeType()
    {
        return volumeType;
    }
    
    public void setVolumeType(String volumeType)
    {
        this.volumeType = volumeType;
    }
    
    public String getCgUuid()
    {
        return cgUuid;
    }
    
    public void setCgUuid(String cgUuid)
    {
        this.cgUuid = cgUuid;
    }
    
    public String getReplicationUuid()
    {
        return replicationUuid;
    }
    
    public void setReplicationUuid(String replicationUuid)
    {
        this.replicationUuid = replicationUuid;
    }
    
    public String getDrVolumeUuid()
    {
        return drVolumeUuid;
    }
    
    public void setDrVolumeUuid(String drVolumeUuid)
    {
        this.drVolumeUuid = drVolumeUuid;
    }
    
    public String getDrCgUuid()
    {
        return drCgUuid;
    }
    
    public void setDrCgUuid(String drCgUuid)
    {
        this.drCgUuid = drCgUuid;
    }
    
    public String getDrReplicationUuid()
    {
        return drReplicationUuid;
    }
    
    public void setDrReplicationUuid(String drReplicationUuid)
    {
        this.drReplicationUuid = drReplicationUuid;
    }

    public String getVolumeId()
    {
        return volumeId;
    }

    public void setVolumeId(String volumeId)
    {
        this.volumeId = volumeId;
    }

    

    
}
