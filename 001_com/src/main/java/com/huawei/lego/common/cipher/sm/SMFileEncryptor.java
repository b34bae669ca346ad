/*
 * Encrypts and decrypts files with SM4 in CBC mode with PKCS5 padding through the BouncyCastle
 * provider, which the static block registers once if it is absent. The key is the first 16 bytes
 * of the SM3 digest of the UTF-8 password, so a given password always yields the same key.
 * Encryption draws a fresh random 16-byte IV and writes it to a separate file before any data is
 * processed. It then writes the ciphertext next to the source. Decryption takes the IV as bytes
 * from the caller, who must supply the bytes saved in that file. Failures surface as
 * PatchException.
 */
package com.huawei.lego.common.cipher.sm;

import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class SMFileEncryptor {
    private static final Log LOGGER = LogFactory.getInstance(SMFileEncryptor.class);

    /**
     * Both lengths match the SM4 block and key size of 16 bytes; CBC initialisation rejects an IV
     * of any other length.
     */
    private static final int IV_LEN = 16;
    private static final int KEY_LEN = 16;
    /**
     * Buffer size for the copy loops only; it does not change the output.
     */
    private static final int READ_LEN = 1024;

    private static final String ALGORITHM_NAME_SM4 = "SM4";
    private static final String ALGORITHM_NAME_SM3 = "SM3";
    private static final String ALGORITHM_NAME_CBC_PADDING = "SM4/CBC/PKCS5Padding";

    static {
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    /**
     * Serves both directions; mode aside, the password and IV must match between encryption and
     * decryption, or the final padding check fails.
     */
    private static Cipher generateCipher(int cipherMode,
                                         byte[] keyData, byte[] iv) throws NoSuchPaddingException,
            NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException, InvalidAlgorithmParameterException {
        Cipher cipher = Cipher.getInstance(ALGORITHM_NAME_CBC_PADDING, BouncyCastleProvider.PROVIDER_NAME);

        Key sm4Key = new SecretKeySpec(keyData, ALGORITHM_NAME_SM4);

        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        cipher.init(cipherMode, sm4Key, ivParameterSpec);
        return cipher;
    }

    /**
     * encrypt file.
     */
    public static void encryptFile(String ivPath, File sourceFile, String targetName, String pwd) {
        // The IV file is written while the cipher is built, so it is replaced even if encrypting
        // the data fails afterwards.
        Cipher cipher = getEncryptCipher(ivPath, pwd);
        // The target is placed in the same directory as the source, and an existing file of that
        // name is overwritten.
        String outFile = sourceFile.getParent() + File.separator + targetName;
        try (FileOutputStream outputStream = new FileOutputStream(outFile);
             CipherInputStream cipherInputStream = new CipherInputStream(new FileInputStream(sourceFile), cipher);
        ) {
            byte[] cache = new byte[READ_LEN];
            int nRead;
            // The padded final block appears only when the source reaches end of stream, so the
            // output is 1 to 16 bytes longer than the input; for example, 1000 bytes become 1008
            // and 1024 bytes become 1040.
            while ((nRead = cipherInputStream.read(cache)) != -1) {
                outputStream.write(cache, 0, nRead);
            }
        } catch (IOException e) {
            LOGGER.error("encrypt file catch exception: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("encrypt file failed.", e);
        }
    }

    private static Cipher getEncryptCipher(String ivFileName, String pwd) {
        try {
            // A new IV per call means the same file and password give different ciphertext each
            // time.
            SecureRandom ivRandom = new SecureRandom();
            byte[] iv = new byte[IV_LEN];
            ivRandom.nextBytes(iv);

            writeIvFile(iv, ivFileName);
            byte[] keyData = generateKey(pwd);
            return generateCipher(Cipher.ENCRYPT_MODE, keyData, iv);
        } catch (Exception e) {
            LOGGER.error("init SM4 Cipher failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("init SM4 Cipher failed", e);
        }
    }

    private static byte[] generateKey(String pwd)
            throws NoSuchAlgorithmException, NoSuchProviderException {
        MessageDigest digest = MessageDigest.getInstance(ALGORITHM_NAME_SM3, BouncyCastleProvider.PROVIDER_NAME);
        byte[] key = digest.digest(pwd.getBytes(StandardCharsets.UTF_8));
        // SM3 yields 32 bytes, and only the first 16 are kept as the SM4 key.
        return Arrays.copyOfRange(key, 0, KEY_LEN);
    }

    private static void writeIvFile(byte[] iv, String ivFileName) {
        // Opening with append set to false truncates the file, so it holds exactly the 16 bytes of
        // this IV.
        try(FileOutputStream ivs = new FileOutputStream(ivFileName, false)) {
            ivs.write(iv);
        } catch (IOException e) {
            LOGGER.error("write IV failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("write IV failed.");
        }
    }

    /**
     * decrypt file to the target path
     */
    public static void decryptFile(String sourceFile, String targetFile, String pwd, byte[] iv) {
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        CipherOutputStream cipherOutputStream = null;
        try {
            File file = new File(targetFile);
            // The FileOutputStream below also creates and truncates the target, so this step only
            // affects the logged result.
            if (!file.exists()) {
                boolean createSuccess = file.createNewFile();
                LOGGER.info(String.format(Locale.ENGLISH, "create file result: %s", createSuccess), "");
            }

            // A wrong password or IV usually shows up as an IOException from padding on the last
            // block, raised when the stream is closed at the end of the try block; it is caught
            // and rethrown below.
            Cipher cipher = getDecryptCipher(pwd, iv);

            inputStream = new FileInputStream(sourceFile);
            outputStream = new FileOutputStream(file);
            cipherOutputStream = new CipherOutputStream(outputStream, cipher);

            byte[] buffer = new byte[READ_LEN];
            int readLen;
            // Ciphertext goes in and plaintext comes out; CipherOutputStream holds back the last
            // block until close, where the padding is checked and removed.
            while ((readLen = inputStream.read(buffer)) >= 0) {
                cipherOutputStream.write(buffer, 0, readLen);
            }
            cipherOutputStream.flush();
            cipherOutputStream.close();
        } catch (IOException e) {
            LOGGER.error("IOException when decryptFile!" + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("decryptFile failed.");
        } finally {
            // the cipher stream writes its final block on close, so it must be closed before the file stream
            FileUtil.close(cipherOutputStream, "close ciphere");
            FileUtil.close(outputStream, "close output");
            FileUtil.close(inputStream, "close input");
        }
    }

    /**
     * Derives the key exactly as encryption does, so only the password and the IV bytes need to
     * match.
     */
    private static Cipher getDecryptCipher(String pwd, byte[] iv) {
        try {
            byte[] keyData = generateKey(pwd);
            return generateCipher(Cipher.DECRYPT_MODE, keyData, iv);
        } catch (Exception e) {
            LOGGER.error("init SM4 Cipher failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("init SM4 Cipher failed", e);
        }
    }
}
