/*
 * Holds seven long log codes as compile-time constants, listed in ascending value order.
 */
package com.huawei.ism.cbb.base.sdk.constant.logcode;

public final class DiscoverLogCodeConstant {
    public static final long STOP_POLL_CONTROLLER_ERROR = 90160777658370L; // 停止轮询分控制器

    public static final long DISCOVER_INFO = 90160777658372L;

    public static final long DISCOVER_ERROR = 90160777658373L; // 纳管对象发现错误

    public static final long VIS_DISCOVER_ERROR = 90160777658389L; // VIS刷新发现 错误

    public static final long THE_OPERATION_LOCK = 90160777658391L; // 对端操作锁定

    public static final long DELETE_ENTITY_ERROR = 90160777658392L; // 删除对接设备
    /**
     * This value is one above DELETE_ENTITY_ERROR. Any code added after it needs a value not
     * already used in this class.
     */
    public static final long PRETREAT_CIM_INSTANCE_ERROR = 90160777658393L; // 预处理cim实例错误
}
