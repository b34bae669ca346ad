/*
 * Per-thread key-value store in which with sets a key only while a given Runnable runs.
 */
package com.huawei.lego.core.base.thread;

import java.util.HashMap;
import java.util.Map;

/**
 * 线程内的上下文：在一段代码执行期间为当前线程保存键值
 */
public final class MemeryContext {
    private static final ThreadLocal<Map<String, Object>> CONTEXT = ThreadLocal.withInitial(HashMap::new);

    private MemeryContext() {
    }

    /**
     * 在 body 执行期间保存键值，结束后恢复原值
     *
     * @param key 键
     * @param value 值
     * @param body 执行的代码
     */
    public static void with(String key, Object value, Runnable body) {
        Map<String, Object> context = CONTEXT.get();
        // containsKey is needed because put returns null both for a missing key and for a stored
        // null value.
        boolean existed = context.containsKey(key);
        Object old = context.put(key, value);
        try {
            body.run();
        } finally {
            if (existed) {
                context.put(key, old);
            } else {
                context.remove(key);
            }
        }
    }
}
