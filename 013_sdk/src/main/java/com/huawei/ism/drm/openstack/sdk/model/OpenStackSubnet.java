/*
 * Holds the attributes of one subnet as a managed object: the network and project it belongs to,
 * its gateway address, IP version and DHCP flag, each with a plain getter and setter and no
 * validation.
 */
package com.huawei.ism.drm.openstack.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

public class OpenStackSubnet extends ManagedObject
{
    private static final long serialVersionUID = 4632376343406729926L;
    
    private String networkUuid;
    
    private String projectUuid;
    
    private String gatewayIp;
    
    private String ipVersion;
    
    /**
     * A boxed Boolean, so it has three states: null means unset, as distinct from true or false.
     */
    private Boolean enableDhcp;
    
    
    
    
    public String getNetworkUuid()
    {
        return networkUuid;
    }

    public String getProjectUuid()
    {
        return projectUuid;
    }

    public String getGatewayIp()
    {
        return gatewayIp;
    }

    public String getIpVersion()
    {
        return ipVersion;
    }

    public void setNetworkUuid(String networkUuid)
    {
        this.networkUuid = networkUuid;
    }

    public void setProjectUuid(String projectUuid)
    {
        this.projectUuid = projectUuid;
    }

    public void setGatewayIp(String gatewayIp)
    {
        this.gatewayIp = gatewayIp;
    }

    public void setIpVersion(String ipVersion)
    {
        this.ipVersion = ipVersion;
    }

    public Boolean getEnableDhcp()
    {
        return enableDhcp;
    }

    public void setEnableDhcp(Boolean enableDhcp)
    {
        this.enableDhcp = enableDhcp;
    }

}
