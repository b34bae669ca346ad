/*
 * Holds one tier of a storage pool as a ManagedObject with its own ID, RAID layout, disk type and
 * count, capacity figures with separate unit strings, the owning pool's ID and UUID, and health
 * and running status codes. Each field is a nullable wrapper reached only through a getter and
 * setter, and nothing here computes or checks values. toString prints every field declared in this
 * class.
 */
package com.huawei.ism.array.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

/**
 * No equals or hashCode is declared, so comparison and hashing come from ManagedObject or Object.
 */
public class XveTier extends ManagedObject {

	/**
	 * 层ID
	 */
    private String tierId;
	
    /**
	 * RAID级别
	 */
    private Integer raidLv;

    /**
	 * RAID中每组硬盘数
	 */ 
    private Integer raidDiskNum;

    /**
	 * 磁盘类型
	 *         0：SSD硬盘
	 *         1：HDD硬盘
	 *         2：HHD盘
	 */
    private Integer diskType;
	
    /**
	 * RAID组中磁盘数
	 */
    private Integer diskNum;

    /**
     * 可用容量
     */
    private Double tierUserCapacity;

    /**
     * 已分配容量
     */
    private Double tierConsumedCapacity;
    
    /**
     * 可用容量单位
     */
    private String tierUserCapacityUnit;
    
    /**
     * 已分配容量单位
     */
    private String tierConsumedCapacityUnit;
    
    /**
     * 存储池ID
     */
    private String poolId;
    
    /**
     * 存储池UUID
     */
    private String poolUuid;
    
    /**
     * 健康状态
     */
    private Integer healthStatus;
    
    /**
     * 运行状态
     */
    private Integer runningStatus;

    /**
     * 可用容量
     */
    private Double tierAvailableCapacity;
    /**
     * 可用容量单位
     */
    private String tierAvailableCapacityUnit;


	/**
	 * Keep this value fixed so serialized tiers stay compatible across builds.
	 */
	private static final long serialVersionUID = 632962957939492423L;

	public String getTierId() {
		return tierId;
	}

	public void setTierId(String tierId) {
		this.tierId = tierId;
	}

	/**
	 * The RAID level and per-group disk count are stored separately from diskNum. No relation
	 * between them is enforced.
	 */
	public Integer getRaidLv() {
		return raidLv;
	}

	public void setRaidLv(Integer raidLv) {
		this.raidLv = raidLv;
	}

	public Integer getRaidDiskNum() {
		return raidDiskNum;
	}

	public void setRaidDiskNum(Integer raidDiskNum) {
		this.raidDiskNum = raidDiskNum;
	}

	public Integer getDiskType() {
		return diskType;
	}

	public void setDiskType(Integer diskType) {
		this.diskType = diskType;
	}

	public Integer getDiskNum() {
		return diskNum;
	}

	public void setDiskNum(Integer diskNum) {
		this.diskNum = diskNum;
	}	

	/**
	 * tierUserCapacity and tierAvailableCapacity are separate fields, each with its own unit
	 * field. Setting one never updates the other.
	 */
	public Double getTierUserCapacity() {
		return tierUserCapacity;
	}

	public void setTierUserCapacity(Double tierUserCapacity) {
		this.tierUserCapacity = tierUserCapacity;
	}

	public Double getTierConsumedCapacity() {
		return tierConsumedCapacity;
	}

	public void setTierConsumedCapacity(Double tierConsumedCapacity) {
		this.tierConsumedCapacity = tierConsumedCapacity;
	}

	/**
	 * Unit strings are kept apart from their numbers, so a caller must read the matching unit
	 * field before comparing or adding two capacities.
	 */
	public String getTierUserCapacityUnit() {
		return tierUserCapacityUnit;
	}

	public void setTierUserCapacityUnit(String tierUserCapacityUnit) {
		this.tierUserCapacityUnit = tierUserCapacityUnit;
	}

	public String getTierConsumedCapacityUnit() {
		return tierConsumedCapacityUnit;
	}

	public void setTierConsumedCapacityUnit(String tierConsumedCapacityUnit) {
		this.tierConsumedCapacityUnit = tierConsumedCapacityUnit;
	}

	
	/**
	 * Both pool references are stored independently, with no check that they name the same pool.
	 */
	public String getPoolId() {
		return poolId;
	}

	public void setPoolId(String poolId) {
		this.poolId = poolId;
	}

	public String getPoolUuid() {
		return poolUuid;
	}

	public void setPoolUuid(String poolUuid) {
		this.poolUuid = poolUuid;
	}

	/**
	 * Status values are raw integer codes, null until set. This class attaches no meaning to them.
	 */
	public Integer getHealthStatus() {
		return healthStatus;
	}

	public void setHealthStatus(Integer healthStatus) {
		this.healthStatus = healthStatus;
	}

	public Integer getRunningStatus() {
		return runningStatus;
	}

	public void setRunningStatus(Integer runningStatus) {
		this.runningStatus = runningStatus;
	}


	public Double getTierAvailableCapacity() {
		return tierAvailableCapacity;
	}

	public void setTierAvailableCapacity(Double tierAvailableCapacity) {
		this.tierAvailableCapacity = tierAvailableCapacity;
	}

	public String getTierAvailableCapacityUnit() {
		return tierAvailableCapacityUnit;
	}

	public void setTierAvailableCapacityUnit(String tierAvailableCapacityUnit) {
		this.tierAvailableCapacityUnit = tierAvailableCapacityUnit;
	}

	@Override
	public String toString() {
		// Lists the fields alphabetically, with each capacity followed by its unit. Fields
		// inherited from ManagedObject are not included.
		return "XveTier [diskNum=" + diskNum + ", diskType=" + diskType
				+ ", healthStatus=" + healthStatus + ", poolId=" + poolId
				+ ", poolUuid=" + poolUuid + ", raidDiskNum=" + raidDiskNum
				+ ", raidLv=" + raidLv + ", runningStatus=" + runningStatus
				+ ", tierAvailableCapacity=" + tierAvailableCapacity
				+ ", tierAvailableCapacityUnit=" + tierAvailableCapacityUnit
				+ ", tierConsumedCapacity=" + tierConsumedCapacity
				+ ", tierConsumedCapacityUnit=" + tierConsumedCapacityUnit
				+ ", tierId=" + tierId + ", tierUserCapacity="
				+ tierUserCapacity + ", tierUserCapacityUnit="
				+ tierUserCapacityUnit + "]";
	}
    
}
