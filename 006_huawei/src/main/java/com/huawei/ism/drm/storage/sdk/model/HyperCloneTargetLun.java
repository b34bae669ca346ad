/*
 * Mutable entity for one target LUN of a clone pairing, holding a clone id and pair id, raw status
 * and policy codes, capacity, pool name, speed and progress, and three time strings. Every field
 * is a boxed or String type that stays null until its setter runs. The accessors only store and
 * return values, with no validation or derived fields.
 */
package com.huawei.ism.drm.storage.sdk.model;

import com.huawei.ism.base.sdk.model.AbstractEntity;

public class HyperCloneTargetLun extends AbstractEntity{
	private static final long serialVersionUID = -3386760416597672102L;

	/**
	 * Holds only an id string and no object reference, so matching this LUN to a HyperClone is
	 * left to callers.
	 */
	private String hyperCloneId;

    private String pairId;

    /**
     * The status, type, model and policy fields hold raw Integer codes with no range check or
     * mapping to names; null means the value was never set.
     */
    private Integer dataStatus;

    private Long lunCapacity;

    private Long lunCapacityByte;

    private Integer lunType;

    private String poolName;

    private Integer protectModel;

    private Integer resumePolicy;

    /**
     * The setters do not bound or validate speed or process, so any Integer is stored as given,
     * including null or a negative value.
     */
    private Integer speed;

    private Integer process;
    
    /**
     * The start, end and split times are plain strings that are never parsed, so their format is
     * whatever the caller supplies.
     */
    private String startTime;
    
    private String endTime;
    
    private String splitTime;

    public String getHyperCloneId()
    {
        return hyperCloneId;
    }

    public void setHyperCloneId(String hyperCloneId)
    {
        this.hyperCloneId = hyperCloneId;
    }

    public String getPairId()
    {
        return pairId;
    }

    public void setPairId(String pairId)
    {
        this.pairId = pairId;
    }

    public Integer getDataStatus()
    {
        return dataStatus;
    }

    public void setDataStatus(Integer dataStatus)
    {
        this.dataStatus = dataStatus;
    }

    public Long getLunCapacity()
    {
        return lunCapacity;
    }

    public void setLunCapacity(Long lunCapacity)
    {
        this.lunCapacity = lunCapacity;
    }

    public Long getLunCapacityByte()
    {
        return lunCapacityByte;
    }

    public void setLunCapacityByte(Long lunCapacityByte)
    {
        this.lunCapacityByte = lunCapacityByte;
    }

    public Integer getLunType()
    {
        return lunType;
    }

    public void setLunType(Integer lunType)
    {
        this.lunType = lunType;
    }

    public String getPoolName()
    {
        return poolName;
    }

    public void setPoolName(String poolName)
    {
        this.poolName = poolName;
    }

    public Integer getProtectModel()
    {
        return protectModel;
    }

    public void setProtectModel(Integer protectModel)
    {
        this.protectModel = protectModel;
    }

    public Integer getResumePolicy()
    {
        return resumePolicy;
    }

    public void setResumePolicy(Integer resumePolicy)
    {
        this.resumePolicy = resumePolicy;
    }

    public Integer getSpeed()
    {
        return speed;
    }

    public void setSpeed(Integer speed)
    {
        this.speed = speed;
    }

    public Integer getProcess()
    {
        return process;
    }

    public void setProcess(Integer process)
    {
        this.process = process;
    }

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getSplitTime() {
		return splitTime;
	}

	public void setSplitTime(String splitTime) {
		this.splitTime = splitTime;
	}
}
