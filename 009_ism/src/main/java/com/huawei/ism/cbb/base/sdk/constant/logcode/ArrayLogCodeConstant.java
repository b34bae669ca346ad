/*
 * Holds six long message codes as compile-time constants, declared in ascending value order.
 */
package com.huawei.ism.cbb.base.sdk.constant.logcode;

/**
 * 阵列的基础消息码
 */
public final class ArrayLogCodeConstant {

    /**
     * 成功执行的消息码
     */
    public static final long ISM_LOGCODE_ARRAY_OK = 90160758784256L;

    /**
     * 失败执行的错误码
     */
    public static final long ISM_LOGCODE_ARRAY_FAILED = 90160758784257L;

    public static final long ISM_LOGCODE_ARRAY_DISCOVERY_INFO = 90160777658624L;

    /**
     * 配置项信息没有找到
     */
    public static final long ISM_LOGCODE_ARRAY_RETRIEVER_TRANSITION_NOTFOUND = 90160777658627L;


    public static final long ISM_LOGCODE_ARRAY_TRAP_INFO = 90160777658642L;


    public static final long ISM_LOGCODE_ARRAY_DISCOVERY_ERROR = 90160777658643L; // 阵列发现错误

    /**
     * This private, empty constructor makes the final class a namespace for its constants only.
     * Any attempt to create an instance outside the class fails to compile.
     */
    private ArrayLogCodeConstant() {
    }
}
