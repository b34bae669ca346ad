package com.huawei;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;
import com.huawei.lego.common.InstallConstant;
import com.huawei.lego.common.Singleton;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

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
        // "" puts nothing ahead of the test class path.
        Process process = start(dir, "", main, args);
        String text = output(process, main);
        // The tool's output is the failure message, so a nonzero exit shows why.
        assertEquals(0, process.exitValue(), text);
        return text;
    }

    /**
     * Starts the main class in dir, with classPathHead (entries each followed by the path
     * separator, or "") ahead of the test class path.
     */
    public static Process start(Path dir, String classPathHead, Class<?> main, String... args) throws IOException {
        return start(dir, Map.of(), classPathHead, main, args);
    }

    /**
     * As {@link #start(Path, String, Class, String...)}, with the extra environment variables.
     */
    public static Process start(Path dir, Map<String, String> env, String classPathHead, Class<?> main,
        String... args) throws IOException {
        // The child runs the java binary of the test JVM. LEGO.INSTALL.LOGDIR is passed on when
        // set, and the run directory is used otherwise.
        List<String> command = new ArrayList<>(Arrays.asList(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-DLEGO.INSTALL.LOGDIR=" + System.getProperty("LEGO.INSTALL.LOGDIR", dir.toString()),
            "-cp", classPathHead + System.getProperty("java.class.path"), main.getName()));
        command.addAll(Arrays.asList(args));
        return launch(dir, env, command);
    }

    /**
     * Starts the command in dir with the extra environment variables, output and errors joined, input closed.
     */
    public static Process launch(Path dir, Map<String, String> env, List<String> command) throws IOException {
        ProcessBuilder builder = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true);
        // The child inherits this JVM's environment; env only adds or replaces entries.
        builder.environment().putAll(env);
        Process process = builder.start();
        // Closing input means a tool that reads stdin sees end of input instead of waiting.
        process.getOutputStream().close();
        return process;
    }

    /**
     * Starts the main class as {@link #start(Path, String, Class, String...)} does and returns its exit code.
     */
    public static int exitCode(Path dir, String classPathHead, Class<?> main, String... args) throws Exception {
        Process process = start(dir, classPathHead, main, args);
        // The output is still read, so the child cannot block on a full pipe.
        output(process, main);
        return process.exitValue();
    }

    /**
     * Waits up to a minute for the tool to exit and returns its output.
     */
    public static String output(Process process, Class<?> main) throws Exception {
        // Reading everything before waiting drains the pipe. Waiting first could stall a tool
        // whose output fills the pipe buffer.
        byte[] output = process.getInputStream().readAllBytes();
        assertTrue(process.waitFor(60, TimeUnit.SECONDS), main.getName() + " did not exit");
        return new String(output, StandardCharsets.UTF_8);
    }

    /**
     * Lays out root/Runtime/LegoRuntime/conf/wcc with application.properties and ../lego.properties
     * and returns the wcc directory.
     */
    public static Path keyDir(Path root) throws Exception {
        Path wcc = Files.createDirectories(root.resolve("Runtime/LegoRuntime/conf/wcc"));
        Files.writeString(wcc.resolve("application.properties"),
            "primary_key_store_file=crypt/master.ks\nstandby_key_store_file=crypt/backup.ks\n");
        // "../lego.properties" is conf/lego.properties, next to wcc. Callers append to it or
        // overwrite it.
        Files.writeString(wcc.resolve("../lego.properties"), "cipher.type=generalCipher\n");
        return wcc;
    }

    /**
     * Makes the key store of the wcc directory (created on first use) the one of KmcInstance.
     */
    public static void useKeys(Path wcc) throws Exception {
        // The current instance is released before initialising on the new directory, so one JVM
        // can switch stores between checks.
        KmcInstance.getSoftInstance().finalized();
        KmcInstance.initComponent(wcc.toString(), true);
    }

    /**
     * Lays out the installed tools of 001_com in bin (= Runtime/bin): lib/tools.jar holding the
     * classes that take the parent of their jar's directory as the base, and empty config/conf and
     * config/lauguages. Returns the class path head that puts the jar first.
     */
    public static String toolsJar(Path bin) throws Exception {
        Files.createDirectories(bin.resolve("config/conf"));
        Files.createDirectories(bin.resolve("config/lauguages"));
        Path jar = Files.createDirectories(bin.resolve("lib")).resolve("tools.jar");
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar))) {
            for (Class<?> type : new Class<?>[] {InstallConstant.class, Singleton.class}) {
                // Class resource names use "/" and end in ".class".
                String name = type.getName().replace('.', '/') + ".class";
                out.putNextEntry(new JarEntry(name));
                try (InputStream in = type.getClassLoader().getResourceAsStream(name)) {
                    in.transferTo(out);
                }
            }
        }
        // The separator is appended so the result can be prefixed directly to the class path.
        return jar + File.pathSeparator;
    }
}
