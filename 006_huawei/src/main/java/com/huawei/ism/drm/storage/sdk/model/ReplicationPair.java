/*
 * Replication pair extending ReplicationRelation: a source LUN (id, WWN, name, capacity, status)
 * tied to a list of ReplicationTargetLun entries. The target device serial and LUN id are not
 * stored but read from the first target. equals and hashCode build on these together with the
 * inherited replication id, role and source device. isNormal and isStandby scan the pair status of
 * each target, while isAsync compares the inherited replication mode with DrmConstant's async
 * value.
 */
package com.huawei.ism.drm.storage.sdk.model;

import com.huawei.ism.cbb.proxy.xve.XveEuumDefineParent;
import com.huawei.ism.cbb.util.VerifyUtil;
import com.huawei.ism.drm.constant.DrmConstant;
import com.huawei.ism.drm.constant.ReplicationConstantDefine;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReplicationPair extends ReplicationRelation
{
    private static final long serialVersionUID = 2305415444946554025L;

    /**
     * Holds only the group id. The pair keeps no reference to a group object, while
     * ReplicationGroup holds ReplicationPair objects in its list.
     */
    private String consistentGroupId;

    private Long createTime;

    /**
     * Starts empty. setRepTgtLuns may replace it with null, and getTgtDevSN and getTgtLunId then
     * return null, the same as for an empty list.
     */
    private List<ReplicationTargetLun> repTgtLuns = new ArrayList<ReplicationTargetLun>(0);

    private Double srcLunCapacity;

    private String srcLunId;
    /**
     * Kept beside srcLunId but plays no part in equals or hashCode.
     */
    private String srcLunWWN;

    private String srcLunName;

    private Long slientTime;
    
    private String vstorePairId;

    /**
     * Primitive int, so it reads 0 until set.
     */
    private int srcLunStatus;

    private String tgtLocation;
    
    private String tgtDevName;

    public String getConsistentGroupId()
    {
        return consistentGroupId;
    }

    public int getSrcLunStatus()
    {
        return srcLunStatus;
    }

    public void setSrcLunStatus(int srcLunStatus)
    {
        this.srcLunStatus = srcLunStatus;
    }

    public Long getCreateTime()
    {
        return createTime;
    }

    public Long getSlientTime()
    {
        return slientTime;
    }

    public String getTgtLocation()
    {
        return tgtLocation;
    }

	public void setTgtLocation(String tgtLocation)
    {
        this.tgtLocation = tgtLocation;
    }

    public String getTgtDevName()
    {
        return tgtDevName;
    }

    public void setTgtDevName(String tgtDevName)
    {
        this.tgtDevName = tgtDevName;
    }

    public void setSlientTime(Long slientTime)
    {
        this.slientTime = slientTime;
    }

    public Double getSrcLunCapacity()
    {
        return srcLunCapacity;
    }

    public String getSrcLunName()
    {
        return srcLunName;
    }

    public void setConsistentGroupId(String consistentGroupId)
    {
        this.consistentGroupId = consistentGroupId;
    }

    public void setCreateTime(Long createTime)
    {
        this.createTime = createTime;
    }

    public void setSrcLunCapacity(Double srcLunCapacity)
    {
        this.srcLunCapacity = srcLunCapacity;
    }

    public void setSrcLunName(String srcLunName)
    {
        this.srcLunName = srcLunName;
    }

    public void setRepTgtLuns(List<ReplicationTargetLun> repTgtLuns)
    {
        this.repTgtLuns = repTgtLuns;
    }

    public List<ReplicationTargetLun> getRepTgtLuns()
    {
        return repTgtLuns;
    }

    /**
     * @return the srcLunId
     */
    public String getSrcLunId()
    {
        return srcLunId;
    }

    /**
     * @param srcLunId the srcLunId to set
     */
    public void setSrcLunId(String srcLunId)
    {
        this.srcLunId = srcLunId;
    }
    
    /**
     * @param srcLunWWN set the lun wwn
     */
    public void setSrcLunWWN(String srcLunWWN)
    {
        this.srcLunWWN = srcLunWWN;
    }

    /**
     * @return the lun wwn
     */
    public String getSrcLunWWN()
    {
        return srcLunWWN;
    }

    /**
     * Two pairs are equal only when replication id, primary role, source device, source LUN id and
     * target device and LUN all match; a null id, device or LUN id on the other pair always gives
     * false.
     */
    @Override
    public boolean equals(Object obj)
    {

        if (null == obj)
        {
            return false;
        }
        
        // instanceof also accepts subclasses of ReplicationPair.
        if (! (obj instanceof ReplicationPair))
        {
            return false;
        }
        
        ReplicationPair replicationPair = (ReplicationPair) obj;
        
        // Only the other pair's values are null-checked. Each helper calls equals on the argument,
        // so a null on this pair simply compares unequal instead of throwing.
        if (! isSameReplicatonId(replicationPair.getReplicationId()))
        {
            return false;
        }
        else if (! isSameRole(replicationPair))
        {
            return false;
        }
        else if (! isSameSrcDev(replicationPair.getSrcDevSN()))
        {
            return false;
        }
        else if (! isSameSrcLunId(replicationPair.getSrcLunId()))
        {
            return false;
        }
        else if (! hasSameTargetLun(replicationPair))
        {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode()
    {
        // Sums the hashes of the replication id, source device serial and source LUN id, skipping
        // nulls, and sums wrap around on int overflow. Equal pairs always share these three
        // values, so they get equal hashes even though role and target are left out. Example: an
        // id hash of 5, a device hash of 7 and a null LUN id give 12.
        int result = null == this.getReplicationId() ? 0 : this.getReplicationId().hashCode();
        
        if (null != this.getSrcDevSN())
        {
            result += this.getSrcDevSN().hashCode();
        }
        
        if (null != this.getSrcLunId())
        {
            result += this.getSrcLunId().hashCode();
        }

        return result;
    }
    
    private boolean isSameReplicatonId(String replicationId)
    {
	    if (null == replicationId)
	    {
	        return false;
	    }
	    
	    return replicationId.equals(this.getReplicationId());
    }
    
    private boolean isSameRole(ReplicationPair replicationPair)
    {
        if (null == replicationPair)
        {
            return false;
        }
        
        // A null role on either side is never the same role.
        if (null == replicationPair.getIsPrimary() || null == this.getIsPrimary())
        {
            return false;
        }
        
        // True when both are primary or both are not.
        if ((replicationPair.getIsPrimary() && this.getIsPrimary())
                || ((!replicationPair.getIsPrimary()) && (!this.getIsPrimary())))
        {
            return true;
        }
        
        return false;
    }
    
    private boolean isSameSrcDev(String srcDevSN)
    {
        if (null == srcDevSN)
        {
            return false;
        }
        
        return srcDevSN.equals(this.getSrcDevSN());
    }
    
    private boolean isSameSrcLunId(String sourceLunId)
    {
        if (null == sourceLunId)
        {
            return false;
        }
      
        return sourceLunId.equals(this.getSrcLunId());
    }
    
    /**
     * Compares the target device and LUN (those of the first target, as getTgtDevSN and
     * getTgtLunId give them); pairs without target LUNs, such as secondary ones, match each other.
     */
    private boolean hasSameTargetLun(ReplicationPair replicationPair)
    {
        if (null == replicationPair)
        {
            return false;
        }
        
        // Objects.equals lets two nulls match, unlike the other helpers, which reject a null on
        // the other pair.
        return Objects.equals(replicationPair.getTgtDevSN(), this.getTgtDevSN())
            && Objects.equals(replicationPair.getTgtLunId(), this.getTgtLunId());
    }

	public String getVstorePairId() {
		return vstorePairId;
	}

	public void setVstorePairId(String vstorePairId) {
		this.vstorePairId = vstorePairId;
	}

    /**
     * Only the first target LUN is consulted even when the list has several, so pairs that differ
     * only in later targets compare equal.
     */
    public String getTgtDevSN()
    {
        if (null != repTgtLuns && !repTgtLuns.isEmpty())
        {
            return repTgtLuns.get(0).getTgtDevSN();
        }
        
        return null;
    }

    /**
     * Follows the same first-element rule as getTgtDevSN and returns null when there are no
     * targets.
     */
    public String getTgtLunId()
    {
        if (null != repTgtLuns && !repTgtLuns.isEmpty())
        {
            return repTgtLuns.get(0).getTgtLunId();
        }
        
        return null;
    }

    // Replication 是否健康
    public boolean isNormal()
    {
        List<ReplicationTargetLun> tgtLuns = this.getRepTgtLuns();
        // A pair with no target LUNs is never reported healthy.
        if (VerifyUtil.isEmpty(tgtLuns))
        {
            return false;
        }
        else
        {
            if (tgtLuns.isEmpty())
            {
                return false;
            }
        }
        
        // Each target must be in one of three accepted statuses: NORMAL or SYNCHRONIZING from
        // RUNNING_STATUS_E, or SYNCHRONIZING from ReplicationConstantDefine.PairStatus. The first
        // target in any other status gives false, so a single failing target makes the whole pair
        // not normal.
        for (ReplicationTargetLun tgtLun : tgtLuns)
        {
            int pairStatus = tgtLun.getPairStatus();
            if (XveEuumDefineParent.RUNNING_STATUS_E.NORMAL.getValue() != pairStatus
                && XveEuumDefineParent.RUNNING_STATUS_E.SYNCHRONIZING.getValue() != pairStatus
                && ReplicationConstantDefine.PairStatus.SYNCHRONIZING.getValue() != pairStatus)
            {
                return false;
            }
        }
        
        return true;
    }
    
    public boolean isStandby()
    {
        List<ReplicationTargetLun> tgtLuns = this.getRepTgtLuns();
        // No targets gives false, not standby.
        if (VerifyUtil.isEmpty(tgtLuns))
        {
            return false;
        }
        
        // Unlike isNormal, one STANDBY target is enough to return true, and the remaining targets
        // are not checked.
        for (ReplicationTargetLun tgtLun : tgtLuns)
        {
            if (XveEuumDefineParent.RUNNING_STATUS_E.STANDBY.getValue() == tgtLun
                .getPairStatus())
            {
                return true;
            }
        }
        
        return false;
    }

    /**
     * A null replication mode throws on unboxing.
     */
    public boolean isAsync()
    {
        // intValue turns the inherited mode into a plain int compared with
        // DrmConstant.REPLICATION_MODE_ASYNC, so any other mode value yields false.
        return this.getReplicationMode().intValue() == DrmConstant.REPLICATION_MODE_ASYNC;
    }
}
