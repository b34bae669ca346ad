/*
 * Derives a salted PBKDF2-HMAC-SHA256 hash of a password as lowercase hex, and checks a password
 * against a stored hash by recomputing and comparing.
 */
package com.huawei.lego.core.sdk.util;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.apache.commons.codec.binary.Hex;

/**
 * 口令散列：PBKDF2WithHmacSHA256，加盐，十六进制保存
 */
public final class KmcCompatible {

    private static final int ITERATIONS = 10000;

    private static final int KEY_BITS = 256;

    private KmcCompatible() {
    }

    /**
     * 计算口令的加盐散列值
     *
     * @param plain 明文
     * @param salt 盐值
     * @return 十六进制散列值
     */
    public static String hashData(String plain, String salt) {
        try {
            // 10000 iterations and a 256-bit key give 32 bytes, i.e. 64 hex characters; the salt
            // is used as its UTF-8 bytes. A null plain or salt throws NullPointerException here.
            PBEKeySpec spec = new PBEKeySpec(plain.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), ITERATIONS,
                KEY_BITS);
            return Hex.encodeHexString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec)
                .getEncoded());
        } catch (GeneralSecurityException e) {
            throw new LegoCheckedException("hash data failed.", e);
        }
    }

    /**
     * 比较明文与保存的加盐散列值是否一致
     *
     * @param plain 明文
     * @param salt 盐值
     * @param hash 保存的散列值
     * @return 一致返回true
     */
    public static boolean isDataSame(String plain, String salt, String hash) {
        if (null == plain || null == salt || null == hash) {
            return false;
        }
        // Compares the hex text as bytes with MessageDigest.isEqual; the computed hash is
        // lowercase, so a stored uppercase hash never matches.
        return MessageDigest.isEqual(hashData(plain, salt).getBytes(StandardCharsets.UTF_8),
            hash.getBytes(StandardCharsets.UTF_8));
    }
}
