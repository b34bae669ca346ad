/*
 * Singleton front for platform settings that delegates lookups to LegoProperties, adds a numeric
 * reader with fallback, and compares the database account keys against the values LegoBaseConfig
 * reads from account.properties.
 */
package com.huawei.lego.core.sdk.util;

import java.util.Map;

/**
 * 平台配置项的读取入口，配置来源同LegoProperties（系统属性，其次类路径下的lego.properties）
 */
public final class LegoConfig {

    private static final LegoConfig INSTANCE = new LegoConfig();

    /**
     * 数据库账号配置项，平台配置（LegoProperties）中的值写入account.properties
     */
    private static final String[] DB_KEYS = {"db.user", "db.password"};

    private LegoConfig() {
    }

    public static LegoConfig getInstance() {
        return INSTANCE;
    }

    public String getKeyValue(String key) {
        return getKeyValue(key, null);
    }

    public String getKeyValue(String key, String defaultValue) {
        return LegoProperties.getProperty(key, defaultValue);
    }

    /**
     * 把平台配置中与account.properties不同的数据库账号配置项放入data
     *
     * @param data 待写入account.properties的配置项
     */
    public static void diffDataBaseConfig(Map<String, String> data) {
        for (String key : DB_KEYS) {
            String value = LegoProperties.getProperty(key, null);
            // A key is put when the platform has a value and account.properties lacks it or holds
            // a different one; keys absent from the platform are left out.
            if (null != value && !value.equals(LegoBaseConfig.getInstance().getKeyValue(key, null))) {
                data.put(key, value);
            }
        }
    }

    /**
     * 读取数值配置项，未配置或不是数值时返回缺省值
     *
     * @param key 配置项
     * @param defaultValue 缺省值
     * @return 配置值
     */
    public long getNumber(String key, long defaultValue) {
        try {
            // Surrounding spaces are trimmed, so " 30 " gives 30, while "30s" or an empty value
            // gives defaultValue.
            return Long.parseLong(getKeyValue(key, String.valueOf(defaultValue)).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
