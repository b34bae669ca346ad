/*
 * Reports which operating system the JVM runs on and where the user's home is. JVM system
 * properties are read on every call.
 */
package com.huawei.lego.common.util;

import java.io.File;

/**
 * 操作系统信息：系统类型、用户目录及安装记录文件（用户目录下install.params.installed.file）
 */
public class OSInformation {
    private OSInformation() {
    }

    public static boolean isLinux() {
        // A missing os.name falls back to empty text, so both OS checks return false instead of
        // failing.
        return System.getProperty("os.name", "").toLowerCase().contains("linux");
    }

    public static boolean isWindows() {
        return System.getProperty("os.name", "").toLowerCase().contains("windows");
    }

    public static String getUserHomePath() {
        return System.getProperty("user.home");
    }

    /**
     * Returns the same value as getUserHomePath.
     */
    public static String getCurrentUserHomePaht() {
        return System.getProperty("user.home");
    }

    /**
     * @return 安装记录文件的全路径，例如$HOME/RDInstalled.xml
     */
    public static String getInstalledFile() {
        // The file name comes from a resource key and is joined to the home directory with the
        // platform separator.
        return getUserHomePath() + File.separator + LegoResourceManager.getProValue("install.params.installed.file");
    }
}
