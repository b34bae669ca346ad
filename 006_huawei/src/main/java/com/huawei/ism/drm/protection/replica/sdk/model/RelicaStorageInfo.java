/*
 * Describes one storage-level replica of a protected object: source and target storage ids with
 * their provider serial numbers, a storage WWN and a link back to the owning ProtectObjectReplica.
 * Equality and hashing cover only the four storage fields, so id, WWN and the back-reference never
 * affect set membership. toJson wraps the fields under the runtime class's simple name, and toBean
 * reads that name back and passes the inner object to the converter ReplicaStorageConverterManager
 * returns for it, so subclass entries can round-trip.
 */
package com.huawei.ism.drm.protection.replica.sdk.model;

import com.huawei.ism.drm.protection.replica.sdk.service.IReplicaStorageConverter;
import com.huawei.ism.drm.protection.replica.sdk.service.ReplicaStorageConverterManager;
import com.huawei.lego.core.sdk.util.JSONObject;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class RelicaStorageInfo implements Serializable, Cloneable
{
    private static final long serialVersionUID = -3941991503610499506L;
    
    private String id;
    
    private String srcStorageProviderSN;
    
    private String srcStorageId;
    
    private String storageProviderSN;
    
    private String storageId;
    
    private String protectObjectStorageWwn;
    
    /**
     * Left out of equals, hashCode and toJson; ProtectObjectReplica sets it whenever it adds,
     * clones or rebuilds an entry.
     */
    private ProtectObjectReplica poReplica;
    
    public String getId()
    {
        return id;
    }
    
    public void setId(String id)
    {
        this.id = id;
    }
    
    public String getSrcStorageProviderSN()
    {
        return srcStorageProviderSN;
    }
    
    public void setSrcStorageProviderSN(String srcStorageProviderSN)
    {
        this.srcStorageProviderSN = srcStorageProviderSN;
    }
    
    public String getSrcStorageId()
    {
        return srcStorageId;
    }
    
    public void setSrcStorageId(String srcStorageId)
    {
        this.srcStorageId = srcStorageId;
    }
    
    public String getStorageProviderSN()
    {
        return storageProviderSN;
    }
    
    public void setStorageProviderSN(String storageProviderSN)
    {
        this.storageProviderSN = storageProviderSN;
    }
    
    public String getStorageId()
    {
        return storageId;
    }
    
    public void setStorageId(String storageId)
    {
        this.storageId = storageId;
    }
    
    public ProtectObjectReplica getPoReplica()
    {
        return poReplica;
    }
    
    public void setPoReplica(ProtectObjectReplica poReplica)
    {
        this.poReplica = poReplica;
    }

    public String getProtectObjectStorageWwn()
    {
        return protectObjectStorageWwn;
    }

    public void setProtectObjectStorageWwn(String protectObjectStorageWwn)
    {
        this.protectObjectStorageWwn = protectObjectStorageWwn;
    }

    @Override
    public int hashCode()
    {
        // Two entries that differ only in id or protectObjectStorageWwn hash and compare as equal.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((srcStorageId == null) ? 0 : srcStorageId.hashCode());
        result = prime * result + ((srcStorageProviderSN == null) ? 0 : srcStorageProviderSN.hashCode());
        result = prime * result + ((storageId == null) ? 0 : storageId.hashCode());
        result = prime * result + ((storageProviderSN == null) ? 0 : storageProviderSN.hashCode());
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
        // An exact class match is required, so a base instance never equals a subclass instance
        // even with identical storage fields.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        RelicaStorageInfo other = (RelicaStorageInfo)obj;
        if (srcStorageId == null)
        {
            if (other.srcStorageId != null)
            {
                return false;
            }
        }
        else if (!srcStorageId.equals(other.srcStorageId))
        {
            return false;
        }
        if (srcStorageProviderSN == null)
        {
            if (other.srcStorageProviderSN != null)
            {
                return false;
            }
        }
        else if (!srcStorageProviderSN.equals(other.srcStorageProviderSN))
        {
            return false;
        }
        // The target storage id and provider serial number are compared in the private helper
        // below.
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
    private boolean isSameReplicaStorageInfo(RelicaStorageInfo obj)
    {
        if (storageId == null)
        {
            if (obj.storageId != null)
            {
                return false;
            }
        }
        else if (!storageId.equals(obj.storageId))
        {
            return false;
        }
        if (storageProviderSN == null)
        {
            if (obj.storageProviderSN != null)
            {
                return false;
            }
        }
        else if (!storageProviderSN.equals(obj.storageProviderSN))
        {
            return false;
        }
        return true;
    }
    
    @Override
    public Object clone()
        throws CloneNotSupportedException
    {
        // A field-by-field copy whose poReplica still points at the old owner; the caller must
        // repoint it.
        RelicaStorageInfo result = (RelicaStorageInfo)super.clone();
        return result;
    }
    
    public static RelicaStorageInfo toBean(JSONObject object)
    {
        // An object with no keys skips the loop and yields null. For input
        // {"RemoteStorageReplica": {...}} the type is "RemoteStorageReplica" and the inner object
        // is handed to that converter.
        Set<String> keySet = object.keySet();
        JSONObject infoObject;
        IReplicaStorageConverter converter;
        String type;
        // only the first key (the concrete type name) is used
        for (Iterator<String> iterator = keySet.iterator(); iterator.hasNext();)
        {
            type = iterator.next();
            converter = ReplicaStorageConverterManager.getInstance().getConverter(type);
            infoObject = JSONObject.fromObject(object.get(type));
            return converter.convert(infoObject);
        }
        return null;
    }
    
    public JSONObject toJson()
    {
        Set<String> ignoreSet = new HashSet<>();
        ignoreSet.add("poReplica");
        JSONObject result = new JSONObject();
        // For a RemoteStorageReplica this produces {"RemoteStorageReplica": {fields}}, the shape
        // toBean expects; poReplica is skipped because the owner serializes this entry.
        result.put(this.getClass().getSimpleName(), JSONObject.fromObject(this, ignoreSet));
        return result;
    }
}
