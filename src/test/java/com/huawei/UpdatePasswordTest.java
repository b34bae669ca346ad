/*
 * Runs UpdatePassword in a child JVM over a temporary tree and checks which target files it
 * rewrites. The cp directory, put at the head of the class path, supplies conf.properties, whose
 * numbered FileName, KeyName and KeyValue entries name each target.
 */
package com.huawei;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UpdatePasswordTest {
    @TempDir
    Path root;

    @Test
    void encryptsEveryTargetAndSkipsOneWithoutValue() throws Exception {
        Path wcc = ToolRun.keyDir(root.resolve("Deployment/common"));
        Files.writeString(root.resolve("a.properties"), "user=admin\npwd=\n");
        Path key = Files.writeString(root.resolve("b.key"), "old\n");
        Files.writeString(root.resolve("c.key"), "old\n");
        Path conf = Files.createDirectories(root.resolve("cp"));
        // Target 1 has an empty pwd and target 3 has no KeyValue3, so both files are expected to
        // stay unchanged; only b.key is rewritten.
        Files.writeString(conf.resolve("conf.properties"),
            "FileName1=a.properties\nKeyName1=pwd\nFileName2=b.key\nKeyName2=b.key\nKeyValue2=Key@1234\n"
            + "FileName3=c.key\nKeyName3=c.key\n");

        Process process = ToolRun.start(root, conf + File.pathSeparator, UpdatePassword.class);
        String output = ToolRun.output(process, UpdatePassword.class);
        assertEquals(0, process.exitValue(), output);

        assertEquals("user=admin\npwd=\n", Files.readString(root.resolve("a.properties")));
        assertEquals("old\n", Files.readString(root.resolve("c.key")));
        // The keys are loaded only after the run, from the store the child JVM worked with.
        ToolRun.useKeys(wcc);
        assertEquals("Key@1234", KmcInstance.decrypt(Files.readString(key).trim()));
    }
}
