/*
 * A managed-object model for an interface module, holding its id, a controller id, a location, a
 * model string, and integer health and running status codes. Every accessor simply gets or sets
 * its field; nothing is derived, validated or compared beyond what ManagedObject provides.
 */
package com.huawei.ism.array.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

public class XveIntfModule extends ManagedObject
{
    private static final long serialVersionUID = 7337827878464541100L;
    private String intfId;
    private String controllerId;
    private String location;
    private String model;
    /**
     * 健康状态
     */
    private Integer healthStatus;
    /**
     * 运行状态
     */
    private Integer runningStatus;
    
    public String getIntfId()
    {
        return intfId;
    }
    public void setIntfId(String intfId)
    {
        this.intfId = intfId;
    }
    public String getControllerId()
    {
        return controllerId;
    }
    public void setControllerId(String controllerId)
    {
        this.controllerId = controllerId;
    }
    public String getLocation()
    {
        return location;
    }
    public void setLocation(String location)
    {
        this.location = location;
    }
    public String getModel()
    {
        return model;
    }
    public void setModel(String model)
    {
        this.model = model;
    }
    /**
     * Health and running status are separate raw Integer codes; nothing here maps them to
     * meanings, and null means never set.
     */
    public Integer getHealthStatus()
    {
        return healthStatus;
    }
    public void setHealthStatus(Integer healthStatus)
    {
        this.healthStatus = healthStatus;
    }
    public Integer getRunningStatus()
    {
        return runningStatus;
    }
    public void setRunningStatus(Integer runningStatus)
    {
        this.runningStatus = runningStatus;
    }
    

}
