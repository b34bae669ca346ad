/*
 * Static text-file helpers. readText reads a whole file with an optional size cap, and writeText
 * writes UTF-8 text after creating parent directories. modifyPropFileUsingStr rewrites key=value
 * lines by plain text matching. The read methods throw LegoCheckedException on failure, while
 * writeText logs and returns false.
 */
package com.huawei.lego.core.sdk.file.util;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件读写工具类
 */
public final class FileUtil {

    private static final Log LOGGER = LogFactory.getInstance(FileUtil.class);

    private FileUtil() {
    }

    /**
     * 读取文本文件
     *
     * @param file 文件
     * @param maxSize 最大字节数，0表示不限
     * @param charset 字符集，null为UTF-8
     * @return 文件内容
     */
    public static String readText(File file, int maxSize, Charset charset) {
        try {
            // A missing file has length 0, so it passes this check and then fails in readAllBytes.
            // For example, maxSize 1024 with a 2000-byte file throws here, and that exception
            // leaves the method unwrapped.
            if (maxSize > 0 && file.length() > maxSize) {
                throw new LegoCheckedException("file too large: " + file.getName());
            }
            return new String(Files.readAllBytes(file.toPath()), null == charset ? StandardCharsets.UTF_8 : charset);
        } catch (IOException e) {
            throw new LegoCheckedException("read file failed: " + file.getName(), e);
        }
    }

    /**
     * 以UTF-8写入文本文件，必要时创建父目录
     *
     * @return 成功返回true
     */
    public static boolean writeText(File file, String text) {
        try {
            // The absolute form gives a bare name such as "a.txt" the current directory as its
            // parent instead of null.
            File parent = file.getAbsoluteFile().getParentFile();
            if (null != parent) {
                Files.createDirectories(parent.toPath());
            }
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            LOGGER.error("write file failed." + ExceptionUtil.getErrorMessage(e));
            return false;
        }
    }

    /**
     * 按文本行修改属性文件：已有的key替换取值，没有的key追加在末尾，注释和其他行保持不变
     *
     * @param srcFile 源文件
     * @param data 要修改的键值
     * @param targetFile 目标文件
     * @throws IOException 读写失败
     */
    public static void modifyPropFileUsingStr(String srcFile, Map<String, String> data, String targetFile)
        throws IOException {
        // The copy keeps data's iteration order for appended keys and lets matched keys be
        // removed. As a result, a key repeated in the file is rewritten only at its first
        // occurrence.
        Map<String, String> rest = new LinkedHashMap<>(data);
        List<String> lines = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(srcFile), StandardCharsets.UTF_8)) {
            String trimmed = line.trim();
            int idx = trimmed.indexOf('=');
            // Comment lines, lines with no '=', and lines starting with '=' keep their text.
            // Matched lines are rewritten as key=value, which drops their original spacing.
            String key = idx > 0 && !trimmed.startsWith("#") ? trimmed.substring(0, idx).trim() : null;
            if (null != key && rest.containsKey(key)) {
                lines.add(key + "=" + rest.remove(key));
            } else {
                lines.add(line);
            }
        }
        for (Map.Entry<String, String> entry : rest.entrySet()) {
            lines.add(entry.getKey() + "=" + entry.getValue());
        }
        // All lines are read before this write, so targetFile may be the same path as srcFile. For
        // example, "a=1", "#c=2", "c = 3" with data {c=9, d=4} becomes "a=1", "#c=2", "c=9",
        // "d=4".
        Files.write(Paths.get(targetFile), lines, StandardCharsets.UTF_8);
    }
}
