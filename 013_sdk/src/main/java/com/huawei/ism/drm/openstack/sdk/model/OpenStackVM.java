/*
 * Holds the attributes of one virtual machine as a managed object, covering its project, region
 * and availability zone, boot device, flavor, image, task state, addresses, tags, host, metadata,
 * architecture and CPU vendor. Every member other than the fields is a plain getter or setter with
 * no validation or conversion. The collection setters store the caller's collection itself, so
 * later changes to it show through the getters.
 */
package com.huawei.ism.drm.openstack.sdk.model;

import com.huawei.ism.drm.openstack.sdk.msg.AdderssPrivateInfo;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class OpenStackVM extends ManagedObject
{
    private static final long serialVersionUID = 8983698610872350112L;
    
    private String projectUuid;
    
    /**
     * projName and regionName are stored beside projectUuid and regionUuid, and nothing here keeps
     * the name and identifier of either pair consistent.
     */
    private String projName;
    
    private String regionUuid;
    
    private String azName;
    
    /**
     * Kept as a single String rather than a list; any structure within it is left to the code that
     * fills it.
     */
    private String volumeAttached;
    
    private String regionName;
    
    /**
     * Defaults to false, so a fresh object reads as unlocked; setLocked still accepts null, after
     * which getLocked returns null.
     */
    private Boolean locked = false;
    
    private String bootDevName;
    
    private String flavorId;
    
    private String vmTaskState;
    
    private String imageId;
    
    /**
     * addressIp and addressIpv6 are single strings kept apart from the addresses map, and no
     * member derives one from the other.
     */
    private String addressIp;
    
    private String addressIpv6;
    
    /**
     * tags, metadata and addresses stay null until they are set; the getters return them without
     * creating empty ones.
     */
    private Set<String> tags;
    
    private String hypervisorHostName;
    
    private Map<String, String> metadata;
    
    private String architecture;
    
    private String cpuVendor;
    
    /**
     * Each key maps to a list of AdderssPrivateInfo entries, so one key can carry several
     * addresses.
     */
    private Map<String, List<AdderssPrivateInfo>> addresses;
    
    public String getProjectUuid()
    {
        return projectUuid;
    }

    public String getRegionUuid()
    {
        return regionUuid;
    }
    
    public void setProjectUuid(String projectUuid)
    {
        this.projectUuid = projectUuid;
    }

    public void setRegionUuid(String regionUuid)
    {
        this.regionUuid = regionUuid;
    }
    
    public String getVolumeAttached()
    {
        return volumeAttached;
    }

    public void setVolumeAttached(String volumeAttached)
    {
        this.volumeAttached = volumeAttached;
    }

    public String getAzName()
    {
        return azName;
    }

    public void setAzName(String azName)
    {
        this.azName = azName;
    }

    public String getProjName()
    {
        return projName;
    }

    public String getRegionName()
    {
        return regionName;
    }

    public void setAddresses(Map<String, List<AdderssPrivateInfo>> addresses)
    {
        this.addresses = addresses;
    }

    public Map<String, List<AdderssPrivateInfo>> getAddresses()
    {
        return addresses;
    }

    public void setProjName(String projName)
    {
        this.projName = projName;
    }

    public void setRegionName(String regionName)
    {
        this.regionName = regionName;
    }
    
    public Boolean getLocked()
    {
        return locked;
    }

    public void setLocked(Boolean locked)
    {
        this.locked = locked;
    }

    public String getBootDevName()
    {
        return bootDevName;
    }

    public void setBootDevName(String bootDevName)
    {
        this.bootDevName = bootDevName;
    }

    public String getFlavorId()
    {
        return flavorId;
    }

    public void setFlavorId(String flavorId)
    {
        this.flavorId = flavorId;
    }

    public String getVmTaskState()
    {
        return vmTaskState;
    }

    public void setVmTaskState(String vmTaskState)
    {
        this.vmTaskState = vmTaskState;
    }

    public String getImageId()
    {
        return imageId;
    }

    public void setImageId(String imageId)
    {
        this.imageId = imageId;
    }

    public String getAddressIp()
    {
        return addressIp;
    }

    public void setAddressIp(String addressIp)
    {
        this.addressIp = addressIp;
    }

    public String getAddressIpv6()
    {
        return addressIpv6;
    }

    public void setAddressIpv6(String addressIpv6)
    {
        this.addressIpv6 = addressIpv6;
    }

    public Set<String> getTags()
    {
        return tags;
    }

    public void setTags(Set<String> tags)
    {
        this.tags = tags;
    }
    
    public String getHypervisorHostName()
    {
        return hypervisorHostName;
    }

    /**
     * The parameter is named hostName, but it sets hypervisorHostName, the value that
     * getHypervisorHostName returns.
     */
    public void setHypervisorHostName(String hostName)
    {
        this.hypervisorHostName = hostName;
    }

    public Map<String, String> getMetadata()
    {
        return metadata;
    }

    public void setMetadata(Map<String, String> metadata)
    {
        this.metadata = metadata;
    }
    
    public String getArchitecture()
    {
        return architecture;
    }

    public void setArchitecture(String architecture)
    {
        this.architecture = architecture;
    }

    public String getCpuVendor()
    {
        return cpuVendor;
    }

    public void setCpuVendor(String cpuVendor)
    {
        this.cpuVendor = cpuVendor;
    }
}
