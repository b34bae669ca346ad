/*
 * Writes a port.ini and runs ChangeWebCommon with one port in a separate process. Exit code 0
 * means the port is free and 1 means another entry holds it.
 */
package com.huawei.lego.common.changeweb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ToolRun;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ChangeWebCommon &lt;port&gt;, run from the installed Runtime/bin: a port of port.ini other than
 * https.port is taken.
 */
class ChangeWebCommonTest {
    @TempDir
    Path bin;

    @Test
    void portIsFreeUnlessAnotherComponentHasIt() throws Exception {
        String head = ToolRun.toolsJar(bin);
        Files.writeString(bin.resolve("config/conf/port.ini"), "https.port=8443\nhttp.port=8080\ngauss.port=6432\n");
        assertEquals(0, exitCode(head, "9443"));
        // gauss.port holds 6432, so it is taken.
        assertEquals(1, exitCode(head, "6432"));
        // 8443 belongs to https.port itself, so it still counts as free.
        assertEquals(0, exitCode(head, "8443"));
    }

    private int exitCode(String head, String port) throws Exception {
        return ToolRun.exitCode(bin, head, ChangeWebCommon.class, port);
    }
}
