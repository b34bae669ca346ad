package com.huawei.lego.core.sdk.util;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 配置项加解密：AES-256-GCM，密钥文件由系统属性lego.wcc.keyfile指定，
 * 默认为用户目录下的.lego/wcc.key，首次使用时随机生成。密文为Base64(IV+密文)。
 */
public final class WccEncryptor {

    private static final Log LOGGER = LogFactory.getInstance(WccEncryptor.class);

    private static final int KEY_LEN = 32;

    private static final int IV_LEN = 12;

    private static final int TAG_BITS = 128;

    private static final SecureRandom RANDOM = new SecureRandom();

    private static SecretKeySpec key;

    private WccEncryptor() {
    }

    /**
     * 加密
     *
     * @param plain 明文
     * @return 密文，失败时抛出LegoCheckedException
     */
    public static String encrypt(String plain) {
        try {
            byte[] iv = new byte[IV_LEN];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, getKey(), new GCMParameterSpec(TAG_BITS, iv));
            byte[] data = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(ByteBuffer.allocate(IV_LEN + data.length).put(iv).put(data).array());
        } catch (GeneralSecurityException | IOException e) {
            throw new LegoCheckedException("encrypt failed.", e);
        }
    }

    /**
     * 解密
     *
     * @param cipherText 密文
     * @return 明文，非本类密文或解密失败时返回""
     */
    public static String decrypt(String cipherText) {
        try {
            byte[] all = Base64.getDecoder().decode(cipherText);
            if (all.length <= IV_LEN) {
                return "";
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, getKey(), new GCMParameterSpec(TAG_BITS, all, 0, IV_LEN));
            return new String(cipher.doFinal(all, IV_LEN, all.length - IV_LEN), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IOException | IllegalArgumentException | NullPointerException e) {
            LOGGER.debug("decrypt failed." + ExceptionUtil.getErrorMessage(e));
            return "";
        }
    }

    private static synchronized SecretKeySpec getKey() throws IOException {
        if (null == key) {
            Path file = Paths.get(System.getProperty("lego.wcc.keyfile",
                Paths.get(System.getProperty("user.home"), ".lego", "wcc.key").toString()));
            if (!Files.exists(file)) {
                byte[] bytes = new byte[KEY_LEN];
                RANDOM.nextBytes(bytes);
                Files.createDirectories(file.toAbsolutePath().getParent());
                Files.write(file, bytes);
                file.toFile().setReadable(false, false);
                file.toFile().setReadable(true, true);
            }
            key = new SecretKeySpec(Files.readAllBytes(file), "AES");
        }
        return key;
    }
}
