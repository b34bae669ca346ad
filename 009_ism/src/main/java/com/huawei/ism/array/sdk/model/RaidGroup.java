/*
 * A storage-pool model that adds disk type, a disk-hibernation flag, RAID level and RAID type, and
 * derives free capacity from the inherited total and used capacity. Equality and hashing come from
 * the pool, plus an exact-class check.
 */
package com.huawei.ism.array.sdk.model;

import com.huawei.ism.base.sdk.model.StoragePool;

/**
 * 
 * <RaidGroup属性类>
 * 
 */
public class RaidGroup extends StoragePool {
	private static final long serialVersionUID = -2396095697658107563L;

	/**
	 * 磁盘类型
	 */
	private Integer diskType;

	/**
	 * 是否支持硬盘休眠： true-支持，false-不支持
	 */
	private Boolean hibernate;

	/**
	 * RAID级别
	 */
	private Integer raidLevel;

	/**
	 * RAID组类型
	 */
	private String raidType;

	/**
	 * @return the diskType
	 */
	public Integer getDiskType() {
		return diskType;
	}

	/**
	 * @param diskType
	 *            the diskType to set
	 */
	public void setDiskType(Integer diskType) {
		this.diskType = diskType;
	}

	/**
	 * @return the hibernate
	 */
	public Boolean getHibernate() {
		return hibernate;
	}

	/**
	 * @param hibernate
	 *            the hibernate to set
	 */
	public void setHibernate(Boolean hibernate) {
		this.hibernate = hibernate;
	}

	/**
	 * @return the raidLevel
	 */
	public Integer getRaidLevel() {
		return raidLevel;
	}

	/**
	 * @param raidLevel
	 *            the raidLevel to set
	 */
	public void setRaidLevel(Integer raidLevel) {
		this.raidLevel = raidLevel;
	}

	/**
	 * @return the raidType
	 */
	public String getRaidType() {
		return raidType;
	}

	/**
	 * @param raidType
	 *            the raidType to set
	 */
	public void setRaidType(String raidType) {
		this.raidType = raidType;
	}

	/**
	 * 计算可用容量
	 * 
	 * @return 计算可用容量
	 */
	public Double calcFreeCapacity() {

		// Free capacity is total minus used, floored at zero; for example, total 100.0 and used
		// 30.0 give 70.0.
		Double totalCap = getTotalCapacity();
		Double useCap = getUsedCapacity();
		// If either value is unset, the result is 0.0 rather than a NullPointerException from
		// unboxing null in the subtraction.
		if (null == totalCap || null == useCap) {
			return 0.00D;
		}

		Double freeCap = totalCap - getUsedCapacity();

		// This clamps overcommitted pools: with total 100.0 and used 120.0 the difference is
		// -20.0, so 0.0 is returned.
		if (freeCap < 0.00D) {
			return 0.00D;
		}

		return freeCap;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The pool id is printed under the label groupId, and the device serial comes from
		// getNeSN; raidType and hibernate are not printed.
		sb.append("RaidGroup : groupId,").append(getPoolId()).append(" name,")
				.append(getName()).append(" diskType,").append(getDiskType())
				.append(" raidLevel,").append(getRaidLevel())
				.append(" devSn,").append(getNeSN()).append(" totalCap,")
				.append(getTotalCapacity()).append(" usedCap,")
				.append(getUsedCapacity()).append(" status,")
				.append(getStatus());

		return sb.toString();
	}

	@Override
	public int hashCode() {
		// The hash is the pool's alone, which matches equals ignoring the four RAID fields.
		int result = super.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}

		if (this == obj) {
			return true;
		}

		if (false == super.equals(obj)) {
			return false;
		}

		// Even when super.equals accepts obj, only another object of exactly this runtime class
		// counts as equal.
		if (getClass() != obj.getClass()) {
			return false;
		}

		return true;
	}
}
