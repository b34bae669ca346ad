package com.huawei.dbtool;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ToolRun;
import com.huawei.lego.install.LegoServer;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Runs a tool of an installed tree as its user does: {@code java -Duser.home=<home> -cp 'lib/*' <main> <args>} in
 * dir ({@code <INSTALL>/Runtime/bin} or a copy of it), with extra environment variables; for the ITs of 005 that
 * read the tool's output or pass it a password in the environment.
 */
public final class InstalledRun {
    private InstalledRun() {
    }

    /**
     * Runs the tool, which must exit with the expected code, and returns its output.
     */
    public static String run(LegoServer server, Path dir, Map<String, String> env, int exit, String main,
        String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
            "-Duser.home=" + server.home, "-cp", dir.resolve("lib") + File.separator + "*", main));
        command.addAll(Arrays.asList(args));
        Process process = ToolRun.launch(dir, env, command);
        String output = ToolRun.output(process, InstalledRun.class);
        assertEquals(exit, process.exitValue(), output);
        return output;
    }

    /**
     * Runs a shell script (arguments $0, $1, ...) in dir; it must exit with 0.
     */
    public static void shell(Path dir, String script, String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList("sh", "-c", script));
        command.addAll(Arrays.asList(args));
        Process process = ToolRun.launch(dir, Map.of(), command);
        String output = ToolRun.output(process, InstalledRun.class);
        assertEquals(0, process.exitValue(), output);
    }
}
