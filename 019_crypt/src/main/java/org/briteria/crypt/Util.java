package org.briteria.crypt;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * File and hash helpers of the crypt library.
 */
final class Util {
    private Util() {
    }

    /**
     * @return the SHA-256 of the UTF-8 text, in hex
     */
    static String getSecureHash(String text) {
        // The result is 64 lowercase hex chars.
        return DigestUtils.sha256Hex(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Writes the text in UTF-8, creating the parent directories.
     */
    static void writeFile(String path, String content) throws IOException {
        // Made absolute so getParentFile is not null for a bare file name.
        File file = new File(path).getAbsoluteFile();
        file.getParentFile().mkdirs();
        // Creates the file, or overwrites it whole.
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    static String readFile(String path) throws IOException {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }
}
