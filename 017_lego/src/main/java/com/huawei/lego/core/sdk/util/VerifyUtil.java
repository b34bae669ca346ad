/*
 * Treats null, zero-length text, empty collections and maps, and zero-length arrays of any element
 * type as empty; whitespace-only text such as " " and every other object count as not empty.
 */
package com.huawei.lego.core.sdk.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 校验工具类
 */
public final class VerifyUtil {

    private VerifyUtil() {
    }

    /**
     * 判断对象是否为空：null、空字符串、空集合、空Map或长度为0的数组
     *
     * @param obj 对象
     * @return 为空返回true
     */
    public static boolean isEmpty(Object obj) {
        if (null == obj) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            // Array.getLength also covers primitive arrays such as int[].
            return Array.getLength(obj) == 0;
        }
        return false;
    }
}
