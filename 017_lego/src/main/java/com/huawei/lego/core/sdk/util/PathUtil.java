package com.huawei.lego.core.sdk.util;

import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * 安装路径工具类
 */
public final class PathUtil {

    private static final String KEY_INSTALL_PATH = "lego.install.path";

    private PathUtil() {
    }

    /**
     * 获取安装目录：配置项lego.install.path（系统属性或lego.properties）；未配置时从本类所在jar或目录
     * 向上查找名为Runtime的目录；找不到时为当前目录
     *
     * @return 安装目录路径
     */
    public static String getInstallPath() {
        String configured = LegoProperties.getProperty(KEY_INSTALL_PATH, null);
        if (configured != null) {
            return configured;
        }
        Path path;
        try {
            path = Paths.get(PathUtil.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        } catch (URISyntaxException e) {
            path = null;
        }
        Path runtime = Paths.get("Runtime");
        while (path != null && !runtime.equals(path.getFileName())) {
            path = path.getParent();
        }
        return path == null ? System.getProperty("user.dir") : path.toString();
    }
}
