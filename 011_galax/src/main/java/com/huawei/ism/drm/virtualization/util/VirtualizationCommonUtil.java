/*
 * Singleton helper that returns the first element a collection's iterator yields, or null.
 */
package com.huawei.ism.drm.virtualization.util;

import java.util.Collection;

/**
 * 虚拟化公共工具
 */
public final class VirtualizationCommonUtil {
    private static final VirtualizationCommonUtil INSTANCE = new VirtualizationCommonUtil();

    private VirtualizationCommonUtil() {
    }

    public static VirtualizationCommonUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 取集合中的第一个元素
     *
     * @param collection 集合
     * @return 第一个元素，集合为空时返回null
     */
    public <T> T getElementFromCollection(Collection<T> collection) {
        if (null == collection || collection.isEmpty()) {
            return null;
        }
        // For unordered collections such as HashSet, the "first" element is whichever one the
        // iterator gives. A null element is also returned as null.
        return collection.iterator().next();
    }
}
