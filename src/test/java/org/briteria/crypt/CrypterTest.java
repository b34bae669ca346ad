/*
 * Round-trips a non-ASCII secret through Crypter under a fresh, empty application home, and checks
 * that changed or malformed cipher text is refused.
 */
package org.briteria.crypt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;

import org.briteria.framework.AppRuntimeException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CrypterTest {
    @TempDir
    Path home;

    @Test
    void encryptsUnderTheDomainWorkKeyAndRefusesAWrongCipherText() throws Exception {
        CryptHome.use(home, "");
        String cipher = new String(Crypter.encryptChars("s3cret äö".toCharArray()));
        assertFalse(cipher.contains("s3cret"));
        assertEquals("s3cret äö", new String(Crypter.decryptChars(cipher.toCharArray())));

        // Keeps the cipher up to and including its last colon and replaces what follows with
        // another Base64 value, which decryption must reject with AppRuntimeException.
        String otherKey = cipher.substring(0, cipher.lastIndexOf(':') + 1) + "bm8ta2V5";
        assertThrows(AppRuntimeException.class, () -> Crypter.decryptChars(otherKey.toCharArray()));
        assertThrows(AppRuntimeException.class, () -> Crypter.decryptChars("not a cipher".toCharArray()));
    }
}
