/*
 * Lays out a Runtime tree once for the class: encrypted key store and alarm credentials, an RSA
 * key store made with keytool, and a copy of SendAlarm's compiled classes. It then starts an
 * AlarmReceiver that all tests share. Each test runs SendAlarm in a child JVM from Runtime/bin
 * with a listen address, a port and alarm arguments. It checks the exit code, the alarms the
 * receiver recorded and text in logs/lego.log. The shared receiver is stopped after all tests.
 */
package com.huawei.alarm.send;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.ToolRun;
import com.huawei.alarm.server.AlarmReceiver;
import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SendAlarm run from its main in a child JVM, its classes copied to <Runtime>/lib/classes and started from
 * <Runtime>/bin, reporting to the alarm receiver stand-in on 127.0.0.1.
 */
class SendAlarmTest {
    /**
     * The field is static, so the tree built once in layOut is shared by every test.
     */
    @TempDir
    static Path root;

    static Path runtime;

    static Path keyStore;

    static AlarmReceiver receiver;

    @BeforeAll
    static void layOut() throws Exception {
        runtime = root.resolve("Runtime");
        Path wcc = ToolRun.keyDir(root);
        // The keys are loaded before encrypting, so both values are encrypted with the key store
        // laid out under this tree's Runtime.
        ToolRun.useKeys(wcc);
        Path conf = wcc.getParent();
        // APPEND keeps the cipher.type line that keyDir wrote and adds keyStore after it.
        Files.writeString(conf.resolve("lego.properties"), "keyStore=" + KmcInstance.encrypt("Store@pwd1") + "\n",
            StandardOpenOption.APPEND);
        Files.writeString(Files.createDirectories(runtime.resolve("ha/local/conf")).resolve("ha.properties"),
            "alarm.user=alarm\nalarm.password=" + KmcInstance.encrypt("Alarm@pwd1") + "\n");
        keyStore = Files.createDirectories(runtime.resolve("LegoRuntime/certs")).resolve("bcm.keystore");
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
            "-genkeypair", "-alias", "alarm", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-validity", "2",
            "-keystore", keyStore.toString(), "-storepass", "Store@pwd1").inheritIO().start();
        assertEquals(0, keytool.waitFor());

        // Files.walk lists each directory before its contents, so every target directory exists
        // before files are copied into it.
        Path classes = Path.of(SendAlarm.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path copy = runtime.resolve("lib/classes");
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = copy.resolve(classes.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
        Files.createDirectories(runtime.resolve("bin"));
        // Port 0 leaves the choice of port to the receiver; the tests read the chosen port back
        // with getPort.
        receiver = new AlarmReceiver(keyStore.toString(), "Store@pwd1".toCharArray(), "alarm", "Alarm@pwd1", 0);
    }

    @AfterAll
    static void stop() {
        receiver.stop();
    }

    /**
     * The copied classes come first on the class path, the working directory is Runtime/bin and
     * the log directory is root, so log() finds the child's output in root/logs/lego.log; the
     * method returns the child's exit code.
     */
    private static int run(int port, String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-DLEGO.INSTALL.LOGDIR=" + root, "-cp",
            runtime.resolve("lib/classes") + File.pathSeparator + System.getProperty("java.class.path"),
            SendAlarm.class.getName(), "--listenIp", "127.0.0.1", "--listenPort", String.valueOf(port)));
        command.addAll(List.of(args));
        return new ProcessBuilder(command).directory(runtime.resolve("bin").toFile()).inheritIO().start().waitFor();
    }

    private static String log() throws Exception {
        return Files.readString(root.resolve("logs/lego.log"));
    }

    @Test
    void reportsAlarmWithCredentials() throws Exception {
        assertEquals(0, run(receiver.getPort(), "--type", "1", "--severity", "2", "--alarmId", "52625522",
            "--createTime", "1700000000000"));
        assertEquals(List.of("{\"alarmId\":\"52625522\",\"type\":\"1\",\"createTime\":\"1700000000000\",\"severity\":\"2\"}"),
            receiver.getAlarms());

        assertEquals(0, run(receiver.getPort(), "--type", "2", "--severity", "2", "--alarmId", "52625522",
            "--createTime", "1700000000000", "--param", "127.0.0.1,kms \"a\\b\""));
        // Index 1 is used because the receiver keeps the alarms of both runs in order; the param
        // text with quotes and a backslash must come back exactly after JSON parsing.
        assertEquals("127.0.0.1,kms \"a\\b\"",
            new ObjectMapper().readTree(receiver.getAlarms().get(1)).get("param").asText());
    }

    @Test
    void refusesBadArgumentsAndRejectedCredentials() throws Exception {
        // Port 80 fails the tool's port check, so it exits with 1.
        assertEquals(1, run(80, "--type", "1", "--severity", "2", "--alarmId", "1", "--createTime", "1"));
        assertTrue(log().contains("check port failed. port is 80"));
        assertEquals(1, run(receiver.getPort(), "--type", "1", "--severity", "2", "--createTime", "1"));
        assertTrue(log().contains("checkRequestData failed. data is null"));

        // This receiver expects a different password, so the credentials taken from ha.properties
        // are refused.
        AlarmReceiver other = new AlarmReceiver(keyStore.toString(), "Store@pwd1".toCharArray(), "alarm", "other", 0);
        try {
            assertEquals(1, run(other.getPort(), "--type", "1", "--severity", "2", "--alarmId", "1", "--createTime", "1"));
            // log() reads the whole file, which grows over all runs, so these checks only show
            // that the text was written at some point.
            assertTrue(log().contains("401"));
            assertTrue(other.getAlarms().isEmpty());
        } finally {
            other.stop();
        }
    }
}
