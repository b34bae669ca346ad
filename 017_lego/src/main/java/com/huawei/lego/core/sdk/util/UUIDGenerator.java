/*
 * Returns a random version-4 UUID as 36-character text with hyphens.
 */
package com.huawei.lego.core.sdk.util;

import java.util.UUID;

/**
 * UUID生成器
 */
public final class UUIDGenerator {

    private UUIDGenerator() {
    }

    /**
     * @return 带连字符的随机UUID
     */
    public static String getUUID() {
        return UUID.randomUUID().toString();
    }
}
