/*
 * Holds one long error code as an inlined compile-time constant.
 */
package com.huawei.ism.cbb.base.sdk.constant.errorcode;

public class ProxyErrorCodeConstant {
    /**
     * 外部主机签名认证错误
     */
    public static final long HOST_CHECK_SIGN_ERROR = 127454L;
}
