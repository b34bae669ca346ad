/*
 * Resolves the installation directory either from configuration or by walking up from the location
 * this class was loaded from until a directory named Runtime is found.
 */
package com.huawei.lego.core.sdk.util;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;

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
     * 获取安装目录：配置项lego.install.path（系统属性或lego.properties），未配置时从本类所在jar或目录向上查找名为Runtime的目录
     *
     * @return 安装目录路径
     */
    public static String getInstallPath() {
        String configured = LegoProperties.getProperty(KEY_INSTALL_PATH, null);
        if (null != configured) {
            // The configured value is returned as given, without checking that it exists.
            return configured;
        }
        Path path;
        try {
            path = Paths.get(PathUtil.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        } catch (URISyntaxException e) {
            throw new LegoCheckedException("get install path failed.", e);
        }
        Path runtime = Paths.get("Runtime");
        // A jar at /opt/app/Runtime/lib/x.jar walks up to /opt/app/Runtime; the name must match
        // exactly, and running past the root leaves null.
        while (path != null && !runtime.equals(path.getFileName())) {
            path = path.getParent();
        }
        if (path == null) {
            throw new LegoCheckedException("install path not found.");
        }
        return path.toString();
    }
}
