/*
 * Tests for FileSigner run the tool under a temporary root that has its own key directory, then
 * switch KmcInstance to those keys and check the ".sign" file written next to each input. The
 * tests cover signing a named file, signing the files named in a list file, signing binary content
 * so that SignVerifier accepts it, and exporting the signing key with its password.
 */
package com.huawei;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;
import com.huawei.lego.common.util.SignVerifier;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileSignerTest {
    @TempDir
    Path root;

    @Test
    void signsOneFileAndTheFilesOfAList() throws Exception {
        Path wcc = ToolRun.keyDir(root);
        Path one = Files.writeString(root.resolve("one.properties"), "a=1\n");
        Path two = Files.writeString(Files.createDirectories(root.resolve("bin")).resolve("two.conf"), "b=ü\n");
        Files.writeString(root.resolve("list"), "bin/two.conf\n");

        ToolRun.run(root, FileSigner.class, "one.properties");
        // The first argument is a base prefix ending in "/", and "list" names a file whose lines
        // are paths under that base. Here "bin/two.conf" must resolve to the file two.
        ToolRun.run(root, FileSigner.class, root + "/", "list");

        // Verification needs this process to use the same key directory the tool signed with.
        ToolRun.useKeys(wcc);
        for (Path file : new Path[] {one, two}) {
            String sign = Files.readString(Path.of(file + ".sign"));
            assertTrue(KmcInstance.hmacVerify(Files.readString(file, StandardCharsets.UTF_8), sign), file.toString());
        }
    }

    @Test
    void signsTheBytesOfABinaryFileAsSignVerifierChecksThem() throws Exception {
        Path wcc = ToolRun.keyDir(root);
        // Both arrays hold the same bytes, with the last two swapped. 0xff and 0xfe are invalid in
        // UTF-8, so decoding would turn both files into the same text. The differing signatures at
        // 447 therefore show that the raw bytes are signed.
        Path one = Files.write(root.resolve("one.zip"), new byte[] {'P', 'K', (byte) 0xff, (byte) 0xfe});
        Path two = Files.write(root.resolve("two.zip"), new byte[] {'P', 'K', (byte) 0xfe, (byte) 0xff});

        ToolRun.run(root, FileSigner.class, "one.zip");
        ToolRun.run(root, FileSigner.class, "two.zip");

        assertNotEquals(Files.readString(Path.of(one + ".sign")), Files.readString(Path.of(two + ".sign")));
        ToolRun.useKeys(wcc);
        // No assertion is needed here, because an exception from verify fails the test.
        SignVerifier.getInstance().verify(one.toFile());
    }

    @Test
    void exportsTheSigningKeyAndPassword() throws Exception {
        Path wcc = ToolRun.keyDir(root);
        Path export = Files.createDirectories(root.resolve("export"));

        ToolRun.run(root, FileSigner.class, "export", export.toString(), "Exp0rt-pwd");

        ToolRun.useKeys(wcc);
        assertEquals("Exp0rt-pwd", KmcInstance.decrypt(Files.readString(export.resolve("SignFile.conf"))));
        // The HMAC is taken with the original keys, before the process switches to another store.
        String hmac = KmcInstance.hmac("data");
        // the exported key file carries the key of conf/wcc: a fresh store that imports it verifies
        ToolRun.useKeys(ToolRun.keyDir(root.resolve("other")));
        KmcInstance.getInstance().importMkFile(export.resolve("SignFile").toString(),
            "Exp0rt-pwd".getBytes(StandardCharsets.UTF_8));
        assertTrue(KmcInstance.hmacVerify("data", hmac));
    }
}
