/*
 * Loads one properties file once, in the constructor, and answers later lookups from memory, so
 * later changes to the file are not seen.
 */
package com.huawei.lego.common.util;

import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

/**
 * 读取一个properties文件（UTF-8），文件不存在或读取失败时为空
 */
public class PropertyUtil {
    private static final Log LOGGER = LogFactory.getInstance(PropertyUtil.class);

    private final Properties prop = new Properties();

    public PropertyUtil(String path) {
        this(new File(path));
    }

    public PropertyUtil(File file) {
        // Reading through a UTF-8 reader avoids the ISO-8859-1 decoding that
        // Properties.load(InputStream) uses, so non-Latin values load intact.
        try (InputStream in = Files.newInputStream(file.toPath());
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            prop.load(reader);
        } catch (IOException e) {
            // A missing or unreadable file is logged instead of thrown, leaving whatever was
            // loaded, usually nothing.
            LOGGER.error("load properties failed: " + file.getName() + ", " + ExceptionUtil.getErrorMessage(e), "");
        }
    }

    /**
     * Returns the live Properties object, so the caller's changes are seen by getValue.
     */
    public Properties getProp() {
        return prop;
    }

    /**
     * @return 键对应的值，不存在时为null
     */
    public String getValue(String key) {
        return prop.getProperty(key);
    }
}
