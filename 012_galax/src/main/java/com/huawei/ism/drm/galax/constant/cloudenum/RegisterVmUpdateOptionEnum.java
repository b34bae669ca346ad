/*
 * Two update options for a registered VM, carried as int codes 1 and 2 through getValue.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

public enum RegisterVmUpdateOptionEnum {
    UPDATE_CONFIG(1), UPDATE_TO_NORMAL_VM(2);

    private int value;

    private RegisterVmUpdateOptionEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
