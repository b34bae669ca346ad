/*
 * Lists certificate uses, each carrying the text that toString returns and that get matches
 * against, ignoring case.
 */
package com.huawei.ism.drm.cert.sdk.model;

public enum CertUse {
    SSL("SSL"),
    SSL_SERVER("SSL-Server"),
    SIGN("Sign"),
    AGENT("Agent");

    private String name;

    CertUse(String s) {
        this.name = s;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /**
     * Returns null when no text matches, including for null input, since equalsIgnoreCase is false
     * for null; for example get("ssl-server") yields SSL_SERVER.
     */
    public static CertUse get(String use) {
        for (CertUse k : CertUse.values()) {
            if (k.name.equalsIgnoreCase(use)) {
                return k;
            }
        }

        return null;
    }
}
