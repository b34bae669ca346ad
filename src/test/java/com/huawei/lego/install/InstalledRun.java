package com.huawei.lego.install;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ToolRun;
import com.huawei.lego.pkg.PackageRun;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Runs a tool of an installed tree as its user does: {@code java -Duser.home=<home> -cp '<tools>/lib/*' <main>
 * <args>} in dir ({@code <INSTALL>/Runtime/bin}, a copy of it, or a patch package), with extra environment variables.
 */
public final class InstalledRun {
    private InstalledRun() {
    }

    /**
     * Runs the tool of dir/lib in dir, which must exit with the expected code, and returns its output.
     */
    public static String run(LegoServer server, Path dir, Map<String, String> env, int exit, String main,
        String... args) throws Exception {
        // The tools come from the same directory the tool runs in.
        return run(server, dir, dir, env, exit, main, args);
    }

    /**
     * Runs the tool of tools/lib in dir, which must exit with the expected code; prints and returns its output.
     */
    public static String run(LegoServer server, Path dir, Path tools, Map<String, String> env, int exit, String main,
        String... args) throws Exception {
        // server.home becomes user.home, the private home holding RDInstalled.xml.
        Process process = ToolRun.launch(dir, env, PackageRun.command(tools, server.home, main, args));
        String output = ToolRun.output(process, InstalledRun.class);
        System.out.print(output);
        // The output goes into the failure message as well.
        assertEquals(exit, process.exitValue(), output);
        return output;
    }

    /**
     * Runs a shell script (arguments $0, $1, ...) in dir; it must exit with 0.
     */
    public static void shell(Path dir, String script, String... args) throws Exception {
        // sh -c gives the first word after the script to $0, not $1.
        List<String> command = new ArrayList<>(Arrays.asList("sh", "-c", script));
        command.addAll(Arrays.asList(args));
        Process process = ToolRun.launch(dir, Map.of(), command);
        String output = ToolRun.output(process, InstalledRun.class);
        // Unlike run, the output is not printed. It only appears when the exit code is wrong.
        assertEquals(0, process.exitValue(), output);
    }
}
