/*
 * Integration tests for the Web server and node agent certificate replacements. Each test lays out
 * a fresh InstalledTree and builds a key store with keytool. It runs a replace command, then its
 * rollback, as separate processes from Runtime/bin. Then it checks the rewritten server.xml or
 * nodeAgent-pwd.properties, the decrypted passwords and the lines the stop scripts appended. The
 * failure test snapshots every regular file under Tomcat6 and LegoRuntime/certs before and after a
 * rejected replacement and requires byte-for-byte equality.
 */
package com.huawei.lego.common.certs.replace;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.lego.common.certs.InstalledTree;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Web server and node agent certificate replacements and their rollbacks, run from Runtime/bin of an installed
 * tree with the key-store password on stdin.
 */
class CertificateReplaceIT {
    /**
     * Package prefix of the command classes, joined with subpackage and class name to form the
     * main class given to tree.run.
     */
    private static final String CERTS = "com.huawei.lego.common.certs.";

    @TempDir
    Path root;

    private InstalledTree tree;

    /**
     * A new tree per test, so stop lines and replaced files from one test never reach another.
     */
    @BeforeEach
    void layOut() throws Exception {
        tree = new InstalledTree(root);
    }

    @Test
    void webServerCertificateIsReplacedThenRolledBack() throws Exception {
        String store = newKeyStore("web", true);
        // The stdin line is the new store's password; the trailing newline completes the line the
        // command reads.
        tree.run(0, false, "New@12345\n", CERTS + "replace.WebServerCertificateReplaceCommand", "JKS", store);
        String xml = Files.readString(tree.runtime.resolve("Tomcat6/conf/server.xml"));
        assertTrue(xml.contains("keystoreFile=\"certs/web.keystore\""), xml);
        assertEquals("New@12345", tree.decrypt(attribute(xml, "keystorePass")));
        // The replacement must add the new chain's CA to bcm.keystore under this alias.
        assertTrue(tree.load("LegoRuntime/certs/bcm.keystore", "JKS", "changeit").containsAlias("webserver-active-ca-1"));
        // Exactly one line shows the Web server was stopped once.
        assertEquals(List.of("webServer stop"), tree.stops());

        // The rollback gets empty stdin.
        tree.run(0, false, "", CERTS + "rollback.WebServerCertificateRollbackCommand");
        xml = Files.readString(tree.runtime.resolve("Tomcat6/conf/server.xml"));
        assertTrue(xml.contains("keystoreFile=\"certs/tomcat.keystore\""), xml);
        assertEquals("changeit", tree.decrypt(attribute(xml, "keystorePass")));
        // load throws if the file is missing or changeit does not open it, so this checks the
        // restored tomcat.keystore is usable.
        tree.load("Tomcat6/certs/tomcat.keystore", "JKS", "changeit");
        // The stop script appends, so the rollback adds a second line rather than replacing the
        // first.
        assertEquals(List.of("webServer stop", "webServer stop"), tree.stops());
    }

    @Test
    void nodeAgentCertificateIsReplacedThenRolledBack() throws Exception {
        String store = newKeyStore("agent2", true);
        tree.run(0, false, "New@12345\n", CERTS + "replace.NodeAgentCertificateReplaceCommand", "JKS", store);
        String config = "NodeAgent/conf/nodeAgent-pwd.properties";
        assertEquals("certs/agent2.keystore", tree.property(config, "keystorePath"));
        assertEquals("New@12345", tree.decrypt(tree.property(config, "keystorePass")));
        // The old password is kept encrypted in the backup key for the rollback to restore.
        assertEquals("Agent@123", tree.decrypt(tree.property(config, "keystorePass_bak")));
        assertEquals(List.of("nodeAgent stop"), tree.stops());

        tree.run(0, false, "", CERTS + "rollback.NodeAgentCertificateRollbackCommand");
        assertEquals("certs/nodeAgent.keystore", tree.property(config, "keystorePath"));
        assertEquals("Agent@123", tree.decrypt(tree.property(config, "keyPass")));
        // The rollback leaves the backup key blank again, as InstalledTree first wrote it.
        assertEquals("", tree.property(config, "keystorePass_bak"));
        tree.load("NodeAgent/certs/nodeAgent.keystore", "JKS", "Agent@123");
        assertEquals(List.of("nodeAgent stop", "nodeAgent stop"), tree.stops());
    }

    @Test
    void aReplacementThatFailsAfterItsBackupRestoresWhatItMoved() throws Exception {
        // Snapshot of path to content in a TreeMap, so the key sets compare regardless of walk
        // order.
        Map<Path, byte[]> before = files();
        // Exit code 1: the leaf signs itself, so the store holds no chain from it to its CA.
        tree.run(1, false, "New@12345\n", CERTS + "replace.WebServerCertificateReplaceCommand", "JKS",
            newKeyStore("leaf", false));
        Map<Path, byte[]> after = files();
        assertEquals(before.keySet(), after.keySet());
        // A file that vanished yields null from after.get and fails the array comparison.
        before.forEach((file, bytes) -> assertArrayEquals(bytes, after.get(file), file.toString()));
        // The failed replacement must not have stopped the Web server.
        assertFalse(tree.stops().contains("webServer stop"));
    }

    /**
     * A JKS key store with a key pair under alias and a CA under ca-root (New@12345); the key is signed by the CA
     * when chained, else it signs itself and the CA is unrelated.
     */
    private String newKeyStore(String alias, boolean chained) throws Exception {
        String ca = root.resolve("ca.jks").toString();
        String store = root.resolve(alias + ".jks").toString();
        // Password options shared by every keytool call; join puts them after the subcommand.
        String[] pass = {"-storetype", "JKS", "-storepass", "New@12345", "-keypass", "New@12345"};
        // The bc:c extension marks this certificate as a certificate authority.
        tree.keytool(join(pass, "-genkeypair", "-keystore", ca, "-alias", "ca", "-keyalg", "RSA", "-dname", "CN=CA",
            "-ext", "bc:c"));
        tree.keytool(join(pass, "-exportcert", "-keystore", ca, "-alias", "ca", "-file", ca + ".crt"));
        tree.keytool(join(pass, "-genkeypair", "-keystore", store, "-alias", alias, "-keyalg", "RSA", "-dname",
            "CN=" + alias));
        // The CA goes in as a trusted entry first, so keytool can build the chain when the signed
        // reply is imported below.
        tree.keytool(join(pass, "-importcert", "-noprompt", "-keystore", store, "-alias", "ca-root", "-file", ca + ".crt"));
        if (chained) {
            // Certificate request for the key, signed by the CA into store.crt, then imported as a
            // reply that replaces the self-signed certificate under the same alias.
            tree.keytool(join(pass, "-certreq", "-keystore", store, "-alias", alias, "-file", store + ".csr"));
            tree.keytool(join(pass, "-gencert", "-keystore", ca, "-alias", "ca", "-infile", store + ".csr", "-outfile",
                store + ".crt"));
            tree.keytool(join(pass, "-importcert", "-keystore", store, "-alias", alias, "-file", store + ".crt"));
        }
        return store;
    }

    private static String[] join(String[] head, String... tail) {
        // Tail comes first, then head, so the subcommand leads, e.g. join(pass, "-exportcert",
        // ...) gives "-exportcert ... -storetype JKS -storepass ...", the order keytool needs.
        return Stream.concat(Stream.of(tail), Stream.of(head)).toArray(String[]::new);
    }

    private Map<Path, byte[]> files() throws Exception {
        Map<Path, byte[]> files = new TreeMap<>();
        for (String dir : new String[] {"Tomcat6", "LegoRuntime/certs"}) {
            try (Stream<Path> walk = Files.walk(tree.runtime.resolve(dir))) {
                for (Path file : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                    files.put(file, Files.readAllBytes(file));
                }
            }
        }
        return files;
    }

    private static String attribute(String xml, String name) {
        // start skips the leading space, the name, the '=' and the opening quote, so for
        // keystorePass (12 characters) it is the match index plus 15; only the first occurrence is
        // read.
        int start = xml.indexOf(" " + name + "=\"") + name.length() + 3;
        return xml.substring(start, xml.indexOf('"', start));
    }
}
