/*
 * Models one NAS data disk on top of the Disk model, adding the owning storage system, the NAS
 * pool, free capacity with its unit, usage and two status strings, all set and read through plain
 * accessors. Equality and hashing extend the parent's versions. equals first requires super.equals
 * and an exact class match, then compares nasPoolUUID, freeCapacity, runningStatus and
 * healthStatus through the private check helpers. hashCode mixes those same four fields into
 * super.hashCode, so disks that compare equal also hash alike. The other added fields, such as
 * arrayUnitSN, poolName, usage and freeCapacityUnit, play no part in either.
 */
package com.huawei.ism.unistor.sdk.model;

import com.huawei.ism.base.sdk.model.Disk;

/**
 * nas数据盘
 * 
 */
public class NasDataDisk extends Disk {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -6982892511789650192L;

    /**
     * 存储系统序列号
     */
    private String arrayUnitSN;

    /**
     * 数据盘所属nas存储池
     */
    private String nasPoolUUID;

    /**
     * 存储系统名称
     */
    private String arrayUnitName;

    /**
     * 存储池名称
     */
    private String poolName;

    /**
     * 存储系统剩余容量
     */
    private Double freeCapacity;

    /**
     * 剩余容量单位
     */
    private String freeCapacityUnit;

    /**
     * 使用率
     */
    private Double usage;

    /**
     * 硬盘健康状态
     */
    private String healthStatus;

    /**
     * 硬盘运行状态
     */
    private String runningStatus;

    /**
     * 获取使用率
     * 
     * @return 使用率
     */
    public Double getUsage() {
        return usage;
    }

    /**
     * 设置使用率
     * 
     * @param valUsage 使用率
     */
    public void setUsage(Double valUsage) {
        this.usage = valUsage;
    }

    /**
     * 获取存储序列号
     * 
     * @return 存储序列号
     */
    public String getArrayUnitSN() {
        return arrayUnitSN;
    }

    /**
     * 设置存储序列号
     * 
     * @param valArrayUnitSN 存储序列号
     */
    public void setArrayUnitSN(String valArrayUnitSN) {
        this.arrayUnitSN = valArrayUnitSN;
    }

    /**
     * 获取nas存储池UUID
     * 
     * @return nas存储池UUID
     */
    public String getNasPoolUUID() {
        return nasPoolUUID;
    }

    /**
     * 设置nas存储池UUID
     * 
     * @param valNasPoolUUID nas存储池UUID
     */
    public void setNasPoolUUID(String valNasPoolUUID) {
        this.nasPoolUUID = valNasPoolUUID;
    }

    /**
     * 获取 存储系统名称
     * 
     * @return 存储系统名称
     */
    public String getArrayUnitName() {
        return arrayUnitName;
    }

    /**
     * 设置存储系统名称
     * 
     * @param valArrayUnitName 存储系统名称
     */
    public void setArrayUnitName(String valArrayUnitName) {
        this.arrayUnitName = valArrayUnitName;
    }

    /**
     * 获取存储池名称
     * 
     * @return 存储池名称
     */
    public String getPoolName() {
        return poolName;
    }

    /**
     * 设置存储池名称
     * 
     * @param valPoolName 存储池名称
     */
    public void setPoolName(String valPoolName) {
        this.poolName = valPoolName;
    }

    /**
     * 获取freeCapacity
     * 
     * @return freeCapacity
     */
    @Override
    public Double getFreeCapacity() {
        // Overrides the parent getter so code that holds this object as a Disk reads the value
        // stored by setFreeCapacity here. The value is returned as stored, with no conversion by
        // freeCapacityUnit.
        return freeCapacity;
    }

    /**
     * 设置freeCapacity
     * 
     * @param freeCapacity freeCapacity
     */
    public void setFreeCapacity(Double freeCapacity) {
        this.freeCapacity = freeCapacity;
    }

    /**
     * 获取freeCapacityUnit
     * 
     * @return freeCapacityUnit
     */
    @Override
    public String getFreeCapacityUnit() {
        return freeCapacityUnit;
    }

    /**
     * 设置freeCapacityUnit
     * 
     * @param freeCapacityUnit freeCapacityUnit
     */
    public void setFreeCapacityUnit(String freeCapacityUnit) {
        this.freeCapacityUnit = freeCapacityUnit;
    }

    /**
     * 获取硬盘健康状态
     * @return healthStatus
     */
    public String getHealthStatus() {
        return healthStatus;
    }

    /**
     * 设置硬盘健康状态
     * @param healthStatus
     */
    public void setHealthStatus(String healthStatus) {
        this.healthStatus = healthStatus;
    }

    /**
     * 获取硬盘运行状态
     * @return runningStatus
     */
    public String getRunningStatus() {
        return runningStatus;
    }

    /**
     * 设置硬盘运行状态
     * @param runningStatus
     */
    public void setRunningStatus(String runningStatus) {
        this.runningStatus = runningStatus;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the parent hash and folds in each of the four fields that equals compares,
        // with a null field counting as 0; int overflow wraps silently. For example, with all four
        // fields null the result is the parent hash h times 31^4, that is h * 923521.
        int result = super.hashCode();
        result = prime * result + ((freeCapacity == null) ? 0 : freeCapacity.hashCode());
        result = prime * result + ((healthStatus == null) ? 0 : healthStatus.hashCode());
        result = prime * result + ((nasPoolUUID == null) ? 0 : nasPoolUUID.hashCode());
        result = prime * result + ((runningStatus == null) ? 0 : runningStatus.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Null is rejected before the identity test, so equals(null) returns false without ever
        // calling super.equals.
        if (null == obj)
        {
            return false;
        }
        if (this == obj)
        {
            return true;
        }
        // The parent's equality must hold first, so two disks that differ in inherited state are
        // unequal even when all four NAS fields match.
        if (!super.equals(obj))
        {
            return false;
        }
        // An exact class match is used instead of instanceof, so this check returns false when the
        // other object is a subclass of NasDataDisk.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        NasDataDisk other = (NasDataDisk) obj;
        return checkProp(other);
    }

    /**
     * Compares nasPoolUUID, then freeCapacity, then the two status strings, stopping at the first
     * mismatch. For each field, two nulls match, while a null against a non-null value does not.
     */
    private boolean checkProp(NasDataDisk other) {
        if (nasPoolUUID == null)
        {
            if (other.nasPoolUUID != null)
            {
                return false;
            }
        }
        else if (!nasPoolUUID.equals(other.nasPoolUUID))
        {
            return false;
        }
        if (!checkFreecap(other))
        {
            return false;
        }
        return checkStatus(other);
    }

    /**
     * Uses Double.equals, which compares bit patterns rather than ==. As a result, 0.0 and -0.0
     * are unequal here, while two NaN values are equal.
     */
    private boolean checkFreecap(NasDataDisk other) {
        if (freeCapacity == null)
        {
            if (other.freeCapacity != null)
            {
                return false;
            }
        }
        else if (!freeCapacity.equals(other.freeCapacity))
        {
            return false;
        }
        return true;
    }

    /**
     * Checks runningStatus before healthStatus. Both use String.equals, so the comparison is
     * case-sensitive: "Normal" and "normal" do not match.
     */
    private boolean checkStatus(NasDataDisk other) {
        if (runningStatus == null)
        {
            if (other.runningStatus != null)
            {
                return false;
            }
        }
        else if (!runningStatus.equals(other.runningStatus))
        {
            return false;
        }
        if (healthStatus == null)
        {
            if (other.healthStatus != null)
            {
                return false;
            }
        }
        else if (!healthStatus.equals(other.healthStatus))
        {
            return false;
        }
        return true;
    }
}
