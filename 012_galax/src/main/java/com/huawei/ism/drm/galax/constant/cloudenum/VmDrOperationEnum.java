/*
 * Three DR operations coded 1 to 3. getVMDrOperation maps a code back to its constant.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

public enum VmDrOperationEnum {
    START_DR(1), PAUSE_DR(2), RESUME_DR(3);
    private int value;

    private VmDrOperationEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear scan. For example, 3 returns RESUME_DR, while 0 or 4 returns null, which callers must
     * handle.
     */
    public static VmDrOperationEnum getVMDrOperation(int value) {
        VmDrOperationEnum operationEnum = null;
        for (VmDrOperationEnum op : VmDrOperationEnum.values()) {
            if (op.getValue() == value) {
                operationEnum = op;
                break;
            }
        }
        return operationEnum;
    }
}
