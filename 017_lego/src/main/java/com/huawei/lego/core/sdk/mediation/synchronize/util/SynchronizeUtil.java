/*
 * Upper-cases the first character of a property name to build accessor names; for example,
 * "deviceIp" becomes "DeviceIp". Null or empty input is returned unchanged.
 */
package com.huawei.lego.core.sdk.mediation.synchronize.util;

/**
 * 同步工具类
 */
public final class SynchronizeUtil {

    private SynchronizeUtil() {
    }

    /**
     * 属性名首字母大写，用于拼接get/set方法名
     *
     * @param propertyName 属性名
     * @return 首字母大写的属性名
     */
    public static String formatPropertyName(String propertyName) {
        if (null == propertyName || propertyName.isEmpty()) {
            return propertyName;
        }
        return Character.toUpperCase(propertyName.charAt(0)) + propertyName.substring(1);
    }
}
