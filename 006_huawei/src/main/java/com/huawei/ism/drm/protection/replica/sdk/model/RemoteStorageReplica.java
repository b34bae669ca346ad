/*
 * Extends a storage replica entry with remote replication identifiers: replication pair,
 * consistency group, vstore pair, a synchronization flag and a ring id. Equality and hashing add
 * the pair, consistency group and vstore pair ids to the base class's four storage fields.
 */
package com.huawei.ism.drm.protection.replica.sdk.model;

public class RemoteStorageReplica extends RelicaStorageInfo
{
    private static final long serialVersionUID = 9139310082944500281L;
    
    private String replicationPairId;
    
    private String consistentGroupId;
    
    private String vstorePairId;
    
    /**
     * synchronization and drRingId take no part in equals or hashCode.
     */
    private Boolean synchronization;
    
    private String drRingId;
    
    public RemoteStorageReplica()
    {
    }
    
    public String getReplicationPairId()
    {
        return replicationPairId;
    }
    
    public void setReplicationPairId(String replicationPairId)
    {
        this.replicationPairId = replicationPairId;
    }
    
    public String getConsistentGroupId()
    {
        return consistentGroupId;
    }
    
    public void setConsistentGroupId(String consistentGroupId)
    {
        this.consistentGroupId = consistentGroupId;
    }
    
    public String getVstorePairId()
    {
        return vstorePairId;
    }
    
    public void setVstorePairId(String vstorePairId)
    {
        this.vstorePairId = vstorePairId;
    }
    
    public Boolean getSynchronization()
    {
        return synchronization;
    }
    
    public void setSynchronization(Boolean synchronization)
    {
        this.synchronization = synchronization;
    }
    
    public String getDrRingId()
    {
        return drRingId;
    }
    
    public void setDrRingId(String drRingId)
    {
        this.drRingId = drRingId;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Starting from the base hash keeps hashCode consistent with equals, which first requires
        // super.equals to hold.
        int result = super.hashCode();
        result = prime * result + ((consistentGroupId == null) ? 0 : consistentGroupId.hashCode());
        result = prime * result + ((replicationPairId == null) ? 0 : replicationPairId.hashCode());
        result = prime * result + ((vstorePairId == null) ? 0 : vstorePairId.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // super.equals returns false for null or for a different runtime class, so past this point
        // obj is a non-null RemoteStorageReplica matching on all four storage fields.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        RemoteStorageReplica other = (RemoteStorageReplica)obj;
        // Each id is compared null-aware: two nulls match, a null and a non-null do not.
        if (consistentGroupId == null)
        {
            if (other.consistentGroupId != null)
            {
                return false;
            }
        }
        else if (!consistentGroupId.equals(other.consistentGroupId))
        {
            return false;
        }
        if (replicationPairId == null)
        {
            if (other.replicationPairId != null)
            {
                return false;
            }
        }
        else if (!replicationPairId.equals(other.replicationPairId))
        {
            return false;
        }
        if (vstorePairId == null)
        {
            if (other.vstorePairId != null)
            {
                return false;
            }
        }
        else if (!vstorePairId.equals(other.vstorePairId))
        {
            return false;
        }
        return true;
    }
}
