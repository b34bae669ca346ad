/*
 * Replication group record extending ReplicationRelation with group-wide settings (sync mode and
 * type, speed, resume policy, timing, silent time), target device details and the list of its
 * ReplicationPair members. Every field is a boxed or object type that stays null until set, except
 * replicationPairs, which starts as an empty list. The accessors store and return values without
 * copying or checking them.
 */
package com.huawei.ism.drm.storage.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class ReplicationGroup extends ReplicationRelation
{
    
    private static final long serialVersionUID = -5530594701675188888L;

    private Long createTime;
    
    private Integer dataStatus;
    
    /**
     * Boxed Boolean, so it has three states, and unboxing a null in a condition throws
     * NullPointerException.
     */
    private Boolean isNeedInitSync;
    
    private Integer pairStatus;

    /**
     * Initial capacity 0 keeps an empty group small. setReplicationPairs replaces the list
     * reference, so passing null makes getReplicationPairs return null.
     */
    private List<ReplicationPair> replicationPairs = new ArrayList<ReplicationPair>(0);

    private Integer resumePolicy;

    private Long slientTime;

    private Integer speedLevel;

    private Integer syncMode;
    
    /**
     * syncMode, syncType, speedLevel and resumePolicy hold raw Integer codes with no range check;
     * null means unset.
     */
    private Integer syncType;

    private String tgtDevName;

    /**
     * Set directly here, unlike ReplicationPair, which derives its target device serial from its
     * first target LUN.
     */
    private String tgtDevSN;

    private String tgtLocation;

    private Long timing;

    public Long getCreateTime()
    {
        return createTime;
    }

    public Integer getDataStatus()
    {
        return dataStatus;
    }

    public Boolean getIsNeedInitSync()
    {
        return isNeedInitSync;
    }

    public Integer getPairStatus()
    {
        return pairStatus;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it changes the group's membership.
     */
    public List<ReplicationPair> getReplicationPairs()
    {
        return replicationPairs;
    }

    public Integer getResumePolicy()
    {
        return resumePolicy;
    }

    public Long getSlientTime()
    {
        return slientTime;
    }

    public Integer getSpeedLevel()
    {
        return speedLevel;
    }

    public Integer getSyncMode()
    {
        return syncMode;
    }

    public Integer getSyncType()
    {
        return syncType;
    }

    public String getTgtDevName()
    {
        return tgtDevName;
    }

    public String getTgtDevSN()
    {
        return tgtDevSN;
    }

    public String getTgtLocation()
    {
        return tgtLocation;
    }

    public Long getTiming()
    {
        return timing;
    }

    public void setCreateTime(Long createTime)
    {
        this.createTime = createTime;
    }

    public void setDataStatus(Integer dataStatus)
    {
        this.dataStatus = dataStatus;
    }

    public void setIsNeedInitSync(Boolean isNeedInitSync)
    {
        this.isNeedInitSync = isNeedInitSync;
    }

    public void setPairStatus(Integer pairStatus)
    {
        this.pairStatus = pairStatus;
    }

    public void setReplicationPairs(List<ReplicationPair> replicationPairs)
    {
        this.replicationPairs = replicationPairs;
    }

    public void setResumePolicy(Integer resumePolicy)
    {
        this.resumePolicy = resumePolicy;
    }

    public void setSlientTime(Long slientTime)
    {
        this.slientTime = slientTime;
    }

    public void setSpeedLevel(Integer speedLevel)
    {
        this.speedLevel = speedLevel;
    }

    public void setSyncMode(Integer syncMode)
    {
        this.syncMode = syncMode;
    }

    public void setSyncType(Integer syncType)
    {
        this.syncType = syncType;
    }

    public void setTgtDevName(String tgtDevName)
    {
        this.tgtDevName = tgtDevName;
    }

    public void setTgtDevSN(String tgtDevSN)
    {
        this.tgtDevSN = tgtDevSN;
    }

    public void setTgtLocation(String tgtLocation)
    {
        this.tgtLocation = tgtLocation;
    }

    public void setTiming(Long timing)
    {
        this.timing = timing;
    }

}
