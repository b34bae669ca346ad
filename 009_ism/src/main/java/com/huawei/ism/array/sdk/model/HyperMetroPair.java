/*
 * Data holder for one HyperMetro pair. It ties a local data object to a remote one within a domain
 * and records link status, data and host-access states on both sides, sync progress and direction,
 * and consistency-group membership. It also keeps the WWN hosts see and ids for the remote device,
 * vstore pair and protection group. Every accessor stores or returns its field unchanged with no
 * checks, so state codes and ids keep whatever form the caller gives them.
 */
package com.huawei.ism.array.sdk.model;

import com.huawei.ism.base.sdk.model.AbstractEntity;

public class HyperMetroPair extends AbstractEntity
{
    
    /**
     * A fixed serial version keeps serialized pairs readable as long as the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 8258324019096960024L;
    
    /**
     * 双活域ID
     */
    private String domainId;
    
    /**
     * 链接状态
     */
    private Integer linkStatus;
    
    /**
     * 资源类型
     */
    private Integer resourceType;
    
    /**
     * 本端数据对象ID
     */
    private String localObjId;
    
    /**
     * 对端数据对象ID
     */
    private String remoteObjId;
    
    /**
     * 双活对应用主机访问端
     */
    private Boolean isPrimary;
    
    /**
     * 主机看见的双活WWN
     */
    private String resourceWwn;
    
    /**
     * 本端数据状态
     */
    private Integer localDataState;
    
    /**
     * 本端主机访问状态
     */
    private Integer localHostAccessState;
    
    /**
     * 对端数据状态
     */
    private Integer remoteDataState;
    
    /**
     * 对端主机访问状态
     */
    private Integer remoteHostAccessState;
    
    /**
     * 同步进度
     */
    private Integer syncProgress;

    /**
     * 本端与对端同步数据方向
     */
    private Integer syncDirection;
    
    /**
     * 是否加入一致性组
     */
    private Boolean inCg;
    
    /**
     * 一致性组ID
     */
    private String cgId;
    
    /**
     * 远端设备SN
     */
    private String remoteDevSn;

    /**
     * 远端租户ID
     */
    private String vstorePairId;

    /**
     * 保护组ID
     */
    private String drRingId;

    public String getDomainId()
    {
        return domainId;
    }

    public void setDomainId(String domainId)
    {
        this.domainId = domainId;
    }

    public Integer getLinkStatus()
    {
        return linkStatus;
    }

    public void setLinkStatus(Integer linkStatus)
    {
        this.linkStatus = linkStatus;
    }

    public Integer getResourceType()
    {
        return resourceType;
    }

    public void setResourceType(Integer resourceType)
    {
        this.resourceType = resourceType;
    }

    /**
     * The local and remote object ids are plain strings; nothing here checks that they match
     * resourceType.
     */
    public String getLocalObjId()
    {
        return localObjId;
    }

    public void setLocalObjId(String localObjId)
    {
        this.localObjId = localObjId;
    }

    public String getRemoteObjId()
    {
        return remoteObjId;
    }

    public void setRemoteObjId(String remoteObjId)
    {
        this.remoteObjId = remoteObjId;
    }

    /**
     * Boolean wrapper: it is null when never set, so check it before unboxing in a condition.
     */
    public Boolean getIsPrimary()
    {
        return isPrimary;
    }

    public void setIsPrimary(Boolean isPrimary)
    {
        this.isPrimary = isPrimary;
    }

    public String getResourceWwn()
    {
        return resourceWwn;
    }

    public void setResourceWwn(String resourceWwn)
    {
        this.resourceWwn = resourceWwn;
    }

    /**
     * Local and remote states sit in separate fields with no link between them, so comparing the
     * two sides means reading both sets of getters.
     */
    public Integer getLocalDataState()
    {
        return localDataState;
    }

    public void setLocalDataState(Integer localDataState)
    {
        this.localDataState = localDataState;
    }

    public Integer getLocalHostAccessState()
    {
        return localHostAccessState;
    }

    public void setLocalHostAccessState(Integer localHostAccessState)
    {
        this.localHostAccessState = localHostAccessState;
    }

    public Integer getRemoteDataState()
    {
        return remoteDataState;
    }

    public void setRemoteDataState(Integer remoteDataState)
    {
        this.remoteDataState = remoteDataState;
    }

    public Integer getRemoteHostAccessState()
    {
        return remoteHostAccessState;
    }

    public void setRemoteHostAccessState(Integer remoteHostAccessState)
    {
        this.remoteHostAccessState = remoteHostAccessState;
    }

    /**
     * Returned as set; no range is enforced on the progress value here.
     */
    public Integer getSyncProgress()
    {
        return syncProgress;
    }

    public void setSyncProgress(Integer syncProgress)
    {
        this.syncProgress = syncProgress;
    }

    public Integer getSyncDirection()
    {
        return syncDirection;
    }

    public void setSyncDirection(Integer syncDirection)
    {
        this.syncDirection = syncDirection;
    }

    /**
     * inCg and cgId are set on their own; nothing here clears cgId when inCg is false or requires
     * it when inCg is true.
     */
    public Boolean getInCg()
    {
        return inCg;
    }

    public void setInCg(Boolean inCg)
    {
        this.inCg = inCg;
    }

    public String getCgId()
    {
        return cgId;
    }

    public void setCgId(String cgId)
    {
        this.cgId = cgId;
    }

    /**
     * Only the getter carries the deprecation mark; the field and its setter still store the
     * value, so data keeps flowing through it.
     */
    @Deprecated
    public String getRemoteDevSn()
    {
        return remoteDevSn;
    }

    public void setRemoteDevSn(String remoteDevSn)
    {
        this.remoteDevSn = remoteDevSn;
    }

    public String getVstorePairId()
    {
        return vstorePairId;
    }

    public void setVstorePairId(String vstorePairId)
    {
        this.vstorePairId = vstorePairId;
    }

    public String getDrRingId()
    {
        return drRingId;
    }

    public void setDrRingId(String drRingId)
    {
        this.drRingId = drRingId;
    }

}
