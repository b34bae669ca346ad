package com.huawei.lego.core.sdk.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Locale;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.apache.commons.codec.binary.Hex;

/**
 * 用户密码摘要比对：摘要为PBKDF2-HMAC-SHA256(密码, 盐, 50000次, 256位)的十六进制串，
 * 盐为t_user表USER_PWD_SALT列的值。
 */
public final class KmcCompatible {

    private static final String ALGORITHM = "PBKDF2WithHmacSHA256";

    private static final int ITERATIONS = 50000;

    private static final int KEY_BITS = 256;

    private KmcCompatible() {
    }

    /**
     * 判断明文密码加盐摘要后是否与保存的摘要一致
     *
     * @param plain 明文密码
     * @param salt 盐
     * @param storedHash 保存的摘要（十六进制）
     * @return 一致返回true；任一参数为空时返回false
     */
    public static boolean isDataSame(String plain, String salt, String storedHash) {
        if (VerifyUtil.isEmpty(plain) || null == salt || VerifyUtil.isEmpty(storedHash)) {
            return false;
        }
        try {
            PBEKeySpec spec = new PBEKeySpec(plain.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), ITERATIONS,
                KEY_BITS);
            byte[] hash = SecretKeyFactory.getInstance(ALGORITHM).generateSecret(spec).getEncoded();
            spec.clearPassword();
            return MessageDigest.isEqual(Hex.encodeHexString(hash).getBytes(StandardCharsets.US_ASCII),
                storedHash.toLowerCase(Locale.ENGLISH).getBytes(StandardCharsets.US_ASCII));
        } catch (GeneralSecurityException e) {
            return false;
        }
    }
}
