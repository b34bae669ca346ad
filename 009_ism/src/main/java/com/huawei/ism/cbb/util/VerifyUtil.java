package com.huawei.ism.cbb.util;

/**
 * 校验工具类
 */
public final class VerifyUtil {

    private VerifyUtil() {
    }

    /**
     * 判断对象是否为空：null、空字符串、空集合、空Map或长度为0的数组；数值和布尔值（含基本类型）不为空
     *
     * @param obj 对象
     * @return 为空返回true
     */
    public static boolean isEmpty(Object obj) {
        // Delegates entirely; this class adds no checks of its own.
        return com.huawei.lego.core.sdk.util.VerifyUtil.isEmpty(obj);
    }
}
