/*
 * Checks KmcInstance and WccHelper against key directories created under one temp root. The
 * BeforeAll step initializes KMC once and checks that a new store starts with one master key and
 * non-empty keystore files. The tests then share the KmcInstance singleton: encrypt and decrypt,
 * HMAC, exporting keys to a file and importing them into a store set up later, and the WccHelper
 * wrappers. One test switches the singleton to a new key directory partway through.
 */
package com.huawei.ism.drm.wcc.util.kmc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.ToolRun;
import com.huawei.ism.drm.wcc.util.WccHelper;
import com.huawei.kmc.common.AppException;
import com.huawei.kmc.common.InitStage;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * KmcInstance and WccHelper on key directories laid out as the tools read them.
 */
class KmcInstanceTest {
    /**
     * The directory is static, so the BeforeAll step and every test share it, and later inits add
     * their own subdirectories next to earlier ones.
     */
    @TempDir
    static Path root;

    /**
     * Lays out a key directory under root/name, then inits KMC there.
     */
    static String initKeyDir(String name) throws Exception {
        // Each name gets its own subdirectory, so a new init does not reuse another store's key
        // files.
        Path wcc = ToolRun.keyDir(root.resolve(name));
        ToolRun.useKeys(wcc);
        return wcc.toString();
    }

    @BeforeAll
    static void init() throws Exception {
        String wcc = initKeyDir("first");
        assertEquals(InitStage.INIT_KMC_DONE.getValue(), KmcInstance.getSoftInstance().getInitStage());
        // A newly set-up store is expected to hold exactly one master key in the KMC domain.
        assertEquals(1, KmcInstance.getSoftInstance().getMaxMkID(KmcInstance.kmcDomain));
        assertTrue(Files.size(Path.of(wcc, "crypt/master.ks")) > 0);
        assertTrue(Files.size(Path.of(wcc, "crypt/backup.ks")) > 0);
    }

    @Test
    void encryptDecryptRefusesChangedCipher() throws Exception {
        String cipher = KmcInstance.encrypt("s3cret");
        assertNotEquals("s3cret", cipher);
        assertEquals("s3cret", KmcInstance.decrypt(cipher));
        int at = cipher.length() / 2;
        // The middle character is swapped between 'A' and 'B': an 'A' becomes 'B' and anything
        // else becomes 'A', so the changed text always differs in one place.
        String changed = cipher.substring(0, at) + (cipher.charAt(at) == 'A' ? 'B' : 'A') + cipher.substring(at + 1);
        assertThrows(AppException.class, () -> KmcInstance.decrypt(changed));
        // Text that is not cipher format at all is refused with the same exception.
        assertThrows(AppException.class, () -> KmcInstance.decrypt("@@@@@"));
    }

    @Test
    void hmacVerifiesOnlyTheSameText() {
        String hmac = KmcInstance.hmac("file content");
        assertTrue(KmcInstance.hmacVerify("file content", hmac));
        assertFalse(KmcInstance.hmacVerify("file content!", hmac));
        // A malformed HMAC gives false and does not throw.
        assertFalse(KmcInstance.hmacVerify("file content", "@@@@@"));
    }

    @Test
    void exportedKeysDecryptInAFreshStore() throws Exception {
        // This is encrypted under the first store's key, before the switch below.
        String cipher = KmcInstance.encrypt("moved");
        Path export = root.resolve("backup/wcc.conf");
        Files.createDirectories(export.getParent());
        WccHelper.getInstance().exportWccConfig(export.toString(), "Export@pwd1");
        assertTrue(Files.exists(export));

        // The new store has its own key, so the earlier cipher cannot be decrypted until the
        // exported keys are imported.
        initKeyDir("fresh");
        assertThrows(AppException.class, () -> KmcInstance.decrypt(cipher));
        assertThrows(AppException.class,
            () -> KmcInstance.getSoftInstance().importMkFile(export.toString(), "wrong".getBytes(StandardCharsets.UTF_8)));
        KmcInstance.getSoftInstance().importMkFile(export.toString(), "Export@pwd1".getBytes(StandardCharsets.UTF_8));
        assertEquals("moved", KmcInstance.decrypt(cipher));
    }

    @Test
    void wccHelperExportToAFolderFails() throws Exception {
        // A directory sits where the export file should go, so writing the file must fail with
        // IOException.
        Path folder = Files.createDirectories(root.resolve("wcc.conf"));
        assertThrows(IOException.class, () -> WccHelper.getInstance().exportWccConfig(folder.toString(), "Export@pwd1"));
    }

    @Test
    void wccHelperEncryptsAndChecksFiles() throws IOException {
        WccHelper helper = WccHelper.getInstance();
        assertEquals("pwd", helper.decrypt(helper.encrypt("pwd")));
        // A value in the "1:" form whose payload is not a cipher gives null and does not throw.
        assertNull(helper.decrypt("1:bm90IGEgY2lwaGVy"));

        Path file = root.resolve("signed.txt");
        Files.writeString(file, "line one\nline two\n");
        // The HMAC covers the exact text, trailing newline included, that checkFileComplete reads
        // back from the file.
        String hmac = KmcInstance.hmac("line one\nline two\n");
        assertTrue(helper.checkFileComplete(file.toString(), hmac));
        Files.writeString(file, "line one\nline 2\n");
        // Changing "two" to "2" makes the file's HMAC differ, so the check fails.
        assertFalse(helper.checkFileComplete(file.toString(), hmac));
    }
}
