/*
 * Plain value object for one host: a ResourceVO with an initiator list, an IP address string and
 * an integer OS type, each exposed through a getter and setter with no checks.
 */
package com.huawei.ism.drm.recovery.sdk.model;

import com.huawei.ism.base.sdk.model.Initiator;

import java.util.List;

public class HostVO extends ResourceVO
{
    private List<Initiator> initiators;

    private String ipAddress;

    /**
     * Stays 0 until setOsType is called, because an int field has no null state.
     */
    private int osType;

    public void setInitiators(List<Initiator> initiators)
    {
        this.initiators = initiators;
    }

    public List<Initiator> getInitiators()
    {
        return initiators;
    }

    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    public String getIpAddress()
    {
        return ipAddress;
    }

    public int getOsType()
    {
        return osType;
    }

    public void setOsType(int osType)
    {
        this.osType = osType;
    }

}
