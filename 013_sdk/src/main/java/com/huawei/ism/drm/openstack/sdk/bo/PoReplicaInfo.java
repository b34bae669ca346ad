/*
 * Groups the replication data for one protected object: source and DR region, project and cg
 * identifiers, two PhVmInfo slots, and a list of per-volume PoReplicaPairInfo entries. Apart from
 * plain accessors, setAllVolumeStatus is the only behaviour; it pushes one status string onto
 * every pair currently in the list.
 */
package com.huawei.ism.drm.openstack.sdk.bo;

import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PoReplicaInfo implements Serializable

{
    private static final long serialVersionUID = 7149289103697197843L;

    private String moUuid;
    
    private String vmName;

    private String regionUuid;
    
    private String drRegionUuid;
    
    private String projUuid;
    
    private String drProjUuid;
    
    private String cgUuid;
    
    private String drCgUuid;

    private PhVmInfo phVmInfo;
    
    private PhVmInfo cshaPhVmInfo;
    
    /**
     * Starts as an empty list, so callers can iterate or add without a null check. setPairInfos
     * replaces the list wholesale, and a null passed there makes a later setAllVolumeStatus call
     * with a non-empty status throw NullPointerException.
     */
    private List<PoReplicaPairInfo> pairInfos = new ArrayList<PoReplicaPairInfo>();
    
    public PoReplicaInfo()
    {
        
    }
    
    /**
     * Leaves cgUuid, drCgUuid and both PhVmInfo fields null, and pairInfos empty; setters fill
     * them in afterwards.
     */
    public PoReplicaInfo(String moUuid, String vmName,
            String regionUuid, String drRegionUuid, String projUuid, String drProjUuid)
    {
        this.moUuid = moUuid;
        this.vmName = vmName;
        this.regionUuid = regionUuid;
        this.drRegionUuid = drRegionUuid;
        this.projUuid = projUuid;
        this.drProjUuid = drProjUuid;
    }
    
    /**
     * Overwrites volumeStatus on each pair in list order. When VerifyUtil.isEmpty reports the
     * status empty, the method returns before the loop and every pair keeps its existing status.
     * Example: with three pairs and status "x", all three end up holding "x".
     */
    public void setAllVolumeStatus(String status)
    {
        if (VerifyUtil.isEmpty(status))
        {
            return;
        }
        
        for (PoReplicaPairInfo pairInfo : pairInfos)
        {
            pairInfo.setVolumeStatus(status);
        }
        
    }
    
    public String getCgUuid()
    {
        return cgUuid;
    }

    public void setCgUuid(String cgUuid)
    {
        this.cgUuid = cgUuid;
    }

    public String getDrCgUuid()
    {
        return drCgUuid;
    }

    public void setDrCgUuid(String drCgUuid)
    {
        this.drCgUuid = drCgUuid;
    }

    /**
     * Returns the live list, so additions or removals made by the caller change this object's
     * pairs.
     */
    public List<PoReplicaPairInfo> getPairInfos()
    {
        return pairInfos;
    }
    
    public void setPairInfos(List<PoReplicaPairInfo> pairInfos)
    {
        this.pairInfos = pairInfos;
    }
    
    public String getRegionUuid()
    {
        return regionUuid;
    }
    
    public String getProjUuid()
    {
        return projUuid;
    }

    public void setRegionUuid(String regionUuid)
    {
        this.regionUuid = regionUuid;
    }

    public void setProjUuid(String projUuid)
    {
        this.projUuid = projUuid;
    }
    public String getDrRegionUuid()
    {
        return drRegionUuid;
    }
    
    public void setDrRegionUuid(String drRegionUuid)
    {
        this.drRegionUuid = drRegionUuid;
    }

    public String getMoUuid()
    {
        return moUuid;
    }

    public void setMoUuid(String moUuid)
    {
        this.moUuid = moUuid;
    }

    public String getDrProjUuid()
    {
        return drProjUuid;
    }

    public void setDrProjUuid(String drProjUuid)
    {
        this.drProjUuid = drProjUuid;
    }

    public String getVmName()
    {
        return vmName;
    }

    public void setVmName(String vmName)
    {
        this.vmName = vmName;
    }

    public PhVmInfo getPhVmInfo()
    {
        return phVmInfo;
    }

    public void setPhVmInfo(PhVmInfo phVmInfo)
    {
        this.phVmInfo = phVmInfo;
    }
    
	public PhVmInfo getCshaPhVmInfo()
	{
		return cshaPhVmInfo;
	}

	public void setCshaPhVmInfo(PhVmInfo cshaPhVmInfo)
	{
		this.cshaPhVmInfo = cshaPhVmInfo;
	}

}
