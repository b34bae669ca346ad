/*
 * Compares BufferedReaderDecorator.readLine with BufferedReader's own line splitting. The inputs
 * cover LF, CRLF and lone CR endings, blank and leading empty lines, and long lines; a further
 * test checks that reading past the character limit throws.
 */
package com.huawei.ism.cbb.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BufferedReaderDecoratorTest {

    /**
     * Reads lines until readLine returns null, with limit passed to the decorator.
     */
    private static List<String> readAll(String text, long limit) throws IOException {
        BufferedReaderDecorator reader = new BufferedReaderDecorator(new BufferedReader(new StringReader(text)), limit);
        List<String> lines = new ArrayList<>();
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            lines.add(line);
        }
        return lines;
    }

    private static List<String> expected(String text) {
        return new BufferedReader(new StringReader(text)).lines().toList();
    }

    @Test
    void readsLinesAsBufferedReaderDoes() throws IOException {
        // A 1023-char line puts its terminator at the 1024th char, so a CRLF there falls across
        // chars 1024 and 1025.
        String edge = "x".repeat(1023);
        String[] texts = {"a\n\nb\n", "a\r\n\r\nb", "one\rtwo\r\nthree", edge + "\nnext", edge + "\r\nnext\n",
            "y".repeat(2500) + "\nz", "\nlead"};
        for (String text : texts) {
            assertEquals(expected(text), readAll(text, 1 << 20), text.length() + " chars");
        }
    }

    @Test
    void streamOverTheLimitThrows() {
        // 3000 chars exceed the limit of 2048, so reading must fail.
        assertThrows(IOException.class, () -> readAll("z".repeat(3000), 2048));
    }
}
