/*
 * Provides file helpers for appending bytes to an existing file with a forced sync, checking that
 * a path is a regular file, and creating an empty file along with its missing parent directory.
 * When createFile has to create the parent, it calls SecureDirDetector to restrict that directory
 * to its owner. Failures are logged through a CryptLogger and reported as a false return value,
 * never thrown.
 */
package com.huawei.ism.drm.wcc.util.utils;

import com.huawei.ism.drm.wcc.util.kmc.CryptLogger;
import com.huawei.kmc.common.ILogger;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

/**
 * write, check and create files.
 */
public class FileUtils {
    static ILogger LOGGER = new CryptLogger();

    /**
     * Appends rather than overwrites, and refuses a file that does not already exist. The whole
     * backing array of the buffer is written, whatever its position or limit.
     */
    public static boolean write(final File targetFile, final ByteBuffer contentBuffer) {
        if (targetFile == null || !targetFile.exists()) {
            LOGGER.error("file to write content to targetFile");
            return false;
        }
        if (contentBuffer == null) {
            LOGGER.error("can not write empty content to targetFile.");
            return false;
        }

        // The length is read before the file is opened, so seeking to it places the write at the
        // current end of the file.
        long fileLength = targetFile.length();
        // Mode "rws" makes content and metadata writes synchronous, and fd.sync() then forces the
        // descriptor to the device before the method returns.
        try (RandomAccessFile randomAccessFile = new RandomAccessFile(targetFile, "rws")) {
            FileDescriptor fd = randomAccessFile.getFD();
            randomAccessFile.seek(fileLength);
            randomAccessFile.write(contentBuffer.array());
            fd.sync();
        } catch (Exception e) {
            LOGGER.error("force writing script failed.");
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * check file.
     *
     * @param targetFile file to check
     * @return true if it exists and is a regular file
     */
    public static boolean checkFile(File targetFile) {
        if (targetFile == null) {
            LOGGER.error("targetFile check result is null.");
            return false;
        }
        // A directory or a missing path both give false; only an existing regular file gives true.
        if (!targetFile.exists()) {
            return false;
        } else if (!targetFile.isFile()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * create file.
     *
     * @param descFileName path of the file to create
     * @return true or false
     */
    public static boolean createFile(String descFileName) {
        File file = new File(descFileName);
        // exists() is also true for directories, so any existing path ends the method with true.
        if (file.exists()) {
            LOGGER.info(descFileName + " is already exist.");
            return true;
        }
        if (descFileName.endsWith(File.separator)) {
            LOGGER.info(descFileName + " is dir , can not create dir.");
            return false;
        }
        if (!file.getParentFile().exists()) {
            // A mkdirs failure is only logged, and the method still goes on to set permissions and
            // create the file.
            if (!file.getParentFile().mkdirs()) {
                LOGGER.info("create file's path failed.");
            }
            try {
                // Only the immediate parent gets the owner-only mode; any higher directories made
                // by mkdirs keep their default permissions.
                SecureDirDetector.alterPermission(file.getParentFile().getCanonicalPath(), true);
            } catch (IOException e) {
                LOGGER.error("change dir permission failed");
                e.printStackTrace();
            }

        }
        try {
            // The boolean result of createNewFile is not checked, so true here means only that no
            // exception was thrown.
            file.createNewFile();
            return true;
        } catch (Exception e) {
            // if throw exception , file is not exist.
            e.printStackTrace();
            return false;
        }
    }
}
