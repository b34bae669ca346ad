/*
 * Holds five long error codes as compile-time constants, so javac copies each value into every
 * class that reads it.
 */
package com.huawei.ism.cbb.base.sdk.constant.errorcode;

public class DiscoverErrorCodeConstant {
    /**
     * 网络持久化错误码
     */
    public static final long NETWORKSAVE_ERROR = 132416L;


    public static final long UNISTOR_ARRAYUNIT_ERROR = 132420L; // 存储单元异常

    public static final long TV2_USER_PASS_ERROR = 83887373L;

    public static final long GETDEVICE_INFO_ERROR = 132427L;

    public static final long VIS_QUERY_DETAIL_ERROR = 132430L;
}
