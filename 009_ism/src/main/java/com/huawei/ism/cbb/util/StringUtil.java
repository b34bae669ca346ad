/*
 * String helper with one static method that joins array elements with commas.
 */
package com.huawei.ism.cbb.util;

/**
 * 字符串工具类
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * 将数组元素以逗号连接成字符串，null数组返回空字符串
     *
     * @param array 数组
     * @return 字符串，如 "a,b"
     */
    public static String arrayToString(Object[] array) {
        StringBuilder sb = new StringBuilder();
        if (null != array) {
            for (Object item : array) {
                // A comma goes before every element but the first; a null element is written as
                // the word null, so {a, null} gives "a,null", and an empty array gives "".
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(item);
            }
        }
        return sb.toString();
    }
}
