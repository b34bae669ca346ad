/*
 * A storage-array network-element model that can be backed by an ArrayUnit. While arrayUnit is
 * set, each overridden identity, address, type, status, version and capacity getter reads from the
 * unit, as do the LUN capacity getters. Each matching setter writes to both the unit and the
 * inherited or local copy. Without a unit the object is a plain value holder. Attaching a unit
 * later hides values set before, and detaching it shows the local copies again, which kept
 * receiving writes meanwhile. Equality and hashing add the local LUN capacity fields to the
 * inherited ones.
 */
package com.huawei.ism.array.sdk.model;

import com.huawei.ism.base.sdk.model.StorageNE;
import com.huawei.ism.cbb.util.NumberUtil;

/**
 * StorageArray属性类
 * 
 */
public class StorageArray extends StorageNE
{

    private static final long serialVersionUID = 4309472928742749277L;

    /**
     * Lun总容量
     */
    private Double totalLunCap;

    /**
     * Lun总容量单位
     */
    private String totalLunCapUnit;

    /**
     * Lun已映射容量
     */
    private Double mappedLunCap;

    /**
     * Lun已映射容量单位
     */
    private String mappedLunCapUnit;

    /**
     * 阵列属性
     */
    private ArrayUnit arrayUnit;

    /**
     * @return 返回 totalLunCap
     */
    public Double getTotalLunCap()
    {
        // With a unit attached, the unit's value is returned even when it is null, so the local
        // field is only a fallback for the detached state.
        if (arrayUnit != null)
        {
            return arrayUnit.getTotalLunCap();
        }
        return totalLunCap;
    }

    /**
     * @param totalLunCap
     *            置 totalLunCap
     */
    public void setTotalLunCap(Double totalLunCap)
    {
        if (arrayUnit != null)
        {
            // Writing both copies means a later setArrayUnit(null) still leaves the latest value
            // readable from the local field.
            arrayUnit.setTotalLunCap(totalLunCap);
        }
        this.totalLunCap = totalLunCap;
    }

    /**
     * @return 返回 mappedLunCap
     */
    public Double getMappedLunCap()
    {
        if (arrayUnit != null)
        {
            return arrayUnit.getMappedLunCap();
        }
        return mappedLunCap;
    }

    /**
     * @param mappedLunCap
     *            置 mappedLunCap
     */
    public void setMappedLunCap(Double mappedLunCap)
    {
        if (arrayUnit != null)
        {
            arrayUnit.setMappedLunCap(mappedLunCap);
        }
        this.mappedLunCap = mappedLunCap;
    }

    /**
     * @return 返回 arrayUnit
     */
    public ArrayUnit getArrayUnit()
    {
        return arrayUnit;
    }

    /**
     * @param arrayUnit
     *            置 arrayUnit
     */
    public void setArrayUnit(ArrayUnit arrayUnit)
    {
        // No values are copied in either direction, so getters switch to the new unit's values at
        // once, and null makes them fall back to the local and inherited fields.
        this.arrayUnit = arrayUnit;
    }

    @Override
    public String getLinkIp()
    {
        if (arrayUnit != null)
        {
            return arrayUnit.getLinkIp();
        }
        return super.getLinkIp();
    }

    @Override
    public void setLinkIp(String linkIP)
    {
        if (arrayUnit != null)
        {
            arrayUnit.setLinkIp(linkIP);
        }
        super.setLinkIp(linkIP);
    }

    @Override
    public String getSn()
    {
        if (arrayUnit != null)
        {
            // The unit holds the serial number under the name devSn.
            return arrayUnit.getDevSn();
        }
        return super.getSn();
    }

    @Override
    public void setSn(String devSn)
    {
        if (arrayUnit != null)
        {
            arrayUnit.setDevSn(devSn);
        }
        super.setSn(devSn);
    }

    @Override
    public String getMainType()
    {
        if (arrayUnit != null)
        {
            return arrayUnit.getMainType();
        }
        return super.getMainType();
    }

    @Override
    public String getSubType()
    {
        if (arrayUnit != null)
        {
            return arrayUnit.getSubType();
        }
        return super.getSubType();
    }

    @Override
    public void setMainType(String mainType)
    {
        if (arrayUnit != null)
        {
            arrayUnit.setMainType(mainType);
        }
        super.setMainType(mainType);
    }

    @Override
    public void setSubType(String subType)
    {
        if (arrayUnit != null)
        {
            arrayUnit.setSubType(subType);
        }
        super.setSubType(subType);
    }

    @Override
    public String getManagedIps()
    {
        if (arrayUnit != null)
        {
            // The unit's property is named manageIps while this class exposes managedIps; the two
            // are read and written as one value.
            return arrayUnit.getManageIps();
        }
        return super.getManagedIps();
    }

    @Override
    public void setManagedIps(String managedIps)
    {
        if (arrayUnit != null)
        {
            arrayUnit.setManageIps(managedIps);
        }
        super.setManagedIps(managedIps);
    }

    @Override
    public String getLocation()
    {
        if (arrayUnit != null)
        {
            // Location maps to the unit's position property, in both the getter and setLocation.
            return arrayUnit.getPosition();
        }
        return super.getLocation();
    }

    @Override
    public void setLocation(String location)
    {
        if (arrayUnit != null)
        {
            arrayUnit.setPosition(location);
        }
        super.setLocation(location);
    }

    @Override
    public String getProductModel()
    {
        if (arrayUnit != null)
        {
            return arrayUnit.getProductModel();
        }
        return super.getProductModel();
    }

    @Override
    public void setProductModel(String productModel)
    {
        if (arrayUnit != null)
        {
            arrayUnit.setProductModel(productModel);
        }
        super.setProductModel(productModel);
    }

    @Override
    public String getName()
    {
        if (arrayUnit != null)
        {
            return arrayUnit.getName();
        }
        return super.getName();
    }

    @Override
    public Integer getStatus()
    {
        if (arrayUnit != null)
        {
            return arrayUnit.getStatus();
        }
        return super.getStatus();
    }

    @Override
    public void setName(String name)
    {
        if (arrayUnit != null)
        {
            arrayUnit.setName(name);
        }
        super.setName(name);
    }

    @Override
    public void setStatus(Integer status)
    {
        if (arrayUnit != null)
        {
            arrayUnit.setStatus(status);
        }
        super.setStatus(status);
    }

    @Override
    public String getIpAddress()
    {
        if (arrayUnit != null)
        {
            return arrayUnit.getIpAddress();
        }
        return super.getIpAddress();
    }

    @Override
    public void setIpAddress(String ipAddress)
    {
        if (arrayUnit != null)
        {
            arrayUnit.setIpAddress(ipAddress);
        }
        super.setIpAddress(ipAddress);
    }

    public String getTotalLunCapUnit()
    {
        if (arrayUnit != null)
        {
            return arrayUnit.getTotalLunCapUnit();
        }
        return totalLunCapUnit;
    }

    public void setTotalLunCapUnit(String totalLunCapUnit)
    {
        if (arrayUnit != null)
        {
            arrayUnit.setTotalLunCapUnit(totalLunCapUnit);
        }
        this.totalLunCapUnit = totalLunCapUnit;
    }

    public String getMappedLunCapUnit()
    {
        if (arrayUnit != null)
        {
            return arrayUnit.getMappedLunCapUnit();
        }
        return mappedLunCapUnit;
    }

    public void setMappedLunCapUnit(String mappedLunCapUnit)
    {
        if (arrayUnit != null)
        {
            arrayUnit.setMappedLunCapUnit(mappedLunCapUnit);
        }
        this.mappedLunCapUnit = mappedLunCapUnit;
    }

    @Override
    public String getVersion()
    {
        if (arrayUnit != null)
        {
            // Version maps to the unit's productVersion, in both directions.
            return arrayUnit.getProductVersion();
        }
        return super.getVersion();
    }

    @Override
    public void setVersion(String version)
    {
        if (arrayUnit != null)
        {
            arrayUnit.setProductVersion(version);
        }
        super.setVersion(version);
    }

    @Override
    public Double getTotalCapacity()
    {
        if (arrayUnit != null)
        {
            // Overall capacity and its unit string also come from the ArrayUnit when one is
            // attached, so anything built on getTotalCapacity or getUsedCapacity follows the unit.
            return arrayUnit.getTotalCapacity();
        }
        return super.getTotalCapacity();
    }

    @Override
    public String getTotalCapacityUnit()
    {
        if (arrayUnit != null)
        {
            return arrayUnit.getTotalCapacityUnit();
        }
        return super.getTotalCapacityUnit();
    }

    @Override
    public Double getUsedCapacity()
    {
        if (arrayUnit != null)
        {
            return arrayUnit.getUsedCapacity();
        }
        return super.getUsedCapacity();
    }

    @Override
    public String getUsedCapacityUnit()
    {
        if (arrayUnit != null)
        {
            return arrayUnit.getUsedCapacityUnit();
        }
        return super.getUsedCapacityUnit();
    }

    @Override
    public void setTotalCapacity(Double totalCapacity)
    {
        if (arrayUnit != null)
        {
            arrayUnit.setTotalCapacity(totalCapacity);
        }
        super.setTotalCapacity(totalCapacity);
    }

    @Override
    public void setTotalCapacityUnit(String totalCapacityUnit)
    {
        if (arrayUnit != null)
        {
            arrayUnit.setTotalCapacityUnit(totalCapacityUnit);
        }
        super.setTotalCapacityUnit(totalCapacityUnit);
    }

    @Override
    public void setUsedCapacity(Double usedCapacity)
    {
        if (arrayUnit != null)
        {
            arrayUnit.setUsedCapacity(usedCapacity);
        }
        super.setUsedCapacity(usedCapacity);
    }

    @Override
    public void setUsedCapacityUnit(String usedCapacityUnit)
    {
        if (arrayUnit != null)
        {
            arrayUnit.setUsedCapacityUnit(usedCapacityUnit);
        }
        super.setUsedCapacityUnit(usedCapacityUnit);
    }

    @Override
    public Integer getModel()
    {
        if (arrayUnit != null)
        {
            return arrayUnit.getModel();
        }
        return super.getModel();
    }

    @Override
    public String getWwn()
    {
        if (arrayUnit != null)
        {
            return arrayUnit.getWwn();
        }
        return super.getWwn();
    }

    @Override
    public void setModel(Integer model)
    {
        if (arrayUnit != null)
        {
            arrayUnit.setModel(model);
        }
        super.setModel(model);
    }

    @Override
    public void setWwn(String wwn)
    {
        if (arrayUnit != null)
        {
            arrayUnit.setWwn(wwn);
        }
        super.setWwn(wwn);
    }

    /**
     * 计算已映射Lun比例
     * 
     * @return 计算已映射Lun比例
     */
    public Double calcMappedLunRatio()
    {
        // This reads through the getters, so with arrayUnit attached the ratio uses the unit's
        // capacities.
        return NumberUtil.getSpaceUsageRatio(getMappedLunCap(), getTotalLunCap());
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // The hash uses the local LUN fields, not the getters, so a value changed directly on an
        // attached unit does not change the hash.
        result = prime * result + (mappedLunCap == null ? 0 : mappedLunCap.hashCode());
        result = prime * result + (totalLunCap == null ? 0 : totalLunCap.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        // The inherited fields must match first; only then are the exact class and the two LUN
        // capacities checked.
        if (false == super.equals(obj))
        {
            return false;
        }

        // The check requires exactly the same runtime class, so a StorageArray and an XveStorage
        // with identical data are never equal.
        if (getClass() != obj.getClass())
        {
            return false;
        }

        StorageArray other = (StorageArray) obj;
        return checkProp(other);
    }

    private boolean checkProp(StorageArray other)
    {
        // This is a null-safe comparison: two nulls match, while one null and one value do not.
        if (mappedLunCap == null)
        {
            if (other.mappedLunCap != null)
            {
                return false;
            }
        }
        else if (!mappedLunCap.equals(other.mappedLunCap))
        {
            return false;
        }
        // The comparison continues with totalLunCap only after mappedLunCap has matched.
        return checkTotalLunCap(other);
    }

    private boolean checkTotalLunCap(StorageArray other)
    {
        // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal here while two NaN
        // values are equal.
        if (totalLunCap == null)
        {
            if (other.totalLunCap != null)
            {
                return false;
            }
        }
        else if (!totalLunCap.equals(other.totalLunCap))
        {
            return false;
        }
        return true;
    }

}
