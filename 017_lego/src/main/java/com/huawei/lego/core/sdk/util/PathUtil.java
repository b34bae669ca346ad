package com.huawei.lego.core.sdk.util;

<<<<<<< HEAD
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * 安装路径工具类
 */
public final class PathUtil {

    private PathUtil() {
    }

    /**
     * 获取安装目录：从本类所在jar或目录向上查找名为Runtime的目录
     *
     * @return Runtime目录路径
     * @throws IOException 找不到Runtime目录
     */
    public static String getInstallPath() throws IOException {
        Path path;
        try {
            path = Paths.get(PathUtil.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        } catch (URISyntaxException e) {
            throw new IOException("get install path failed.", e);
        }
        Path runtime = Paths.get("Runtime");
        while (path != null && !runtime.equals(path.getFileName())) {
            path = path.getParent();
        }
        if (path == null) {
            throw new IOException("install path not found.");
        }
        return path.toString();
=======
/**
 * 安装路径：配置项lego.install.path（系统属性或lego.properties），未配置时为当前目录
 */
public final class PathUtil {

    private static final String KEY_INSTALL_PATH = "lego.install.path";

    private PathUtil() {
    }

    public static String getInstallPath() {
        return LegoProperties.getProperty(KEY_INSTALL_PATH, System.getProperty("user.dir"));
>>>>>>> part006
    }
}
