/*
 * Masks the values of password-like fields in free text such as logs or JSON.
 */
package com.huawei.lego.core.sdk.util;

import java.util.regex.Pattern;

/**
 * 敏感信息处理工具类
 */
public final class SecurityUtil {

    /**
     * 口令类字段名后以=或:给出的取值（可带引号）
     */
    private static final Pattern SENSITIVE = Pattern.compile(
        "(?i)((?:password|passwd|pwd|passphrase|community|secret|token|key)\"?\\s*[=:]\\s*\"?)[^\\s,;&\"}]+");

    private static final String MASK = "******";

    private SecurityUtil() {
    }

    /**
     * 脱敏：将口令类字段的取值替换为******
     *
     * @param text 原文
     * @return 脱敏后的文本
     */
    public static String desensitization(String text) {
        if (VerifyUtil.isEmpty(text)) {
            return text;
        }
        // Group 1 keeps the name, quote and separator: {"password":"abc","user":"u"} becomes
        // {"password":"******","user":"u"}. Names also match inside longer words, so apiKey=x is
        // masked too.
        return SENSITIVE.matcher(text).replaceAll("$1" + MASK);
    }

    /**
     * 敏感数据使用后的清理。Java的String不可变，无法就地擦除，这里不做任何处理，
     * 由调用方丢弃引用。
     *
     * @param sensitive 敏感数据
     */
    public static void sensitiveClean(String sensitive) {
        // String内容不可修改，无可清理之物
    }
}
