/*
 * Computes the network address of an IPv4 address by treating the address and the mask as 32-bit
 * unsigned numbers.
 */
package com.huawei.lego.common.util;

/**
 * IPv4地址计算
 */
public class IPv4Util {
    private static final int BITS = 32;

    private IPv4Util() {
    }

    /**
     * 网段地址
     *
     * @param ip IPv4地址
     * @param mask 前缀长度（如"24"）或点分掩码（如"255.255.255.0"）
     * @return 网段地址，例如192.168.1.10与24得到192.168.1.0
     */
    public static String getIPSegment(String ip, String mask) {
        // A prefix of 24 shifts 0xFFFFFFFF left by 8, and masking to 32 bits leaves 0xFFFFFF00. A
        // prefix of 0 shifts all ones out and gives mask 0.
        long maskValue = mask.contains(".") ? toLong(mask) : (0xFFFFFFFFL << (BITS - Integer.parseInt(mask))) & 0xFFFFFFFFL;
        long net = toLong(ip) & maskValue;
        return (net >> 24) + "." + ((net >> 16) & 0xFF) + "." + ((net >> 8) & 0xFF) + "." + (net & 0xFF);
    }

    private static long toLong(String ip) {
        long value = 0;
        for (String part : ip.trim().split("\\.")) {
            value = (value << 8) | Integer.parseInt(part);
        }
        return value;
    }
}
