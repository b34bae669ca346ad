/*
 * Holds a storage device's WWN, model, usage and capacity figures (each capacity with its own unit
 * string) as a model built on NetworkEntity, with plain accessors and a used-ratio helper.
 * Equality needs NetworkEntity equality and the same runtime class. It then walks a chain of
 * private checks over the WWN and the free, total and used capacities, stopping at the first
 * mismatch. hashCode folds exactly those four fields into the parent hash, so the two stay
 * consistent. The unit strings, model and usage are carried along but play no part in equality.
 */
package com.huawei.ism.base.sdk.model;

import com.huawei.ism.cbb.util.NumberUtil;

public class StorageNE extends NetworkEntity {

    private static final long serialVersionUID = -4142146614542452430L;

    /**
     * wwn号
     */
    private String wwn;

    private Integer model;

    private Double totalCapacity;

    private Double usedCapacity;

    private String totalCapacityUnit;

    private String usedCapacityUnit;

    private Double freeCapacity;

    private String freeCapacityUnit;

    /**
     * Stored as given and never derived from the used and total figures, so it can disagree with
     * getUsedRatio; equals and hashCode ignore it.
     */
    private Double usage;

    public Double getUsage() {
        return this.usage;
    }

    public void setUsage(Double usage) {
        this.usage = usage;
    }

    public Double getFreeCapacity() {
        return this.freeCapacity;
    }

    public void setFreeCapacity(Double freeCapacity) {
        this.freeCapacity = freeCapacity;
    }

    public String getFreeCapacityUnit() {
        return this.freeCapacityUnit;
    }

    public void setFreeCapacityUnit(String freeCapacityUnit) {
        this.freeCapacityUnit = freeCapacityUnit;
    }

    public Integer getModel() {
        return model;
    }

    public void setModel(Integer model) {
        this.model = model;
    }

    public Double getTotalCapacity() {
        return totalCapacity;
    }

    public void setTotalCapacity(Double totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    public Double getUsedCapacity() {
        return usedCapacity;
    }

    public void setUsedCapacity(Double usedCapacity) {
        this.usedCapacity = usedCapacity;
    }

    public String getTotalCapacityUnit() {
        return totalCapacityUnit;
    }

    public void setTotalCapacityUnit(String totalCapacityUnit) {
        this.totalCapacityUnit = totalCapacityUnit;
    }

    public String getUsedCapacityUnit() {
        return usedCapacityUnit;
    }

    public void setUsedCapacityUnit(String usedCapacityUnit) {
        this.usedCapacityUnit = usedCapacityUnit;
    }

    public void setWwn(String wwn) {
        this.wwn = wwn;
    }

    public String getWwn() {
        return wwn;
    }

    /**
     * 获取使用率
     * @return double ratio
     */
    public double getUsedRatio() {
        // Passes used capacity first and total second, read through the getters; the separate unit
        // fields are not consulted, so no unit conversion happens here.
        return NumberUtil.getSpaceUsageRatio(getUsedCapacity(), getTotalCapacity());
    }

    /*
     * (non-Javadoc)
     * @see com.huawei.ism.base.sdk.model.NetworkEntity#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from NetworkEntity's hash and folds in the four fields equals compares, with null
        // counting as 0; with all four null the result is 31^4 = 923521 times the parent hash,
        // wrapping on int overflow.
        int result = super.hashCode();
        result = prime * result + ((freeCapacity == null) ? 0 : freeCapacity.hashCode());
        result = prime * result + ((totalCapacity == null) ? 0 : totalCapacity.hashCode());
        result = prime * result + ((usedCapacity == null) ? 0 : usedCapacity.hashCode());
        result = prime * result + ((wwn == null) ? 0 : wwn.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * @see com.huawei.ism.base.sdk.model.NetworkEntity#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Parent equality is checked before the class test, so any mismatch in inherited state
        // ends the comparison before any storage field is looked at.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        StorageNE other = (StorageNE) obj;
        // checkProp compares the WWN, then hands off to checkCap for free, total and used capacity
        // in that order.
        return checkProp(other);
    }

    /**
     * 
     * @param other StorageNE
     * @return boolean, true if equal
     */
    private boolean checkProp(StorageNE other) {
        // Null-safe comparison: two null WWNs count as equal, while null against non-null does
        // not.
        if (wwn == null) {
            if (other.wwn != null) {
                return false;
            }
        } else if (!wwn.equals(other.wwn)) {
            return false;
        }
        return checkCap(other);
    }

    private boolean checkCap(StorageNE other) {
        if (freeCapacity == null) {
            if (other.freeCapacity != null) {
                return false;
            }
        } else if (!freeCapacity.equals(other.freeCapacity)) {
            return false;
        }
        if (!checkTotalCapacity(other)) {
            return false;
        }
        // Reached only after free and total capacity have both matched.
        return chekcUsedCapacity(other);
    }

    private boolean checkTotalCapacity(StorageNE other) {
        if (totalCapacity == null) {
            if (other.totalCapacity != null) {
                return false;
            }
        } else if (!totalCapacity.equals(other.totalCapacity)) {
            return false;
        }
        return true;
    }

    private boolean chekcUsedCapacity(StorageNE other) {
        if (usedCapacity == null) {
            if (other.usedCapacity != null) {
                return false;
            }
        } else if (!usedCapacity.equals(other.usedCapacity)) {
            return false;
        }
        return true;
    }
}
