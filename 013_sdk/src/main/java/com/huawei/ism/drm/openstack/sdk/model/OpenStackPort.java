/*
 * Managed-object model of a network port, built either empty or from a PortInfo read from a given
 * cloud platform. The converting constructor puts the platform UUID and a colon in front of each
 * OpenStack ID, maps the status through an enum, and copies each fixed IP into a set created on
 * first use. The type is kept in its own field, which overrides the inherited getter.
 */
package com.huawei.ism.drm.openstack.sdk.model;

import com.huawei.ism.drm.openstack.sdk.constants.OpenstackEnumDefine;
import com.huawei.ism.drm.openstack.sdk.msg.PortIPInfo;
import com.huawei.ism.drm.openstack.sdk.msg.PortInfo;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 数据资源：网络端口
 *
 *
 */
public class OpenStackPort extends ManagedObject
{
    private static final long serialVersionUID = -7897049536971640483L;
    
    private String networkUuid;

    private String projectUuid;
    
    private String mac;
    
    private Set<OpenStackPortFixedIp> fixedIps;
    
    private boolean primaryInterface;
    
    private String type;
    
    public OpenStackPort()
    {
        super();
    }
    
    public OpenStackPort(String openstackUuid, PortInfo info)
    {
        //Resource MO对象的UUID比在OpenStack中原有UUID要加上云平台UUID作为前缀
        setUuid(openstackUuid + ":" + info.getId());
        // The raw port status is looked up in NETNE_STATUS_E, and that entry's value is stored.
        setStatus(OpenstackEnumDefine.NETNE_STATUS_E.getStatus(info.getStatus()).getValue());
        setNetworkUuid(openstackUuid + ":" + info.getNetworkId()); //Resource MO对象的UUID比在OpenStack中原有UUID要加上云平台UUID作为前缀
        setProjectUuid(openstackUuid + ":" + info.getProjectId());
        setMac(info.getMacAddress());
        setName(info.getName());
        
        //填充IP地址
        List<PortIPInfo> ipInfoList = info.getFixedIps();
        // A port without fixed IPs leaves the set unallocated until getFixedIps is first called.
        if (null != ipInfoList)
        {
            for (PortIPInfo ipInfo : ipInfoList)
            {
                OpenStackPortFixedIp fixIp = new OpenStackPortFixedIp();
                //Resource MO对象的UUID比在OpenStack中原有UUID要加上云平台UUID作为前缀
                fixIp.setSubnetUuid(openstackUuid + ":" + ipInfo.getSubnetId()); //设置子网Uuid
                fixIp.setIp(ipInfo.getIpAddress());
                // Goes through getFixedIps so the set is created on the first add;
                // OpenStackPortFixedIp defines no equals or hashCode, so two entries with the same
                // subnet and IP are both kept.
                this.getFixedIps().add(fixIp);
            }
        }
        
        //端口是否为主接口
        if (null != info.getPortVifDetailsInfo())
        {
            // Without VIF details, primaryInterface keeps its default of false.
            setPrimaryInterface(info.getPortVifDetailsInfo().isPrimaryInterface());
        }
    }

    public boolean isPrimaryInterface()
    {
        return primaryInterface;
    }

    public void setPrimaryInterface(boolean primaryInterface)
    {
        this.primaryInterface = primaryInterface;
    }

    public String getNetworkUuid()
    {
        return networkUuid;
    }

    public String getProjectUuid()
    {
        return projectUuid;
    }

    public String getMac()
    {
        return mac;
    }
    
    public Set<OpenStackPortFixedIp> getFixedIps()
    {
        // Creates an empty HashSet on first use so callers can add without a null check;
        // setFixedIps replaces it with any set it is given, including null.
        if (null == this.fixedIps)
        {
            fixedIps = new HashSet<OpenStackPortFixedIp>();
        }
        return fixedIps;
    }
    
    public void setNetworkUuid(String networkUuid)
    {
        this.networkUuid = networkUuid;
    }
    
    public void setProjectUuid(String projectUuid)
    {
        this.projectUuid = projectUuid;
    }

    public void setMac(String mac)
    {
        this.mac = mac;
    }
    
    public void setFixedIps(Set<OpenStackPortFixedIp> fixedIps)
    {
        this.fixedIps = fixedIps;
    }

    /**
     * Returns this class's own type field, not the value held by ManagedObject, so only setType
     * fills it.
     */
    @Override
    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }
    
}
