/*
 * Data holder describing one storage resource: its identifiers and name, type, management address
 * and port, vendor, device type, digest, access mode and data channels. Each getter or setter
 * reads or writes one field directly, with no validation or conversion. Every field starts as null
 * except the data-channel list, which starts as an empty list.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 存储资源信息
 */
public class StorageResourceMsgsData
{
    /**
     * 存储URN
     */
    private String urn;
    
    /**
     * 存储URI
     */
    private String uri;
    
    /**
     * 存储名称
     */
    private String name;
    
    /**
     * 存储类型
     */
    private String storageType;
    
    /**
     * 存储管理ip
     */
    private Integer managementIp;
    
    /**
     * 存储管理端口
     */
    private String managementPort;
    
    /**
     * 存储数据通道
     */
    private List<DataChannel> dataChannel = new ArrayList<>();
    
    /**
     * 厂商
     */
	private String vender;

	/**
	 * 存储设备类型
	 */
	private Integer deviceType;

	/**
	 * 存储设备摘要
	 */
    private String digest;

	/**
	 * 存储设备访问模式
	 */
	private String accessMode;

    /**
     * Only calls Object's constructor, so the fields keep their declared initial values.
     */
    public StorageResourceMsgsData()
    {
        super();
    }
    
    public String getUrn()
    {
        return urn;
    }
    
    public void setUrn(String urn)
    {
        this.urn = urn;
    }
    
    public String getUri()
    {
        return uri;
    }
    
    public void setUri(String uri)
    {
        this.uri = uri;
    }
    
    public String getName()
    {
        return name;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    public String getStorageType()
    {
        return storageType;
    }
    
    public void setStorageType(String storageType)
    {
        this.storageType = storageType;
    }
    
    public Integer getManagementIp()
    {
        return managementIp;
    }
    
    public void setManagementIp(Integer managementIp)
    {
        this.managementIp = managementIp;
    }
    
    public String getManagementPort()
    {
        return managementPort;
    }
    
    public void setManagementPort(String managementPort)
    {
        this.managementPort = managementPort;
    }
    
    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this object. The list starts as an empty ArrayList, so this returns non-null until
     * setDataChannel replaces it.
     */
    public List<DataChannel> getDataChannel()
    {
        return dataChannel;
    }
    
    /**
     * Stores the caller's list reference as given. Passing null makes getDataChannel return null,
     * and later changes the caller makes to its list show through this object.
     */
    public void setDataChannel(List<DataChannel> dataChannel)
    {
        this.dataChannel = dataChannel;
    }
    
    public String getVender() 
	{
		return vender;
	}

	public void setVender(String vender) 
	{
		this.vender = vender;
	}
	public Integer getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(Integer deviceType) {
		this.deviceType = deviceType;
	}

	public String getDigest()
	{
		return digest;
	}

	public void setDigest(String digest)
	{
		this.digest = digest;
	}

	public String getAccessMode() {
		return accessMode;
	}

	public void setAccessMode(String accessMode) {
		this.accessMode = accessMode;
	}
}
