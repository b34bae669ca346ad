/*
 * Scan-type constants, each holding a capitalised string such as "Storage" that getScanType
 * returns.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

/**
 * 云底层扫描资源类型
 *
 */
public enum FmScanCriteriaEnum {
    ALL("All"), STORAGE("Storage"), COMPUTE("Compute"), NETWORK("Network");
    
    private String scanType;
    
    private FmScanCriteriaEnum(String type)
    {
        this.scanType = type;
    }
    
    public String getScanType() {
        return this.scanType;
    }
}
