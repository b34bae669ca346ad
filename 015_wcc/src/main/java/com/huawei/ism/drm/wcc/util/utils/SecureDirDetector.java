/*
 * Restricts a path to owner-only POSIX permissions: rwx------ for a directory and rw------- for a
 * file. When the os.name property is missing or names Windows, nothing is changed.
 */
package com.huawei.ism.drm.wcc.util.utils;

import com.huawei.ism.drm.wcc.util.kmc.CryptLogger;
import com.huawei.kmc.common.ILogger;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Locale;
import java.util.Set;

/**
 * alter file permission
 */
public class SecureDirDetector {
    static ILogger LOGGER = new CryptLogger();

    /**
     * change permission, skipped on windows.
     *
     * @param path  file path
     * @param isDir whether the path is a directory
     */
    public static void alterPermission(String path, boolean isDir) {
        String osName = System.getProperty("os.name");
        // Lower-casing with Locale.ENGLISH keeps the "windows" match stable whatever the default
        // locale is.
        if (osName != null && !osName.toLowerCase(Locale.ENGLISH).contains("windows")) {
            Set<PosixFilePermission> perms;
            if (isDir) {
                perms = PosixFilePermissions.fromString("rwx------");
            } else {
                perms = PosixFilePermissions.fromString("rw-------");
            }
            try {
                Files.setPosixFilePermissions(Paths.get(path), perms);
            } catch (IOException e) {
                // The error is only logged, so callers cannot tell whether the permissions were
                // applied.
                LOGGER.error("alter permission failed");
            }
        }
    }

}
