/*
 * Integration tests that run CliMain's maintenance commands as child processes against an
 * installed server tree that LegoServer.Resolver injects. Each test first calls
 * server.installed(), then starts commands either through cli, which runs with extra environment
 * variables and asserts the exit code, or through typed, which runs clichangedb on a terminal and
 * types each answer once the next prompt shows. The change-db test restores system.xml and
 * lego.properties and drops the role it made; the revoke test adds keys with keytool and checks
 * which aliases remain in the bcm keystore.
 */
package com.huawei.lego.cli.climain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.ToolRun;
import com.huawei.lego.install.InstalledRun;
import com.huawei.lego.install.LegoServer;
import com.huawei.lego.pkg.PackageRun;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * CliMain's maintenance commands, started from the installed tree's Runtime/bin as their user starts them.
 */
@ExtendWith(LegoServer.Resolver.class)
class CliMainIT {
    /**
     * Launched by name in the child process, not called in this JVM.
     */
    private static final String MAIN = "com.huawei.lego.cli.climain.CliMain";

    private static final String UNINSTALL = "com.huawei.lego.cli.uninstall.autouninstall.AutoUninstall";

    /**
     * Matches one prompt line ending in a colon and a line break; typed counts the matches to know
     * how many prompts have appeared.
     */
    private static final Pattern PROMPT = Pattern.compile("Enter the (current|IP|database)[^\n]*:\r?\n");

    @Test
    void changeDbWritesTheNewDbaTypedOnTheConsole(LegoServer server) throws Exception {
        server.installed();
        Path settings = server.bin().resolve("config/system.xml");
        Path properties = server.inst.resolve("Runtime/LegoRuntime/conf/lego.properties");
        // Snapshots restored in finally, so later tests see the original settings.
        byte[] before = Files.readAllBytes(settings);
        byte[] beforeProperties = Files.readAllBytes(properties);
        try (Connection db = server.db("postgres")) {
            // A superuser role for the command to switch to; dropped after the files are restored.
            db.createStatement().execute("CREATE ROLE legoadm SUPERUSER LOGIN PASSWORD 'New@12345'");
            try {
                // Three wrong answers to the first prompt end the run with exit 1.
                String out = typed(server, 1, "Bad@12345", "Bad@12345", "Bad@12345");
                assertTrue(out.contains("entered 3 times"), out);
                // One wrong answer, then the right one and the new connection values in prompt
                // order; the run exits 0.
                typed(server, 0, "Bad@12345", LegoServer.DBA_PWD, "127.0.0.1", "6432", "legoadm", "New@12345",
                    LegoServer.MGR_PWD);
                assertTrue(Files.readString(settings).contains("dbuserName=\"legoadm\""));
                // A second tool run from bin must exit 0 with the changed settings.
                assertEquals(0, server.run(server.bin(), UNINSTALL, "isdbvalid"));
            } finally {
                Files.write(settings, before);
                Files.write(properties, beforeProperties);
                db.createStatement().execute("DROP ROLE legoadm");
            }
        }
    }

    @Test
    void queryLogSnPrintsTheReceivedWalPosition(LegoServer server) throws Exception {
        server.installed();
        // From bin it exits 0 and its output ends in null on this install.
        assertTrue(cli(server, server.bin(), Map.of(), 0, "cliquerylogsn").trim().endsWith("null"));
        // From a directory outside the tree the same command exits 1.
        cli(server, Files.createDirectories(server.root.resolve("elsewhere")), Map.of(), 1, "cliquerylogsn");
    }

    @Test
    void revokeBcmCertDeletesTheCertificatesOfTheSerials(LegoServer server) throws Exception {
        server.installed();
        Path store = server.inst.resolve("Runtime/LegoRuntime/certs/bcm.keystore");
        List<String> serials = new ArrayList<>();
        for (String alias : new String[] {"peer1", "peer2"}) {
            // Uses the keytool of the running JVM to add a key pair to the bcm store, whose
            // password is changeit.
            Process keytool = ToolRun.launch(server.root, Map.of(), List.of(System.getProperty("java.home")
                + "/bin/keytool", "-genkeypair", "-alias", alias, "-dname", "CN=" + alias, "-keyalg", "RSA",
                "-keystore", store.toString(), "-storepass", "changeit"));
            // The failure message carries keytool's output.
            assertEquals(0, keytool.waitFor(), ToolRun.output(keytool, CliMainIT.class));
            // Hex serial, as the command takes it; a serial of 255 becomes "ff".
            serials.add(((X509Certificate) load(store).getCertificate(alias)).getSerialNumber().toString(16));
        }
        // A wrong password from ENV_CERT_PWD still exits 0, but prints a message and deletes
        // nothing.
        String wrong = cli(server, server.bin(), Map.of("ENV_CERT_PWD", "wrong"), 0, "revokebcmcert", "x",
            serials.get(0));
        assertTrue(wrong.contains("password was incorrect") && load(store).containsAlias("peer1"), wrong);
        // Both serials comma-joined, e.g. "1a2b,3c4d".
        cli(server, server.bin(), Map.of("ENV_CERT_PWD", "changeit"), 0, "revokebcmcert", "x",
            String.join(",", serials));
        KeyStore revoked = load(store);
        assertFalse(revoked.containsAlias("peer1") || revoked.containsAlias("peer2"));
        // The root certificate is not among the revoked serials and must stay.
        assertTrue(revoked.containsAlias("bcmrootca"));
    }

    /**
     * Opens the store with changeit, which these tests never change.
     */
    private static KeyStore load(Path store) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(store.toFile())) {
            keyStore.load(in, "changeit".toCharArray());
        }
        return keyStore;
    }

    /**
     * Runs CliMain in dir with the private home and the extra environment; asserts its exit code, returns its output.
     */
    private static String cli(LegoServer server, Path dir, Map<String, String> env, int code, String... args)
        throws Exception {
        return InstalledRun.run(server, dir, server.bin(), env, code, MAIN, args);
    }

    /**
     * Runs clichangedb from Runtime/bin on a terminal (script), typing each answer after its prompt; asserts the exit
     * code and returns what the terminal showed.
     */
    private static String typed(LegoServer server, int code, String... answers) throws Exception {
        // stderr is merged so prompts on either stream are counted, and the tool runs from bin as
        // a user would run it.
        Process process = new ProcessBuilder(PackageRun.onTerminal(PackageRun.command(server.bin(), server.home, MAIN,
            "clichangedb"))).directory(server.bin().toFile()).redirectErrorStream(true).start();
        // StringBuffer because the reader thread appends while the main thread scans it.
        StringBuffer shown = new StringBuffer();
        Thread reader = new Thread(() -> {
            try (InputStream in = process.getInputStream()) {
                // Each byte becomes one char, enough for the ASCII prompts being matched.
                for (int c = in.read(); c >= 0; c = in.read()) {
                    shown.append((char) c);
                }
            } catch (Exception e) {
                // The exception text lands in the transcript shown on failure.
                shown.append(e);
            }
        });
        reader.start();
        OutputStream typing = process.getOutputStream();
        for (int i = 0; i < answers.length; i++) {
            // Answer i waits until at least i+1 prompts appear, up to 30 s, polling every 100 ms;
            // it stops waiting if the process has ended, then types the answer anyway.
            long end = System.currentTimeMillis() + 30000;
            while (prompts(shown) <= i && process.isAlive() && System.currentTimeMillis() < end) {
                Thread.sleep(100);
            }
            typing.write((answers[i] + "\n").getBytes(StandardCharsets.UTF_8));
            typing.flush();
        }
        // Fails with the transcript if the command runs past 60 s.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS), shown.toString());
        // Joining ensures the transcript is complete before it is printed and returned.
        reader.join();
        typing.close();
        System.out.print(shown);
        assertEquals(code, process.exitValue(), shown.toString());
        return shown.toString();
    }

    private static int prompts(CharSequence shown) {
        int count = 0;
        // Rescans the whole transcript on each call; find advances past each match, so every
        // prompt counts once.
        for (Matcher matcher = PROMPT.matcher(shown); matcher.find(); ) {
            count++;
        }
        return count;
    }
}
