/*
 * Keeps one process-wide map from Long keys to SmsConfig, guarded by the class monitor because
 * every method is static synchronized. clearTimeOutTest reads each key as a millisecond timestamp
 * and drops entries older than two minutes, so entries only expire if they are keyed by their
 * creation time.
 */
package com.huawei.lego.core.sp.sdk.cache;

import com.huawei.lego.core.sp.sdk.model.SmsConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p/>
 * 〈缓存发送测试短信的配置〉
 * <p/>
 */
public class SpTestCache {
    /**
     * 2分钟过期时间
     */
    private static final long TIME_OUT = 2 * 60 * 1000;

    private static Map<Long, SmsConfig> spConfigCache = new HashMap<>();

    public static synchronized SmsConfig get(Long key) {
        return spConfigCache.get(key);
    }

    public static synchronized void put(Long key, SmsConfig value) {
        spConfigCache.put(key, value);
    }

    public static synchronized SmsConfig remove(Long key) {
        return spConfigCache.remove(key);
    }

    public static synchronized void clearTimeOutTest() {
        if (spConfigCache.isEmpty()) {
            return;
        }

        long curerntTime = System.currentTimeMillis();
        // Keys are collected first and removed in a second loop because removing from a HashMap
        // while iterating its entry set throws ConcurrentModificationException.
        List<Long> clearList = new ArrayList<>();
        Set<Map.Entry<Long, SmsConfig>> configSet = spConfigCache.entrySet();
        for (Map.Entry<Long, SmsConfig> entry : configSet) {
            // Example: a key of 1000 expires once the clock passes 121000 ms, because only then is
            // the difference greater than 120000.
            if (curerntTime - entry.getKey() > TIME_OUT) {
                clearList.add(entry.getKey());
            }
        }

        for (Long key : clearList) {
            spConfigCache.remove(key);
        }
    }
}
