package org.briteria.crypt;

import java.util.List;

/**
 * Packs the binary fields of a cipher text or hash into one string and back.
 */
public interface Formatter {
    /**
     * Each array becomes one field, in list order; parse reverses this.
     */
    String format(List<byte[]> params);

    /**
     * @return the fields, or null when the string is not in this format
     */
    List<byte[]> parse(String text);
}
