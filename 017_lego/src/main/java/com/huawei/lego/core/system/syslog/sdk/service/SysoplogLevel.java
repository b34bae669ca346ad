/*
 * Maps operation-log severity levels to int codes 1 to 4, and maps a code back to its level.
 */
package com.huawei.lego.core.system.syslog.sdk.service;

public enum SysoplogLevel {
    info(1), warning(2), normal(3), risk(4);

    private int value;

    SysoplogLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static SysoplogLevel getTaskLevel(int value) {
        SysoplogLevel[] status = SysoplogLevel.values();
        for (SysoplogLevel iEnum : status) {
            if (value == iEnum.getValue()) {
                return iEnum;
            }
        }
        // A code with no match, such as 0 or 9, falls back to the first constant, info.
        return status[0];
    }
}
