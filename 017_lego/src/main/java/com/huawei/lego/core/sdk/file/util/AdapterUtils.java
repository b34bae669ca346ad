/*
 * Locates the jar or class directory a class was loaded from, and reads a named resource from that
 * one location only.
 */
package com.huawei.lego.core.sdk.file.util;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.CodeSource;
import java.util.jar.JarFile;

/**
 * 类所在jar包（或类目录）的定位工具
 */
public final class AdapterUtils {

    private AdapterUtils() {
    }

    /**
     * 类所在jar包或类目录的路径
     *
     * @param clazz 类
     * @return 路径，无法确定时返回null
     */
    public static String getClassJarPath(Class<?> clazz) {
        // The code source can be null, for example for bootstrap classes, so callers must handle a
        // null path.
        CodeSource source = clazz.getProtectionDomain().getCodeSource();
        if (null == source || null == source.getLocation()) {
            return null;
        }
        try {
            // Going through a URI decodes escapes such as %20. The fallback keeps the raw URL
            // path, which may still contain them.
            return new File(source.getLocation().toURI()).getPath();
        } catch (URISyntaxException | IllegalArgumentException e) {
            return source.getLocation().getPath();
        }
    }

    /**
     * 类的加载器，系统类取线程上下文加载器
     */
    public static ClassLoader getClassLoader(Class<?> clazz) {
        ClassLoader loader = clazz.getClassLoader();
        // Bootstrap classes report a null loader, so the thread context loader is used in its
        // place.
        return null == loader ? Thread.currentThread().getContextClassLoader() : loader;
    }

    /**
     * 取指定jar包（或类目录）中的资源，不在其他类路径条目中查找
     *
     * @param loader 类加载器（资源只从jarPath取）
     * @param jarPath jar包或类目录路径
     * @param fileName 资源名
     * @return 资源URL，不存在时返回null
     */
    public static URL getUrlResourceFromJar(ClassLoader loader, String jarPath, String fileName) {
        File location = new File(jarPath);
        try {
            if (location.isDirectory()) {
                File file = new File(location, fileName);
                return file.isFile() ? file.toURI().toURL() : null;
            }
            // The jar is opened only to check for the entry and is closed before the URL is built.
            // A missing or unreadable file throws IOException and yields null.
            try (JarFile jar = new JarFile(location)) {
                if (null == jar.getEntry(fileName)) {
                    return null;
                }
            }
            return new URL("jar:" + location.toURI().toURL() + "!/" + fileName);
        } catch (IOException e) {
            return null;
        }
    }
}
