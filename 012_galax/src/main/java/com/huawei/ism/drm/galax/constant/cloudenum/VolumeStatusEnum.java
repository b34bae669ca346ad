/*
 * Volume states coded 1 to 7 and read through getStatus. There is no reverse lookup, so mapping a
 * code back means scanning values().
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

/**
 * <volume 的状态>
 */
public enum VolumeStatusEnum
{
    NOMAL(1), 
    
    VOLUME_PATH_ERROR(2),
    
    VOLUE_TYPE_ERROR(3),
    
    VOLUE_HAS_BEEN_USED(4),

    SETTING(5),
    
    DELETING(6),
    
    DELETE_FAILED(7);
    
    private int status;
    
    private VolumeStatusEnum(int status)
    {
        this.status = status;
    }

    public int getStatus()
    {
        return status;
    }
}
