/*
 * Same lookup as SysmTresholdType, but with int codes whose order differs from declaration order,
 * because mem is 4 and db is 2.
 */
package com.huawei.lego.core.system.sysmonitor.sdk.model;

/**
 * Threshold categories, each with its own value from 0 to 4.
 */
public enum TresholdType {
    illegal(0), cpu(1), mem(4), db(2), disk(3);

    private int value;

    TresholdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static TresholdType getTresholdType(int value) {
        TresholdType[] status = TresholdType.values();
        // The bound is the constant count, 5, so only 0 to 4 pass; getTresholdType(4) yields mem
        // and getTresholdType(2) yields db.
        if ((null == status) || (value >= status.length) || (value < 0)) {
            return illegal;
        }

        for (TresholdType iEnum : status) {
            if (value == iEnum.getValue()) {
                return iEnum;
            }
        }
        return status[0];
    }
}
