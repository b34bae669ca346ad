/*
 * DR status codes 0 to 9 in declaration order, so each code equals the constant's ordinal.
 * getStatus returns it.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

public enum VmDrStatus {
    STOPED(0), BASE_SYNC(1), DATA_BLOCK_REP(2), CONTINUE_IO_DATA_REP(3), CONSISTENCY_CHEK(4), DIFF_SYNC(5),
    PAUSED(6),LINK_DOWN(7), ABNORMAL(8),UNCONFIG(9);

    private int status;

    private VmDrStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

}
