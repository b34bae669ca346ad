/*
 * Reports one volume of a protection group: its id, name, type, status and DR volume type, plus
 * the servers attached to it as ProtectGroupVolStatusVmInfo entries. The list getter creates the
 * list on demand, so callers can append servers without setting a list first.
 */
package com.huawei.ism.drm.openstack.sdk.bo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProtectGroupVolStatusInfo implements Serializable
{
    
    private static final long serialVersionUID = -7424609456600850614L;
    
    private String volumeId;
    
    private String volumeName;
    
    private String volumeType;
    
    private String volumeStatus;
    
    /**
     * Bound to the JSON key "servers" although the Java property is vms.
     */
    @JsonProperty("servers")
    private List<ProtectGroupVolStatusVmInfo> vms;
    
    private String drVolumeType;
    
    public ProtectGroupVolStatusInfo()
    {
        
    }
    
    /**
     * The volumeUuid argument is stored in volumeId. The server list is not set here; it is
     * created on the first getVms call.
     */
    public ProtectGroupVolStatusInfo(String volumeUuid, String volumeName,
            String volumeType, String volumeStatus, String drVolumeType)
    {
        this.volumeId = volumeUuid;
        this.volumeName = volumeName;
        this.volumeType = volumeType;
        this.volumeStatus = volumeStatus;
        this.drVolumeType = drVolumeType;
    }
    
    public String getVolumeId()
    {
        return volumeId;
    }
    
    public void setVolumeId(String volumeId)
    {
        this.volumeId = volumeId;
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
    
    public String getDrVolumeType()
    {
        return drVolumeType;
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
    
    public void setDrVolumeType(String drVolumeType)
    {
        this.drVolumeType = drVolumeType;
    }
    
    /**
     * When VerifyUtil.isEmpty reports the list empty, a new ArrayList is stored and returned, so
     * items added to the returned list stay on this object. In that case a list set through setVms
     * is replaced rather than reused.
     */
    public List<ProtectGroupVolStatusVmInfo> getVms()
    {
        if (VerifyUtil.isEmpty(vms))
        {
            vms = new ArrayList<ProtectGroupVolStatusVmInfo>();
        }
        
        return vms;
    }
    
    public void setVms(List<ProtectGroupVolStatusVmInfo> vms)
    {
        this.vms = vms;
    }
    
}
