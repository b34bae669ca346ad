/*
 * Holds the replication record of one protected object: its object id, the owning group replica,
 * the protected object itself and a set of per-storage replica entries. Each entry points back to
 * this record through setPoReplica, and addRelicaStorageInfo, clone and toBean each set that
 * back-reference on the entries they handle. toJson writes the plain fields directly and writes
 * the protected object and the entry list as JSON strings; toBean takes those two keys out again
 * before binding the rest. Equality and hashing use only pgReplica and poId.
 */
package com.huawei.ism.drm.protection.replica.sdk.model;

import com.huawei.ism.cbb.util.VerifyUtil;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.lego.core.sdk.util.JSONArray;
import com.huawei.lego.core.sdk.util.JSONObject;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * <pre>
 * 类描述: 保护对象复制信息
 *
 * </pre>
 */
public class ProtectObjectReplica implements Serializable, Cloneable
{
    private static final long serialVersionUID = 749874000107219186L;
    
    private String id;
    
    private String poId;
    
    private ProtectGroupReplica pgReplica;
    
    private String placeholderProtectObjectId;
    
    /**
     * Starts as an empty HashSet, so adding works without a prior setter call; membership follows
     * RelicaStorageInfo.equals, so an entry matching an existing one on the compared storage
     * fields is not added again.
     */
    private Set<RelicaStorageInfo> storageInfos = new HashSet<>();
    
    private ProtectObject protectObject;
    
    private String poMetadata;

    private Integer consistentType;
    
    public String getId()
    {
        return id;
    }
    
    public void setId(String id)
    {
        this.id = id;
    }
    
    public String getPoId()
    {
        return poId;
    }
    
    public void setPoId(String poId)
    {
        this.poId = poId;
    }
    
    public ProtectGroupReplica getPgReplica()
    {
        return pgReplica;
    }
    
    public void setPgReplica(ProtectGroupReplica pgReplica)
    {
        this.pgReplica = pgReplica;
    }
    
    public Set<RelicaStorageInfo> getStorageInfos()
    {
        // Returns the live set rather than a copy, so a caller's additions or removals change this
        // record directly.
        return storageInfos;
    }
    
    public void setStorageInfos(Set<RelicaStorageInfo> storageInfos)
    {
        // An input that VerifyUtil.isEmpty reports as empty leaves the current set in place, so
        // passing an empty set never clears entries already held.
        if (VerifyUtil.isEmpty(storageInfos))
        {
            return;
        }
        this.storageInfos = storageInfos;
    }
    
    public String getPlaceholderProtectObjectId()
    {
        return placeholderProtectObjectId;
    }

    public void setPlaceholderProtectObjectId(String placeholderProtectObjectId)
    {
        this.placeholderProtectObjectId = placeholderProtectObjectId;
    }

    @Override
    public int hashCode()
    {
        // Built from the same two fields equals compares; changing pgReplica or poId after the
        // record is placed in a hash-based collection changes its hash and the collection will no
        // longer find it.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((pgReplica == null) ? 0 : pgReplica.hashCode());
        result = prime * result + ((poId == null) ? 0 : poId.hashCode());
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
        if (getClass() != obj.getClass())
        {
            return false;
        }
        ProtectObjectReplica other = (ProtectObjectReplica)obj;
        if (pgReplica == null)
        {
            if (other.pgReplica != null)
            {
                return false;
            }
        }
        else if (!pgReplica.equals(other.pgReplica))
        {
            return false;
        }
        if (poId == null)
        {
            if (other.poId != null)
            {
                return false;
            }
        }
        else if (!poId.equals(other.poId))
        {
            return false;
        }
        return true;
    }
    
    public void addRelicaStorageInfo(RelicaStorageInfo relicaStorageInfo)
    {
        // The back-reference is set before the add, so it changes even when the set already holds
        // an equal entry and the add does nothing; a null argument fails here.
        relicaStorageInfo.setPoReplica(this);
        getStorageInfos().add(relicaStorageInfo);
    }
    
    public ProtectObject getProtectObject()
    {
        return protectObject;
    }
    
    public void setProtectObject(ProtectObject protectObject)
    {
        this.protectObject = protectObject;
    }
    
    @Override
    public Object clone()
        throws CloneNotSupportedException
    {
        // super.clone copies fields shallowly, so at this point result still shares this object's
        // storage set, pgReplica and protectObject; the loop below reads the shared set.
        ProtectObjectReplica result = (ProtectObjectReplica)super.clone();
        Set<RelicaStorageInfo> relicaStorageInfoList = new HashSet<RelicaStorageInfo>();
        RelicaStorageInfo relicaStorageInfo;
        RelicaStorageInfo cloneRelicaStorageInfo;
        for (Iterator<RelicaStorageInfo> it = result.getStorageInfos().iterator(); it.hasNext();)
        {
            relicaStorageInfo = it.next();
            // RelicaStorageInfo.clone is also shallow, so each copy still points at this record
            // until the next line repoints it to the clone.
            cloneRelicaStorageInfo = (RelicaStorageInfo)relicaStorageInfo.clone();
            cloneRelicaStorageInfo.setPoReplica(result);
            relicaStorageInfoList.add(cloneRelicaStorageInfo);
        }
        // The new set is assigned directly, so the clone never shares the original set, even when
        // it is empty.
        result.storageInfos = relicaStorageInfoList;
        return result;
    }
    
    public JSONObject toJson()
    {
        // Entries are serialized one by one through RelicaStorageInfo.toJson, which wraps each
        // under its class name so toBean can rebuild the matching type.
        JSONArray array = new JSONArray();
        for (Iterator<RelicaStorageInfo> it = this.storageInfos.iterator(); it.hasNext();)
        {
            array.add(it.next().toJson());
        }
        // These three fields are left out of the reflective conversion; storageInfos and
        // protectObject are added back below in string form, and pgReplica is not written at all.
        Set<String> ignoreSet = new HashSet<>();
        ignoreSet.add("pgReplica");
        ignoreSet.add("storageInfos");
        ignoreSet.add("protectObject");
        JSONObject result = JSONObject.fromObject(this, ignoreSet);
        // When protectObject is empty the key is absent from the output.
        if (!VerifyUtil.isEmpty(protectObject))
        {
            result.put("protectObject", protectObject.toJSONString());
        }
        // Written on every call, even when there are no entries.
        result.put("storageInfos", array.toString());
        return result;
    }
    
    public static ProtectObjectReplica toBean(JSONObject object)
    {
        // The key is removed from the caller's object, so the passed JSONObject is changed by this
        // method and storageInfos is kept out of the bean binding.
        JSONArray storageJsonArray = JSONArray.fromObject(object.get("storageInfos"));
        object.remove("storageInfos");
        
        JSONObject json = JSONObject.fromObject(object.get("protectObject"));
        ProtectObject protectObject = ProtectObject.toProtectObject(json);
        object.remove("protectObject");
        
        ProtectObjectReplica poReplica = (ProtectObjectReplica)JSONObject.toBean(object, ProtectObjectReplica.class);
        // Entries for which RelicaStorageInfo.toBean returns null, such as an object with no keys,
        // are skipped; each kept entry gets its back-reference to the new record.
        for (int i = 0; i < storageJsonArray.size(); i++)
        {
            JSONObject tempJson = JSONObject.fromObject(storageJsonArray.get(i));
            RelicaStorageInfo storageInfo = RelicaStorageInfo.toBean(tempJson);
            if (null != storageInfo)
            {
                storageInfo.setPoReplica(poReplica);
                poReplica.getStorageInfos().add(storageInfo);
            }
        }
        poReplica.setProtectObject(protectObject);
        return poReplica;
    }
    
    public String getPoMetadata()
    {
        return poMetadata;
    }
    
    public void setPoMetadata(String poMetadata)
    {
        this.poMetadata = poMetadata;
    }

    public Integer getConsistentType() {
        return consistentType;
    }

    public void setConsistentType(Integer consistentType) {
        this.consistentType = consistentType;
    }
}
