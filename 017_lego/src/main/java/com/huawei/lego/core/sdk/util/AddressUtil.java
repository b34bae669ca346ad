/*
 * Validates IP address text and classifies it as IPv4 or IPv6 by delegating to the IPv4 pattern
 * check and the IPv6 expansion check, and tells whether a valid address belongs to this host.
 */
package com.huawei.lego.core.sdk.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * IP地址工具类
 */
public final class AddressUtil {

    private AddressUtil() {
    }

    public static boolean isIpAddress(String ip) {
        return Ipv4AddressUtil.isIPv4Address(ip) || Ipv6AddressUtil.isIPv6Address(ip);
    }

    /**
     * 地址类型
     *
     * @param ip 地址
     * @return "IPV4"、"IPV6"，非法地址返回""
     */
    public static String ipType(String ip) {
        if (Ipv4AddressUtil.isIPv4Address(ip)) {
            return "IPV4";
        }
        return Ipv6AddressUtil.isIPv6Address(ip) ? "IPV6" : "";
    }

    /**
     * 判断地址是否为本机地址（回环地址或本机网卡上的地址）
     *
     * @param ip 地址
     * @return 本机地址返回true
     */
    public static boolean checkLocalIP(String ip) {
        // Rejecting anything but an address literal first means getByName below only parses the
        // literal and never does a host name lookup.
        if (!isIpAddress(ip)) {
            return false;
        }
        try {
            InetAddress address = InetAddress.getByName(ip);
            return address.isLoopbackAddress() || address.isAnyLocalAddress()
                || NetworkInterface.getByInetAddress(address) != null;
        } catch (UnknownHostException | SocketException e) {
            return false;
        }
    }
}
