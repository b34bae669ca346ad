/*
 * Holds capacity figures for a NAS storage pool, each with a unit string, plus two counts and
 * three tooltip strings. The three ratio getters all use one denominator: getNasStoragePoolTotal
 * (shared plus unshared) with the free capacity added. Free, shared and unshared are therefore
 * each measured against the same whole. equals and hashCode extend the superclass results with
 * every field except the three tooltip strings. equals walks a chain of private null-safe check
 * helpers and stops at the first field that differs.
 */
package com.huawei.ism.unistor.sdk.model;

import com.huawei.ism.base.sdk.model.StoragePool;
import com.huawei.ism.cbb.util.NumberUtil;
import com.huawei.ism.cbb.util.unit.MathUtil;

public class NasStoragePool extends StoragePool {

    private static final long serialVersionUID = 7625774837457770711L;
    private Integer fileSystemNum;
    private Integer dataDiskNum;
    /**
     * Defaults to 0.0, so the ratio getters add it to the denominator. Setting it to null makes
     * them leave it out of the sum.
     */
    private Double freeCapacity = 0.0; //可用容量
    private String freeCapacityUnit;
    /**
     * Stored and compared in equals and hashCode, but not used by getNasStoragePoolTotal or by any
     * ratio getter.
     */
    private Double totalFileSystemCapacity; //文件系统总容量
    private String totalFileSystemCapacityUnit;
    /**
     * Defaults to 0.0. getNasStoragePoolTotal also reads a null here as 0, but the share ratio
     * passes the field on unchanged.
     */
    private Double sharedFileSystemCapacity = 0.0; //可分配文件系统容量
    private String sharedFileSystemCapacityUnit;
    private Double unShareFileSystemCapacity = 0.0;//不可分配文件系统容量
    private String unShareFileSystemCapacityUnit;
    /**
     * The three tooltip strings are plain holders left out of equals and hashCode. Two pools that
     * differ only in them compare equal and hash alike.
     */
    private String sharedRatioTolltip;
    private String unSharedRatioTolltip;
    private String freeRatioTolltip;


    public String getSharedRatioTolltip() {
        return sharedRatioTolltip;
    }


    public void setSharedRatioTolltip(String sharedRatioTolltip) {
        this.sharedRatioTolltip = sharedRatioTolltip;
    }


    public String getUnSharedRatioTolltip() {
        return unSharedRatioTolltip;
    }


    public void setUnSharedRatioTolltip(String unSharedRatioTolltip) {
        this.unSharedRatioTolltip = unSharedRatioTolltip;
    }


    public String getFreeRatioTolltip() {
        return freeRatioTolltip;
    }


    public void setFreeRatioTolltip(String freeRatioTolltip) {
        this.freeRatioTolltip = freeRatioTolltip;
    }


    /**
     * Gives the free share of the pool. With shared 30, unshared 10 and free 60, the total becomes
     * 100. The pair (60, 100) goes to NumberUtil.getSpaceUsageRatio, and that result is passed
     * through MathUtil.downScaleToDouble.
     */
    public Double getFreeCapRatio() {
        Double total = getNasStoragePoolTotal();
        // A null free capacity leaves the total at shared plus unshared. The null itself is still
        // handed to getSpaceUsageRatio as the numerator.
        if (null != this.freeCapacity) {
            total += this.freeCapacity;
        }
        return MathUtil.downScaleToDouble(NumberUtil.getSpaceUsageRatio(this.freeCapacity, total));
    }


    /**
     * Uses the same denominator as getFreeCapRatio, with the shared capacity as numerator. The
     * field is passed as is, so a null here is not turned into 0 the way getNasStoragePoolTotal
     * turns it.
     */
    public Double getShareCapRatio() {
        Double total = getNasStoragePoolTotal();
        if (null != this.freeCapacity) {
            total += this.freeCapacity;
        }
        return MathUtil.downScaleToDouble(NumberUtil.getSpaceUsageRatio(this.sharedFileSystemCapacity, total));
    }


    /**
     * Unshared counterpart of getShareCapRatio. When all three capacity fields are non-null, the
     * three numerators add up exactly to the shared denominator.
     */
    public Double getUnShareCapRatio() {
        Double total = getNasStoragePoolTotal();
        if (null != this.freeCapacity) {
            total += this.freeCapacity;
        }
        return MathUtil.downScaleToDouble(NumberUtil.getSpaceUsageRatio(this.unShareFileSystemCapacity, total));
    }


    public Integer getFileSystemNum() {
        return fileSystemNum;
    }


    public void setFileSystemNum(Integer fileSystemNum) {
        this.fileSystemNum = fileSystemNum;
    }


    public Integer getDataDiskNum() {
        return dataDiskNum;
    }


    public void setDataDiskNum(Integer dataDiskNum) {
        this.dataDiskNum = dataDiskNum;
    }


    public Double getFreeCapacity() {
        return freeCapacity;
    }


    public void setFreeCapacity(Double freeCapacity) {
        this.freeCapacity = freeCapacity;
    }


    public String getFreeCapacityUnit() {
        return freeCapacityUnit;
    }


    public void setFreeCapacityUnit(String freeCapacityUnit) {
        this.freeCapacityUnit = freeCapacityUnit;
    }


    public Double getTotalFileSystemCapacity() {
        return totalFileSystemCapacity;
    }


    public void setTotalFileSystemCapacity(Double totalFileSystemCapacity) {
        this.totalFileSystemCapacity = totalFileSystemCapacity;
    }


    public String getTotalFileSystemCapacityUnit() {
        return totalFileSystemCapacityUnit;
    }


    public void setTotalFileSystemCapacityUnit(String totalFileSystemCapacityUnit) {
        this.totalFileSystemCapacityUnit = totalFileSystemCapacityUnit;
    }


    public Double getSharedFileSystemCapacity() {
        return sharedFileSystemCapacity;
    }


    public void setSharedFileSystemCapacity(Double sharedFileSystemCapacity) {
        this.sharedFileSystemCapacity = sharedFileSystemCapacity;
    }


    public String getSharedFileSystemCapacityUnit() {
        return sharedFileSystemCapacityUnit;
    }


    public void setSharedFileSystemCapacityUnit(String sharedFileSystemCapacityUnit) {
        this.sharedFileSystemCapacityUnit = sharedFileSystemCapacityUnit;
    }


    public Double getUnShareFileSystemCapacity() {
        return unShareFileSystemCapacity;
    }


    public void setUnShareFileSystemCapacity(Double unShareFileSystemCapacity) {
        this.unShareFileSystemCapacity = unShareFileSystemCapacity;
    }


    public String getUnShareFileSystemCapacityUnit() {
        return unShareFileSystemCapacityUnit;
    }


    public void setUnShareFileSystemCapacityUnit(String unShareFileSystemCapacityUnit) {
        this.unShareFileSystemCapacityUnit = unShareFileSystemCapacityUnit;
    }


    public Double getNasStoragePoolTotal() {
        // The conditional unboxes to double and the sum is boxed again. Both fields null gives
        // 0.0, never null, and free capacity is not part of this sum.
        return (null == sharedFileSystemCapacity ? 0 : sharedFileSystemCapacity) + (null == unShareFileSystemCapacity ? 0 : unShareFileSystemCapacity);
    }


    /**
     * Folds the superclass hash with ten own fields in a fixed order, multiplying by 31 at each
     * step. The field set matches what equals compares, so equal pools hash alike as long as the
     * superclass keeps the same rule.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((dataDiskNum == null) ? 0 : dataDiskNum.hashCode());
        result = prime * result + ((fileSystemNum == null) ? 0 : fileSystemNum.hashCode());
        result = prime * result + ((freeCapacity == null) ? 0 : freeCapacity.hashCode());
        result = prime * result + ((freeCapacityUnit == null) ? 0 : freeCapacityUnit.hashCode());
        result = prime * result + ((sharedFileSystemCapacity == null) ? 0 : sharedFileSystemCapacity.hashCode());
        result = prime * result + ((sharedFileSystemCapacityUnit == null) ? 0 : sharedFileSystemCapacityUnit.hashCode());
        result = prime * result + ((totalFileSystemCapacity == null) ? 0 : totalFileSystemCapacity.hashCode());
        result = prime * result + ((totalFileSystemCapacityUnit == null) ? 0 : totalFileSystemCapacityUnit.hashCode());
        result = prime * result + ((unShareFileSystemCapacity == null) ? 0 : unShareFileSystemCapacity.hashCode());
        result = prime * result + ((unShareFileSystemCapacityUnit == null) ? 0 : unShareFileSystemCapacityUnit.hashCode());
        return result;
    }


    /**
     * Returns false for null and true for the same instance. It then needs the superclass to agree
     * and the runtime classes to match exactly, so a subclass instance never equals a
     * NasStoragePool.
     */
    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        NasStoragePool other = (NasStoragePool) obj;
        return checkProp(other);
    }


    /**
     * Compares capacities first, then the disk and file system counts, then the four unit strings,
     * returning false at the first mismatch.
     */
    private boolean checkProp(NasStoragePool other) {
        if (!checkCap(other)) {
            return false;
        }
        if (!checkDataDiskNum(other)) {
            return false;
        }
        if (!checkfileSystemNum(other)) {
            return false;
        }
        if (!checkUnit(other)) {
            return false;
        }
        return true;
    }


    /**
     * Null-safe equality: two nulls match, a null against a value does not, and otherwise
     * Integer.equals decides. The other check helpers follow the same rule.
     */
    private boolean checkDataDiskNum(NasStoragePool other) {
        if (this.dataDiskNum == null) {
            if (other.dataDiskNum != null) {
                return false;
            }
        } else if (!this.dataDiskNum.equals(other.dataDiskNum)) {
            return false;
        }
        return true;
    }


    private boolean checkfileSystemNum(NasStoragePool other) {
        if (this.fileSystemNum == null) {
            if (other.fileSystemNum != null) {
                return false;
            }
        } else if (!this.fileSystemNum.equals(other.fileSystemNum)) {
            return false;
        }
        return true;
    }


    /**
     * Checks the free capacity unit inline, then hands the shared, total and unshared units to
     * their own helpers. String.equals makes each match case-sensitive.
     */
    private boolean checkUnit(NasStoragePool other) {
        if (this.freeCapacityUnit == null) {
            if (other.freeCapacityUnit != null) {
                return false;
            }
        } else if (!this.freeCapacityUnit.equals(other.freeCapacityUnit)) {
            return false;
        }
        if (!checkSharedFileSystemCapacityUnit(other)) {
            return false;
        }
        if (!checktTotalFileSystemCapacityUnit(other)) {
            return false;
        }
        if (!checkUnShareFileSystemCapacityUnit(other)) {
            return false;
        }
        return true;
    }


    private boolean checkSharedFileSystemCapacityUnit(NasStoragePool other) {
        if (this.sharedFileSystemCapacityUnit == null) {
            if (other.sharedFileSystemCapacityUnit != null) {
                return false;
            }
        } else if (!this.sharedFileSystemCapacityUnit.equals(other.sharedFileSystemCapacityUnit)) {
            return false;
        }
        return true;
    }


    private boolean checktTotalFileSystemCapacityUnit(NasStoragePool other) {
        if (this.totalFileSystemCapacityUnit == null) {
            if (other.totalFileSystemCapacityUnit != null) {
                return false;
            }
        } else if (!this.totalFileSystemCapacityUnit.equals(other.totalFileSystemCapacityUnit)) {
            return false;
        }
        return true;
    }


    private boolean checkUnShareFileSystemCapacityUnit(NasStoragePool other) {
        if (this.unShareFileSystemCapacityUnit == null) {
            if (other.unShareFileSystemCapacityUnit != null) {
                return false;
            }
        } else if (!this.unShareFileSystemCapacityUnit.equals(other.unShareFileSystemCapacityUnit)) {
            return false;
        }
        return true;
    }


    /**
     * Checks free capacity inline, then shared, total and unshared capacity. Double.equals
     * compares bit patterns, so 0.0 and -0.0 count as different while two NaN values count as
     * equal.
     */
    private boolean checkCap(NasStoragePool other) {
        if (this.freeCapacity == null) {
            if (other.freeCapacity != null) {
                return false;
            }
        } else if (!this.freeCapacity.equals(other.freeCapacity)) {
            return false;
        }
        if (!checkSharedFileSystemCapacity(other)) {
            return false;
        }
        if (!checkTotalFileSystemCapacity(other)) {
            return false;
        }
        if (!checkUnShareFileSystemCapacity(other)) {
            return false;
        }
        return true;
    }


    private boolean checkTotalFileSystemCapacity(NasStoragePool other) {
        if (this.totalFileSystemCapacity == null) {
            if (other.totalFileSystemCapacity != null) {
                return false;
            }
        } else if (!this.totalFileSystemCapacity.equals(other.totalFileSystemCapacity)) {
            return false;
        }
        return true;
    }


    private boolean checkSharedFileSystemCapacity(NasStoragePool other) {
        if (this.sharedFileSystemCapacity == null) {
            if (other.sharedFileSystemCapacity != null) {
                return false;
            }
        } else if (!this.sharedFileSystemCapacity.equals(other.sharedFileSystemCapacity)) {
            return false;
        }
        return true;
    }


    private boolean checkUnShareFileSystemCapacity(NasStoragePool other) {
        if (this.unShareFileSystemCapacity == null) {
            if (other.unShareFileSystemCapacity != null) {
                return false;
            }
        } else if (!this.unShareFileSystemCapacity.equals(other.unShareFileSystemCapacity)) {
            return false;
        }
        return true;
    }

}
