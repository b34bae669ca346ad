/*
 * Six map states coded 1 to 6 in declaration order and read through getStatus. There is no lookup
 * from a code back to a constant.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

public enum VrgMapStatusEnum
{
    NORMAL(1), 
    
    MAPPING(2),

    MAPPING_FAILED(3),
    
    UNMAPPED(4),
    
    LINK_DOWN(5),
    
    UNKNOWN(6);

    private int status;

    private VrgMapStatusEnum(int status)
    {
        this.status = status;
    }

    public int getStatus()
    {
        return status;
    }
}
