/*
 * Two resume options carried as int codes 1 and 2 through getValue.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

public enum ResumeDrVmOptionEnum {
    USE_NEW_DATA(1), USE_NEW_SNAPSHOT(2);

    private int value;

    private ResumeDrVmOptionEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
