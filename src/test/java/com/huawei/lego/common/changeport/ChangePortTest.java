/*
 * Lays out the tools directory with ToolRun.toolsJar and writes a port.ini into its config/conf.
 * Then it runs ChangePort checkPort in a separate process and checks the exit code. When ports
 * fail, it also checks the illegalTmpFile listing of the rejected entries.
 */
package com.huawei.lego.common.changeport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.ToolRun;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ChangePort checkPort, run from the installed Runtime/bin on its config/conf/port.ini.
 */
class ChangePortTest {
    @TempDir
    Path bin;

    @Test
    void goodPortsPass() throws Exception {
        assertEquals(0, checkPort("https.port=8443\nhttp.port=80\ngauss.port=6432\n"));
        // Passing ports leave no listing file.
        assertFalse(Files.exists(bin.resolve("illegalTmpFile")));
    }

    @Test
    void duplicateAndOutOfRangePortsFailAndAreListed() throws Exception {
        assertEquals(1, checkPort("https.port=8443\njms.server.port=8443\nlinux.trap.listening.port=70000\n"
            + "gauss.port=1000\nhttp.port=80\nwindows.trap.listening.port=1\n"));
        String listed = Files.readString(bin.resolve("illegalTmpFile"));
        // Both holders of the duplicate 8443 are listed, as are 70000 and 1000, each entry ending
        // in a semicolon.
        for (String bad : new String[] {"https.port=8443;", "jms.server.port=8443;", "linux.trap.listening.port=70000;",
            "gauss.port=1000;"}) {
            assertTrue(listed.contains(bad), listed);
        }
        // http.port=80 and the windows trap port 1 are accepted and must not appear.
        assertFalse(listed.contains("http.port=80;") || listed.contains("windows"), listed);
    }

    private int checkPort(String ports) throws Exception {
        // The value returned here is passed to every run of the tool.
        String head = ToolRun.toolsJar(bin);
        Files.writeString(bin.resolve("config/conf/port.ini"), ports);
        return ToolRun.exitCode(bin, head, ChangePort.class, "checkPort");
    }
}
