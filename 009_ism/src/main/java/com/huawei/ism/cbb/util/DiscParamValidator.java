/*
 * Validates discovery parameters; it holds one static check and cannot be instantiated.
 */
package com.huawei.ism.cbb.util;

import com.huawei.ism.cbb.base.sdk.constant.IsmConstant;

/**
 * 设备发现参数校验
 */
public final class DiscParamValidator {

    private DiscParamValidator() {
    }

    /**
     * 校验端口号是否在1到65535之间
     *
     * @param port 端口号
     * @return 合法返回true
     */
    public static boolean isPort(int port) {
        // Both bounds are inclusive, so PORT_MIN and PORT_MAX themselves pass.
        return port >= IsmConstant.PORT_MIN && port <= IsmConstant.PORT_MAX;
    }
}
