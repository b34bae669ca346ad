/*
 * Names one server attached to a volume by its id and name, kept in poUuid and poName.
 */
package com.huawei.ism.drm.openstack.sdk.bo;

import java.io.Serializable;

public class ProtectGroupVolStatusVmInfo implements Serializable
{
    
    private static final long serialVersionUID = -7069148611440987256L;
    
    private String poUuid;
    private String poName;
    
    /**
     * Arguments are id then name: vmUuid goes to poUuid and vmName to poName.
     */
    public ProtectGroupVolStatusVmInfo(String vmUuid, String vmName)
    {
        this.poUuid = vmUuid;
        this.poName = vmName;
    }
    
    public ProtectGroupVolStatusVmInfo()
    {
        
    }
    
    public String getPoUuid()
    {
        return poUuid;
    }
    
    public void setPoUuid(String poUuid)
    {
        this.poUuid = poUuid;
    }
    
    public String getPoName()
    {
        return poName;
    }
    
    public void setPoName(String poName)
    {
        this.poName = poName;
    }
    
}
