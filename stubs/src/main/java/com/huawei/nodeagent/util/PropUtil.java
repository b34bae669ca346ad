/*
 * Stand-in for the node-agent client library's PropUtil: reads a properties file; a missing or
 * unreadable file gives empty properties.
 */
package com.huawei.nodeagent.util;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public final class PropUtil {
    private PropUtil() {
    }

    public static Properties loadProperties(Path path) {
        Properties properties = new Properties();
        if (Files.isRegularFile(path)) {
            try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                properties.load(reader);
            } catch (IOException e) {
                return new Properties();
            }
        }
        return properties;
    }
}
