/*
 * Holds two long log codes; the private constructor blocks instantiation.
 */
package com.huawei.ism.cbb.base.sdk.constant.logcode;

public final class SrmBaseLogCodeConstant {
    public static final long ERROR_INFO = 371635742965770L;

    public static final long PERFORMANCE_GATHER_DATA_FAILED = 371635742965769L;

    private SrmBaseLogCodeConstant() {
    }
}
