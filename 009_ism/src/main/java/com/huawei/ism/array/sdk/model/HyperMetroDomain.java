/*
 * Plain data holder for a HyperMetro domain: a domain type, the remote devices as one string, and
 * cpsId, cpsName and cpType. Each getter and setter passes its field through unchanged.
 */
package com.huawei.ism.array.sdk.model;

import com.huawei.ism.base.sdk.model.AbstractEntity;

public class HyperMetroDomain extends AbstractEntity
{
    private static final long serialVersionUID = 1936744118722656634L;
    
    /**
     * Integer fields stay null until set, so callers must handle null before unboxing.
     */
    private Integer domainType;
    
    /**
     * Kept as a single string; the class never splits or checks it, so any list format is left to
     * the code that sets it.
     */
    private String remoteDevices;
    
    private String cpsId;
    
    private String cpsName;
    
    private Integer cpType;
    
    public Integer getDomainType()
    {
        return domainType;
    }
    
    public void setDomainType(Integer domainType)
    {
        this.domainType = domainType;
    }
    
    public String getRemoteDevices()
    {
        return remoteDevices;
    }
    
    public void setRemoteDevices(String remoteDevices)
    {
        this.remoteDevices = remoteDevices;
    }
    
    public String getCpsId()
    {
        return cpsId;
    }
    
    public void setCpsId(String cpsId)
    {
        this.cpsId = cpsId;
    }

    public String getCpsName()
    {
        return cpsName;
    }

    public void setCpsName(String cpsName)
    {
        this.cpsName = cpsName;
    }

    public Integer getCpType()
    {
        return cpType;
    }

    public void setCpType(Integer cpType)
    {
        this.cpType = cpType;
    }
    
}
