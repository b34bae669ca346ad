package com.huawei.alarm.common;

import java.net.URI;

/**
 * 告警上报地址上下文
 */
public class URLContext {
    private final String url;

    private final Integer port;

    /**
     * 构造方法
     *
     * @param url 完整URL，如 https://ip/ws/alarms
     * @param port 端口号
     */
    public URLContext(String url, Integer port) {
        this.url = url;
        this.port = port;
    }

    /**
     * 获取URL中的主机部分（IPv6地址去掉方括号）
     *
     * @return 主机
     */
    public String getTargetDomain() {
        // For an IPv6 literal getHost keeps the brackets, so "[::1]" becomes "::1" after the next
        // line.
        String host = URI.create(url).getHost();
        return host.startsWith("[") ? host.substring(1, host.length() - 1) : host;
    }
}
