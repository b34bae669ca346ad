/*
 * Three VM kinds coded 0, 1 and 2; the code is read through getStatus.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

/**
 * <虚拟机的类型 普通虚拟机和容灾虚拟机的类型>
 */
public enum VmTypeEnum
{
    COMMON_VM(0), 
    
    RECOVERY_VM(1),
    
    PLACE_HOLDER_VM(2);

    private int status;

    private VmTypeEnum(int status)
    {
        this.status = status;
    }

    public int getStatus()
    {
        return status;
    }
}
