package com.huawei.lego.core.system.sysmonitor.sdk.model;

/**
 * cpu and mem share the value 1, so a lookup of 1 always returns cpu, the first match.
 */
public enum TresholdType {
    illegal(0), cpu(1), mem(1), db(2), disk(3);

    private int value;

    TresholdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static TresholdType getTresholdType(int value) {
        TresholdType[] status = TresholdType.values();
        // The range is checked against the constant count of 5, so 4 passes this check and then
        // falls through to illegal.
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
