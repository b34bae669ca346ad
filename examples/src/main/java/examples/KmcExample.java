/*
 * Runs the KMC key-management calls end to end on a key directory that keyDir writes under one
 * root. The KmcInstance component is static, shared state: each call after initComponent works on
 * the key stores of the directory last initialised. The order of main matters. The text is hashed,
 * encrypted and hmac'ed under the first directory, and the master keys are exported with a
 * password. Then the component is released and re-initialised on a second, empty directory, so the
 * same cipher and hmac strings can be checked before and after the exported keys are imported
 * there.
 */
package examples;

import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;
import com.huawei.kmc.common.AppException;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * 015_wcc as the tools call it: lays out a key directory (Runtime/LegoRuntime/conf/wcc with
 * application.properties and ../lego.properties) under the given or a new temporary directory,
 * inits KMC there, hashes, encrypts, decrypts and hmacs the text, exports the master keys and
 * imports them into a fresh key store. An empty text is refused by KmcInstance.protectPwdEx (exit 1).
 * <p>
 * Arguments: [text [dir]]
 */
public final class KmcExample {
    private KmcExample() {
    }

    public static void main(String[] args) throws Exception {
        // With no arguments the built-in sample password is the text used by every step below.
        String text = args.length > 0 ? args[0] : "Lego@Secret1";
        // A second argument reuses that directory as root; otherwise a new temporary directory is
        // created on each run.
        Path root = args.length > 1 ? Paths.get(args[1]) : Files.createTempDirectory("kmc-example");
        // Set before the first KmcInstance call, so the whole run sees the root as the log
        // directory.
        System.setProperty("LEGO.INSTALL.LOGDIR", root.toString());

        Path wcc = keyDir(root.resolve("site"));
        // The key stores are created under wcc, the directory that keyDir returns, not under the
        // root itself.
        KmcInstance.initComponent(wcc.toString(), true);
        System.out.println("key directory: " + wcc);
        // Files.size throws if a file is missing, so this line depends on initComponent having
        // created both stores at the relative paths written into application.properties.
        System.out.println("key stores: crypt/master.ks " + Files.size(wcc.resolve("crypt/master.ks"))
            + " bytes, crypt/backup.ks " + Files.size(wcc.resolve("crypt/backup.ks"))
            + " bytes; active master key of domain " + KmcInstance.kmcDomain + ": "
            + KmcInstance.getSoftInstance().getMaxMkID(KmcInstance.kmcDomain));

        String hash = KmcInstance.protectPwdEx(text);
        // An empty hash means protectPwdEx refused the text. The program stops here before any key
        // is used.
        if (hash.isEmpty()) {
            System.out.println("refused: KmcInstance.protectPwdEx gave no hash for the password \"" + text + "\"");
            System.exit(1);
        }
        System.out.println("password hash: " + hash);
        // The second check appends "!" to the text, so it shows the verify result for a password
        // that differs by one character.
        System.out.println("verify password: " + KmcInstance.verifyPwdEx(text, hash)
            + ", other password: " + KmcInstance.verifyPwdEx(text + "!", hash));

        String cipher = KmcInstance.encrypt(text);
        System.out.println("cipher: " + cipher);
        System.out.println("decrypted: " + KmcInstance.decrypt(cipher));
        String hmac = KmcInstance.hmac(text);
        System.out.println("hmac: " + hmac);
        System.out.println("verify hmac: " + KmcInstance.hmacVerify(text, hmac)
            + ", changed text: " + KmcInstance.hmacVerify(text + "!", hmac));

        Path export = root.resolve("backup/wcc.conf");
        // The backup directory is created first; exportMkFile is only given a file path.
        Files.createDirectories(export.getParent());
        // The same password bytes must be passed to importMkFile below to read the export back.
        byte[] pwd = "Export@pwd1".getBytes(StandardCharsets.UTF_8);
        KmcInstance.getSoftInstance().exportMkFile(export.toString(), pwd);
        System.out.println("exported master keys: " + export + " (" + Files.size(export) + " bytes)");

        // A second key directory under root/restored, laid out the same way, gets key stores of
        // its own.
        Path fresh = keyDir(root.resolve("restored"));
        // The component is released before it is initialised again. From then on every call,
        // including decrypt of the earlier cipher, uses the new stores.
        KmcInstance.releaseComponent();
        KmcInstance.initComponent(fresh.toString(), true);
        try {
            // Either the fresh stores decrypt the cipher and the plaintext is printed, or the
            // AppException message is printed; both outcomes are reported.
            System.out.println("key store " + fresh + " decrypts before import: " + KmcInstance.decrypt(cipher));
        } catch (AppException e) {
            System.out.println("fresh key store " + fresh + " cannot decrypt: " + e.getMessage());
        }
        // Loads the master keys exported from the first directory into the fresh stores, after
        // which the same cipher and hmac are tried again.
        KmcInstance.getSoftInstance().importMkFile(export.toString(), pwd);
        System.out.println("after import, decrypted: " + KmcInstance.decrypt(cipher)
            + ", hmac verified: " + KmcInstance.hmacVerify(text, hmac));
        System.exit(0);
    }

    /**
     * The key directory of an installed server below root, as the tools read it.
     */
    private static Path keyDir(Path root) throws Exception {
        // createDirectories builds every missing level and does not fail if the path already
        // exists, so a reused root works.
        Path wcc = Files.createDirectories(root.resolve("Runtime/LegoRuntime/conf/wcc"));
        // The key-store paths are relative names under crypt, the same ones main later reads sizes
        // from.
        Files.writeString(wcc.resolve("application.properties"),
            "primary_key_store_file=crypt/master.ks\nstandby_key_store_file=crypt/backup.ks\n");
        // "../lego.properties" resolves to the conf directory, the parent of wcc. writeString
        // replaces an existing file, so reruns rewrite both property files.
        Files.writeString(wcc.resolve("../lego.properties"), "cipher.type=generalCipher\n");
        return wcc;
    }
}
