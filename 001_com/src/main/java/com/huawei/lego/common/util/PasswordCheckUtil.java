/*
 * Counts how many of four character classes a password uses and accepts it when it uses three or
 * more within the length range.
 */
package com.huawei.lego.common.util;

/**
 * 密码复杂度校验
 */
public class PasswordCheckUtil {
    /**
     * This is the body of a regex character class. The backslashes escape -, [, ] and \ for the
     * regex, and the last character is a space.
     */
    private static final String SPECIAL = "`~!@#$%^&*()\\-_=+\\[{\\]}|\\\\;:'\",<.>/? ";

    private PasswordCheckUtil() {
    }

    /**
     * 8~32位，至少包含大写字母、小写字母、数字、特殊字符中的三种
     */
    public static boolean checkPasswordComplexity(String pwd) {
        return check(pwd, 8, 32, "[" + SPECIAL + "]");
    }

    /**
     * 数据库密码：8~32位，至少包含大写字母、小写字母、数字、特殊字符中的三种，不含空白及引号
     */
    public static boolean checkPasswordComplexity4Gauss(String pwd) {
        // Whitespace and quotes are refused first. After that, any character that is not an ASCII
        // letter or digit counts as special.
        return null != pwd && !pwd.matches(".*[\\s'\"].*") && check(pwd, 8, 32, "[^A-Za-z0-9]");
    }

    private static boolean check(String pwd, int min, int max, String specialRegex) {
        if (null == pwd || pwd.length() < min || pwd.length() > max) {
            return false;
        }
        int types = 0;
        // Each class counts once however often it appears. For example, "Abcdefg1" has upper,
        // lower and digit, scoring 3, so it passes.
        for (String regex : new String[] {"[A-Z]", "[a-z]", "[0-9]", specialRegex}) {
            if (pwd.matches(".*" + regex + ".*")) {
                types++;
            }
        }
        return types >= 3;
    }
}
