/*
 * Runs SecurityTool enc_pass as a separate JVM, with its working directory at Runtime/bin under a
 * temp root and the password passed through the ENV_PWD environment variable. One test decrypts
 * the printed cipher with the same keys in this JVM; the other blocks key loading and expects exit
 * 1.
 */
package com.huawei.dbtool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.huawei.ToolRun;
import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SecurityTool enc_pass run from its main in a child JVM in <Runtime>/bin.
 */
class SecurityToolTest {
    @TempDir
    Path root;

    @Test
    void encPassPrintsCipherOfEnvPassword() throws Exception {
        Path wcc = ToolRun.keyDir(root);
        Path bin = Files.createDirectories(root.resolve("Runtime/bin"));
        Process process = ToolRun.start(bin, Map.of("ENV_PWD", "Secret@pwd1"), "", SecurityTool.class, "enc_pass", "x");
        String cipher = ToolRun.output(process, SecurityTool.class);
        assertEquals(0, process.exitValue(), cipher);
        assertNotEquals("Secret@pwd1", cipher);
        // Loads the key directory made above into this JVM, so KmcInstance decrypts with the keys
        // the child used.
        ToolRun.useKeys(wcc);
        assertEquals("Secret@pwd1", KmcInstance.decrypt(cipher));
    }

    @Test
    void encPassFailsWhenTheKeysCannotBeRead() throws Exception {
        Path bin = Files.createDirectories(root.resolve("Runtime/bin"));
        // A plain file where the Runtime/LegoRuntime directory belongs keeps the tool from reading
        // any keys beneath it.
        Files.createFile(root.resolve("Runtime/LegoRuntime"));
        Process process = ToolRun.start(bin, Map.of("ENV_PWD", "Secret@pwd1"), "", SecurityTool.class, "enc_pass", "x");
        String output = ToolRun.output(process, SecurityTool.class);
        assertEquals(1, process.exitValue(), output);
    }
}
