/*
 * Serializable pair of a subnet UUID and an IP address string, one per fixed address of a port; it
 * defines no equals or hashCode.
 */
package com.huawei.ism.drm.openstack.sdk.model;

import java.io.Serializable;

public class OpenStackPortFixedIp implements Serializable
{
    private static final long serialVersionUID = 4894875130628291101L;
    
    private String subnetUuid;
    
    private String ip;

    public String getSubnetUuid()
    {
        return subnetUuid;
    }

    public String getIp()
    {
        return ip;
    }

    public void setSubnetUuid(String subnetUuid)
    {
        this.subnetUuid = subnetUuid;
    }

    public void setIp(String ip)
    {
        this.ip = ip;
    }
    
}
