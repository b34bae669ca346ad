/*
 * Device record that extends ManagedObject with controller mode, serial number, status, addresses,
 * type, capacity and location fields, each exposed through a plain getter and setter. equals and
 * hashCode both cover the same seventeen own fields plus the inherited ManagedObject state, so two
 * instances are equal only when all of them match. equals first handles identity, null, the parent
 * comparison and an exact class match. It then calls checkProp, which fans out through a tree of
 * private check helpers that each compare a few fields null-safely and stop at the first mismatch.
 * A new field has to go into both hashCode and one of those helpers to keep the two in step.
 */
package com.huawei.ism.base.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

/**
 * 存储设备的实体对象模型
 */
public class StorageUnit extends ManagedObject implements HSObject{

	/**
	 * Fixed serialization version; Java serialization rejects streams written under a different
	 * value, so changing it makes earlier serialized StorageUnit data unreadable.
	 */
	private static final long serialVersionUID = -9152449660394359490L;
	/**
	* 控制模式(如:双控, 单控)
	*/
	private Integer contolerMode;
	
	
	/**
	* 设备序列号
	*/
	private String devSn;
	/**
	* 设备状态
	*/
	private Integer devStatus;
	
	/**
	* 设备关联的业务管理地址（有可能多个组成IP列表）
	*/
	private String ipAddress;
	
	/**
	* 产品型号
	*/
	private String productModel;
	
	/**
	* 产品版本信息
	*/
	private String productVersion;
	/**
	* 主类型（如:UNIFIED, STORAGE）
	*/
	private String mainType;
	/**
	* 容量
	*/
	private Double totalCapacity;
	
	/**
	 * Unit text for totalCapacity, kept apart from the number; equals compares both, so 1.0 with
	 * "TB" and 1024.0 with "GB" are not equal.
	 */
	private String totalCapacityUnit;
	
	/**
	* 已用容量
	*/
	private Double usedCapacity;
	
	/**
	 * Unit text for usedCapacity, compared as an exact, case-sensitive string in
	 * checkUsedCapacityUnit.
	 */
	private String usedCapacityUnit;
	
	/**
	* sub类型（如:Disk、NAS）
	*/
	private String subType;
	/**
	* 位置信息(如: 5栋1单元701)
	*/
	private String position;
	
	/**
	* 链接IP
	*/
	private String linkIp;
	
	/**
	* model
	*/
	private Integer model;
		
	/**
	* wwn
	*/
	private String wwn;

    /**
     * management ips
     */
    private String manageIps;

	/**
	 * @return the contolerMode
	 */
	public Integer getContolerMode() {
		return contolerMode;
	}

	/**
	 * @param contolerMode the contolerMode to set
	 */
	public void setContolerMode(Integer contolerMode) {
		this.contolerMode = contolerMode;
	}

	/**
	 * @return the totalCapacity
	 */
	public Double getTotalCapacity() {
		return totalCapacity;
	}

	/**
	 * @param totalCapacity the totalCapacity to set
	 */
	public void setTotalCapacity(Double totalCapacity) {
		this.totalCapacity = totalCapacity;
	}

	/**
	 * @return the usedCapacity
	 */
	public Double getUsedCapacity() {
		return usedCapacity;
	}

	/**
	 * @param usedCapacity the usedCapacity to set
	 */
	public void setUsedCapacity(Double usedCapacity) {
		this.usedCapacity = usedCapacity;
	}

	/**
	 * @return the position
	 */
	public String getPosition() {
		return position;
	}

	/**
	 * @param position the position to set
	 */
	public void setPosition(String position) {
		this.position = position;
	}

	/**
	 * @return the devSn
	 */
	public String getDevSn() {
		return devSn;
	}

	/**
	 * @param devSn the devSn to set
	 */
	public void setDevSn(String devSn) {
		this.devSn = devSn;
	}

	/**
	 * @return the devStatus
	 */
	public Integer getDevStatus() {
		return devStatus;
	}

	/**
	 * @param devStatus the devStatus to set
	 */
	public void setDevStatus(Integer devStatus) {
		this.devStatus = devStatus;
	}

	/**
	 * @return the ipAddress
	 */
	public String getIpAddress() {
		return ipAddress;
	}

	/**
	 * @param ipAddress the ipAddress to set
	 */
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	/**
	 * @return the productModel
	 */
	public String getProductModel() {
		return productModel;
	}

	/**
	 * @param productModel the productModel to set
	 */
	public void setProductModel(String productModel) {
		this.productModel = productModel;
	}

	/**
	 * @return the productVersion
	 */
	public String getProductVersion() {
		return productVersion;
	}

	/**
	 * @param productVersion the productVersion to set
	 */
	public void setProductVersion(String productVersion) {
		this.productVersion = productVersion;
	}

	/**
	 * @return the mainType
	 */
	public String getMainType() {
		return mainType;
	}

	/**
	 * @param mainType the mainType to set
	 */
	public void setMainType(String mainType) {
		this.mainType = mainType;
	}
	
	/**
	 * @return the subType
	 */
	public String getSubType() {
		return subType;
	}

	/**
	 * @param subType the subType to set
	 */
	public void setSubType(String subType) {
		this.subType = subType;
	}
	

	public String getTotalCapacityUnit() {
		return totalCapacityUnit;
	}

	public void setTotalCapacityUnit(String totalCapacityUnit) {
		this.totalCapacityUnit = totalCapacityUnit;
	}

	public String getUsedCapacityUnit() {
		return usedCapacityUnit;
	}

	public void setUsedCapacityUnit(String usedCapacityUnit) {
		this.usedCapacityUnit = usedCapacityUnit;
	}

	public String getLinkIp() {
		return linkIp;
	}

	public void setLinkIp(String linkIp) {
		this.linkIp = linkIp;
	}

	public Integer getModel() {
		return model;
	}

	public void setModel(Integer model) {
		this.model = model;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Seeding with super.hashCode keeps inherited ManagedObject state in the hash, matching
		// equals, which also defers to super.equals.
		int result = super.hashCode();
		// Each field uses the usual 31-multiplier fold with null contributing 0, so a unit whose
		// own fields are all null hashes to 31^17 times the parent hash, with int overflow
		// wrapping silently.
		result = prime * result + ((contolerMode == null) ? 0 : contolerMode.hashCode());
		result = prime * result + ((devSn == null) ? 0 : devSn.hashCode());
		result = prime * result + ((devStatus == null) ? 0 : devStatus.hashCode());
		result = prime * result + ((ipAddress == null) ? 0 : ipAddress.hashCode());
		result = prime * result + ((linkIp == null) ? 0 : linkIp.hashCode());
		result = prime * result + ((mainType == null) ? 0 : mainType.hashCode());
		result = prime * result + ((manageIps == null) ? 0 : manageIps.hashCode());
		result = prime * result + ((model == null) ? 0 : model.hashCode());
		result = prime * result + ((position == null) ? 0 : position.hashCode());
		result = prime * result + ((productModel == null) ? 0 : productModel.hashCode());
		result = prime * result + ((productVersion == null) ? 0 : productVersion.hashCode());
		result = prime * result + ((subType == null) ? 0 : subType.hashCode());
		// Double.hashCode works from the bit pattern, like Double.equals, so 0.0 and -0.0 hash
		// differently while NaN values hash alike.
		result = prime * result + ((totalCapacity == null) ? 0 : totalCapacity.hashCode());
		result = prime * result + ((totalCapacityUnit == null) ? 0 : totalCapacityUnit.hashCode());
		result = prime * result + ((usedCapacity == null) ? 0 : usedCapacity.hashCode());
		result = prime * result + ((usedCapacityUnit == null) ? 0 : usedCapacityUnit.hashCode());
		result = prime * result + ((wwn == null) ? 0 : wwn.hashCode());
		return result;
	}

	public String getWwn() {
		return wwn;
	}

	public void setWwn(String wwn) {
		this.wwn = wwn;
	}

	public String getManageIps() {
		return manageIps;
	}

	public void setManageIps(String manageIps) {
		this.manageIps = manageIps;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (null == obj)
			return false;
		// Parent fields are compared before the exact-class test that follows, so a subclass
		// instance never equals a StorageUnit even when every field matches.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		StorageUnit other = (StorageUnit) obj;
		// The cast cannot fail after the class check; the field-by-field comparison is left to
		// checkProp.
		return checkProp(other);
	}

	/**
	 * Runs the four field groups in turn (status, mode and serial; addresses and main type; model
	 * through total capacity; used capacity and wwn) and returns false at the first failing group;
	 * the order changes only how soon it stops, never the result.
	 */
	private boolean checkProp(StorageUnit other) {
		if (!checkProp2(other)) {
			return false;
		}
		if (!checkProp3(other)) {
			return false;
		}
		if (!checkProp4(other)) {
			return false;
		}
		if (!checkProp1(other)) {
			return false;
		} 
		return true;
	}

	/**
	 * Covers model, position and productModel via checkProp5, productVersion and subType via
	 * checkProp6, then totalCapacity and its unit.
	 */
	private boolean checkProp4(StorageUnit other) {
		if (!checkProp5(other)) {
			return false;  
		}
		if (!checkProp6(other)) {  
			return false;  
		}  
		// Double.equals compares bit patterns: NaN matches NaN, but 0.0 does not match -0.0, and a
		// capacity of 100.0 does not match 100.00000001.
		if (totalCapacity == null) {
			if (other.totalCapacity != null)
				return false;
		} else if (!totalCapacity.equals(other.totalCapacity))
			return false;
		return checkTotalCapacityUnit(other);
	}

	private boolean checkProp6(StorageUnit other) {
		if (productVersion == null) {
			if (other.productVersion != null)
				return false;
		} else if (!productVersion.equals(other.productVersion))
		 	return false;
		return checkSubType(other);
	}

	private boolean checkSubType(StorageUnit other) {
		if (subType == null) {
			if (other.subType != null)
				return false;
		} else if (!subType.equals(other.subType))
			return false;
		return true;
	}

	private boolean checkTotalCapacityUnit(StorageUnit other) {
		if (totalCapacityUnit == null) {
			if (other.totalCapacityUnit != null)
				return false;
		} else if (!totalCapacityUnit.equals(other.totalCapacityUnit))
			return false;
		return true;
	}

	private boolean checkProp5(StorageUnit other) {
		if (model == null) {
			if (other.model != null)
				return false;
		} else if (!model.equals(other.model))
			return false;
		if(!checkPosition(other)){
			return false;
		}
		return checkProductModel(other);
	}

	private boolean checkPosition(StorageUnit other) {
		if (position == null) {
			if (other.position != null)
				return false;
		} else if (!position.equals(other.position))
			return false;
		return true;
	}

	private boolean checkProductModel(StorageUnit other) {
		if (productModel == null) {
			if (other.productModel != null)
				return false;
		} else if (!productModel.equals(other.productModel))
			return false;
		return true;
	}

	/**
	 * Covers ipAddress, then linkIp and mainType through checkProp7, then manageIps; the address
	 * strings are matched exactly, so the same IPs listed in another order count as different.
	 */
	private boolean checkProp3(StorageUnit other) {
		if (ipAddress == null) {
			if (other.ipAddress != null)
				return false;
		} else if (!ipAddress.equals(other.ipAddress))
			return false;
		if(!checkProp7(other)){
			return false;
		}
		return checkManageIps(other);
	}

	private boolean checkManageIps(StorageUnit other) {
		if (manageIps == null) {
			if (other.manageIps != null)
				return false;
		} else if (!manageIps.equals(other.manageIps))
			return false;
		return true;
	}

	private boolean checkProp7(StorageUnit other) {
		if (linkIp == null) {
			if (other.linkIp != null)
				return false;
		} else if (!linkIp.equals(other.linkIp))
			return false;
		return checkMainType(other);
	}

	private boolean checkMainType(StorageUnit other) {
		if (mainType == null) {
			if (other.mainType != null)
				return false;
		} else if (!mainType.equals(other.mainType))
			return false;
		return true;
	}

	/**
	 * Covers devStatus, contolerMode and devSn, the first group checkProp runs.
	 */
	private boolean checkProp2(StorageUnit other) {
		if (devStatus == null) {
			if (other.devStatus != null)
				return false;
		} else if (!devStatus.equals(other.devStatus))
			return false;
		if (!checkContolerMode(other)) {
			return false;
		}
		return checkDevSn(other);
	}

	private boolean checkContolerMode(StorageUnit other) {
		if (contolerMode == null) {
			if (other.contolerMode != null)
				return false;
		} else if (!contolerMode.equals(other.contolerMode))
			return false;
		return true;
	}

	private boolean checkDevSn(StorageUnit other) {
		if (devSn == null) {
			if (other.devSn != null)
				return false;
		} else if (!devSn.equals(other.devSn))
			return false;
		return true;
	}

	/**
	 * Last group checkProp runs: usedCapacity with Double.equals semantics, then its unit and wwn.
	 */
	private boolean checkProp1(StorageUnit other) {
		if (usedCapacity == null) {
			if (other.usedCapacity != null)
				return false;
		} else if (!usedCapacity.equals(other.usedCapacity))
			return false;
		if(!checkUsedCapacityUnit(other)){
			return false;
		}
		return checkWwn(other);
	}

	private boolean checkUsedCapacityUnit(StorageUnit other) {
		if (usedCapacityUnit == null) {
			if (other.usedCapacityUnit != null)
				return false;
		} else if (!usedCapacityUnit.equals(other.usedCapacityUnit))
			return false;
		return true;
	}

	private boolean checkWwn(StorageUnit other) {
		if (wwn == null) {
			if (other.wwn != null)
				return false;
		} else if (!wwn.equals(other.wwn))
			return false;
		return true;
	}

}
