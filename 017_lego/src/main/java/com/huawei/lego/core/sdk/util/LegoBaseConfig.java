/*
 * Singleton with no state: each lookup builds a fresh Properties from conf/account.properties,
 * resolved against the working directory, and a system property of the same key overrides it.
 */
package com.huawei.lego.core.sdk.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * 平台账号配置：先取同名系统属性，再取工作目录下的conf/account.properties（每次读取，文件改动即时生效）
 */
public final class LegoBaseConfig {

    private static final LegoBaseConfig INSTANCE = new LegoBaseConfig();

    private static final Path FILE = Paths.get("conf", "account.properties");

    private LegoBaseConfig() {
    }

    public static LegoBaseConfig getInstance() {
        return INSTANCE;
    }

    /**
     * @param key 配置项
     * @param defaultValue 未配置时的值
     * @return 配置值
     */
    public String getKeyValue(String key, String defaultValue) {
        Properties props = new Properties();
        // A missing file is not an error; lookups then fall back to system properties and the
        // default.
        if (Files.isRegularFile(FILE)) {
            try (InputStream in = Files.newInputStream(FILE)) {
                props.load(in);
            } catch (IOException e) {
                // If reading fails, values from the file are ignored entirely rather than partly
                // used.
                return System.getProperty(key, defaultValue);
            }
        }
        return System.getProperty(key, props.getProperty(key, defaultValue));
    }
}
