/*
 * Tests for the UpgradeKmcData, ConfigData and SignVerify modes of KmcUpgradeTool. Each upgrade
 * test builds an "install" tree whose files hold passwords ciphered under one key directory, plus
 * a separate "current" key directory. It then runs the tool and checks that the current keys
 * decrypt the rewritten values. writeInstalled produces the files and assertCurrentKeysDecrypt
 * checks them, so the two must agree on paths, property names and attribute names. The failure
 * test instead plants a key file that the install keys cannot decrypt and expects a non-zero exit.
 */
package com.huawei;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.UnaryOperator;

import org.briteria.crypt.CryptHome;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KmcUpgradeToolTest {
    @TempDir
    Path root;

    /**
     * Writes the files of the shipped kmcUpgradeConf.properties under the install root, with the
     * given cipher of each password.
     */
    private Path[] writeInstalled(Path install, UnaryOperator<String> cipher) throws Exception {
        // Files.writeString creates no parent directories, so this path must already exist. Every
        // caller runs ToolRun.keyDir(install) before calling writeInstalled.
        Path lego = install.resolve("Runtime/LegoRuntime/conf/lego.properties");
        Files.writeString(lego, "cipher.type=generalCipher\nkeyStore=" + cipher.apply("store-pwd") + "\n");
        Path xml = Files.createDirectories(install.resolve("Runtime/Tomcat6/conf")).resolve("server.xml");
        Files.writeString(xml, "<Server><Service><Connector keystorePass=\"" + cipher.apply("tomcat-pwd")
            + "\" keyPass=\"" + cipher.apply("key-pwd") + "\"/></Service></Server>");
        return new Path[] {lego, xml};
    }

    private void assertCurrentKeysDecrypt(Path current, Path[] files) throws Exception {
        // Switching to current's key directory first means a value still ciphered under the
        // install keys would fail to decrypt.
        ToolRun.useKeys(current.resolve("Runtime/LegoRuntime/conf/wcc"));
        String lego = Files.readString(files[0]);
        // The offset 9 is the length of "keyStore=". trim drops the trailing newline, so
        // "keyStore=X\n" yields "X".
        assertEquals("store-pwd", KmcInstance.decrypt(lego.substring(lego.indexOf("keyStore=") + 9).trim()));
        Element connector = (Element) new SAXReader().read(files[1].toFile()).selectSingleNode("//Connector");
        assertEquals("tomcat-pwd", KmcInstance.decrypt(connector.attributeValue("keystorePass")));
        assertEquals("key-pwd", KmcInstance.decrypt(connector.attributeValue("keyPass")));
    }

    @Test
    void upgradeKmcDataMovesValuesToTheCurrentKeys() throws Exception {
        Path install = root.resolve("install");
        Path current = root.resolve("current");
        // The install keys are active while the values are encrypted, so the ciphertexts belong to
        // the install store. The current store is only created and stays inactive.
        ToolRun.useKeys(ToolRun.keyDir(install));
        ToolRun.keyDir(current);
        // A UnaryOperator cannot throw checked exceptions, so the one from encrypt is wrapped.
        Path[] files = writeInstalled(install, plain -> {
            try {
                return KmcInstance.encrypt(plain);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        ToolRun.run(root, KmcUpgradeTool.class, "UpgradeKmcData", install.toString(), current.toString());

        assertCurrentKeysDecrypt(current, files);
    }

    @Test
    void upgradeKmcDataFailsWhenAKeyFileDoesNotDecrypt() throws Exception {
        Path install = root.resolve("install");
        // The key file is encrypted under the "other" store. install then gets its own, different
        // key directory, so the tool cannot decrypt cacert.key with the install keys.
        ToolRun.useKeys(ToolRun.keyDir(root.resolve("other")));
        Path key = Files.createDirectories(install.resolve("Runtime/LegoRuntime/certs/cacert")).resolve("cacert.key");
        Files.writeString(key, KmcInstance.encrypt("ca-pwd"));
        ToolRun.keyDir(install);
        ToolRun.keyDir(root.resolve("current"));
        Path conf = Files.createDirectories(root.resolve("conf"));
        // The configuration lists only that one file, under the key name cacert.
        Files.writeString(conf.resolve("kmcUpgradeConf.properties"),
            "FileName1=/Runtime/LegoRuntime/certs/cacert/cacert.key\nKeyName1=cacert\n");

        // The conf directory, followed by a path separator, is handed to ToolRun so that the tool
        // reads this kmcUpgradeConf.properties.
        assertNotEquals(0, ToolRun.exitCode(root, conf + File.pathSeparator, KmcUpgradeTool.class, "UpgradeKmcData",
            install.toString(), root.resolve("current").toString()));
    }

    @Test
    void configDataMovesWorkKeyValuesToTheCurrentKeys() throws Exception {
        Path install = root.resolve("install");
        Path current = root.resolve("current");
        Path oldHome = ToolRun.keyDir(install);
        ToolRun.keyDir(current);
        // CryptHome is pointed at the install keys before WccUtil::encrypt ciphers the values that
        // ConfigData has to move.
        CryptHome.use(oldHome, "");
        Path[] files = writeInstalled(install, WccUtil::encrypt);

        ToolRun.run(root, KmcUpgradeTool.class, "ConfigData", install.toString(), current.toString());

        assertCurrentKeysDecrypt(current, files);
    }

    @Test
    void signVerifySignsTheListedFiles() throws Exception {
        Path wcc = ToolRun.keyDir(root);
        Path config = Files.createDirectories(root.resolve("Runtime/bin/config/conf")).resolve("config.properties");
        Files.writeString(config, "a=1\n");

        // SignVerify takes the key directory and the install root with a trailing "/". Its outcome
        // is read from the printed "sign verify result" line.
        String output = ToolRun.run(root, KmcUpgradeTool.class, "SignVerify", wcc.toString(), root + "/");

        assertTrue(output.contains("sign verify result: true"), output);
        ToolRun.useKeys(wcc);
        // The signature written next to config.properties must verify against that file's exact
        // content.
        assertTrue(KmcInstance.hmacVerify("a=1\n", Files.readString(Path.of(config + ".sign"))));
        // without the trailing "/" the listed file is not found: nothing was re-signed
        output = ToolRun.run(root, KmcUpgradeTool.class, "SignVerify", wcc.toString(), root.toString());
        assertTrue(output.contains("sign verify result: false"), output);
    }
}
