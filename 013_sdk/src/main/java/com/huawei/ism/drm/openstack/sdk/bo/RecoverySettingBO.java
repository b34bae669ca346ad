/*
 * Holds recovery options: a start priority and a start delay, both kept as strings, and a list of
 * InterfaceSetBO entries. Each is exchanged in JSON under the snake_case name on its field.
 */
package com.huawei.ism.drm.openstack.sdk.bo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class RecoverySettingBO implements Serializable
{
    
    private static final long serialVersionUID = 6727682876720953105L;

    /**
     * Kept as text without parsing, so no numeric range is checked here; callers must convert and
     * validate it.
     */
    @JsonProperty("start_priority")
    private String startPriority;
    
    @JsonProperty("start_delay_time")
    private String startDelayTime;
    
    /**
     * Null until set or read from JSON, so callers should check it before iterating.
     */
    @JsonProperty("interface_setting")
    private List<InterfaceSetBO> interfaceSetting;
    
    public List<InterfaceSetBO> getInterfaceSetting()
    {
        return interfaceSetting;
    }
    
    public void setInterfaceSetting(List<InterfaceSetBO> interfaceSetting)
    {
        this.interfaceSetting = interfaceSetting;
    }
    
    public String getStartPriority()
    {
        return startPriority;
    }
    
    public void setStartPriority(String startPriority)
    {
        this.startPriority = startPriority;
    }
    
    public String getStartDelayTime()
    {
        return startDelayTime;
    }
    
    public void setStartDelayTime(String startDelayTime)
    {
        this.startDelayTime = startDelayTime;
    }
    
}
