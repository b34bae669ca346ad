/*
 * Loads lego.properties from the class path once, at class initialisation; lookups let the system
 * property of the same key win, so system properties are read on each call but later file changes
 * are not seen.
 */
package com.huawei.lego.core.sdk.util;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.registry.Registry;
import java.util.Properties;

/**
 * 平台配置：先取同名系统属性，再取类路径下的lego.properties
 */
public final class LegoProperties {

    private static final String FILE = "lego.properties";

    private static final String KEY_PORT = "base.appmanager_port";

    private static final Properties PROPS = new Properties();

    static {
        try (InputStream in = LegoProperties.class.getClassLoader().getResourceAsStream(FILE)) {
            if (null != in) {
                PROPS.load(in);
            }
        } catch (IOException e) {
            // An unreadable file fails class initialisation; a missing file leaves the properties
            // empty.
            throw new ExceptionInInitializerError(e);
        }
    }

    private LegoProperties() {
    }

    public static String getProperty(String key, String defaultValue) {
        return System.getProperty(key, PROPS.getProperty(key, defaultValue));
    }

    /**
     * @return App管理服务的RMI端口，默认1099
     */
    public static int getPort() {
        // A non-numeric setting throws NumberFormatException from NumberUtil.
        return NumberUtil.convertToInteger(getProperty(KEY_PORT, String.valueOf(Registry.REGISTRY_PORT)));
    }
}
