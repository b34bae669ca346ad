/*
 * Describes one physical disk on top of the inherited Disk data: location, speeds, firmware,
 * model, serial, WWN, pool and RAID group, runtime, temperature and status codes. Apart from
 * accessors, it overrides toString for a one-line summary. It extends the inherited equality and
 * hash with the two status fields, so two disks that Disk considers equal still differ when their
 * health or running status differs. equals passes the field checks through checkProp to
 * checkRunningStatus, and hashCode mixes the same two fields, keeping both methods consistent.
 */
package com.huawei.ism.array.sdk.model;

import com.huawei.ism.base.sdk.model.Disk;

/**
 * 存储resource - physicalDisk
 */
public class PhysicalDisk extends Disk
{
    
    private static final long serialVersionUID = -3208517020599653650L;

    private Long currentSpeed;
    
    private String diskPos;

    /**
     * boxId and slotId are numeric while diskPos is a separate string; no method here derives one
     * from the others.
     */
    private Integer boxId;

    private Integer slotId;

    private Integer diskRuntime;
    
    private String firmwareNo;
    
    private Integer logicalType;
    
    private String physicalModel;
    
    private String poolId;
    
    private Integer runProgress;

    private String serialNo;
    
    private Long spinSpeed;
    
    private Integer temperature;
    
    /**
     * This class's own WWN field; unlike Lun.setWwn, setting it does not touch any inherited
     * identifier.
     */
    private String wwn;
    
    private String devSn;
    
    private Integer halfLifeState;

    /**
     * runningStatus and healthStatus are the only fields declared here that take part in equals
     * and hashCode, so changing either after putting the disk in a hash set or map changes its
     * hash.
     */
    private Integer runningStatus;

    private Integer healthStatus;

    // RAID组名
    private String raidGroupName;

    private String chassisUUID;

    private String raidType;

    public Long getCurrentSpeed()
    {
        return currentSpeed;
    }

    public void setCurrentSpeed(Long currentSpeed)
    {
        this.currentSpeed = currentSpeed;
    }

    public String getDiskPos()
    {
        return diskPos;
    }

    public void setDiskPos(String diskPos)
    {
        this.diskPos = diskPos;
    }

    public Integer getDiskRuntime()
    {
        return diskRuntime;
    }

    public void setDiskRuntime(Integer diskRuntime)
    {
        this.diskRuntime = diskRuntime;
    }

    public String getFirmwareNo()
    {
        return firmwareNo;
    }

    public void setFirmwareNo(String firmwareNo)
    {
        this.firmwareNo = firmwareNo;
    }

    public Integer getLogicalType()
    {
        return logicalType;
    }

    public void setLogicalType(Integer logicalType)
    {
        this.logicalType = logicalType;
    }

    public String getPhysicalModel()
    {
        return physicalModel;
    }

    public void setPhysicalModel(String physicalModel)
    {
        this.physicalModel = physicalModel;
    }

    public String getPoolId()
    {
        return poolId;
    }

    /**
     * The parameter is named raidGroupId, but the value is stored as poolId and returned by
     * getPoolId.
     */
    public void setPoolId(String raidGroupId)
    {
        this.poolId = raidGroupId;
    }

    public Integer getRunProgress()
    {
        return runProgress;
    }

    public void setRunProgress(Integer runProgress)
    {
        this.runProgress = runProgress;
    }

    public String getSerialNo()
    {
        return serialNo;
    }

    public void setSerialNo(String serialNo)
    {
        this.serialNo = serialNo;
    }

    public Long getSpinSpeed()
    {
        return spinSpeed;
    }

    public void setSpinSpeed(Long spinSpeed)
    {
        this.spinSpeed = spinSpeed;
    }

    public Integer getTemperature()
    {
        return temperature;
    }

    public void setTemperature(Integer temperature)
    {
        this.temperature = temperature;
    }

    public String getWwn()
    {
        return wwn;
    }

    public void setWwn(String wwn)
    {
        this.wwn = wwn;
    }
    
    public String getDevSn()
    {
        return devSn;
    }
    
    public void setDevSn(String devSn)
    {
        this.devSn = devSn;
    }
    
    public Integer getHalfLifeState()
    {
        return halfLifeState;
    }
    
    public void setHalfLifeState(Integer halfLifeState)
    {
        this.halfLifeState = halfLifeState;
    }
    
    public Integer getBoxId()
    {
        return boxId;
    }
    
    public void setBoxId(Integer boxId)
    {
        this.boxId = boxId;
    }
    
    public Integer getSlotId()
    {
        return slotId;
    }
    
    public void setSlotId(Integer slotId)
    {
        this.slotId = slotId;
    }
    
    public Integer getRunningStatus()
    {
        return runningStatus;
    }
    
    public void setRunningStatus(Integer runningStatus)
    {
        this.runningStatus = runningStatus;
    }
    
    public String getRaidGroupName()
    {
        return raidGroupName;
    }
    
    public void setRaidGroupName(String raidGroupName)
    {
        this.raidGroupName = raidGroupName;
    }
    
    public String getChassisUUID()
    {
        return chassisUUID;
    }
    
    public void setChassisUUID(String chassisUUID)
    {
        this.chassisUUID = chassisUUID;
    }
    
    public Integer getHealthStatus() { return healthStatus; }

    public void setHealthStatus(Integer healthStatus) {
        this.healthStatus = healthStatus;
    }

    public String getRaidType() {
        return raidType;
    }

    public void setRaidType(String raidType) {
        this.raidType = raidType;
    }

    /**
     * Summarises devSn, moId, name, WWN, spin speed, physical model, total capacity, status and
     * UUID, mixing fields of this class with inherited ones; nulls print as "null".
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("PhysicalDisk: devSn,").append(this.getDevSn()).append(" moid,").append(this.getMoId())
                .append(" name,").append(this.getName()).append(" wwn,").append(this.getWwn())
                .append(" spinSpeed,").append(this.getSpinSpeed()).append(" physicalMode,")
                .append(this.getPhysicalModel()).append(" totalCap,").append(this.getTotalCapacity())
                .append(" status,").append(this.getStatus())
                .append(" uuid,").append(this.getUuid());
        return sb.toString();
    }

    /**
     * Starts from Disk's hash and folds in healthStatus, then runningStatus, with multiplier 31
     * and null counting as 0. Example: super hash h, healthStatus null and runningStatus 1 give
     * 31*(31*h + 0) + 1 = 961*h + 1, wrapping on int overflow.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((healthStatus == null) ? 0 : healthStatus.hashCode());
        result = prime * result + ((runningStatus == null) ? 0 : runningStatus.hashCode());
        return result;
    }
    /**
     * Checks run in order: null, identity, inherited Disk equality, exact runtime class, then the
     * two status fields via checkProp. The cast is only reached after the class check has passed.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (null == obj)
        {
            return false;
        }
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        return this.checkProp((PhysicalDisk)obj);
    }

    /**
     * Compares healthStatus null-safely, where null equals only null, and goes on to
     * checkRunningStatus only if that matches.
     */
    private boolean checkProp(PhysicalDisk other)
    {
        if (healthStatus == null)
        {
            if (other.healthStatus != null)
            {
                return false;
            }
        }
        else
        {
            if (!healthStatus.equals(other.healthStatus))
            {
                return false;
            }
        }
        return checkRunningStatus(other);
    }

    /**
     * Null-safe comparison of runningStatus by Integer.equals; returning true here is the final
     * step of equals.
     */
    private boolean checkRunningStatus(PhysicalDisk other)
    {
        if (runningStatus == null)
        {
            if (other.runningStatus != null)
            {
                return false;
            }
        }
        else
        {
            if (!runningStatus.equals(other.runningStatus))
            {
                return false;
            }
        }
        return true;
    }
}
