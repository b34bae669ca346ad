package com.huawei.ism.base.sdk.model;

import com.huawei.ism.cbb.util.CapacityUnitUtil;
import com.huawei.ism.cbb.util.NumberUtil;
import com.huawei.ism.cbb.util.unit.MathUtil;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

/**
 * 磁盘统一模型
 * 
 */
public class Disk extends ManagedObject implements HSObject {
	/**
	 * PRECISION int
	 */
	private static final int PRECISION = 2;

	private static final long serialVersionUID = -1165619994014247930L;

	/**
	 * 磁盘总容量
	 */
	private Double totalCapacity;

	/**
	 * 磁盘已用容量
	 */
	private Double usedCapacity;

	/**
	 * 磁盘总容量单位
	 */
	private String totalCapacityUnit;

	/**
	 * 磁盘已用容量单位
	 */
	private String usedCapacityUnit;

	/**
	 * 磁盘状态
	 */
	private String diskStatus;

	/**
	 * 磁盘型号
	 */
	private String diskModel;

	/**
	 * 磁盘类型
	 */
	private String diskType;

	/**
	 * 磁盘名称
	 */
	private String diskName;

	/**
	 * 磁盘总线ID
	 */
	private String diskBusID;

	/**
	 * 磁盘sn号
	 */
	private String diskSN;

	/**
	 * 制造商
	 */
	private String manufacture;

	/**
	 * 磁盘编号
	 */
	private String diskNum;

	/**
	 * diskTypeForThirdStorage
	 */
	private String diskTypeForThirdStorage;

	/**
	 * arraySN
	 */
	private String arraySN;

	/**
	 * Disk equality covers the superclass state, both capacities, both units and diskStatus;
	 * names, serial numbers, model and type do not take part.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (null == obj) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		// The comparison chain runs capacity, used capacity, status, total unit, then used unit,
		// stopping at the first mismatch.
		Disk other = (Disk) obj;
		return checkProp(other);
	}

	/**
	 * @return Returns the diskBusID.
	 */
	public String getDiskBusID() {
		return diskBusID;
	}

	/**
	 * @return Returns the diskModel.
	 */
	public String getDiskModel() {
		return diskModel;
	}

	/**
	 * @return Returns the diskName.
	 */
	public String getDiskName() {
		return diskName;
	}

	/**
	 * @return Returns the diskNum.
	 */
	public String getDiskNum() {
		return diskNum;
	}

	/**
	 * @return Returns the diskSN.
	 */
	public String getDiskSN() {
		return diskSN;
	}

	/**
	 * @return Returns the diskStatus.
	 */
	public String getDiskStatus() {
		return diskStatus;
	}

	/**
	 * @return Returns the diskType.
	 */
	public String getDiskType() {
		return diskType;
	}

	/**
	 * @return free capacity
	 */
	public Double getFreeCapacity() {
		// Free capacity is computed from total and used on every call and is never stored.
		return CapacityUnitUtil.getFreeCapacity(totalCapacity, usedCapacity);
	}

	/**
	 * @return free capacity with unit
	 */
	public String getFreeCapacityAndUnit() {
		// The free value is labelled with totalCapacityUnit, so used capacity is assumed to be in
		// the same unit as total.
		return CapacityUnitUtil.getFreeCapacityAndUnit(totalCapacity, usedCapacity, totalCapacityUnit);
	}

	/**
	 * @return free capacity's unit, which is the total capacity unit
	 */
	public String getFreeCapacityUnit() {
		// Free capacity has no unit of its own and reuses the total capacity unit.
		return totalCapacityUnit;
	}

	/**
	 * @return Returns the manufacture.
	 */
	public String getManufacture() {
		return manufacture;
	}

	/**
	 * @return space usage ratio
	 */
	public Double getRatio() {
		// Note the argument order, used first and total second; swapping them inverts the ratio.
		return NumberUtil.getSpaceUsageRatio(usedCapacity, totalCapacity);
	}

	/**
	 * @return space usage ratio as string
	 */
	public String getRatioString() {
		// The ratio is scaled down to PRECISION (2) decimal places, so 0.12345 is rendered as
		// "0.12".
		return MathUtil.downScaleToString(getRatio(), PRECISION);
	}

	/**
	 * @return Returns the totalCapacity.
	 */
	public Double getTotalCapacity() {
		return totalCapacity;
	}

	/**
	 * 返回 单位自适应的total容量字符串
	 * 
	 * @return total capacity with unit
	 */
	public String getTotalCapacityAndUnit() {
		return CapacityUnitUtil.getCapacityAndUnit(totalCapacity, totalCapacityUnit);
	}

	/**
	 * @return Returns the totalCapacityUnit.
	 */
	public String getTotalCapacityUnit() {
		return totalCapacityUnit;
	}

	/**
	 * @return Returns the usedCapacity.
	 */
	public Double getUsedCapacity() {
		return usedCapacity;
	}

	/**
	 * used capacity string
	 * 
	 * @return used capacity with unit
	 */
	public String getUsedCapacityAndUnit() {
		return CapacityUnitUtil.getCapacityAndUnit(usedCapacity, usedCapacityUnit);
	}

	/**
	 * @return Returns the usedCapacityUnit.
	 */
	public String getUsedCapacityUnit() {
		return usedCapacityUnit;
	}

	/**
	 * Covers the same five fields that checkProp compares, keeping hashCode consistent with
	 * equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + (diskStatus == null ? 0 : diskStatus.hashCode());
		result = prime * result + (totalCapacity == null ? 0 : totalCapacity.hashCode());
		result = prime * result + (totalCapacityUnit == null ? 0 : totalCapacityUnit.hashCode());
		result = prime * result + (usedCapacity == null ? 0 : usedCapacity.hashCode());
		result = prime * result + (usedCapacityUnit == null ? 0 : usedCapacityUnit.hashCode());
		return result;
	}

	/**
	 * @param diskBusID
	 *            The diskBusID to set.
	 */
	public void setDiskBusID(String diskBusID) {
		this.diskBusID = diskBusID;
	}

	/**
	 * @param diskModel
	 *            The diskModel to set.
	 */
	public void setDiskModel(String diskModel) {
		this.diskModel = diskModel;
	}

	/**
	 * @param diskName
	 *            The diskName to set.
	 */
	public void setDiskName(String diskName) {
		this.diskName = diskName;
	}

	/**
	 * @param diskNum
	 *            The diskNum to set.
	 */
	public void setDiskNum(String diskNum) {
		this.diskNum = diskNum;
	}

	/**
	 * @param diskSN
	 *            The diskSN to set.
	 */
	public void setDiskSN(String diskSN) {
		this.diskSN = diskSN;
	}

	/**
	 * @param diskStatus
	 *            The diskStatus to set.
	 */
	public void setDiskStatus(String diskStatus) {
		this.diskStatus = diskStatus;
	}

	/**
	 * @param diskType
	 *            The diskType to set.
	 */
	public void setDiskType(String diskType) {
		this.diskType = diskType;
	}

	/**
	 * @param manufacture
	 *            The manufacture to set.
	 */
	public void setManufacture(String manufacture) {
		this.manufacture = manufacture;
	}

	/**
	 * @param totalcapacity
	 *            The totalCapacity to set.
	 */
	public void setTotalCapacity(Double totalcapacity) {
		totalCapacity = totalcapacity;
	}

	/**
	 * @param totalCapacityUnit
	 *            The totalCapacityUnit to set.
	 */
	public void setTotalCapacityUnit(String totalCapacityUnit) {
		this.totalCapacityUnit = totalCapacityUnit;
	}

	/**
	 * @param usedCapacity
	 *            The usedCapacity to set.
	 */
	public void setUsedCapacity(Double usedCapacity) {
		this.usedCapacity = usedCapacity;
	}

	/**
	 * @param usedCapacityUnit
	 *            The usedCapacityUnit to set.
	 */
	public void setUsedCapacityUnit(String usedCapacityUnit) {
		this.usedCapacityUnit = usedCapacityUnit;
	}

	/**
	 * @param other
	 *            Disk
	 * @return boolean
	 */
	private boolean checkCapacity(Disk other) {
		if (totalCapacity == null) {
			if (other.totalCapacity != null) {
				return false;
			}
		} else if (!totalCapacity.equals(other.totalCapacity)) {
			return false;
		}
		return checkUsedCapacity(other);
	}

	/**
	 * @param other
	 *            Disk
	 * @return boolean
	 */
	private boolean checkProp(Disk other) {
		if (!checkCapacity(other)) {
			return false;
		}
		if (diskStatus == null) {
			if (other.diskStatus != null) {
				return false;
			}
		} else if (!diskStatus.equals(other.diskStatus)) {
			return false;
		}
		return checkUnit(other);
	}

	/**
	 * @param other
	 *            Disk
	 * @return boolean
	 */
	private boolean checkUnit(Disk other) {
		// Units are compared as exact strings, so "GB" and "gb" are treated as different.
		if (totalCapacityUnit == null) {
			if (other.totalCapacityUnit != null) {
				return false;
			}
		} else if (!totalCapacityUnit.equals(other.totalCapacityUnit)) {
			return false;
		}
		return checkUsedCapacityUnit(other);
	}

	/**
	 * @param other
	 *            Disk
	 * @return boolean
	 */
	private boolean checkUsedCapacity(Disk other) {
		// A null usedCapacity matches only another null.
		if (usedCapacity == null) {
			if (other.usedCapacity != null) {
				return false;
			}
		} else if (!usedCapacity.equals(other.usedCapacity)) {
			return false;
		}
		return true;
	}

	/**
	 * @param other
	 *            Disk
	 * @return boolean
	 */
	private boolean checkUsedCapacityUnit(Disk other) {
		if (usedCapacityUnit == null) {
			if (other.usedCapacityUnit != null) {
				return false;
			}
		} else if (!usedCapacityUnit.equals(other.usedCapacityUnit)) {
			return false;
		}
		return true;
	}

	/**
	 * @return Returns the diskTypeForThirdStorage.
	 */
	public String getDiskTypeForThirdStorage() {
		return diskTypeForThirdStorage;
	}

	/**
	 * @param diskTypeForThirdStorage
	 *            The diskTypeForThirdStorage to set.
	 */
	public void setDiskTypeForThirdStorage(String diskTypeForThirdStorage) {
		this.diskTypeForThirdStorage = diskTypeForThirdStorage;
	}

	/**
	 * @return Returns the arraySN.
	 */
	public String getArraySN() {
		return arraySN;
	}

	/**
	 * @param arraySN
	 *            The arraySN to set.
	 */
	public void setArraySN(String arraySN) {
		this.arraySN = arraySN;
	}

}
