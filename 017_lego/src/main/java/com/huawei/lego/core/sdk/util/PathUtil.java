package com.huawei.lego.core.sdk.util;

/**
 * 安装路径：配置项lego.install.path（系统属性或lego.properties），未配置时为当前目录
 */
public final class PathUtil {

    private static final String KEY_INSTALL_PATH = "lego.install.path";

    private PathUtil() {
    }

    public static String getInstallPath() {
        return LegoProperties.getProperty(KEY_INSTALL_PATH, System.getProperty("user.dir"));
    }
}
