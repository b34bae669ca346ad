/*
 * Writes an empty key store of the platform default type under a password. It then checks that
 * ArbSecurityCertificateManager.getDefaultKeyStore opens the store with the password from
 * EtcdConfig and rejects a wrong one.
 */
package com.huawei.ism.drm.arbitration.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.huawei.jetcd.client.EtcdConfig;
import com.huawei.jetcd.exception.EtcdServerException;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArbSecurityCertificateManagerTest {
    @Test
    void loadsKeyStoreWithConfiguredPasswordOnly(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("arb.keystore");
        KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with a null stream creates a new empty store, which must happen before store can
        // be called.
        ks.load(null, null);
        try (OutputStream out = Files.newOutputStream(file)) {
            ks.store(out, "storepw".toCharArray());
        }
        EtcdConfig config = new EtcdConfig();
        config.setKeyStorePwd("storepw");
        assertNotNull(ArbSecurityCertificateManager.getDefaultKeyStore(file.toString(), config));
        config.setKeyStorePwd("wrong");
        EtcdServerException e = assertThrows(EtcdServerException.class,
            () -> ArbSecurityCertificateManager.getDefaultKeyStore(file.toString(), config));
        // A wrong password is reported as an EtcdServerException carrying error code 207.
        assertEquals(207, e.getErrorCode());
    }
}
