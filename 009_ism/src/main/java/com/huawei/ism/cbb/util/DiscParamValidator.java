package com.huawei.ism.cbb.util;

/**
 * 设备发现参数校验
 */
public final class DiscParamValidator {

    /**
     * 端口号上限
     */
    private static final int MAX_PORT = 65535;

    private DiscParamValidator() {
    }

    /**
     * 校验端口号是否在1到65535之间
     *
     * @param port 端口号
     * @return 合法返回true
     */
    public static boolean isPort(int port) {
        return port > 0 && port <= MAX_PORT;
    }
}
