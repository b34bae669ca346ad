package com.huawei.lego.core.sdk.util;

/**
 * 平台配置项的读取入口，配置来源同LegoProperties（系统属性，其次类路径下的lego.properties）
 */
public final class LegoConfig {

    private static final LegoConfig INSTANCE = new LegoConfig();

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
     * 读取数值配置项，未配置或不是数值时返回缺省值
     *
     * @param key 配置项
     * @param defaultValue 缺省值
     * @return 配置值
     */
    public long getNumber(String key, long defaultValue) {
        try {
            return Long.parseLong(getKeyValue(key, String.valueOf(defaultValue)).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
