package com.huawei.lego.core.sdk.util;

import java.util.Map;

/**
 * 平台配置
 */
public final class LegoConfig {

    /**
     * 数据库账号配置项，平台配置（LegoProperties）中的值写入account.properties
     */
    private static final String[] DB_KEYS = {"db.user", "db.password"};

    private LegoConfig() {
    }

    /**
     * 把平台配置中与account.properties不同的数据库账号配置项放入data
     *
     * @param data 待写入account.properties的配置项
     */
    public static void diffDataBaseConfig(Map<String, String> data) {
        for (String key : DB_KEYS) {
            String value = LegoProperties.getProperty(key, null);
            if (null != value && !value.equals(LegoBaseConfig.getInstance().getKeyValue(key, null))) {
                data.put(key, value);
            }
        }
    }
}
