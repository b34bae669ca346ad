/*
 * Serializable record of one disaster-recovery resource: its site, serial number, name, address,
 * status, role and version, plus free-form extension text. Instances can form a tree through a
 * parent reference and a set of children. Equality and hashing use the same six fields (siteId,
 * deviceSn, name, ipAddress, status and role), so equal objects always hash equally; dbId,
 * extProperty, version, parent and children take no part. Because children live in a HashSet,
 * changing one of those six fields on a child already in a set leaves it filed under its old hash.
 */
package com.huawei.ism.drm.site.sdk.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * 资源信息
 */
public class DrResource implements Serializable
{

    /**
     * A fixed stream version keeps serialized instances compatible while the field layout is
     * unchanged.
     */
    private static final long serialVersionUID = -8810683012246193513L;

    /** 站点Id */
    private String siteId = null;

    /** DB ID */
    private String dbId = null;

    /** 序列号 */
    private String deviceSn = null;

    /** 名称 */
    private String name = null;

    /** 扩展属性 */
    private String extProperty = null;

    /** IP地址 */
    private String ipAddress = null;

    /** 状态 */
    private String status = null;

    /** 版本信息 */
    private String version = null;

    /** 角色 */
    private String role = null;

    /** 父资源信息 */
    private DrResource parentDrResource = null;

    /** 子资源集合 */
    private Set<DrResource> childResources = new HashSet<>();

    /**
     * 获取站点Id
     * @return 返回站点Id
     */
    public String getSiteId()
    {
        return siteId;
    }

    /**
     * @return  returns the parentDrResource
     */
    public DrResource getParentDrResource()
    {
        return parentDrResource;
    }

    /**
     * @param parentDrResource The parentDrResource to set.
     */
    public void setParentDrResource(DrResource parentDrResource)
    {
        // Setting the parent does not add this resource to the parent's child set; callers must
        // keep both links themselves.
        this.parentDrResource = parentDrResource;
    }

    /**
     * @return  returns the childResources
     */
    public Set<DrResource> getChildResources()
    {
        // Returns the live set, not a copy, so adding or removing through it changes this
        // resource's children directly.
        return childResources;
    }

    /**
     * @param childResources The childResources to set.
     */
    public void setChildResources(Set<DrResource> childResources)
    {
        // Stores the given set reference as is; a null set makes addChildResource and
        // clearChildResource throw NullPointerException.
        this.childResources = childResources;
    }

    /**
     * @param resource The childResources to add.
     */
    public void addChildResource(DrResource resource)
    {
        // A child equal to one already present by the six compared fields is not added again,
        // because HashSet drops duplicates.
        this.childResources.add(resource);
    }
    /**
     * 清除所有的childResource
     */
    public void clearChildResource()
    {
        this.childResources.clear();
    }

    /**
     * 设置站点Id
     * @param siteId 需要设置的站点Id
     */
    public void setSiteId(String siteId)
    {
        this.siteId = siteId;
    }

    /**
     * 获取DB ID
     * @return 返回DB ID
     */
    public String getDbId()
    {
        return dbId;
    }

    /**
     * 设置DB ID
     * @param dbId 需要设置的DB ID
     */
    public void setDbId(String dbId)
    {
        this.dbId = dbId;
    }

    /**
     * 获取名称
     * @return 返回名称
     */
    public String getName()
    {
        return name;
    }

    /**
     * 设置名称
     * @param name 需要设置的名称
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * 扩展属性
     * @return 返回扩展属性
     */
    public String getExtProperty()
    {
        return extProperty;
    }

    /**
     * 扩展属性
     * @param extProperty 需要设置的扩展属性
     */
    public void setExtProperty(String extProperty)
    {
        this.extProperty = extProperty;
    }

    /**
     * 获取序列号
     * @return 返回序列号
     */
    public String getDeviceSn()
    {
        return deviceSn;
    }

    /**
     * 设置序列号
     * @param deviceSn 需要设置的序列号
     */
    public void setDeviceSn(String deviceSn)
    {
        this.deviceSn = deviceSn;
    }

    /**
     * 获取Ip地址
     * @return 返回Ip地址
     */
    public String getIpAddress()
    {
        return ipAddress;
    }

    /**
     * 设置Ip地址
     * @param ipAddress 需要设置的Ip地址
     */
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    /**
     * 获取状态
     * @return 返回状态
     */
    public String getStatus()
    {
        return status;
    }

    /**
     * 设置状态
     * @param status 需要设置的状态
     */
    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * 获取版本信息
     * @return 返回版本信息
     */
    public String getVersion()
    {
        return version;
    }

    /**
     * 设置版本信息
     * @param version 需要设置的版本信息
     */
    public void setVersion(String version)
    {
        this.version = version;
    }

    /**
     * 获取角色
     * @return 返回角色
     */
    public String getRole()
    {
        return role;
    }

    /**
     * 设置角色
     * @param role 需要设置的角色
     */
    public void setRole(String role)
    {
        this.role = role;
    }

    /**
     * Checks identity, null and exact class first, then compares each field in turn and returns
     * false at the first mismatch. Because of the getClass test, a subclass instance never equals
     * a plain DrResource, even when their fields match.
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
        // The class check above guarantees that this cast succeeds.
        DrResource comparedDr = (DrResource) obj;

        // Each helper receives this object's value and reads the other object's private field
        // directly, which Java allows within the same class.
        if (!isSiteIdSame(comparedDr, siteId))
        {
            return false;
        }

        if (!isDeviceSnSame(comparedDr, deviceSn))
        {
            return false;
        }

        if (!isNameSame(comparedDr, name))
        {
            return false;
        }
        if (!isIpAddressSame(comparedDr, ipAddress))
        {
            return false;
        }
        if (!isStatusSame(comparedDr, status))
        {
            return false;
        }
        if (!isRoleSame(comparedDr, role))
        {
            return false;
        }

        return true;
    }

    /**
     * Null-aware string comparison that returns true only when both values are null or are equal
     * by String.equals. Example: a null status here against "OK" fails the first test, and "OK"
     * against null fails the second, since "OK".equals(null) is false.
     */
    private boolean isStatusSame(DrResource comparedDr, String compareStatus)
    {
        if (null == compareStatus && null != comparedDr.status)
        {
            return false;
        }
        if (null != compareStatus && !compareStatus.equals(comparedDr.status))
        {
            return false;
        }
        return true;
    }

    /**
     * Applies the same null-aware rule as isStatusSame, to role.
     */
    private boolean isRoleSame(DrResource comparedDr, String compareRole)
    {
        if (null == compareRole && null != comparedDr.role)
        {
            return false;
        }
        if (null != compareRole && !compareRole.equals(comparedDr.role))
        {
            return false;
        }
        return true;
    }

    /**
     * Applies the same null-aware rule, to ipAddress.
     */
    private boolean isIpAddressSame(DrResource comparedDr,
            String compareIpAddress)
    {
        if (null == compareIpAddress && null != comparedDr.ipAddress)
        {
            return false;
        }
        if (null != compareIpAddress
                && !compareIpAddress.equals(comparedDr.ipAddress))
        {
            return false;
        }
        return true;
    }

    /**
     * Applies the same null-aware rule, to name.
     */
    private boolean isNameSame(DrResource comparedDr, String compareName)
    {
        if (null == compareName && null != comparedDr.name)
        {
            return false;
        }
        if (null != compareName && !compareName.equals(comparedDr.name))
        {
            return false;
        }
        return true;
    }

    /**
     * Applies the same null-aware rule, to deviceSn.
     */
    private boolean isDeviceSnSame(DrResource comparedDr, String compareDeviceSn)
    {
        if (null == compareDeviceSn && null != comparedDr.deviceSn)
        {
            return false;
        }
        if (null != compareDeviceSn
                && !compareDeviceSn.equals(comparedDr.deviceSn))
        {
            return false;
        }
        return true;
    }

    /**
     * Applies the same null-aware rule, to siteId.
     */
    private boolean isSiteIdSame(DrResource comparedDr, String compareSiteId)
    {
        if (null == compareSiteId && null != comparedDr.siteId)
        {
            return false;
        }
        if (null != compareSiteId && !compareSiteId.equals(comparedDr.siteId))
        {
            return false;
        }
        return true;
    }
    
    /**
     * Combines the same six fields as equals, in the order deviceSn, name, ipAddress, status,
     * siteId, role. Parent and children are left out, so hashing never walks the tree.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Each step multiplies the running result by 31 and adds the field's hash, using 0 for
        // null. With all six fields null the result is 31 to the sixth power, 887503681; larger
        // sums wrap in int arithmetic.
        result = prime * result
                + ((deviceSn == null) ? 0 : deviceSn.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result
                + ((ipAddress == null) ? 0 : ipAddress.hashCode());
        result = prime * result + ((status == null) ? 0 : status.hashCode());
        result = prime * result + ((siteId == null) ? 0 : siteId.hashCode());
        result = prime * result + ((role == null) ? 0 : role.hashCode());
        return result;
    }

    /**
     * 获取资源子类型
     * @return 资源子类型
     */
    public String getSubType(){
        // Returns null for a plain DrResource, so callers must handle a null sub type.
        return null;
    }
}
