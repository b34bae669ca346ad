/*
 * Serializable description of a replicated LUN by device serial, numeric LUN id, name and uuid,
 * with RAID group name and level, and capacity held both as a display string and as a double.
 */
package com.huawei.ism.drm.storage.sdk.model;

import com.huawei.ism.base.sdk.model.HSObject;

import java.io.Serializable;

public class ReplicationLun implements HSObject, Serializable
{
    private static final long serialVersionUID = -8487608844403856711L;

    private String devSn;
    
    /**
     * An int, unlike the string LUN ids used in ReplicationPair, so callers must convert between
     * the two forms.
     */
    private int lunId;
    
    private String raidGroupName;

    /**
     * dispCapacity and capacity are set separately and neither setter updates the other, so the
     * two can disagree.
     */
    private String dispCapacity;
    
    private int raidLevel;

    private String uuid;

    private String name;
    
    /**
     * Primitive double, so it reads 0.0 when never set.
     */
    private double capacity;

    public String getDevSn()
    {
        return devSn;
    }

    public void setDevSn(String devSn)
    {
        this.devSn = devSn;
    }

    public int getLunId()
    {
        return lunId;
    }

    public void setLunId(int lunId)
    {
        this.lunId = lunId;
    }

    public String getRaidGroupName()
    {
        return raidGroupName;
    }

    public void setRaidGroupName(String raidGroupName)
    {
        this.raidGroupName = raidGroupName;
    }

    public String getDispCapacity()
    {
        return dispCapacity;
    }

    public void setDispCapacity(String dispCapacity)
    {
        this.dispCapacity = dispCapacity;
    }

    public int getRaidLevel()
    {
        return raidLevel;
    }

    public void setRaidLevel(int raidLevel)
    {
        this.raidLevel = raidLevel;
    }

    public String getUuid()
    {
        return uuid;
    }

    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getCapacity() {
		return capacity;
	}

	public void setCapacity(double capacity) {
		this.capacity = capacity;
	}


}
