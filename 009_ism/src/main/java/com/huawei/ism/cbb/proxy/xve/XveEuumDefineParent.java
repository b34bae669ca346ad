/*
 * Holds enum constants for array interface states, each carrying the integer code it maps to.
 */
package com.huawei.ism.cbb.proxy.xve;

/**
 * 阵列XVE接口的枚举定义
 */
public class XveEuumDefineParent {

    /**
     * 复制对等运行状态
     */
    public enum RUNNING_STATUS_E {
        /**
         * The codes are sparse, so callers must use getValue and not the ordinal.
         */
        NORMAL(1), SYNCHRONIZING(23), STANDBY(110);

        private final int value;

        RUNNING_STATUS_E(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
