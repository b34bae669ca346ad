/*
 * FixLengthProps keeps each value in a plain string map as fixed-length chunks. The first chunk
 * goes under the key itself and later chunks go under key + "0", key + "1" and so on. getValue
 * joins the chunks back together. The tests cover entries that are split when the map is wrapped,
 * values rewritten to a shorter length, and a second wrapper over a map that already holds chunks.
 */
package com.huawei.ism.drm.galax.sdk.pg.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class FixLengthPropsTest {
    @Test
    void splitsLongValuesAndReadsThemBack() {
        Map<String, String> map = new HashMap<>();
        map.put("a", "abcdefg");
        // Wrapping the map splits entries that are already in it: "abcdefg" with a chunk length of
        // 3 becomes "abc" under a, "def" under a0 and "g" under a1.
        FixLengthProps props = new FixLengthProps(map, 3);
        assertEquals("abc", map.get("a"));
        assertEquals("def", map.get("a0"));
        assertEquals("g", map.get("a1"));
        assertEquals("abcdefg", props.getValue("a"));

        props.setProp("b", "xyzxyz");
        assertEquals("xyzxyz", props.getValue("b"));
        // A missing key yields an empty string rather than null, while setting a null value is
        // refused with IllegalArgumentException.
        assertEquals("", props.getValue("missing"));
        assertThrows(IllegalArgumentException.class, () -> props.setProp("c", null));
    }

    @Test
    void shrinkingValueDropsOldChunks() {
        Map<String, String> map = new HashMap<>();
        FixLengthProps props = new FixLengthProps(map, 3);
        // Ten characters with a chunk length of 3 fill a, a0, a1 and a2 (3+3+3+1). The
        // six-character rewrite needs only a and a0, so a1 and a2 must be removed for the value to
        // read back as "uvwxyz".
        props.setProp("a", "abcdefghij");
        props.setProp("a", "uvwxyz");
        assertEquals("uvwxyz", props.getValue("a"));
        assertFalse(map.containsKey("a1"));
        assertFalse(map.containsKey("a2"));
    }

    @Test
    void rewrappingStoredChunksKeepsTheValue() {
        Map<String, String> map = new HashMap<>();
        // A second wrapper over the already-chunked map must read back the whole value, not
        // re-split "abc" or treat a0 and later keys as separate entries.
        new FixLengthProps(map, 3).setProp("vmConfig", "abcdefghij");
        FixLengthProps props = new FixLengthProps(map, 3);
        assertEquals("abcdefghij", props.getValue("vmConfig"));
    }
}
