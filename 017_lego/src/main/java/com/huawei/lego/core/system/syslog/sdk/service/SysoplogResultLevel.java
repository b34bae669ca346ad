/*
 * Enumerates operation results with int codes: failed 0, success 1, segsuccess 2 and unlawful 3.
 */
package com.huawei.lego.core.system.syslog.sdk.service;

public enum SysoplogResultLevel {
    failed(0), success(1), segsuccess(2), unlawful(3);

    private int value;

    SysoplogResultLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Searches the SysoplogLevel codes 1 to 4, so 2 yields warning, while 0 or any other unmatched
     * code yields normal.
     */
    public static SysoplogLevel getTaskLevel(int value) {
        SysoplogLevel[] status = SysoplogLevel.values();
        for (SysoplogLevel iEnum : status) {
            if (value == iEnum.getValue()) {
                return iEnum;
            }
        }
        return SysoplogLevel.normal;
    }
}
