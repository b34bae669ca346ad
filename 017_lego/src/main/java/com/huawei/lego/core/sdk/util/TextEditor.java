/*
 * Applies a list of key/value edits to configuration text using a regex template and a replacement
 * template, each filled in with String.format. then and care build new editors; edit rewrites text
 * or a UTF-8 file item by item, and takeOne reads current values back with the same regex.
 */
package com.huawei.lego.core.sdk.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 按模板修改配置文本：正则模板与替换模板中的%s分别为配置项名与新值，正则含命名组value。
 * 对象不可变，then/care返回新对象。
 */
public final class TextEditor {
    private final String regexFormat;

    private final String replaceFormat;

    private final List<String[]> items;

    private final String group;

    private TextEditor(String regexFormat, String replaceFormat, List<String[]> items, String group) {
        this.regexFormat = regexFormat;
        this.replaceFormat = replaceFormat;
        this.items = items;
        this.group = group;
    }

    public static TextEditor template(String regexFormat, String replaceFormat) {
        return new TextEditor(regexFormat, replaceFormat, new ArrayList<>(), null);
    }

    /**
     * @return 追加一项修改（配置项名与新值，null视为空串）后的编辑器
     */
    public TextEditor then(String key, String value) {
        List<String[]> list = new ArrayList<>(items);
        list.add(new String[] {key, null == value ? "" : value});
        return new TextEditor(regexFormat, replaceFormat, list, group);
    }

    /**
     * @return takeOne读取指定命名组（未指定时为整个匹配）的编辑器
     */
    public TextEditor care(String groupName) {
        // Shares the item list; then always copies before adding, so neither editor sees items
        // added to the other.
        return new TextEditor(regexFormat, replaceFormat, items, groupName);
    }

    public String edit(String text) {
        String result = text;
        for (String[] item : items) {
            // quoteReplacement makes $ and \ in the value literal, so value "a$b" is written as
            // a$b; $ references in replaceFormat itself stay active, and a literal % there must be
            // written %%.
            String replacement = String.format(Locale.ROOT, replaceFormat, Matcher.quoteReplacement(item[1]));
            // Items are applied in order, each on the output of the previous one, and every match
            // is replaced.
            result = Pattern.compile(String.format(Locale.ROOT, regexFormat, item[0])).matcher(result)
                .replaceAll(replacement);
        }
        return result;
    }

    /**
     * 修改文件内容（UTF-8）
     *
     * @return 成功返回true
     */
    public boolean edit(File file) {
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            // The whole file is read into memory and rewritten even when nothing changed; only
            // IOException gives false, and a bad pattern still throws.
            Files.write(file.toPath(), edit(text).getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 读取各配置项的当前值，每项取第一个匹配
     *
     * @param text 配置文本
     * @param keyOfPattern 由正则得到结果中的键
     * @return 键到当前值，未匹配的项不在其中
     */
    public Map<String, String> takeOne(String text, Function<String, String> keyOfPattern) {
        Map<String, String> result = new LinkedHashMap<>();
        for (String[] item : items) {
            String regex = String.format(Locale.ROOT, regexFormat, item[0]);
            Matcher matcher = Pattern.compile(regex).matcher(text);
            if (matcher.find()) {
                // The map key comes from the formatted regex, not the item key; a group name
                // absent from the regex throws IllegalArgumentException.
                result.put(keyOfPattern.apply(regex), null == group ? matcher.group() : matcher.group(group));
            }
        }
        return result;
    }
}
