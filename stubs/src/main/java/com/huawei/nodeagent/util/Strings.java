/*
 * Stand-in for the node-agent client library's Strings: split on a literal separator and trim.
 */
package com.huawei.nodeagent.util;

import java.util.Arrays;
import java.util.regex.Pattern;

public final class Strings {
    private Strings() {
    }

    public static String[] splitrim(String text, String separator) {
        return Arrays.stream(text.split(Pattern.quote(separator), -1)).map(String::trim).toArray(String[]::new);
    }
}
