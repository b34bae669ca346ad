/*
 * Enum pairing each plan use with a fixed int code: public 0, internal 1.
 */
package com.huawei.ism.drm.constant;

public enum RecoveryPlanUse {
    PUBLIC_USE(0), INTERNAL_USE(1);

    private int value;

    RecoveryPlanUse(int value) {
        this.value = value;
    }

    /**
     * 获取属性
     *
     * @return the value
     */
    public int getValue() {
        return value;
    }
}
