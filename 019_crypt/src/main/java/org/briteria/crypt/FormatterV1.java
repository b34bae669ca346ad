/*
 * Joins byte fields into one string made of the VERSION mark followed by the Base64 of each field,
 * separated by colons, and splits such strings back. Colons never occur in standard Base64, so
 * splitting on them is unambiguous.
 */
package org.briteria.crypt;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Version 1 format: the mark "d2Nj" by which callers know these texts, followed by each field in
 * Base64, all separated by ':'.
 */
public class FormatterV1 implements Formatter {
    private static final String VERSION = "d2Nj";
    private static final String SEPARATOR = ":";

    @Override
    public String format(List<byte[]> params) {
        StringBuilder text = new StringBuilder(VERSION);
        for (byte[] param : params) {
            text.append(SEPARATOR).append(Base64.getEncoder().encodeToString(param));
        }
        return text.toString();
    }

    @Override
    public List<byte[]> parse(String text) {
        if (null == text) {
            return null;
        }
        // The limit -1 keeps trailing empty fields, so an empty last field decodes to an empty
        // array instead of vanishing.
        String[] fields = text.split(SEPARATOR, -1);
        // A bare mark with no fields, or any other first field, means the text is not in this
        // format.
        if (fields.length < 2 || !VERSION.equals(fields[0])) {
            return null;
        }
        List<byte[]> params = new ArrayList<>();
        try {
            for (int i = 1; i < fields.length; i++) {
                params.add(Base64.getDecoder().decode(fields[i]));
            }
        } catch (IllegalArgumentException e) {
            return null;
        }
        return params;
    }
}
