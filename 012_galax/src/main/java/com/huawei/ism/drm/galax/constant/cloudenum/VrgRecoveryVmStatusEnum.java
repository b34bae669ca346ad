/*
 * Three recovery states coded 1 to 3. The field is named status but is read through getValue.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

public enum VrgRecoveryVmStatusEnum
{
    /** 加入队列 */
    ADDING_QUEUE(1), 
    
    /** 加入CBT */
    ADDING_CBT(2), 
    
    /** 一致性校验 */
    CONSISTENT_CHECK(3);

    private int status;

    private VrgRecoveryVmStatusEnum(int status)
    {
        this.status = status;
    }

    public int getValue()
    {
        return status;
    }
}
