/*
 * Boot options coded 1, 4 and 5. Codes 2 and 3 have no constant, so getVMDrBootOption returns null
 * for them.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

public enum VmDrBootOptionEnum {
    BASE_SYNC_START(1), INT_CHECK_START(4), CBT_START(5);

    private int value;

    private VmDrBootOptionEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear scan over the values. For example, 4 returns INT_CHECK_START and 3 returns null, so
     * callers must check for null.
     */
    public static VmDrBootOptionEnum getVMDrBootOption(int intValue) {
        VmDrBootOptionEnum vmDrBootOptionEnum = null;
        for (VmDrBootOptionEnum op : VmDrBootOptionEnum.values()) {
            if (op.getValue() == intValue) {
                vmDrBootOptionEnum = op;
                break;
            }
        }
        return vmDrBootOptionEnum;
    }
}
