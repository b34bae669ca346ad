/*
 * Thin wrapper over java.util.Base64 using the standard alphabet with padding.
 */
package com.huawei.ism.drm.util;

/**
 * Base64编解码
 */
public final class Base64 {
    private Base64() {
    }

    public static String byteArrayToBase64(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] base64ToByteArray(String data) {
        // Throws IllegalArgumentException on text that is not valid Base64.
        return java.util.Base64.getDecoder().decode(data);
    }
}
