/*
 * Records one mapping of a LUN, by UUID, to a host or host group, with a numeric map type. It
 * defines value equality over exactly those three fields, so mappings can be compared or kept in
 * hash-based collections.
 */
package com.huawei.ism.array.sdk.model;

import java.io.Serializable;

/**
 * 存储resource - lunMapping
 */
public class LunMapping implements Serializable
{
    private static final long serialVersionUID = -342533654734398546L;
    
    private String lunUUID;
    
    private Integer mapType;
    
    // 主机/主机组ID
    private String hostOrHostGroupId;
    
    public String getLunUUID()
    {
        return lunUUID;
    }
    public void setLunUUID(String lunUUID)
    {
        this.lunUUID = lunUUID;
    }
    
    public Integer getMapType()
    {
        return mapType;
    }
    public void setMapType(Integer mapType)
    {
        this.mapType = mapType;
    }
    
    public String getHostOrHostGroupId()
    {
        return hostOrHostGroupId;
    }
    public void setHostOrHostGroupId(String hostOrHostGroupId)
    {
        this.hostOrHostGroupId = hostOrHostGroupId;
    }
    /**
     * Combines the fields in the order host/group id, LUN UUID, map type, counting null as 0; with
     * all three null the result is 31*(31*(31*1)) = 29791.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((hostOrHostGroupId == null) ? 0 : hostOrHostGroupId.hashCode());
        result = prime * result + ((lunUUID == null) ? 0 : lunUUID.hashCode());
        result = prime * result + ((mapType == null) ? 0 : mapType.hashCode());
        return result;
    }
    /**
     * Requires the same runtime class, then null-safe equality of the host/group id and the LUN
     * UUID, and hands the map type to equalsMapTypeField. Two nulls count as equal; a null against
     * a value does not.
     */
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
        LunMapping other = (LunMapping)obj;
        if (hostOrHostGroupId == null)
        {
            if (other.hostOrHostGroupId != null)
            {
                return false;
            }
        }
        else if (!hostOrHostGroupId.equals(other.hostOrHostGroupId))
        {
            return false;
        }
        if (lunUUID == null)
        {
            if (other.lunUUID != null)
            {
                return false;
            }
        }
        else if (!lunUUID.equals(other.lunUUID))
        {
            return false;
        }
        if (!equalsMapTypeField(other))
        {
            return false;
        }
        return true;
    }
    /**
     * Null-safe comparison of mapType: null matches only null, otherwise Integer.equals decides.
     */
    private boolean equalsMapTypeField(LunMapping other)
    {
        if (mapType == null)
        {
            if (other.mapType != null)
            {
                return false;
            }
        }
        else if (!mapType.equals(other.mapType))
        {
            return false;
        }
        return true;
    }
    
}
