/*
 * Holds the details of one storage resource used by a protected object: its identifiers, its host
 * and application placement, volume and disk names, and storage type codes. Every instance gets a
 * fresh UUID as its id when it is built. Equality then accepts a match on id, on resourceId with
 * the provider serial and vstoreId, or on lunWWN. The protectObject back-reference is set by the
 * owning ProtectObject, kept out of toJSONObject, and shared by clone. Each field's annotation
 * repeats the field's own name.
 */
package com.huawei.ism.drm.protection.group.sdk.model;

import com.huawei.ism.cbb.util.OppoField;
import com.huawei.lego.core.sdk.util.JSONObject;
import com.huawei.lego.core.sdk.util.UUIDGenerator;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * 保护对象使用的存储资源实体类。
 */
public class ProtectObjectStorageInfo implements Serializable, Cloneable{
	private static final long serialVersionUID = -446957737499039242L;

	@OppoField(fieldName = "id")
	private String id = UUIDGenerator.getUUID();

	@OppoField(fieldName = "resourceId")
	private String resourceId;	
		
	@OppoField(fieldName = "vstoreId")
	private String vstoreId;

	@OppoField(fieldName = "resourceProviderSN")
	private String resourceProviderSN;

	/**
	 * 挂载点
	 */
	@OppoField(fieldName = "mountPoint")
	private String mountPoint;

	@OppoField(fieldName = "pvName")
	private String pvName;

	@OppoField(fieldName = "appName")
	private String appName;

	@OppoField(fieldName = "appInstenceName")
	private String appInstenceName;
	
	@OppoField(fieldName = "hostName")
	private String hostName;

	@OppoField(fieldName = "hostSN")
	private String hostSN;

	/**
	 * agent地址
	 */
	@OppoField(fieldName = "labAddress")
	private String labAddress;

	/**
	 * 挂载的盘符或卷标
	 */
	@OppoField(fieldName = "deviceName")
	private String deviceName;

	@OppoField(fieldName = "resourceType")
	private Integer resourceType;

	@OppoField(fieldName = "storageType")
	private Integer storageType;

	@OppoField(fieldName = "storageSubType")
	private Integer storageSubType;

	//磁盘组名称
	@OppoField(fieldName = "asmDiskGroupName")
	private String asmDiskGroupName;

	//数据库版本
	@OppoField(fieldName = "dbVersion")
	private String dbVersion;

	//卷组名称
	@OppoField(fieldName = "volumeGroupName")
	private String volumeGroupName;

	//卷组映射信息
	@OppoField(fieldName = "vgMapInfo")
	private String vgMapInfo;

	@OppoField(fieldName = "poType")
	private Integer poType;

	/**
	 * 是否需要添加到udev。
	 * Y：需要添加到udev,N：不需要添加到udev。
	 */
	@OppoField(fieldName = "udevFlag")
	private String udevFlag ;

	/**
	 * 是否是归档日志资源
	 * 0：不是归档日志，1：是归档日志。
	 */
	@OppoField(fieldName = "archiveLog")
	private Integer archiveLog ;

	@OppoField(fieldName = "lunWWN")
	private String lunWWN ;

	@OppoField(fieldName = "resourceGroupName")
	private String resourceGroupName ;
	
	@OppoField(fieldName = "resourceName")
	private String resourceName ;
	
	@OppoField(fieldName = "isManualConfigLun")
	private Boolean isManualConfigLun;
	
	@OppoField(fieldName = "alias")
	private String alias ;
	@OppoField(fieldName = "currentHostSn")
	private String currentHostSn ;

	/**
	 * Owner link, not annotated like the other fields; ProtectObject sets it when it adds, parses
	 * or clones entries.
	 */
	private ProtectObject protectObject;
	
    public Boolean getIsManualConfigLun() {
        return isManualConfigLun;
    }

    public void setIsManualConfigLun(Boolean isManualConfigLun) {
        this.isManualConfigLun = isManualConfigLun;
    }

    public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public String getResourceProviderSN() {
		return resourceProviderSN;
	}

	public void setResourceProviderSN(String resourceProviderSN) {
		this.resourceProviderSN = resourceProviderSN;
	}

	public String getMountPoint() {
		return mountPoint;
	}

	public void setMountPoint(String mountPoint) {
		this.mountPoint = mountPoint;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getAppInstenceName() {
		return appInstenceName;
	}

	public void setAppInstenceName(String appInstenceName) {
		this.appInstenceName = appInstenceName;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	

	public String getLabAddress() {
		return labAddress;
	}

	public void setLabAddress(String labAddress) {
		this.labAddress = labAddress;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public Integer getResourceType() {
		return resourceType;
	}

	public void setResourceType(Integer resourceType) {
		this.resourceType = resourceType;
	}

	public ProtectObject getProtectObject() {
		return protectObject;
	}

	public void setProtectObject(ProtectObject protectObject) {
		this.protectObject = protectObject;
	}

	public String getHostSN() {
		return hostSN;
	}

	public void setHostSN(String hostSN) {
		this.hostSN = hostSN;
	}

	public Integer getStorageType() {
		return storageType;
	}

	public void setStorageType(Integer storageType) {
		this.storageType = storageType;
	}

	public String getAsmDiskGroupName() {
		return asmDiskGroupName;
	}

	public void setAsmDiskGroupName(String asmDiskGroupName) {
		this.asmDiskGroupName = asmDiskGroupName;
	}

	public String getDbVersion() {
		return dbVersion;
	}

	public void setDbVersion(String dbVersion) {
		this.dbVersion = dbVersion;
	}

	public String getVolumeGroupName() {
		return volumeGroupName;
	}

	public void setVolumeGroupName(String volumeGroupName) {
		this.volumeGroupName = volumeGroupName;
	}

	public String getVgMapInfo() {
		return vgMapInfo;
	}

	public void setVgMapInfo(String vgMapInfo) {
		this.vgMapInfo = vgMapInfo;
	}

	public Integer getPoType() {
		return poType;
	}

	public void setPoType(Integer poType) {
		this.poType = poType;
	}

	public Integer getStorageSubType() {
		return storageSubType;
	}

	public void setStorageSubType(Integer storageSubType) {
		this.storageSubType = storageSubType;
	}

	public String getUdevFlag() {
		return udevFlag;
	}

	public void setUdevFlag(String udevFlag) {
		this.udevFlag = udevFlag;
	}

	public Integer getArchiveLog() {
		return archiveLog;
	}

	public void setArchiveLog(Integer archiveLog) {
		this.archiveLog = archiveLog;
	}

	public String getLunWWN() {
		return lunWWN;
	}

	public void setLunWWN(String lunWWN) {
		this.lunWWN = lunWWN;
	}

	public String getResourceGroupName() {
		return resourceGroupName;
	}

	public void setResourceGroupName(String resourceGroupName) {
		this.resourceGroupName = resourceGroupName;
	}

	public String getResourceName() {
		return resourceName;
	}

	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getCurrentHostSn() {
		return currentHostSn;
	}

	public void setCurrentHostSn(String currentHostSn) {
		this.currentHostSn = currentHostSn;
	}

    @Override
    public Object clone() throws CloneNotSupportedException {
		// Shallow copy: id is kept, so the clone equals its source by id, and protectObject still
		// points at the source's owner until the caller re-points it, as ProtectObject.clone does.
		ProtectObjectStorageInfo result = (ProtectObjectStorageInfo) super.clone();
		return result;
	}

	@Override
	public int hashCode() {
		// Uses no field, because equals can match objects with different ids by resourceId and
		// provider or by lunWWN.
		return 31;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ProtectObjectStorageInfo other = (ProtectObjectStorageInfo) obj;

		// An id match wins outright; otherwise the resourceId and resourceProviderSN pair decides
		// on its own, so when that pair matches but vstoreId differs the result is false and
		// lunWWN is never checked.
		if (null != this.id && this.id.equals(other.id)) {
			return true;
		} else if (null != resourceId && null != resourceProviderSN
				&& resourceId.equals(other.resourceId)
				&& resourceProviderSN.equals(other.resourceProviderSN)) {
			// Both vstoreIds must be null or equal; for example, with resourceId "r1" and the same
			// provider serial on both sides, null against "v1" takes the else branch, where
			// "v1".equals(null) returns false.
			if (null != this.vstoreId) {
				return this.vstoreId.equals(other.vstoreId);
			} else {
				if (null != other.vstoreId) {
					return other.vstoreId.equals(this.vstoreId);
				} else {
					return true;
				}
			}
		} else if (null != lunWWN && lunWWN.equals(other.lunWWN)) {
			return true;
		}

		// Also the result when this object has a null id, an incomplete resource pair and a null
		// lunWWN, even against a separate object with identical values.
		return false;

	}

	public String getVstoreId() {
		return vstoreId;
	}

	public void setVstoreId(String vstoreId) {
		this.vstoreId = vstoreId;
	}

    public String getPvName() {
        return pvName;
    }

    public void setPvName(String pvName) {
        this.pvName = pvName;
    }
    
	public JSONObject toJSONObject() {
        // The owner reference is left out because it would lead back into the ProtectObject that
        // holds this entry; ProtectObject.getStorageMetadata builds its array from these objects.
        Set<String> ignoreSet = new HashSet<String>();
        ignoreSet.add("protectObject");
		JSONObject jsonObject = JSONObject.fromObject(this, ignoreSet);
		return jsonObject;
	}

}
