/*
 * Eight VM recovery command constants with no data; only name and ordinal identify them.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

/**
 * 虚拟机控制类型
 *
 */
public enum VmRecoveryCmdEnum {
    STOP_VM_FORCE,
    
    DELETE_VM,
    
    DELETE_DS,
    
    STOP_VM_SAFE,
    
    SET_VM_OCCUPIED,
    
    SYN_VM_CACHE_DATA,
    
    SCAN_FM_DS,
    
    SET_STORAGEMODE
}
