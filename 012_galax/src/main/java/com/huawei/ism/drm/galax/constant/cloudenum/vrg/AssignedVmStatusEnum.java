/*
 * Lists the states an assigned VM can be in. Each constant carries a fixed integer code, and
 * getStatus exposes it.
 */
package com.huawei.ism.drm.galax.constant.cloudenum.vrg;

public enum AssignedVmStatusEnum
{
    // 1 正常
    NORMAL(1),

    // 2 操作失败
    FAILED(2),

    // 3 配置中
    CONFIGING(3),

    // 4 卸载中
    REMOVING(4),

    // 5 卸载失败
    REMOVE_FAILED(5),

    // 7 异常
    ABNORMAL(7),

    // 8 重新配置中
    RECONFIGING(8),

    //9 无效的
    INVALID(9);

    /**
     * Set once by the constructor. The codes run 1 to 9 with 6 left out, so they never equal
     * ordinal().
     */
    private int status;

    private AssignedVmStatusEnum(int status)
    {
        this.status = status;
    }

    public int getStatus()
    {
        return status;
    }
}
