/*
 * Stand-in for the KMC key-management library's initialization stages (com.huawei.kmc.common.InitStage).
 */
package com.huawei.kmc.common;

/**
 * Stage that CryptoAPIEx.getInitStage reports; an instance that is not initialized reports 0.
 */
public enum InitStage {
    INIT_KMC_DONE(1);

    private final int value;

    InitStage(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
