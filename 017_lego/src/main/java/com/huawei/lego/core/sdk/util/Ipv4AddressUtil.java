package com.huawei.lego.core.sdk.util;

import java.util.regex.Pattern;

/**
 * IPv4地址工具类
 */
public final class Ipv4AddressUtil {

    private static final Pattern IPV4 = Pattern.compile(
        "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    private Ipv4AddressUtil() {
    }

    public static boolean isIPv4Address(String ip) {
        return null != ip && IPV4.matcher(ip).matches();
    }
}
