/*
 * Follows one key through KeyManager. It is created in crypt/wccStore.xml and read back after a
 * store reload. It is then replaced on rotation, exported with a password, imported into a second
 * home and found there with the same plain value.
 */
package org.briteria.crypt;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.briteria.framework.AppRuntimeException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KeyManagerTest {
    @TempDir
    Path home;

    @TempDir
    Path other;

    @Test
    void keysAreStoredReloadedRotatedAndMovedWithAPassword() throws Exception {
        // With this lifetime setting for ROTATE, the second getKey below returns a key with a new
        // id, and the first key is no longer active.
        CryptHome.use(home, "crypt_key_lifetime_seconds_ROTATE=0\n");
        KeyManager manager = KeyManager.getInstance();
        WorkKey first = manager.getKey("ROTATE", 0);
        assertTrue(Files.isRegularFile(home.resolve("crypt/wccStore.xml")));

        char[] plain = first.getPlainKey();
        KeyStore.getInstance().reload();
        assertArrayEquals(plain, manager.getKey(first.getId()).getPlainKey());

        // Makes some time pass between the two getKey calls.
        Thread.sleep(5);
        WorkKey second = manager.getKey("ROTATE", 0);
        assertNotEquals(first.getId(), second.getId());
        assertFalse(manager.getKey(first.getId()).isActive());

        int count = KeyStore.getInstance().loadAll("ROTATE").size();
        String file = other.resolve("keys.dat").toString();
        KeyManager.exportKey(file, "pass", List.of("ROTATE"));
        // A wrong password must throw. The right one imports the keys, and after switching to the
        // other home the first key's plain value and the ROTATE key count match the originals.
        assertThrows(AppRuntimeException.class, () -> KeyManager.importKey(file, "wrong", false, other.toString()));
        KeyManager.importKey(file, "pass", false, other.toString());

        CryptHome.use(other, "");
        assertArrayEquals(plain, manager.getKey(first.getId()).getPlainKey());
        assertEquals(count, KeyStore.getInstance().loadAll("ROTATE").size());
    }
}
