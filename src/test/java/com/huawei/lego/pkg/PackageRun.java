package com.huawei.lego.pkg;

import com.huawei.ToolRun;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Starts a tool from the package that {@code mvn package} lays out ({@code target/Deployment/common}), as
 * {@code java -Duser.home=<home> -cp "<package>/lib/*" <main> <args>} in the given directory.
 */
public final class PackageRun {
    private PackageRun() {
    }

    /**
     * The package root.
     */
    public static Path root() {
        // The tools.package property overrides the location. The relative default is resolved
        // against the current directory of the test JVM.
        return Paths.get(System.getProperty("tools.package", "target/Deployment/common")).toAbsolutePath();
    }

    /**
     * Starts the tool in dir with the private home and the extra environment variables.
     */
    public static Process start(Path dir, Path home, Map<String, String> env, String main, String... args)
        throws IOException {
        return ToolRun.launch(dir, env, command(root(), home, main, args));
    }

    /**
     * The command that starts a tool of the package or installed tools' directory {@code tools} as its user does:
     * {@code java -Duser.home=<home> -cp "<tools>/lib/*" <main> <args>}.
     */
    public static List<String> command(Path tools, Path home, String main, String... args) {
        List<String> command = new ArrayList<>(Arrays.asList(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-Duser.home=" + home, "-cp", tools.resolve("lib") + File.separator + "*", main));
        command.addAll(Arrays.asList(args));
        return command;
    }

    /**
     * The command run on a terminal of its own (script(1)), as a user at a console runs it.
     */
    public static List<String> onTerminal(List<String> command) {
        // script(1) runs its -c argument through a shell, so each word is single-quoted to keep
        // spaces. -q silences script's own messages, -e returns the command's exit code, and the
        // typescript goes to /dev/null.
        return List.of("script", "-qec", "'" + String.join("' '", command) + "'", "/dev/null");
    }

    /**
     * Starts the tool in dir with the private home.
     */
    public static Process start(Path dir, Path home, String main, String... args) throws IOException {
        return start(dir, home, Map.of(), main, args);
    }

    /**
     * Runs the tool to its end and returns its exit code.
     */
    public static int exitCode(Path dir, Path home, String main, String... args) throws Exception {
        Process process = start(dir, home, main, args);
        // The output is read and discarded; only the exit code is returned.
        ToolRun.output(process, PackageRun.class);
        return process.exitValue();
    }
}
