package org.briteria.crypt;

import org.briteria.framework.AppRuntimeException;

/**
 * Hands out the Crypter of an algorithm; AES_CBC is the only one and the default.
 */
public final class CrypterFactory {
    public static final String AES_CBC = "AES_CBC";

    private CrypterFactory() {
    }

    public static Crypter getCrypter() {
        return getCrypter(AES_CBC);
    }

    /**
     * Any other name, including null, throws. Each call returns a new Crypter.
     */
    public static Crypter getCrypter(String algorithm) {
        if (!AES_CBC.equals(algorithm)) {
            throw new AppRuntimeException("Unsupported crypter algorithm: " + algorithm);
        }
        return new Crypter();
    }
}
