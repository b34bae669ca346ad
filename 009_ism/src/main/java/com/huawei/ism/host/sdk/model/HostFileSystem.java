/*
 * Describes one file system seen on a host: the owner's serial number, partition and volume names,
 * format type, mount point, disk reference, a volume type code, and total and used capacity, each
 * with its own unit string. Three helpers hand the capacity numbers and units to CapacityUnitUtil
 * to build display strings. Equality and hashing extend the inherited ones with the two capacity
 * values only, so name, mount and serial number take no part.
 */
package com.huawei.ism.host.sdk.model;

import com.huawei.ism.cbb.util.CapacityUnitUtil;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

/**
 * 描述： 主机文件系统
 */
public class HostFileSystem extends ManagedObject {
    private static final long serialVersionUID = -839717608036177288L;
	/**
	 * 主机sn
	 */
    private String hostSN;
    
	/**
	 * 操作系统上实际分区名
	 */
    private String fsName;
    
    /**
	 * 文件系统格式化类型
	 */
    private String fsType;
    
    /**
	 * 挂载目录，为空则未挂载
	 */
    private String mount;
    
    /**
	 * 文件系统逻辑分区
	 */
    private String  attachVol;
    
    /**
	 * 磁盘Uuid
	 */
    private String diskUuid;
    
    /**
	 * 总容量
	 */
    private Double totalCapcity;
    
    /**
	 * 总容量单位
	 */
    private String totalCapcityUnit;
    
    /**
	 * 已用容量
	 */
    private Double usedCapcity;
    
    /**
	 * 已用容量单位
	 */
    private String usedCapcityUnit;
    
    /**
     * 类型
     */
    private Integer volType;

	public String getHostSN() {
		return hostSN;
	}

	public void setHostSN(String hostSN) {
		this.hostSN = hostSN;
	}

	public String getFsName() {
		return fsName;
	}

	public void setFsName(String fsName) {
		this.fsName = fsName;
	}

	public String getFsType() {
		return fsType;
	}

	public void setFsType(String fsType) {
		this.fsType = fsType;
	}

	public String getMount() {
		return mount;
	}

	public void setMount(String mount) {
		this.mount = mount;
	}

	public String getAttachVol() {
		return attachVol;
	}

	public void setAttachVol(String attachVol) {
		this.attachVol = attachVol;
	}

	public String getDiskUuid() {
		return diskUuid;
	}

	public void setDiskUuid(String diskUuid) {
		this.diskUuid = diskUuid;
	}

	public Double getTotalCapcity() {
		return totalCapcity;
	}

	public void setTotalCapcity(Double totalCapcity) {
		this.totalCapcity = totalCapcity;
	}

	public Double getUsedCapcity() {
		return usedCapcity;
	}

	public void setUsedCapcity(Double usedCapcity) {
		this.usedCapcity = usedCapcity;
	}

	public String getTotalCapcityUnit() {
		return totalCapcityUnit;
	}

	public void setTotalCapcityUnit(String totalCapcityUnit) {
		this.totalCapcityUnit = totalCapcityUnit;
	}

	public String getUsedCapcityUnit() {
		return usedCapcityUnit;
	}

	public void setUsedCapcityUnit(String usedCapcityUnit) {
		this.usedCapcityUnit = usedCapcityUnit;
	}
	
	public String getUsedCapcityAndUnit() {
		// Formats usedCapcity in its own unit, usedCapcityUnit.
		return CapacityUnitUtil.getCapacityAndUnit(usedCapcity, usedCapcityUnit);
	}
	
	public String getFreeCapcityAndUnit() {
		// Hands total, used and only totalCapcityUnit to CapacityUnitUtil.getFreeCapacityAndUnit,
		// so usedCapcity is expected in the total's unit; usedCapcityUnit is not passed.
		return CapacityUnitUtil.getFreeCapacityAndUnit(totalCapcity, usedCapcity, totalCapcityUnit);
	}
	
	public String setTotalCapcityAndUnit() {
		// Changes no state; it returns totalCapcity formatted with totalCapcityUnit and is the
		// counterpart of getUsedCapcityAndUnit.
		return CapacityUnitUtil.getCapacityAndUnit(totalCapcity, totalCapcityUnit);
	}

	public Integer getVolType() {
		return volType;
	}

	public void setVolType(Integer volType) {
		this.volType = volType;
	}
	
	@Override
	public int hashCode() {
	    final int prime = 31;
	    // Mixes totalCapcity and usedCapcity into the inherited hash, with null contributing 0,
	    // matching the two fields that checkProp compares.
	    int result = super.hashCode();
	    result = prime * result
	            + ((totalCapcity == null) ? 0 : totalCapcity.hashCode());
	    result = prime * result
	            + ((usedCapcity == null) ? 0 : usedCapcity.hashCode());
	    return result;
	}

	@Override
	public boolean equals(Object obj) {
	    if (this == obj) {
	        return true;
	    }
	    if (null == obj) {
	        return false;
	    }
	    // Inherited equality is checked before the exact class test.
	    if (!super.equals(obj)) {
	        return false;
	    }
	    if (getClass() != obj.getClass()) {
	        return false;
	    }
	    // Reached only after the class test, which is what lets checkProp cast obj without a
	    // ClassCastException.
	    return checkProp(obj);
	}

	private boolean checkProp(Object obj) {
	    // Does no type check of its own, so any other caller must pass a HostFileSystem or the
	    // cast throws.
	    HostFileSystem other = (HostFileSystem) obj;
	    // Nulls on both sides count as equal; otherwise Double.equals compares exactly, so 40.0
	    // and 40.000001 differ.
	    if (totalCapcity == null) {
	        if (other.totalCapcity != null) {
	            return false;
	        }
	    } else if (!totalCapcity.equals(other.totalCapcity)) {
	        return false;
	    }
	    
	    return checkUsedCapcity(other);
	}

	/**
	 * Applies the same null-tolerant comparison to usedCapcity, the last field checked.
	 */
	private boolean checkUsedCapcity(HostFileSystem other) {
	    if (usedCapcity == null) {
	        if (other.usedCapcity != null) {
	            return false;
	        }
	    } else if (!usedCapcity.equals(other.usedCapcity)) {
	        return false;
	    }
	    return true;
	}
}
