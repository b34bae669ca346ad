/*
 * Sets the beetle.application.home.path system property to an absolute config path, and wraps
 * Crypter's char-array encryption and decryption with String conversion.
 */
package com.huawei;

import java.io.File;

import org.briteria.crypt.Crypter;

public class WccUtil {

    public static void initWccConfig(String wccConfig) {
        File wccConfFile = new File(wccConfig);
        System.setProperty("beetle.application.home.path", wccConfFile.getAbsolutePath());
    }

    public static String encrypt(String encryptText) {
        return new String(Crypter.encryptChars(encryptText.toCharArray()));
    }

    public static String decrypt(String decryptText) {
        return new String(Crypter.decryptChars(decryptText.toCharArray()));
    }
}
