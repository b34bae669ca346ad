/*
 * Runs ChangeEncrypedType in a child JVM over a temporary tree. changeCipherType must re-encrypt
 * the keyStore value of lego.properties and write an HMAC .sign file for config.properties. When
 * that value does not decrypt, it must exit non-zero and write no sign file. rollbackKmc must
 * create the master key store. The test JVM calls useKeys again after each run, so it reads the
 * key store as the child left it.
 */
package com.huawei.cipher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.ToolRun;
import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChangeEncrypedTypeTest {
    @TempDir
    Path root;

    @Test
    void changeCipherTypeReEncryptsAndReSigns() throws Exception {
        Path wcc = ToolRun.keyDir(root);
        ToolRun.useKeys(wcc);
        String cipher = KmcInstance.encrypt("store-pwd");
        Path lego = wcc.resolve("../lego.properties");
        Files.writeString(lego, "cipher.type=generalCipher\nkeyStore=" + cipher + "\n");
        Path xml = Files.createDirectories(root.resolve("Runtime/Tomcat6/conf")).resolve("server.xml");
        Files.writeString(xml, "<Server><Service><Connector port=\"8443\"/></Service></Server>");
        Path config = Files.createDirectories(root.resolve("Runtime/bin/config/conf")).resolve("config.properties");
        // The non-ASCII character makes the signature depend on the charset in which the file is
        // read.
        Files.writeString(config, "name=ü\n");

        ToolRun.run(root, ChangeEncrypedType.class, "changeCipherType", root.toString());

        ToolRun.useKeys(wcc);
        // The second line holds keyStore because cipher.type was written first.
        String changed = Files.readAllLines(lego).get(1).substring("keyStore=".length());
        assertNotEquals(cipher, changed);
        assertEquals("store-pwd", KmcInstance.decrypt(changed));
        assertTrue(KmcInstance.hmacVerify("name=ü\n", Files.readString(Path.of(config + ".sign"))));
    }

    @Test
    void changeCipherTypeFailsWithoutReSigningWhenAValueDoesNotDecrypt() throws Exception {
        // The value is encrypted with a separate key store under root/other, so root's own keys
        // cannot decrypt it.
        ToolRun.useKeys(ToolRun.keyDir(root.resolve("other")));
        String foreign = KmcInstance.encrypt("store-pwd");
        Path wcc = ToolRun.keyDir(root);
        Files.writeString(wcc.resolve("../lego.properties"), "cipher.type=generalCipher\nkeyStore=" + foreign + "\n");
        Path xml = Files.createDirectories(root.resolve("Runtime/Tomcat6/conf")).resolve("server.xml");
        Files.writeString(xml, "<Server/>");
        Path config = Files.createDirectories(root.resolve("Runtime/bin/config/conf")).resolve("config.properties");
        Files.writeString(config, "a=1\n");

        // exitCode, unlike run, does not require exit 0.
        assertNotEquals(0, ToolRun.exitCode(root, "", ChangeEncrypedType.class, "changeCipherType", root.toString()));
        assertFalse(Files.exists(Path.of(config + ".sign")));
    }

    @Test
    void rollbackKmcInitsTheKeyStore() throws Exception {
        Path wcc = ToolRun.keyDir(root);

        ToolRun.run(root, ChangeEncrypedType.class, "rollbackKmc", root.toString());

        // A non-empty master.ks shows that rollbackKmc created the primary store named in
        // application.properties.
        assertTrue(Files.size(wcc.resolve("crypt/master.ks")) > 0);
        ToolRun.useKeys(wcc);
        assertEquals(1, KmcInstance.getSoftInstance().getMaxMkID(KmcInstance.kmcDomain));
    }
}
