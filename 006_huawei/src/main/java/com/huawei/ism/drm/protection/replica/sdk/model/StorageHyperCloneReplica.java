/*
 * Extends a storage replica entry with a single pair id and makes that id part of its identity.
 * Its hashCode and equals read the four inherited storage fields through the getters instead of
 * calling the base methods, then add pairId as a fifth field.
 */
package com.huawei.ism.drm.protection.replica.sdk.model;

public class StorageHyperCloneReplica extends RelicaStorageInfo
{
    private static final long serialVersionUID = 8729887530677657467L;
    
    /**
     * Part of equality, so two entries with the same storage fields but different pair ids are
     * both kept in a ProtectObjectReplica's set.
     */
    private String pairId;
    
    public StorageHyperCloneReplica()
    {
    }
    
    public String getPairId()
    {
        return pairId;
    }
    
    public void setPairId(String pairId)
    {
        this.pairId = pairId;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Starts from 1 rather than super.hashCode, repeating the base class's four-field hash
        // through getters before mixing in pairId; equal objects still get equal hashes since
        // equals checks the same five fields.
        int result = 1;
        result = prime * result + ((getSrcStorageId() == null) ? 0 : getSrcStorageId().hashCode());
        result = prime * result + ((getSrcStorageProviderSN() == null) ? 0 : getSrcStorageProviderSN().hashCode());
        result = prime * result + ((getStorageId() == null) ? 0 : getStorageId().hashCode());
        result = prime * result + ((getStorageProviderSN() == null) ? 0 : getStorageProviderSN().hashCode());
        result = prime * result + ((getPairId() == null) ? 0 : getPairId().hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // An exact class match is required, so this type is never equal to a base or
        // RemoteStorageReplica instance.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        StorageHyperCloneReplica other = (StorageHyperCloneReplica)obj;
        if (getSrcStorageId() == null)
        {
            if (other.getSrcStorageId() != null)
            {
                return false;
            }
        }
        else if (!getSrcStorageId().equals(other.getSrcStorageId()))
        {
            return false;
        }
        if (getSrcStorageProviderSN() == null)
        {
            if (other.getSrcStorageProviderSN() != null)
            {
                return false;
            }
        }
        else if (!getSrcStorageProviderSN().equals(other.getSrcStorageProviderSN()))
        {
            return false;
        }
        // Calls this class's own private helper, because the base class's helper is private and
        // not visible here; this one also compares pairId.
        return isSameReplicaStorageInfo(other);
    }
    
    /**
     * <pre>
     * <br>
     * Function: isSameReplicaStorageInfo<br>
     * Description: 是否是相同存储复制信息<br>
     * @param obj
     * @return: boolean<br>
     * </pre>
     *
     */
    private boolean isSameReplicaStorageInfo(StorageHyperCloneReplica obj)
    {
        if (getStorageId() == null)
        {
            if (obj.getStorageId() != null)
            {
                return false;
            }
        }
        else if (!getStorageId().equals(obj.getStorageId()))
        {
            return false;
        }
        if (getStorageProviderSN() == null)
        {
            if (obj.getStorageProviderSN() != null)
            {
                return false;
            }
        }
        else if (!getStorageProviderSN().equals(obj.getStorageProviderSN()))
        {
            return false;
        }
        // Null-aware comparison: two null pair ids match, a null and a non-null do not.
        if (getPairId() == null)
        {
            if (obj.getPairId() != null)
            {
                return false;
            }
        }
        else if (!getPairId().equals(obj.getPairId()))
        {
            return false;
        }
        return true;
    }
}
