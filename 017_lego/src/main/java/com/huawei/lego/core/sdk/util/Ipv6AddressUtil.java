/*
 * Validates and normalises IPv6 text by expanding it into eight hexadecimal groups; an address is
 * valid exactly when expansion succeeds. expand turns a trailing IPv4 part into two groups, splits
 * around at most one "::", lets split check the groups on each side, and pads the gap with zeros.
 */
package com.huawei.lego.core.sdk.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * IPv6地址工具类
 */
public final class Ipv6AddressUtil {

    private static final int GROUPS = 8;

    private static final int MAX_HEX = 0xFFFF;

    private Ipv6AddressUtil() {
    }

    /**
     * 判断是否为IPv6地址（支持::压缩及末尾内嵌IPv4）
     */
    public static boolean isIPv6Address(String ip) {
        return null != ip && null != expand(ip);
    }

    public static boolean isValidIPv6(String ip) {
        return isIPv6Address(ip);
    }

    /**
     * 将IPv6地址展开为8段4位十六进制，段间以separator连接；非法地址原样返回
     *
     * @param ip 地址
     * @param separator 分隔符
     * @return 展开后的地址
     */
    public static String fillIpv6(String ip, String separator) {
        List<String> groups = null == ip ? null : expand(ip);
        if (null == groups) {
            return ip;
        }
        List<String> filled = new ArrayList<>();
        for (String group : groups) {
            // Each group is zero-padded to four lowercase hex digits: "fe80::1" with separator ":"
            // becomes "fe80:0000:0000:0000:0000:0000:0000:0001".
            filled.add(String.format("%04x", Integer.parseInt(group, 16)));
        }
        return String.join(separator, filled);
    }

    private static List<String> expand(String ip) {
        String addr = ip;
        int lastColon = addr.lastIndexOf(':');
        if (lastColon >= 0 && addr.indexOf('.', lastColon) > 0) {
            // 末尾内嵌的IPv4地址折算为两段十六进制
            String[] v4 = addr.substring(lastColon + 1).split("\\.");
            if (!Ipv4AddressUtil.isIPv4Address(addr.substring(lastColon + 1))) {
                return null;
            }
            addr = addr.substring(0, lastColon) + ":"
                + Integer.toHexString(Integer.parseInt(v4[0]) << 8 | Integer.parseInt(v4[1])) + ":"
                + Integer.toHexString(Integer.parseInt(v4[2]) << 8 | Integer.parseInt(v4[3]));
        }
        int dbl = addr.indexOf("::");
        // Differing first and last positions mean "::" occurs twice, which is ambiguous and
        // rejected.
        if (dbl != addr.lastIndexOf("::")) {
            return null;
        }
        List<String> head = split(dbl < 0 ? addr : addr.substring(0, dbl));
        List<String> rest = dbl < 0 ? new ArrayList<>() : split(addr.substring(dbl + 2));
        if (null == head || null == rest) {
            return null;
        }
        int missing = GROUPS - head.size() - rest.size();
        // Without "::" exactly eight groups are needed; with it at least one group must be elided,
        // so "1:2:3:4::5:6:7:8" fails, while "::" alone gives eight zero groups.
        if ((dbl < 0 && missing != 0) || (dbl >= 0 && missing < 1)) {
            return null;
        }
        List<String> result = new ArrayList<>(head);
        for (int i = 0; dbl >= 0 && i < missing; i++) {
            result.add("0");
        }
        result.addAll(rest);
        return result;
    }

    private static List<String> split(String part) {
        if (part.isEmpty()) {
            return new ArrayList<>();
        }
        // The -1 limit keeps trailing empty strings, so a stray single colon as in "1:" or ":1"
        // yields an empty group and is rejected.
        List<String> groups = Arrays.asList(part.split(":", -1));
        for (String group : groups) {
            if (group.isEmpty() || group.length() > 4 || !group.matches("[0-9a-fA-F]+")
                || Integer.parseInt(group, 16) > MAX_HEX) {
                return null;
            }
        }
        return groups;
    }
}
