/*
 * Encrypts with AES-256 in CBC mode under one of three keys: a domain work key hashed by SHA-256,
 * a password stretched by PBKDF2, or a random root key kept in a file of the application home.
 * Every encrypt path takes a fresh 16-byte IV from the shared encrypt helper, appends the work key
 * id or the salt when there is one, and packs the fields with FormatterV1. Every decrypt path
 * parses the fields back, checks their count and IV length, rebuilds the same key from the id,
 * salt or root file, and runs aes.
 */
package org.briteria.crypt;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.digest.DigestUtils;
import org.briteria.framework.AppProperties;
import org.briteria.framework.AppRuntimeException;

/**
 * AES/CBC encryption under a work key, a password or the root key of the application home.
 * Cipher texts are FormatterV1 strings of the IV, the cipher bytes and, for a work key, its id
 * (for a password, the salt).
 */
public class Crypter {
    /** Work key type used for encryption. */
    private static final int KEY_TYPE_ENCRYPT = 0;

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private static final String PBE_ALGORITHM = "PBKDF2WithHmacSHA256";

    private static final int PBE_ITERATIONS = 10000;

    private static final int KEY_LENGTH = 32;

    private static final int IV_LENGTH = 16;

    /** Root key file, relative to the application home. */
    private static final String ROOT_KEY_FILE = "crypt" + File.separator + "root.key";

    /**
     * One shared generator supplies every IV, salt and new root key.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    Crypter() {
    }

    /**
     * Encrypts under the current work key of the default domain.
     */
    public static char[] encryptChars(char[] plain) {
        WorkKey key = KeyManager.getInstance().getKey(Domain.DEFAULT_DOMAIN, KEY_TYPE_ENCRYPT);
        List<byte[]> params = encrypt(workKeyBytes(key), EncryptHelper.getBytesByUTF8(plain));
        // The key id goes last, as the third field, so that decryptChars can look up that same key
        // by id later.
        params.add(key.getId().getBytes(StandardCharsets.UTF_8));
        return new FormatterV1().format(params).toCharArray();
    }

    /**
     * Decrypts a cipher text of encryptChars under the work key whose id it carries.
     */
    public static char[] decryptChars(char[] cipher) {
        // Expects exactly IV, cipher bytes and key id; any other shape fails in parse with Invalid
        // cipher text before any key is looked up.
        List<byte[]> params = parse(new String(cipher), 3);
        WorkKey key = KeyManager.getInstance().getKey(new String(params.get(2), StandardCharsets.UTF_8));
        return EncryptHelper.getCharsByUTF8(decrypt(workKeyBytes(key), params));
    }

    /**
     * Overwrites sensitive chars; null is ignored.
     */
    public static void erase(char[] chars) {
        if (null != chars) {
            Arrays.fill(chars, '\0');
        }
    }

    public String encrypt(String plain, String pwd) {
        // The salt is 16 random bytes, reusing IV_LENGTH. It is stored as the third field because
        // the same salt is needed to derive the key again.
        byte[] salt = randomBytes(IV_LENGTH);
        List<byte[]> params = encrypt(passwordKey(pwd, salt), plain.getBytes(StandardCharsets.UTF_8));
        params.add(salt);
        return new FormatterV1().format(params);
    }

    public String decrypt(String cipher, String pwd) {
        List<byte[]> params = parse(cipher, 3);
        // A wrong password usually makes padding removal fail, which aes rethrows as
        // AppRuntimeException; it can also yield garbled text with no error.
        return new String(decrypt(passwordKey(pwd, params.get(2)), params), StandardCharsets.UTF_8);
    }

    public char[] encryptByRootKey(char[] plain) {
        // No key id or salt is stored, so root key texts have two fields and decryptByRootKey
        // parses them with a count of 2.
        return new FormatterV1().format(encrypt(rootKey(), EncryptHelper.getBytesByUTF8(plain))).toCharArray();
    }

    public char[] decryptByRootKey(char[] cipher) {
        return EncryptHelper.getCharsByUTF8(decrypt(rootKey(), parse(new String(cipher), 2)));
    }

    private static List<byte[]> encrypt(byte[] key, byte[] plain) {
        byte[] iv = randomBytes(IV_LENGTH);
        List<byte[]> params = new ArrayList<>();
        params.add(iv);
        params.add(aes(Cipher.ENCRYPT_MODE, key, iv, plain));
        // The caller's plain bytes are zeroed here; every caller in this class passes a freshly
        // made array.
        Arrays.fill(plain, (byte) 0);
        return params;
    }

    private static byte[] decrypt(byte[] key, List<byte[]> params) {
        return aes(Cipher.DECRYPT_MODE, key, params.get(0), params.get(1));
    }

    /**
     * PKCS5 padding makes the cipher length the next multiple of 16 above the plain length: 5
     * plain bytes give 16, and exactly 16 give 32.
     */
    private static byte[] aes(int mode, byte[] key, byte[] iv, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new AppRuntimeException("AES_CBC " + (Cipher.ENCRYPT_MODE == mode ? "encrypt" : "decrypt")
                + " failed", e);
        } finally {
            // The key array is zeroed even on failure, so callers must pass an array they no
            // longer need; each key helper here returns a new one per call.
            Arrays.fill(key, (byte) 0);
        }
    }

    private static List<byte[]> parse(String cipher, int fields) {
        List<byte[]> params = new FormatterV1().parse(cipher);
        // A null from FormatterV1 covers a missing mark or bad Base64. The IV check catches texts
        // with the right field count whose first field is not 16 bytes.
        if (null == params || params.size() != fields || params.get(0).length != IV_LENGTH) {
            throw new AppRuntimeException("Invalid cipher text");
        }
        return params;
    }

    private static byte[] workKeyBytes(WorkKey key) {
        char[] plainKey = key.getPlainKey();
        byte[] bytes = EncryptHelper.getBytesByUTF8(plainKey);
        erase(plainKey);
        try {
            // Hashing the UTF-8 key text gives exactly 32 bytes whatever its length, so AES always
            // runs with a 256-bit key; for example, 64 hex chars become 32 digest bytes.
            return DigestUtils.sha256(bytes);
        } finally {
            Arrays.fill(bytes, (byte) 0);
        }
    }

    private static byte[] passwordKey(String pwd, byte[] salt) {
        // KEY_LENGTH * 8 asks PBKDF2 for 256 bits, that is 32 key bytes, after 10000 iterations.
        PBEKeySpec spec = new PBEKeySpec(pwd.toCharArray(), salt, PBE_ITERATIONS, KEY_LENGTH * 8);
        try {
            return SecretKeyFactory.getInstance(PBE_ALGORITHM).generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new AppRuntimeException(e);
        } finally {
            // clearPassword wipes the spec's own copy of the password chars, whether or not
            // derivation succeeded.
            spec.clearPassword();
        }
    }

    /**
     * The root key of the current application home, made on first use.
     */
    private static synchronized byte[] rootKey() {
        // Synchronized so that two threads cannot both find the file missing and write different
        // keys. The home path is read on each call, so a changed home gives another root key.
        File file = new File(AppProperties.getHomePath(), ROOT_KEY_FILE);
        try {
            if (!file.isFile()) {
                // A new root key is 32 random bytes, stored as Base64 text.
                Util.writeFile(file.getPath(), Base64.getEncoder().encodeToString(randomBytes(KEY_LENGTH)));
            }
            // trim drops surrounding whitespace, such as a trailing newline, which the Base64
            // decoder would otherwise reject.
            return Base64.getDecoder().decode(Util.readFile(file.getPath()).trim());
        } catch (IOException e) {
            throw new AppRuntimeException("Read root key failed", e);
        }
    }

    private static byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
