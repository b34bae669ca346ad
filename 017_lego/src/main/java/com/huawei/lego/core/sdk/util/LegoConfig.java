package com.huawei.lego.core.sdk.util;

import java.util.Map;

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
     * 把平台配置中的数据库账号配置项（db.user、db.password）放入data，用于写入account.properties
     *
     * @param data 待写入account.properties的配置项
     */
    public static void diffDataBaseConfig(Map<String, String> data) {
        for (String key : new String[] {"db.user", "db.password"}) {
            String value = LegoProperties.getProperty(key, null);
            if (null != value) {
                data.put(key, value);
            }
        }
    }
}
