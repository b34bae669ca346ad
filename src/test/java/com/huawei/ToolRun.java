package com.huawei;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Runs a tool's main in its own JVM, as its user starts it, and lays out the key directories the
 * tools read.
 */
public final class ToolRun {
    private ToolRun() {
    }

    /**
     * Starts the main class in dir; the tool must exit with 0 within a minute. Returns its output.
     */
    public static String run(Path dir, Class<?> main, String... args) throws Exception {
        Exit exit = exec(dir, Map.of(), main, args);
        assertEquals(0, exit.code(), exit.output());
        return exit.output();
    }

    /**
     * Exit code and output (stdout and stderr) of a tool run.
     */
    public record Exit(int code, String output) {
    }

    /**
     * Starts the main class in dir with the extra environment variables; the tool must exit within
     * a minute. Returns its exit code and output.
     */
    public static Exit exec(Path dir, Map<String, String> env, Class<?> main, String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-DLEGO.INSTALL.LOGDIR=" + System.getProperty("LEGO.INSTALL.LOGDIR", dir.toString()),
            "-cp", System.getProperty("java.class.path"), main.getName()));
        command.addAll(Arrays.asList(args));
        ProcessBuilder builder = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true);
        builder.environment().putAll(env);
        Process process = builder.start();
        process.getOutputStream().close();
        byte[] output = process.getInputStream().readAllBytes();
        assertTrue(process.waitFor(60, TimeUnit.SECONDS), main.getName() + " did not exit");
        return new Exit(process.exitValue(), new String(output, StandardCharsets.UTF_8));
    }

    /**
     * Lays out root/Runtime/LegoRuntime/conf/wcc with application.properties and ../lego.properties
     * and returns the wcc directory.
     */
    public static Path keyDir(Path root) throws Exception {
        Path wcc = Files.createDirectories(root.resolve("Runtime/LegoRuntime/conf/wcc"));
        Files.writeString(wcc.resolve("application.properties"),
            "primary_key_store_file=crypt/master.ks\nstandby_key_store_file=crypt/backup.ks\n");
        Files.writeString(wcc.resolve("../lego.properties"), "cipher.type=generalCipher\n");
        return wcc;
    }

    /**
     * Makes the key store of the wcc directory (created on first use) the one of KmcInstance.
     */
    public static void useKeys(Path wcc) throws Exception {
        KmcInstance.getSoftInstance().finalized();
        KmcInstance.initComponent(wcc.toString(), true);
    }
}
