/*
 * Checks that an IntegrityProtector hash verifies only the content it was made from. This is
 * tested for strings, for streams hashed under the FILES name and for the empty string, each under
 * a fresh application home.
 */
package org.briteria.crypt;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IntegrityProtectorTest {
    @TempDir
    Path home;

    @Test
    void hashesStringsAndStreamsAndDetectsAChange() throws Exception {
        CryptHome.use(home, "");
        String hash = IntegrityProtector.hashString("content");
        assertTrue(IntegrityProtector.isStringIntegrated("content", hash));
        assertFalse(IntegrityProtector.isStringIntegrated("c0ntent", hash));

        byte[] data = "stream data".getBytes(StandardCharsets.UTF_8);
        String streamHash = IntegrityProtector.hashStream(new ByteArrayInputStream(data), "FILES");
        // A new ByteArrayInputStream is used for each call, since a stream that has been read to
        // its end yields no more bytes.
        assertTrue(IntegrityProtector.isStreamIntegrated(new ByteArrayInputStream(data), streamHash));
        // Changing a single byte of the same data must make the stored stream hash fail.
        data[0] = 'S';
        assertFalse(IntegrityProtector.isStreamIntegrated(new ByteArrayInputStream(data), streamHash));
    }

    @Test
    void hashesEmptyContent() throws Exception {
        CryptHome.use(home, "");
        String hash = IntegrityProtector.hashString("");
        assertTrue(IntegrityProtector.isStringIntegrated("", hash));
        assertFalse(IntegrityProtector.isStringIntegrated("content", hash));
    }
}
