/*
 * Data holder for a HyperVault record. It pairs a local resource, given by id and name, with a
 * remote copy on another device, given by device id and serial number and by resource id and name.
 * It also keeps the resource type, a remote-backup switch and whether the local side is primary.
 * Each getter returns its field as stored and each setter overwrites it, with no checks between
 * fields.
 */
package com.huawei.ism.array.sdk.model;

import com.huawei.ism.base.sdk.model.AbstractEntity;

public class HyperVault extends AbstractEntity
{
    
    private static final long serialVersionUID = -2785084766753990341L;
    
    /**
     * 资源类型
     */
    private Integer resourceType;
    
    /**
     * 本地资源ID
     */
    private String localResourceId;
    
    /**
     * 本地资源名称
     */
    private String localResourceName;
    
    /**
     * 是否启用远程备份
     */
    private Boolean enableRemoteBackup;
    
    /**
     * 远端设备ID
     */
    private String remoteDeviceId;
    
    /**
     * 远端设备SN
     */
    private String remoteDeviceSn;
    
    /**
     * 远端资源ID
     */
    private String remoteResourceId;
    
    /**
     * 远端资源名称
     */
    private String remoteResourceName;
    
    /**
     * 本端为主
     */
    private Boolean isPrimary;

    public Integer getResourceType()
    {
        return resourceType;
    }

    public void setResourceType(Integer resourceType)
    {
        this.resourceType = resourceType;
    }

    public String getLocalResourceId()
    {
        return localResourceId;
    }

    public void setLocalResourceId(String localResourceId)
    {
        this.localResourceId = localResourceId;
    }

    public String getLocalResourceName()
    {
        return localResourceName;
    }

    public void setLocalResourceName(String localResourceName)
    {
        this.localResourceName = localResourceName;
    }

    /**
     * Null when never set; the remote device and resource fields are kept whatever this flag
     * holds, so false does not clear them.
     */
    public Boolean getEnableRemoteBackup()
    {
        return enableRemoteBackup;
    }

    public void setEnableRemoteBackup(Boolean enableRemoteBackup)
    {
        this.enableRemoteBackup = enableRemoteBackup;
    }

    /**
     * Device id and serial number are stored separately; setting one does not update the other.
     */
    public String getRemoteDeviceId()
    {
        return remoteDeviceId;
    }

    public void setRemoteDeviceId(String remoteDeviceId)
    {
        this.remoteDeviceId = remoteDeviceId;
    }

    public String getRemoteDeviceSn()
    {
        return remoteDeviceSn;
    }

    public void setRemoteDeviceSn(String remoteDeviceSn)
    {
        this.remoteDeviceSn = remoteDeviceSn;
    }

    public String getRemoteResourceName()
    {
        return remoteResourceName;
    }

    public void setRemoteResourceName(String remoteResourceName)
    {
        this.remoteResourceName = remoteResourceName;
    }

    public String getRemoteResourceId()
    {
        return remoteResourceId;
    }
    
    public void setRemoteResourceId(String remoteResourceId)
    {
        this.remoteResourceId = remoteResourceId;
    }
    
    /**
     * Boolean wrapper, so null is possible and must be checked before unboxing.
     */
    public Boolean getIsPrimary()
    {
        return isPrimary;
    }
    
    public void setIsPrimary(Boolean isPrimary)
    {
        this.isPrimary = isPrimary;
    }
    
}
