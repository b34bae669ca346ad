/*
 * Describes one virtual machine disk: where its volume lives, its capacity and provisioning, its
 * position in the disk list, its persistence and copy flags, its I/O limits and counters, and its
 * device-level naming. Getters and setters read and write single fields without checks, so every
 * field starts null except diskName, which starts as an empty string. Jackson leaves out fields
 * marked JsonInclude NON_EMPTY when they are null or empty, but writes unmarked fields even when
 * null. toString builds its JSON-like text by hand and does not go through Jackson.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * 磁盘信息模型
 */
public class VmConfigDiskType
{
	// 虚拟卷名
	private String diskName = "";
	// PCI控制器名称
	private String pciType;
	//非持久化数据盘扩展的字段
	private Long maxReadBytes;
	//非持久化数据盘扩展的字段
	private Long maxWriteBytes;
	//非持久化数据盘扩展的字段
	private Long maxReadRequest;
	//非持久化数据盘扩展的字段
	private Long maxWriteRequest;
		
	/**
	 * 存储URN
	 */
	private String datastoreUrn;

	/**
	 * Has no JsonInclude, so Jackson writes it even when null. toString prints it right after
	 * datastoreUrn.
	 */
	private String volumeUrn;

	/**
	 * 磁盘配置类型
	 */
	private Boolean isThin;

	/**
	 * 磁盘容量(GB)
	 */
	private Integer quantityGB;

	/**
	 * 存储类型
	 */
	private String storageType;

	/**
	 * 在磁盘列表里的顺序
	 */
	private Integer sequenceNum;

	/**
	 * 独立磁盘
	 */
	private Boolean indepDisk;

	/**
	 * 持久磁盘
	 */
	private Boolean persistentDisk;

	/**
	 * 卷UUID
	 */
	private String volumeUuid;

	/**
	 * 是否复制数据
	 */
	private Boolean isDataCopy;

	/**
	 * 是否为系统卷
	 */
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	private Boolean systemVolume;
	
	/**
	 * 卷类型
	 */
	private Integer volType;
	
	/**
	 * 磁盘名称
	 */
	private String type;
		
	/**
	 * With NON_EMPTY, Jackson drops this field when it is null or an empty string, so a blank name
	 * never appears in the JSON.
	 */
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	private String volNameOnDev;
	
	/**
	 * Held as one opaque String. This class never parses or checks it, and NON_EMPTY drops it from
	 * the JSON when it is null or empty.
	 */
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	private String drExtParams;

	/**
	 * 卷格式
	 */
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	private String volumeFormat;	
	
	/**
	 * 硬盘IO等级
	 */
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	private  Integer volIopsLevel;
	
	// 总的累计读写字节数
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private Long totalRWBytes;
    
    // 总的累计读写次数
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private Long totalRWRequest;
	//磁盘读写模式
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	private String ioMode;

	/**
	 * 访问模式
	 */
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	private Integer accessMode;

	/**
	 * No-argument constructor, which lets Jackson create the object before it fills the fields. It
	 * sets nothing itself, so diskName stays an empty string and every other field stays null.
	 */
	public VmConfigDiskType()
	{
	}
	
	public String getPciType(){
	    
	    return pciType;
	}

	public void setPciType(String pciType){
	    
	    this.pciType = pciType;
	}
	
	
	/**
	 * The four read and write limits are Long, so null means unset. They have no JsonInclude, so
	 * Jackson writes them as null when unset, and toString also prints all four.
	 */
	public Long getMaxReadBytes()
	{
		return maxReadBytes;
	}

	public void setMaxReadBytes(Long maxReadBytes)
	{
		this.maxReadBytes = maxReadBytes;
	}

	public Long getMaxWriteBytes()
	{
		return maxWriteBytes;
	}

	public void setMaxWriteBytes(Long maxWriteBytes)
	{
		this.maxWriteBytes = maxWriteBytes;
	}

	public Long getMaxReadRequest()
	{
		return maxReadRequest;
	}

	public void setMaxReadRequest(Long maxReadRequest)
	{
		this.maxReadRequest = maxReadRequest;
	}

	public Long getMaxWriteRequest()
	{
		return maxWriteRequest;
	}

	public void setMaxWriteRequest(Long maxWriteRequest)
	{
		this.maxWriteRequest = maxWriteRequest;
	}								
		
	public String getDatastoreUrn()
	{
		return datastoreUrn;
	}

	public void setDatastoreUrn(String datastoreUrn)
	{
		this.datastoreUrn = datastoreUrn;
	}
	public String getVolumeUrn()
	{
		return volumeUrn;
	}
	
	public void setVolumeUrn(String volumeUrn)
	{
		this.volumeUrn = volumeUrn;
	}
	
	/**
	 * Returns the Boolean itself, which may be null. Unboxing it into a boolean, for example in an
	 * if test, throws NullPointerException when the field is unset.
	 */
	public Boolean getIsThin()
	{
		return isThin;
	}

	public void setIsThin(Boolean isThin)
	{
		this.isThin = isThin;
	}

	/**
	 * A whole number of gigabytes as an Integer; for example, a 40 GB disk stores 40.
	 */
	public Integer getQuantityGB()
	{
		return quantityGB;
	}

	public void setQuantityGB(Integer quantityGB)
	{
		this.quantityGB = quantityGB;
	}

	public String getStorageType()
	{
		return storageType;
	}

	public void setStorageType(String storageType)
	{
		this.storageType = storageType;
	}

	/**
	 * Position of this disk in the VM's disk list. Nothing here checks range or uniqueness, so
	 * duplicate numbers pass through unchanged.
	 */
	public Integer getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(Integer sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public Boolean getIndepDisk()
	{
		return indepDisk;
	}

	public void setIndepDisk(Boolean indepDisk)
	{
		this.indepDisk = indepDisk;
	}

	public Boolean getPersistentDisk()
	{
		return persistentDisk;
	}

	public void setPersistentDisk(Boolean persistentDisk)
	{
		this.persistentDisk = persistentDisk;
	}

	public String getVolumeUuid()
	{
		return volumeUuid;
	}

	public void setVolumeUuid(String volumeUuid)
	{
		this.volumeUuid = volumeUuid;
	}

	public Boolean getIsDataCopy()
	{
		return isDataCopy;
	}

	public void setIsDataCopy(Boolean isDataCopy)
	{
		this.isDataCopy = isDataCopy;
	}

	/**
	 * May return null. Because of NON_EMPTY on the field, Jackson leaves it out of the JSON while
	 * it is null.
	 */
	public Boolean getSystemVolume()
	{
		return systemVolume;
	}

	public void setSystemVolume(Boolean systemVolume)
	{
		this.systemVolume = systemVolume;
	}

	public String getVolumeFormat()
	{
		return volumeFormat;
	}

	public void setVolumeFormat(String volumeFormat)
	{
		this.volumeFormat = volumeFormat;
	}
	
	public Integer getVolIopsLevel()
	{
		return volIopsLevel;
	}

	public void setVolIopsLevel(Integer volIopsLevel)
	{
		this.volIopsLevel = volIopsLevel;
	}
	
	public Integer getVolType()
	{
		return volType;
	}
	
	public void setVolType(Integer volType)
	{
		this.volType = volType;
	}

	public String getType()
	{
		return type;
	}
	
	public void setType(String type)
	{
		this.type = type;
	}
	
	/**
	 * An Integer here, while StorageResourceMsgsData keeps its accessMode as a String, so copying
	 * between the two needs a conversion.
	 */
	public Integer getAccessMode()
	{
		return accessMode;
	}

	public void setAccessMode(Integer accessMode)
	{
		this.accessMode = accessMode;
	}

	/**
	 * Keys are quoted, but each value is appended as String.valueOf would render it, so string
	 * values appear without quotes and unset fields print as null. For example, datastoreUrn
	 * "urn:a" with isThin true gives {"datastoreUrn":urn:a,...,"isThin":true,...}. diskName and
	 * pciType are not printed.
	 */
	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder();
		sb.append("{\"datastoreUrn\":");
		sb.append(this.datastoreUrn);

		sb.append(",");
		sb.append("\"volumeUrn\":");
		sb.append(this.volumeUrn);
		
		sb.append(",");
		sb.append("\"isThin\":");
		sb.append(this.isThin);

		sb.append(",");
		sb.append("\"quantityGB\":");
		sb.append(this.quantityGB);

		sb.append(",");
		sb.append("\"storageType\":");
		sb.append(this.storageType);

		sb.append(",");
		sb.append("\"sequenceNum\":");
		sb.append(this.sequenceNum);

		sb.append(",");
		sb.append("\"indepDisk\":");
		sb.append(this.indepDisk);

		sb.append(",");
		sb.append("\"persistentDisk\":");
		sb.append(this.persistentDisk);

		sb.append(",");
		sb.append("\"volumeUuid\":");
		sb.append(this.volumeUuid);

		sb.append(",");
		sb.append("\"type\":");
		sb.append(this.type);

		sb.append(",");
		sb.append("\"isDataCopy\":");
		sb.append(this.isDataCopy);

		sb.append(",");
		sb.append("\"systemVolume\":");
		sb.append(this.systemVolume);
		
		// Unlike the Jackson output, toString prints volNameOnDev, drExtParams and the other
		// NON_EMPTY fields even when they are null.
		sb.append(",");
        sb.append("\"volNameOnDev\":");
        sb.append(this.volNameOnDev);

		sb.append(",");
		sb.append("\"volumeFormat\":");
		sb.append(this.volumeFormat);
		
		sb.append(",");
		sb.append("\"volIopsLevel\":");
		sb.append(this.volIopsLevel);
		
        sb.append(",");
        sb.append("\"drExtParams\":");
        sb.append(this.drExtParams);
		
		sb.append(",");
		sb.append("\"maxReadBytes\":");
		sb.append(this.maxReadBytes);
		
		sb.append(",");
		sb.append("\"maxWriteBytes\":");
		sb.append(this.maxWriteBytes);
		
		sb.append(",");
		sb.append("\"maxReadRequest\":");
		sb.append(this.maxReadRequest);
		
		sb.append(",");
		sb.append("\"maxWriteRequest\":");
		sb.append(this.maxWriteRequest);
		
        sb.append(",");
        sb.append("\"totalRWBytes\":");
        sb.append(this.totalRWBytes);
        
        sb.append(",");
        sb.append("\"totalRWRequest\":");
        sb.append(this.totalRWRequest);

        sb.append(",");
        sb.append("\"accessMode\":");
        sb.append(this.accessMode);
		
		sb.append(",");
		sb.append("\"ioMode\":");
		sb.append(this.ioMode);
		
		sb.append("}");
		return sb.toString();
	}
	
	/**
	 * Accepts null, which replaces the empty-string default, so getDiskName can then return null.
	 * diskName has no JsonInclude and is not part of toString.
	 */
	public  void setDiskName(String diskName){
	    this.diskName = diskName;
	}
	
	public  String getDiskName(){
	    return this.diskName;
	}

	/**
	 * 获取虚拟卷名
	 */
    public String getVolNameOnDev() 
    {
        return volNameOnDev;
    }

    /**
     * 设置虚拟卷名
     * @param volNameOnDev
     */
    public void setVolNameOnDev(String volNameOnDev) 
    {
        this.volNameOnDev = volNameOnDev;
    }

    public String getDrExtParams()
    {
        return drExtParams;
    }

    public void setDrExtParams(String drExtParams)
    {
        this.drExtParams = drExtParams;
    }
    
    /**
     * Cumulative read/write byte and request counters, held as Long and null until set. NON_EMPTY
     * drops them from the JSON while they are null.
     */
    public Long getTotalRWBytes()
    {
        return totalRWBytes;
    }

    public void setTotalRWBytes(Long totalRWBytes)
    {
        this.totalRWBytes = totalRWBytes;
    }

    public Long getTotalRWRequest()
    {
        return totalRWRequest;
    }

    public void setTotalRWRequest(Long totalRWRequest)
    {
        this.totalRWRequest = totalRWRequest;
    }

	public String getIoMode() {
		return ioMode;
	}

	public void setIoMode(String ioMode) {
		this.ioMode = ioMode;
	}
}
