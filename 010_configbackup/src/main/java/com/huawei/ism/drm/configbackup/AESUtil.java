/*
 * Decrypts a backup file into a temporary file, choosing the cipher by whether a salt file exists.
 * With a salt file it uses AES-128 in CBC mode under a key stretched from the password with
 * PBKDF2-HMAC-SHA256. Without one it uses SM4 in CBC mode under the first 16 bytes of the
 * password's SM3 digest, through the Bouncy Castle provider. The IV, and on the AES path the salt,
 * come from static getters on the restore class. Cipher set-up errors are logged and yield null,
 * and decryptFile returns null on any failure.
 */
package com.huawei.ism.drm.configbackup;

import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;
import com.huawei.util.ExceptionUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.MessageDigest;
import java.security.Security;
import java.security.spec.KeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class AESUtil {
    private static final Log logger = LogFactory.getInstance(AESUtil.class);
    private static final int ITERATION_COUNT = 50000;
    private static final int KEY_LEN = 128;
    private static final int SM4_KEY_LEN = 16;
    private static final String ALGORITHM_NAME_SM3 = "SM3";
    private static final String ALGORITHM_NAME_CBC_PADDING = "SM4/CBC/PKCS5Padding";
    private static final String ALGORITHM_NAME_SM4 = "SM4";

    private static AESUtil instance = new AESUtil();

    private AESUtil() {
    }

    public static AESUtil getInstance() {
        return instance;
    }

    /**
     * Derives 128 key bits with 50000 PBKDF2 iterations, so the same password, salt and IV always
     * give the same key; returns null if any step throws.
     */
    private static Cipher initAESCipher(String sKey) {
        Cipher cipher = null;
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            byte[] salt = GaussDBrestoreImpl.getSalt();
            byte[] iv = GaussDBrestoreImpl.getIV();
            KeySpec keyspec = new PBEKeySpec(sKey.toCharArray(), salt, ITERATION_COUNT, KEY_LEN);
            Key key = new SecretKeySpec(factory.generateSecret(keyspec).getEncoded(), "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
        } catch (Exception e) {
            logger.error("InvalidKeyException when initAESCipher!" + ExceptionUtil.getErrorMessage(e), "");
        }
        return cipher;
    }


    /**
     * Streams the whole source through the chosen cipher into a new temp file named apmrestore
     * with fileType as its suffix, and returns that file, or null when set-up, reading or writing
     * fails.
     */
    public File decryptFile(File sourceFile, String fileType, String sKey) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        File decryptFile = null;
        boolean decrypted = false;

        try {
            decryptFile = File.createTempFile("apmrestore", fileType);
            Cipher cipher = initCipher(sKey);
            inputStream = new FileInputStream(sourceFile);
            outputStream = new FileOutputStream(decryptFile);
            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, cipher);
            byte[] buffer = new byte[1024];
            int readLen;
            while ((readLen = inputStream.read(buffer)) >= 0) {
                cipherOutputStream.write(buffer, 0, readLen);
                cipherOutputStream.flush();
            }
            // Closing the cipher stream finishes the cipher, writing the last decrypted block once
            // its PKCS5 padding is removed, and closes the file stream beneath it.
            cipherOutputStream.close();
            decrypted = true;
        } catch (Exception e) {
            logger.error("IOException when decryptFile!" + ExceptionUtil.getErrorMessage(e), "");
            return null;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                logger.error("IOException when decryptFile!", e, "");
            }
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                logger.error("IOException when decryptFile!", e, "");
            }
            // The finally block also runs after the early return in the catch, so a failed
            // decryption removes its partial temp file; a failed delete is only logged.
            if (!decrypted && decryptFile != null && !decryptFile.delete()) {
                logger.error("Failed to delete temp file when decryptFile!", "");
            }
        }
        return decryptFile;
    }


    /**
     * The salt file's presence, as reported by the restore class, selects the AES path; otherwise
     * SM4 is used with the same IV getter.
     */
    private Cipher initCipher(String sKey) {
        if(GaussDBrestoreImpl.isIsSaltFileExist()) {
            return initAESCipher(sKey);
        } else {
            return initSM4Cipher(sKey);
        }
    }


    private Cipher initSM4Cipher(String sKey) {
        Cipher cipher = null;
        try {
            addBCProvider();
            MessageDigest digest = MessageDigest.getInstance(ALGORITHM_NAME_SM3, "BC");
            byte[] key = digest.digest(sKey.getBytes(StandardCharsets.UTF_8));
            // SM3 yields a 32-byte digest; only its first 16 bytes are kept, the SM4 key size.
            byte[] keyData = Arrays.copyOfRange(key, 0, SM4_KEY_LEN);
            byte[] iv = GaussDBrestoreImpl.getIV();
            cipher = Cipher.getInstance(ALGORITHM_NAME_CBC_PADDING, "BC");
            Key sm4Key = new SecretKeySpec(keyData, ALGORITHM_NAME_SM4);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.DECRYPT_MODE, sm4Key, ivParameterSpec);
        } catch (Exception e) {
            logger.error("InvalidKeyException when initSM4Cipher!" + ExceptionUtil.getErrorMessage(e), "");
        }
        return cipher;
    }

    /**
     * Registers Bouncy Castle once per JVM under the name BC, which the SM3 and SM4 lookups above
     * need.
     */
    private void addBCProvider() {
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }
}
