/*
 * Runs the main classes of the certificate tools against an InstalledTree laid out in a new JUnit
 * temporary directory for each test, then inspects key stores and config files. The tests cover
 * importing a PEM file with several certificates and changing store and private-key passwords,
 * where three wrong old passwords end in exit 1. They also replace Tomcat's keystore. Passwords
 * the tools store are read back decrypted from lego.properties or Tomcat's server.xml, and each
 * tool run asserts its exit code.
 */
package com.huawei.lego.common.certs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;

import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The certificate and key-store tools of 001_com, run from Runtime/bin of an installed tree.
 */
class CertToolsIT {
    /**
     * Prefix for the main class names passed to tree.run.
     */
    private static final String CERTS = "com.huawei.lego.common.certs.";

    /**
     * A fresh directory for each test, so no test sees another's changed stores.
     */
    @TempDir
    Path root;

    private InstalledTree tree;

    @BeforeEach
    void layOut() throws Exception {
        tree = new InstalledTree(root);
    }

    @Test
    void arbImportCertImportsEachCertificateOfTheFile() throws Exception {
        // Each row holds the store path, its password and the alias to export.
        for (String[] store : new String[][] {{"LegoRuntime/certs/bcm.keystore", "changeit", "bcmrootca"},
            {"NodeAgent/certs/nodeAgent.keystore", "Agent@123", "agent"}}) {
            Path pem = root.resolve(store[2] + ".pem");
            tree.keytool("-exportcert", "-rfc", "-keystore", store[0], "-storepass", store[1], "-alias", store[2],
                "-file", pem.toString());
            // Appends, so arb.pem holds the bcmrootca certificate first and the agent certificate
            // second.
            Files.writeString(root.resolve("arb.pem"), Files.readString(pem), StandardOpenOption.CREATE,
                StandardOpenOption.APPEND);
        }
        String bcm = tree.runtime.resolve("LegoRuntime/certs/bcm.keystore").toString();
        // Passes the PEM file, the stored (encrypted) keyStore value and the target store.
        tree.run(0, false, "", CERTS + "ArbImportCert", root.resolve("arb.pem").toString(),
            tree.property("LegoRuntime/conf/lego.properties", "keyStore"), bcm);
        KeyStore store = tree.load("LegoRuntime/certs/bcm.keystore", "JKS", "changeit");
        // Imported aliases are numbered in file order: arb0 is bcmrootca and arb1 is the agent
        // certificate.
        assertEquals(store.getCertificate("bcmrootca"), store.getCertificate("arb0"));
        assertEquals(tree.load("NodeAgent/certs/nodeAgent.keystore", "JKS", "Agent@123").getCertificate("agent"),
            store.getCertificate("arb1"));
    }

    @Test
    void changeCertsPwdIsRefusedWhileTheServerRunsThenChangesAndStoresThePassword() throws Exception {
        try (ServerSocket server = new ServerSocket()) {
            // Holding the HTTPS port makes the tool report the system as running and exit 1; the
            // socket closes before the next run.
            server.bind(new InetSocketAddress(tree.httpsPort));
            assertTrue(tree.run(1, false, "", CERTS + "ChangeCertsPwd").contains("The system is running"));
        }
        // Old password, then the new one twice.
        String output = tree.run(0, true, "changeit\nNew@12345\nNew@12345\n", CERTS + "ChangeCertsPwd");
        assertTrue(output.contains("changed successfully"), output);
        assertNotNull(tree.load("LegoRuntime/certs/bcm.keystore", "JKS", "New@12345"));
        // lego.properties keeps the new store password encrypted.
        assertEquals("New@12345", tree.decrypt(tree.property("LegoRuntime/conf/lego.properties", "keyStore")));
    }

    @Test
    void changePrivateKeyPwdChangesTheBackendKeyAlsoWhenTypedInCapitals() throws Exception {
        // A wrong old password followed by the new one twice; three such rounds end in exit 1.
        String wrong = "Wrong@123\nKey@12345\nKey@12345\n";
        tree.run(1, true, "changeit\n\n" + wrong + wrong + wrong, CERTS + "ChangePrivateKeyPwd", "backend");
        // The target name in capitals is accepted like the lowercase one.
        tree.run(0, true, "changeit\n\nchangeit\nKey@12345\nKey@12345\n", CERTS + "ChangePrivateKeyPwd", "BACKEND");
        // Only the key password changes; the store still opens with changeit.
        assertNotNull(tree.load("LegoRuntime/certs/bcm.keystore", "JKS", "changeit").getKey("bcmrootca",
            "Key@12345".toCharArray()));
        // The check mode exits 0 for the key's password and 1 for any other.
        tree.run(0, false, "", CERTS + "ChangePrivateKeyPwd", "check", "Key@12345");
        tree.run(1, false, "", CERTS + "ChangePrivateKeyPwd", "check", "key12345");
    }

    @Test
    void changePrivateKeyPwdChangesTheTomcatKeyAndServerXml() throws Exception {
        tree.run(0, true, "changeit\n\nchangeit\nKey@12345\nKey@12345\n", CERTS + "ChangePrivateKeyPwd", "tomcat");
        assertNotNull(tree.load("Tomcat6/certs/tomcat.keystore", "JKS", "changeit").getKey("bcmrootca",
            "Key@12345".toCharArray()));
        // server.xml keeps the new key password encrypted in keyPass.
        assertEquals("Key@12345", tree.decrypt(connector().attributeValue("keyPass")));
        String wrong = "Wrong@123\nNew@12345\nNew@12345\n";
        String output = tree.run(1, true, "changeit\n\n" + wrong + wrong + wrong, CERTS + "ChangePrivateKeyPwd", "tomcat");
        assertTrue(output.contains("old password"), output);
    }

    @Test
    void replaceKeyStorePutsTheNewStoreInPlaceForTomcat() throws Exception {
        tree.keytool("-genkeypair", "-keystore", root.resolve("site.p12").toString(), "-storetype", "PKCS12",
            "-storepass", "Site@1234", "-alias", "site", "-keyalg", "RSA", "-dname", "CN=site");
        // The store password, then "y" to confirm the replacement.
        tree.run(0, true, "Site@1234\ny\n", CERTS + "ReplaceKeyStore", tree.runtime.resolve("jre/bin/keytool").toString(),
            root.resolve("site.p12").toString(), "PKCS12");
        Element connector = connector();
        // The Connector refers to the new store by a path relative to the Tomcat directory.
        assertEquals("certs/site.p12", connector.attributeValue("keystoreFile"));
        assertEquals("PKCS12", connector.attributeValue("keystoreType"));
        assertEquals("Site@1234", tree.decrypt(connector.attributeValue("keystorePass")));
        assertNotNull(tree.load("Tomcat6/certs/site.p12", "PKCS12", "Site@1234").getCertificate("site"));
        // The old keystore is removed once the new one is in place.
        assertFalse(Files.exists(tree.runtime.resolve("Tomcat6/certs/tomcat.keystore")));
    }

    @Test
    void replaceKeyStoreTakesAPasswordWithASpace() throws Exception {
        tree.keytool("-genkeypair", "-keystore", root.resolve("site.p12").toString(), "-storetype", "PKCS12",
            "-storepass", "Site @1234", "-alias", "site", "-keyalg", "RSA", "-dname", "CN=site");
        // Typed on stdin, so the space stays part of the password.
        tree.run(0, true, "Site @1234\ny\n", CERTS + "ReplaceKeyStore", tree.runtime.resolve("jre/bin/keytool").toString(),
            root.resolve("site.p12").toString(), "PKCS12");
        assertEquals("Site @1234", tree.decrypt(connector().attributeValue("keystorePass")));
    }

    private Element connector() throws Exception {
        // The first Connector under /Server/Service in Tomcat's server.xml.
        return (Element) new SAXReader().read(tree.runtime.resolve("Tomcat6/conf/server.xml").toFile())
            .selectSingleNode("/Server/Service/Connector");
    }
}
