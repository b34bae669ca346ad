/*
 * Models a storage pool as a serializable ManagedObject that carries identifiers, a threshold,
 * status strings and capacity figures, each capacity with its own unit string. Most members are
 * plain accessors. getThreshold substitutes a default when no usable threshold is stored, and
 * getTotalCapacityAndUnit formats the total capacity through CapacityUnitUtil. Equality needs
 * ManagedObject equality and the same runtime class, then runs a chain of private checks over the
 * health and running status, the thin-pool visible capacity and its unit, and the used and total
 * capacities and units, returning false at the first mismatch. Pool type, threshold, pool id and
 * device serial are neither compared nor hashed.
 */
package com.huawei.ism.base.sdk.model;

import com.huawei.ism.cbb.util.CapacityUnitUtil;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import java.io.Serializable;

public class StoragePool extends ManagedObject implements Serializable, HSObject
{
    private static final long serialVersionUID = 2559890740533540865L;

    /**
     * 卷自动划分类型
     */
    private Integer poolType;

    /**
     * Returned by getThreshold in place of a stored threshold that is null or 0.
     */
    private static final int DEFAULT_THRESHOLD = 70;

    /**
     * May hold null or 0; readers going through getThreshold never see either value, because both
     * are replaced by DEFAULT_THRESHOLD.
     */
    private Integer threshold;

    private Double totalCapacity;

    private String totalCapacityUnit;

    private Double usedCapacity;

    private String usedCapacityUnit;

    private String poolId;

    private String healthStatus;

    private String runningStatus;

    private Double thinPoolVisibleCapacity;

    private String thinPoolVisibleCapacityUnit;
    
    /**
     * Set through setNeSN, whose parameter is named devSn; it takes no part in equals or hashCode.
     */
    private String neSN;

    /**
     * 卷自动划分类型
     */
    public Integer getPoolType()
    {
        return poolType;
    }

    /**
     * 卷自动划分类型
     */
    public void setPoolType(Integer poolType)
    {
        this.poolType = poolType;
    }

    public Integer getThreshold()
    {
        // Null and zero both mean unset: with no call to setThreshold, or after setThreshold(0),
        // this returns 70, while setThreshold(85) gives 85. Negative values come back unchanged,
        // since only 0 is tested.
        if (null == threshold || threshold.equals(0))
        {
            return DEFAULT_THRESHOLD;
        }
        else
        {
            return threshold;
        }
    }

    public void setThreshold(Integer threshold)
    {
        // Stores the raw value, null or 0 included; the default is applied only on read, so the
        // field keeps exactly what was set.
        this.threshold = threshold;
    }

    /**
     * 总容量
     */
    public Double getTotalCapacity()
    {
        return totalCapacity;
    }

    /**
     * 总容量
     */
    public void setTotalCapacity(Double totalCapacity)
    {
        this.totalCapacity = totalCapacity;
    }

    /**
     * 已使用容量
     */
    public Double getUsedCapacity()
    {
        return usedCapacity;
    }

    /**
     * 已使用容量
     */
    public void setUsedCapacity(Double usedCapacity)
    {
        this.usedCapacity = usedCapacity;
    }

    /**
     * @return the neSN
     */
    public String getNeSN()
    {
        return neSN;
    }

    /**
     * @param devSn the neSN to set
     */
    public void setNeSN(String devSn)
    {
        this.neSN = devSn;
    }

    /**
     * 获取容量单位，如:GB、TB
     */
    public String getTotalCapacityUnit()
    {
        return totalCapacityUnit;
    }

    /**
     * 设置容量单位，如:GB、TB
     */
    public void setTotalCapacityUnit(String totalCapacityUnit)
    {
        this.totalCapacityUnit = totalCapacityUnit;
    }

    public String getUsedCapacityUnit()
    {
        return usedCapacityUnit;
    }

    public void setUsedCapacityUnit(String usedCapacityUnit)
    {
        this.usedCapacityUnit = usedCapacityUnit;
    }

    public String getPoolId()
    {
        return poolId;
    }

    public void setPoolId(String poolId)
    {
        this.poolId = poolId;
    }

    public String getHealthStatus()
    {
        return healthStatus;
    }

    public void setHealthStatus(String healthStatus)
    {
        this.healthStatus = healthStatus;
    }

    public Double getThinPoolVisibleCapacity()
    {
        return thinPoolVisibleCapacity;
    }

    public void setThinPoolVisibleCapacity(Double thinPoolVisibleCapacity)
    {
        this.thinPoolVisibleCapacity = thinPoolVisibleCapacity;
    }

    public String getThinPoolVisibleCapacityUnit()
    {
        return thinPoolVisibleCapacityUnit;
    }

    public void setThinPoolVisibleCapacityUnit(String thinPoolVisibleCapacityUnit)
    {
        this.thinPoolVisibleCapacityUnit = thinPoolVisibleCapacityUnit;
    }

    public String getRunningStatus()
    {
        return runningStatus;
    }

    public void setRunningStatus(String runningStatus)
    {
        this.runningStatus = runningStatus;
    }

    //单个尺寸自适应
    public String getTotalCapacityAndUnit()
    {
        // A unit that is unset or names no CapabilityUnitType constant (after trimming) has no
        // default here, so it shows as CapacityUnitUtil.UNKNOWN_DISPLAY_STRING.
        return CapacityUnitUtil.getCapacityAndUnit(totalCapacity, totalCapacityUnit, null);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Only the fields that equals compares are hashed, so equal pools hash equally.
        int result = super.hashCode();
        // The fold order here need not match the order equals checks fields; consistency only
        // needs both to cover the same set.
        result = prime * result + ((healthStatus == null) ? 0 : healthStatus.hashCode());
        result = prime * result + ((runningStatus == null) ? 0 : runningStatus.hashCode());
        result = prime * result + ((thinPoolVisibleCapacity == null) ? 0 : thinPoolVisibleCapacity.hashCode());
        result = prime * result
            + ((thinPoolVisibleCapacityUnit == null) ? 0 : thinPoolVisibleCapacityUnit.hashCode());
        result = prime * result + ((totalCapacity == null) ? 0 : totalCapacity.hashCode());
        result = prime * result + ((totalCapacityUnit == null) ? 0 : totalCapacityUnit.hashCode());
        result = prime * result + ((usedCapacity == null) ? 0 : usedCapacity.hashCode());
        result = prime * result + ((usedCapacityUnit == null) ? 0 : usedCapacityUnit.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (null == obj)
        {
            return false;
        }
        // Inherited state is compared before the class test, so a parent mismatch ends the check
        // before any pool field is read.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        StoragePool other = (StoragePool) obj;
        // checkProp compares health status, then running status and the thin-pool fields through
        // checkProp1, and finally capacities and units through checkProp2.
        return checkProp(other);
    }

    private boolean checkProp(StoragePool other)
    {
        // Null-safe: two nulls count as equal, while null against non-null does not.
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
        if (!checkProp1(other))
        {
            return false;
        }
        return checkProp2(other);
    }

    private boolean checkProp1(StoragePool other)
    {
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
        // Continues with the thin-pool unit and then the thin-pool capacity, so a running-status
        // mismatch skips both.
        return checkProp6(other);
    }

    private boolean checkProp6(StoragePool other)
    {
        if (thinPoolVisibleCapacityUnit == null)
        {
            if (other.thinPoolVisibleCapacityUnit != null)
            {
                return false;
            }
        }
        else if (!thinPoolVisibleCapacityUnit.equals(other.thinPoolVisibleCapacityUnit))
        {
            return false;
        }
        return checkThinPoolVisibleCapacity(other);
    }

    private boolean checkThinPoolVisibleCapacity(StoragePool other)
    {
        // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal and two NaN values are
        // equal, unlike ==.
        if (thinPoolVisibleCapacity == null)
        {
            if (other.thinPoolVisibleCapacity != null)
            {
                return false;
            }
        }
        else if (!thinPoolVisibleCapacity.equals(other.thinPoolVisibleCapacity))
        {
            return false;
        }
        return true;
    }

    private boolean checkProp2(StoragePool other)
    {
        // Used and total capacity are compared before either unit string; a capacity mismatch
        // returns before the units are read.
        if (!checkCapacity(other))
        {
            return false;
        }

        if (totalCapacityUnit == null)
        {
            if (other.totalCapacityUnit != null)
            {
                return false;
            }
        }
        else if (!totalCapacityUnit.equals(other.totalCapacityUnit))
        {
            return false;
        }
        // The used-capacity unit is the last field in the whole equality chain.
        return checkUsedCapacityUnit(other);
    }

    private boolean checkUsedCapacityUnit(StoragePool other)
    {
        if (usedCapacityUnit == null)
        {
            if (other.usedCapacityUnit != null)
            {
                return false;
            }
        }
        else if (!usedCapacityUnit.equals(other.usedCapacityUnit))
        {
            return false;
        }
        return true;
    }

    private boolean checkCapacity(StoragePool other)
    {
        // Checks used before total, then chains into checkTotalCapacity; the same Double
        // bit-pattern rule applies to both.
        if (usedCapacity == null)
        {
            if (other.usedCapacity != null)
            {
                return false;
            }
        }
        else if (!usedCapacity.equals(other.usedCapacity))
        {
            return false;
        }
        return checkTotalCapacity(other);
    }

    private boolean checkTotalCapacity(StoragePool other)
    {
        if (totalCapacity == null)
        {
            if (other.totalCapacity != null)
            {
                return false;
            }
        }
        else if (!totalCapacity.equals(other.totalCapacity))
        {
            return false;
        }
        return true;
    }

}
