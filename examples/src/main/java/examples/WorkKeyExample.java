package examples;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.briteria.crypt.Crypter;
import org.briteria.crypt.Domain;
import org.briteria.crypt.IntegrityProtector;
import org.briteria.crypt.KeyManager;
import org.briteria.crypt.KeyStore;
import org.briteria.crypt.WorkKey;
import org.briteria.framework.AppProperties;
import org.briteria.framework.AppRuntimeException;

/**
 * 019_crypt as its caller uses it: makes an application home (beetle.application.home.path) with
 * application.properties, encrypts and decrypts the text under the work key of the default domain,
 * protects it with an HMAC, replaces the work key by the given one and rotates all keys, exports the
 * keys with the password and imports them into a second home, and prints the audit lines that
 * were written. An empty new work key or password is refused by KeyManager (exit 1).
 * <p>
 * Arguments: [text [newWorkKey [exportPassword]]]
 */
public final class WorkKeyExample {
    private WorkKeyExample() {
    }

    public static void main(String[] args) throws Exception {
        String text = args.length > 0 ? args[0] : "Lego@Secret1";
        String newKey = args.length > 1 ? args[1] : "5f1c0e9a7b3d4e2f8a6b9c0d1e2f3a4b";
        String pwd = args.length > 2 ? args[2] : "Export@pwd1";
        // Each run gets fresh homes, so no keys carry over between runs.
        Path home = Files.createTempDirectory("crypt-home");
        Path other = Files.createTempDirectory("crypt-import");
        // The audit lines are read back from logs/lego_install.log under this directory.
        System.setProperty("LEGO.INSTALL.LOGDIR", home.toString());
        // This must be written before useHome loads it. Ninety days would print as 7,776,000,000
        // ms.
        Files.writeString(home.resolve("application.properties"), "crypt_key_lifetime_days=90\n");
        // The home is set before KeyManager is first used, so keys are made and kept under it.
        useHome(home);
        try {
            KeyManager manager = KeyManager.getInstance();
            char[] cipher = Crypter.encryptChars(text.toCharArray());
            WorkKey key = manager.getKey(Domain.DEFAULT_DOMAIN, 0);
            System.out.println("application home: " + home);
            System.out.println("work key " + key.getId() + " of " + Domain.DEFAULT_DOMAIN + ", lifetime "
                + key.getDomain().getLifeTime() + " ms");
            System.out.println("cipher: " + new String(cipher));
            System.out.println("decrypted: " + new String(Crypter.decryptChars(cipher)));

            String hash = IntegrityProtector.hashString(text);
            System.out.println("integrity hash: " + hash);
            System.out.println("text intact: " + IntegrityProtector.isStringIntegrated(text, hash)
                + ", changed text intact: " + IntegrityProtector.isStringIntegrated(text + "!", hash));

            // An empty key is refused with AppRuntimeException, which leads to exit 1.
            manager.updateWorkKey(newKey, Domain.DEFAULT_DOMAIN);
            System.out.println("after updateWorkKey, active key: " + manager.getKey(Domain.DEFAULT_DOMAIN, 0).getId());
            manager.updateImmediately();
            for (WorkKey active : KeyStore.getInstance().loadAllActive()) {
                System.out.println("after updateImmediately, active key of type " + active.getType() + ": "
                    + active.getId());
            }
            // Decrypting the first cipher again shows whether ciphers made before the rotation
            // stay readable.
            System.out.println("keys in store: " + KeyStore.getInstance().loadAll(Domain.DEFAULT_DOMAIN).size()
                + "; old cipher decrypted: " + new String(Crypter.decryptChars(cipher)));

            String export = home.resolve("keys.dat").toString();
            KeyManager.exportKey(export, pwd, List.of(Domain.DEFAULT_DOMAIN));
            KeyManager.importKey(export, pwd, false, other.toString());
            // After switching, lookups and decryption see only the imported keys.
            useHome(other);
            System.out.println("imported into " + other + ": " + KeyStore.getInstance().loadAll(Domain.DEFAULT_DOMAIN)
                .size() + " keys; decrypted: " + new String(Crypter.decryptChars(cipher))
                + ", text intact: " + IntegrityProtector.isStringIntegrated(text, hash));
        } catch (AppRuntimeException e) {
            System.out.println("refused: " + e.getMessage());
            System.exit(1);
        } finally {
            System.out.println("audit:");
            // This is not reached after exit(1), since System.exit does not return. If the log is
            // missing, readAllLines throws and replaces any exception in flight.
            for (String line : Files.readAllLines(home.resolve("logs/lego_install.log"), StandardCharsets.UTF_8)) {
                if (line.startsWith("[User: ")) {
                    System.out.println("  " + line);
                }
            }
        }
        System.exit(0);
    }

    /**
     * Makes dir the application home of the crypt library.
     */
    private static void useHome(Path dir) {
        // The order matters: set the home, reload the properties, drop the cached domains so their
        // lifetimes are re-read, then reload the key store from the new home.
        System.setProperty(AppProperties.HOME_PATH_PROPERTY, dir.toString());
        AppProperties.load();
        Domain.clearCache();
        KeyStore.getInstance().reload();
    }
}
