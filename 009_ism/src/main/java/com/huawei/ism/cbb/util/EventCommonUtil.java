/*
 * Turns event parameters into display text: convertTo renders a decimal number string as
 * upper-case hex with a 0x prefix, and getFormatEntity maps several punctuation and whitespace
 * characters to single letters.
 */
package com.huawei.ism.cbb.util;

import java.util.Locale;

/**
 * Provide the attribute to convert.
 */
public class EventCommonUtil {
    
    /**
     * Convert param to hex
     * 
     * @param param
     *            converted string
     * @return param
     */
    public static String convertTo(String param) {
        if (VerifyUtil.isEmpty(param)) {
            return "";
        }
        
        // NumberUtil.convertToLong throws a LegoCheckedException when the text is not a valid
        // long; a negative value gives its two's-complement hex, so "-1" becomes sixteen F digits.
        String hex = Long.toHexString(NumberUtil.convertToLong(param));
        
        // For example "255" gives "ff" and then "0xFF".
        return "0x" + hex.toUpperCase(Locale.getDefault());
    }
    
    /**
     * To get the format entity name.
     * 
     * @param entity
     *            String
     * @return String
     */
    public static String getFormatEntity(String entity) {
        // A null entity fails on the first replaceAll. No replacement letter matches a later
        // pattern, so the order of steps does not change the result; e.g. "f(x) > 1" becomes
        // "faxbd1".
        String formatEntity = entity;
        formatEntity = formatEntity.replaceAll("\\(", "a");
        formatEntity = formatEntity.replaceAll("\\)", "b");
        formatEntity = formatEntity.replaceAll("<", "c");
        formatEntity = formatEntity.replaceAll(">", "d");
        formatEntity = formatEntity.replaceAll("\"", "e");
        formatEntity = formatEntity.replaceAll("'", "f");
        // Spaces are dropped rather than mapped to a letter.
        formatEntity = formatEntity.replaceAll(" ", "");
        formatEntity = formatEntity.replaceAll("%", "g");
        formatEntity = formatEntity.replaceAll("`", "h");
        formatEntity = formatEntity.replaceAll("\\+", "i");
        formatEntity = formatEntity.replaceAll("&", "j");
        formatEntity = formatEntity.replaceAll("\r", "k");
        formatEntity = formatEntity.replaceAll("\n", "l");
        formatEntity = formatEntity.replaceAll("#", "m");
        formatEntity = formatEntity.replaceAll(",", "n");
        formatEntity = formatEntity.replaceAll(";", "o");
        return formatEntity;
    }
    
}
