/*
 * Describes one server to protect through JSON-mapped fields: its id, an occupied VM id, a csha
 * occupied VM id, its volumes and its recovery settings. Each property is read and written under
 * the snake_case key on its annotation.
 */
package com.huawei.ism.drm.openstack.sdk.bo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class ServerBO implements Serializable
{

    private static final long serialVersionUID = 6571726159588713471L;
    
    @JsonProperty("server_id")
    private String serverId;
    
    /**
     * The Java name occupiedServerId maps to JSON "occupied_vm_id", and cshaOccupiedServerId below
     * maps to "csha_occupied_vm_id", so JSON payloads use the vm_id form.
     */
    @JsonProperty("occupied_vm_id")
    private String occupiedServerId;
    
    /**
     * The JSON key is "vols". This list and recoverySetting stay null when input JSON omits them.
     */
    @JsonProperty("vols")
    private List<VolumeBO> volumes;
    
    @JsonProperty("recovery_setting")
    private RecoverySettingBO recoverySetting;
    
    @JsonProperty("csha_occupied_vm_id")
    private String cshaOccupiedServerId;

    
    public String getServerId()
    {
        return serverId;
    }

    
    public void setServerId(String serverId)
    {
        this.serverId = serverId;
    }

    
    public List<VolumeBO> getVolumes()
    {
        return volumes;
    }

    
    public void setVolumes(List<VolumeBO> volumes)
    {
        this.volumes = volumes;
    }

    
    public RecoverySettingBO getRecoverySetting()
    {
        return recoverySetting;
    }

    
    public void setRecoverySetting(RecoverySettingBO recoverySetting)
    {
        this.recoverySetting = recoverySetting;
    }


    
    public String getOccupiedServerId()
    {
        return occupiedServerId;
    }


    
    public void setOccupiedServerId(String occupiedServerId)
    {
        this.occupiedServerId = occupiedServerId;
    }


	public String getCshaOccupiedServerId()
	{
		return cshaOccupiedServerId;
	}


	public void setCshaOccupiedServerId(String cshaOccupiedServerId)
	{
		this.cshaOccupiedServerId = cshaOccupiedServerId;
	}


   
    
}
