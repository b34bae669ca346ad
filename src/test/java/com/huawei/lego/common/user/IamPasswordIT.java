/*
 * Lays out, once for the class, a Runtime tree copied from the package and generates bcm.keystore
 * with keytool. It starts IamService and AccountSyncService on that key store and appends the
 * encrypted old password, the domain and the sync address to lego.properties. Each test runs a
 * tool on a terminal with typed lines. It then checks either the encrypted new password and the
 * IAM users file, or the account the sync service received. Both tests share the tree and the
 * services, which stop after all tests.
 */
package com.huawei.lego.common.user;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ToolRun;
import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;
import com.huawei.lego.pkg.PackageRun;
import com.huawei.stub.AccountSyncService;
import com.huawei.stub.IamService;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.Properties;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ChangeOpSvcPwd and SyncUnitePassword started on a terminal (script) from <INSTALL>/Runtime/bin of a tree laid
 * out from the package, against the IAM and account-sync stand-ins; iam-cache-proxy.hcs.test resolves to
 * 127.0.0.1 through the hosts file given to the tool.
 */
class IamPasswordIT {
    @TempDir
    static Path root;

    static Path bin;

    static IamService iam;

    static AccountSyncService sync;

    @BeforeAll
    static void layOut() throws Exception {
        bin = Files.createDirectories(root.resolve("inst/Runtime/bin"));
        copy(PackageRun.root().resolve("config"), bin.resolve("config"));
        copy(PackageRun.root().resolve("lib"), bin.resolve("lib"));
        Path conf = Files.createDirectories(root.resolve("inst/Runtime/LegoRuntime")).resolve("conf");
        copy(PackageRun.root().resolve("Runtime/LegoRuntime/conf"), conf);
        // resolveSibling places certs beside conf under LegoRuntime.
        Path keyStore = Files.createDirectories(conf.resolveSibling("certs")).resolve("bcm.keystore");
        // keytool of the running JDK, with a validity of two days.
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
            "-genkeypair", "-alias", "iam", "-keyalg", "RSA", "-dname", "CN=iam", "-validity", "2",
            "-keystore", keyStore.toString(), "-storepass", "changeit").inheritIO().start();
        assertEquals(0, keytool.waitFor());
        // The users and passwords the IAM service reads and rewrites.
        Files.writeString(root.resolve("users.properties"), "op_svc_eReplication=Old@pwd123\ncsha_service=Csha@pwd123\n");
        iam = new IamService(keyStore.toString(), "changeit".toCharArray(), 26335, root.resolve("users.properties"));
        // Port 0 lets the system choose one; getPort gives the chosen port written into
        // lego.properties below.
        sync = new AccountSyncService(keyStore.toString(), "changeit".toCharArray(), 0);
        // Must come before KmcInstance.encrypt, so the old password is encrypted with the tree's
        // keys, which the tool decrypts with.
        ToolRun.useKeys(conf.resolve("wcc"));
        Files.writeString(conf.resolve("lego.properties"), "op.svc.eReplicationPwd=" + KmcInstance.encrypt("Old@pwd123")
            + "\nconfig.hcs.domain=hcs.test\nconfig.hcs.er.om.float=127.0.0.1:" + sync.getPort() + "\n",
            StandardOpenOption.APPEND);
        // Read through jdk.net.hosts.file, so the tool resolves the proxy host without system DNS.
        Files.writeString(root.resolve("hosts"), "127.0.0.1 iam-cache-proxy.hcs.test\n");
    }

    @AfterAll
    static void stop() {
        iam.stop();
        sync.stop();
    }

    private static void copy(Path from, Path to) throws Exception {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Files.walk gives each directory before its contents, so the copied directory
                // exists before its files are copied into it.
                Files.copy(file, to.resolve(from.relativize(file).toString()));
            }
        }
    }

    /** Runs the tool on a terminal from Runtime/bin, typing the lines, and returns its exit code. */
    private static int run(Class<?> main, String... lines) throws Exception {
        List<String> java = PackageRun.command(bin, root, main.getName());
        // Inserted at index 1, right after the java executable, so it is a JVM option ahead of the
        // main class.
        java.add(1, "-Djdk.net.hosts.file=" + root.resolve("hosts"));
        Process process = new ProcessBuilder(PackageRun.onTerminal(java)).directory(bin.toFile())
            .redirectErrorStream(true).start();
        try (OutputStream in = process.getOutputStream()) {
            // Lines joined with newlines plus a final newline, so the last answer is also a
            // complete line.
            in.write((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        // Prints the tool's output so a failing test shows the dialogue.
        System.out.print(ToolRun.output(process, main));
        return process.exitValue();
    }

    @Test
    void changeOpSvcPwdChangesTheIamPasswordAndStoresItEncrypted() throws Exception {
        // Typed as old password, then new password and its confirmation.
        assertEquals(0, run(ChangeOpSvcPwd.class, "Old@pwd123", "New@pwd456", "New@pwd456"));
        Properties lego = new Properties();
        lego.load(Files.newBufferedReader(root.resolve("inst/Runtime/LegoRuntime/conf/lego.properties")));
        assertEquals("New@pwd456", KmcInstance.decrypt(lego.getProperty("op.svc.eReplicationPwd")));
        Properties users = new Properties();
        users.load(Files.newBufferedReader(root.resolve("users.properties")));
        assertEquals("New@pwd456", users.getProperty("op_svc_eReplication"));
    }

    @Test
    void syncUnitePasswordRegistersTheCheckedAccount() throws Exception {
        assertEquals(0, run(SyncUnitePassword.class, "csha_service", "Csha@pwd123"));
        assertEquals("Csha@pwd123", sync.getAccounts().get("csha_service").path("passwd").asText());
    }
}
