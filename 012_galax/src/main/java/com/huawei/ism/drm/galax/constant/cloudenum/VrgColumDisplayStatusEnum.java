/*
 * Three display states coded -1, 1 and 2 and read through getStatus; no constant has code 0.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

public enum VrgColumDisplayStatusEnum
{
    OFFLINE(-1), 
    
    NORMAL(1), 
    
    UNNORMAL(2);

    private int status;

    private VrgColumDisplayStatusEnum(int status)
    {
        this.status = status;
    }

    public int getStatus()
    {
        return status;
    }
}
