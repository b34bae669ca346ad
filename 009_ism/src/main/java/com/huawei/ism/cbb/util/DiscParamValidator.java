package com.huawei.ism.cbb.util;

/**
 * 发现参数校验
 */
public final class DiscParamValidator {
    private DiscParamValidator() {
    }

    /**
     * 是否为合法端口（1~65535）
     *
     * @param port 端口
     * @return 是否合法
     */
    public static boolean isPort(int port) {
        return port > 0 && port <= 65535;
    }
}
