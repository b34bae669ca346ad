/*
 * Models a storage resource as a serializable ManagedObject that carries device and resource
 * identifiers, status strings, capacity figures with unit strings, and tooltip text. Besides plain
 * accessors, it formats the total capacity with its unit through CapacityUnitUtil, and the
 * display-value getter returns that formatted text instead of the stored field. Equality needs
 * ManagedObject equality and the same runtime class. It then checks the capacities, the stored
 * display value, the two statuses and the two unit strings through a chain of private helpers,
 * stopping at the first mismatch, and hashCode uses the same fields. Identifiers, type, free
 * capacity, the Long capacity and the tooltips affect neither.
 */
package com.huawei.ism.base.sdk.model;

import com.huawei.ism.cbb.util.CapacityUnitUtil;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import java.io.Serializable;

public class StorageResource extends ManagedObject implements Serializable, HSObject
{

    private static final long serialVersionUID = -6073442867807864458L;

    public static final int TWO = 2;

    /**
     * A Long kept apart from the Double totalCapacity; nothing here converts between the two, and
     * equality ignores this one.
     */
    private Long capacity;

    private Double totalCapacity;

    private Double usedCapacity;

    /**
     * Written only by its setter and read only by equals and hashCode;
     * getTotalCapacityDisplayValue never returns it.
     */
    private String totalCapacityDisplayValue;

    private String totalCapacityUnit;

    private String usedCapacityUnit;

    private Integer resourceType;

    private String healthStatus;

    private String runningStatus;

    private String devSn;
    
    private String resourceId;
    
    private String resourceIndentifier;
    
    /**
     * 已使用容量tooltip
     */
    private String usedCapRatioTooltip;

    /**
     * 空闲容量tooltip
     */
    private String freeCapRatioTooltip;
    
    /**
     * Not derived from total and used capacity, and not part of equals or hashCode.
     */
    private Double freeCapacity;
    
    private String parentResourceId;

    public StorageResource()
    {
        // Leaves every field of this class null; callers fill them in through setters.
        super();
    }

    /**
     * @param devSn
     * @param resourceId
     * @param resourceIndentifier
     */
    public StorageResource(String devSn, String resourceId, String resourceIndentifier)
    {
        // Sets only the three identifiers; capacities, statuses and units stay null until set, so
        // equals and hashCode see them all as null.
        super();
        this.devSn = devSn;
        this.resourceId = resourceId;
        this.resourceIndentifier=resourceIndentifier;
    }

    
   

    public Double getFreeCapacity() {
		return freeCapacity;
	}

	public void setFreeCapacity(Double freeCapacity) {
		this.freeCapacity = freeCapacity;
	}

	public Integer getResourceType()
    {
        return resourceType;
    }

    public void setResourceType(Integer resourceType)
    {
        this.resourceType = resourceType;
    }

    public Long getCapacity()
    {
        return capacity;
    }

    public void setCapacity(Long capacity)
    {
        this.capacity = capacity;
    }

    public Double getTotalCapacity()
    {
        return totalCapacity;
    }

    public void setTotalCapacity(Double totalCapacity)
    {
        this.totalCapacity = totalCapacity;
    }

    public String getTotalCapacityUnit()
    {
        return totalCapacityUnit;
    }

    public Double getUsedCapacity()
    {
        return usedCapacity;
    }

    public void setUsedCapacity(Double usedCapacity)
    {
        this.usedCapacity = usedCapacity;
    }

    public void setTotalCapacityUnit(String totalCapacityUnit)
    {
        this.totalCapacityUnit = totalCapacityUnit;
    }

    public String getDevSn()
    {
        return devSn;
    }

    public void setDevSn(String devSn)
    {
        this.devSn = devSn;
    }

    /**
     * 资源总容量字段转换及单位转换
     * @return 转换结果
     */
    public String getTotalCapacityAndUnit()
    {
        // A unit that is unset or names no CapabilityUnitType constant (after trimming) has no
        // default here, so it shows as CapacityUnitUtil.UNKNOWN_DISPLAY_STRING.
        return CapacityUnitUtil.getCapacityAndUnit(this.totalCapacity, this.totalCapacityUnit, null);
    }

    public String getTotalCapacityDisplayValue()
    {
        // Computed on each read; the stored field, which equals and hashCode compare, is left as
        // set.
        return getTotalCapacityAndUnit();
    }

    /**
     * Has no effect on what getTotalCapacityDisplayValue returns; the value set here matters only
     * to equals and hashCode.
     */
    public void setTotalCapacityDisplayValue(String totalCapacityDisplayValue)
    {
        this.totalCapacityDisplayValue = totalCapacityDisplayValue;
    }

    public String getHealthStatus()
    {
        return healthStatus;
    }

    public void setHealthStatus(String healthStatus)
    {
        this.healthStatus = healthStatus;
    }

    public String getRunningStatus()
    {
        return runningStatus;
    }

    public void setRunningStatus(String runningStatus)
    {
        this.runningStatus = runningStatus;
    }

    public String getUsedCapacityUnit()
    {
        return usedCapacityUnit;
    }

    public String getParentResourceId() {
		return parentResourceId;
	}

	public void setParentResourceId(String parentResourceId) {
		this.parentResourceId = parentResourceId;
	}

	@Override
    public int hashCode()
    {
        final int prime = 31;
        // Only the fields that equals compares are hashed, so equal resources hash equally.
        int result = super.hashCode();
        // The fold order differs from the order equals checks fields; consistency only needs both
        // to cover the same set.
        result = prime * result + ((healthStatus == null) ? 0 : healthStatus.hashCode());
        result = prime * result + ((runningStatus == null) ? 0 : runningStatus.hashCode());
        result = prime * result + ((totalCapacity == null) ? 0 : totalCapacity.hashCode());
        result = prime * result
            + ((totalCapacityDisplayValue == null) ? 0 : totalCapacityDisplayValue.hashCode());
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
        // before any resource field is read.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        StorageResource other = (StorageResource) obj;
        return checkProp(other);
    }

    private boolean checkProp(StorageResource other)
    {
        // Capacities are checked first, then statuses, then units; each helper returns false at
        // its first mismatch, so the later helpers are skipped.
        if (!checkCapacity(other))
        {
            return false;
        }

        if (!checkStatus(other))
        {
            return false;
        }
        return checkUnit(other);
    }

    private boolean checkUnit(StorageResource other)
    {
        // Null-safe: two null units count as equal, while null against non-null does not.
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

    private boolean checkUsedCapacityUnit(StorageResource other)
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

    private boolean checkStatus(StorageResource other)
    {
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
        // Running status is compared only after health status has matched.
        return checkRunningStatus(other);
    }

    private boolean checkRunningStatus(StorageResource other)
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
        return true;
    }

    private boolean checkCapacity(StorageResource other)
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
        // Chains into checkCapa1 for the stored display value and then into checkUsedCapacity.
        return checkCapa1(other);
    }

    private boolean checkCapa1(StorageResource other)
    {
        // Compares the stored field, not the getter's result. Two resources with totalCapacity 2.0
        // and the same unit, whose display fields were set to "a" and left null, are unequal even
        // though both getters format the same capacity and unit.
        if (totalCapacityDisplayValue == null)
        {
            if (other.totalCapacityDisplayValue != null)
            {
                return false;
            }
        }
        else if (!totalCapacityDisplayValue.equals(other.totalCapacityDisplayValue))
        {
            return false;
        }
        return checkUsedCapacity(other);
    }

    private boolean checkUsedCapacity(StorageResource other)
    {
        // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal and two NaN values are
        // equal, unlike ==.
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
        return true;
    }

    /**
     * 设置已使用容量单位
     * @param usedCapacityUnit 已使用容量单位
     */
    public void setUsedCapacityUnit(String usedCapacityUnit)
    {
        // Only setter for the used-capacity unit; it sits apart from the other accessors but
        // follows the same plain-store pattern.
        this.usedCapacityUnit = usedCapacityUnit;
    }

    /**
     * 获取已使用容量tooltip
     * @return 已使用容量tooltip
     */
    public String getUsedCapRatioTooltip()
    {
        return usedCapRatioTooltip;
    }

    /**
     * 设置已使用容量tooltip
     * @param usedCapRatioTooltip 已使用容量tooltip
     */
    public void setUsedCapRatioTooltip(String usedCapRatioTooltip)
    {
        this.usedCapRatioTooltip = usedCapRatioTooltip;
    }

    /**
     * 获取空闲容量tooltip
     * @return 空闲容量tooltip
     */
    public String getFreeCapRatioTooltip()
    {
        return freeCapRatioTooltip;
    }

    /**
     * 设置空闲容量tooltip
     * @param freeCapRatioTooltip 空闲容量tooltip
     */
    public void setFreeCapRatioTooltip(String freeCapRatioTooltip)
    {
        this.freeCapRatioTooltip = freeCapRatioTooltip;
    }



	public String getResourceId() {
		return resourceId;
	}



	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}



	public String getResourceIndentifier() {
		return resourceIndentifier;
	}



	public void setResourceIndentifier(String resourceIndentifier) {
		this.resourceIndentifier = resourceIndentifier;
	}



    
}
