/*
 * Converts strings to boxed numbers after trimming surrounding whitespace, so " 42 " gives 42;
 * null raises NumberFormatException like any invalid text, and the overloads turn that failure
 * into a default value or a caller-supplied exception.
 */
package com.huawei.lego.core.sdk.util;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;

/**
 * 数值转换工具类；非法输入抛出NumberFormatException
 */
public final class NumberUtil {

    private NumberUtil() {
    }

    public static Integer convertToInteger(String value) {
        return Integer.valueOf(trim(value));
    }

    /**
     * 转换失败时返回默认值
     */
    public static Integer convertToInteger(String value, int defaultValue) {
        try {
            return convertToInteger(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * 转换失败时抛出给定的异常
     */
    public static int convertToInteger(String value, LegoCheckedException exception) {
        try {
            return convertToInteger(value);
        } catch (NumberFormatException e) {
            // The caller's exception object is thrown as it is; its stack trace is the one
            // recorded where it was created.
            throw exception;
        }
    }

    public static Long convertToLong(String value) {
        return Long.valueOf(trim(value));
    }

    public static Double convertToDouble(String value) {
        return Double.valueOf(trim(value));
    }

    public static Float convertToFloat(String value) {
        return Float.valueOf(trim(value));
    }

    public static int getIntValue(Integer value) {
        // null maps to 0, so absence and zero cannot be told apart.
        return null == value ? 0 : value.intValue();
    }

    private static String trim(String value) {
        if (null == value) {
            throw new NumberFormatException("null");
        }
        return value.trim();
    }
}
