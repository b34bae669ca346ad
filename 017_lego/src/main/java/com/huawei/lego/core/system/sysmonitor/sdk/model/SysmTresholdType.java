/*
 * Threshold categories whose codes 0 to 4 equal their declaration order. getTresholdType returns
 * illegal for a code outside 0 to 4 and otherwise matches the code, so 3 yields disk and 7 yields
 * illegal.
 */
package com.huawei.lego.core.system.sysmonitor.sdk.model;

public enum SysmTresholdType {
    illegal(0), cpu(1), mem(2), disk(3), db(4);

    private long value;

    SysmTresholdType(int value) {
        this.value = value;
    }

    public long getValue() {
        return this.value;
    }

    public static SysmTresholdType getTresholdType(int value) {
        SysmTresholdType[] status = SysmTresholdType.values();
        if ((null == status) || (value >= status.length) || (value < 0)) {
            return illegal;
        }

        for (SysmTresholdType iEnum : status) {
            if (value == iEnum.getValue()) {
                return iEnum;
            }
        }
        return status[0];
    }
}
