/*
 * encode and decode both get their key through getKey on every call, so the key file is read each
 * time. decode turns any failure into an empty string, while encode and both file methods wrap
 * failures in PatchException. encryptFile and decryptFile share crypt, which derives the key from
 * the password and the salt it is given. Decryption therefore needs the exact salt and IV bytes
 * that encryptFile wrote to its side files.
 */
package com.huawei.lego.common.util;

import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 旧版AES加解密：字符串用AES/ECB（同一明文密文相同，十六进制文本），密钥文件由系统属性
 * lego.aes.keyfile指定，默认用户目录下.lego/aes.key，首次使用时随机生成；
 * 文件用口令派生的密钥做AES/CBC，salt与iv各写入一个文件。
 */
public class AESEncryptor {
    private static final Log LOGGER = LogFactory.getInstance(AESEncryptor.class);

    /**
     * 16 random bytes make a 128-bit AES key when the string key file is first created.
     */
    private static final int KEY_LEN = 16;

    /**
     * The salt length is 128 bytes, not bits, and the salt is written verbatim to the salt file.
     */
    private static final int SALT_LEN = 128;

    /**
     * The IV must be one AES block, 16 bytes, as CBC requires.
     */
    private static final int IV_LEN = 16;

    /**
     * This is the PBKDF2 iteration count. Changing it derives a different key, so files encrypted
     * before the change no longer decrypt with the same password and salt.
     */
    private static final int ITERATIONS = 50000;

    /**
     * One shared generator supplies the bytes for the string key file, each salt and each IV.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private AESEncryptor() {
    }

    /**
     * @return 十六进制密文
     */
    public static String encode(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, getKey());
            // Output is upper-case hex, and parseHex in decode accepts either case. For example, a
            // 5-byte plaintext pads to one 16-byte block, which gives 32 hex characters.
            return HexFormat.of().withUpperCase().formatHex(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException | IOException e) {
            // Key file I/O errors and cipher errors alike become an unchecked PatchException.
            throw new PatchException("AES encode failed.", e);
        }
    }

    /**
     * @return 明文；不是本类的密文时返回""
     */
    public static String decode(String cipherText) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, getKey());
            // parseHex rejects odd-length or non-hex text with IllegalArgumentException, and the
            // RuntimeException catch turns that into an empty result.
            return new String(cipher.doFinal(HexFormat.of().parseHex(cipherText)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IOException | RuntimeException e) {
            // An empty result is also what encode("") decodes back to, so an empty string alone
            // does not show that decoding failed.
            return "";
        }
    }

    /**
     * 加密文件，密文写到源文件同目录下的targetName，随机salt与iv分别写入saltPath与ivPath
     */
    public static void encryptFile(String ivPath, String saltPath, File sourceFile, String targetName, String pwd) {
        // A fresh salt and IV are drawn on each call, so encrypting the same file twice gives
        // different ciphertext.
        byte[] salt = new byte[SALT_LEN];
        byte[] iv = new byte[IV_LEN];
        RANDOM.nextBytes(salt);
        RANDOM.nextBytes(iv);
        try {
            // The salt and IV files are written before any ciphertext, and Files.write replaces
            // whatever those files held.
            Files.write(Paths.get(saltPath), salt);
            Files.write(Paths.get(ivPath), iv);
            // The ciphertext goes beside the source file, in the same directory, under targetName.
            crypt(Cipher.ENCRYPT_MODE, sourceFile.toPath(), Paths.get(sourceFile.getParent(), targetName), pwd, salt, iv);
        } catch (IOException | GeneralSecurityException e) {
            // The cause is logged before being rethrown, so it also appears in the install log.
            LOGGER.error("encrypt file failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("encrypt file failed.", e);
        }
    }

    /**
     * pwd, salt and iv must be the ones used by encryptFile. The caller reads the salt and IV
     * bytes back from the files that encryptFile wrote.
     */
    public static void decryptFile(String sourceFile, String targetFile, String pwd, byte[] salt, byte[] iv) {
        try {
            crypt(Cipher.DECRYPT_MODE, Paths.get(sourceFile), Paths.get(targetFile), pwd, salt, iv);
        } catch (IOException | GeneralSecurityException e) {
            LOGGER.error("decrypt file failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("decrypt file failed.", e);
        }
    }

    /**
     * mode picks the direction. The AES key is the 128-bit PBKDF2-HMAC-SHA256 output of pwd and
     * salt, and the file is streamed through the cipher rather than loaded whole.
     */
    private static void crypt(int mode, Path src, Path dst, String pwd, byte[] salt, byte[] iv)
        throws IOException, GeneralSecurityException {
        // 轮数与密钥位数与010的AESUtil相同，010才能恢复这里加密的备份
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(new PBEKeySpec(pwd.toCharArray(), salt, ITERATIONS, 128))
            .getEncoded();
        // CBC needs the same IV on both sides. PKCS5 padding makes ciphertext 1 to 16 bytes longer
        // than the plaintext, so a 100-byte file becomes 112 bytes.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        // The cipher sits on the input side, so transferTo copies bytes that are already
        // converted. The final padded block is produced when the source reaches its end.
        try (InputStream in = new CipherInputStream(Files.newInputStream(src), cipher);
            OutputStream out = Files.newOutputStream(dst)) {
            in.transferTo(out);
        }
    }

    /**
     * The method is synchronized so that two first calls cannot both generate and write different
     * keys. The key path is read from lego.aes.keyfile on every call.
     */
    private static synchronized SecretKeySpec getKey() throws IOException {
        Path file = Paths.get(System.getProperty("lego.aes.keyfile",
            Paths.get(System.getProperty("user.home"), ".lego", "aes.key").toString()));
        // An existing file is used whole as the key, so its length must be a valid AES key size
        // (16, 24 or 32 bytes), or cipher init fails.
        if (!Files.exists(file)) {
            byte[] bytes = new byte[KEY_LEN];
            RANDOM.nextBytes(bytes);
            // toAbsolutePath makes getParent non-null even for a bare relative file name, so the
            // directories can be created before the write.
            Files.createDirectories(file.toAbsolutePath().getParent());
            Files.write(file, bytes);
        }
        return new SecretKeySpec(Files.readAllBytes(file), "AES");
    }
}
