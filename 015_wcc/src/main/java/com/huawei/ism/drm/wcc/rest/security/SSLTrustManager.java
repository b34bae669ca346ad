/*
 * Checks peer certificate chains against a keystore read from the runtime directory, delegating to
 * the platform's default TrustManagerFactory. The constructor calls buildTrustManager, which finds
 * the keystore file with getKeyStoreFile, opens it with the password from getKeyStorePwd and keeps
 * the factory's first trust manager. Any failure on that path leaves the delegate null, and both
 * check methods then reject every chain with CertificateException.
 */
package com.huawei.ism.drm.wcc.rest.security;

import com.huawei.ism.drm.wcc.util.kmc.CryptLogger;
import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;
import com.huawei.ism.drm.wcc.util.utils.SysPropertiesUtils;
import com.huawei.kmc.common.AppException;
import com.huawei.kmc.common.ILogger;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Locale;
import java.util.Optional;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSL trust manager
 */
public class SSLTrustManager implements X509TrustManager {
    private static final ILogger LOGGER = new CryptLogger();
    private final X509TrustManager trustManager;

    public SSLTrustManager() {
        TrustManager manager = buildTrustManager();
        // A null from buildTrustManager also fails the instanceof test, so the delegate is null in
        // that case as well.
        if (manager instanceof X509TrustManager) {
            trustManager = (X509TrustManager) manager;
        } else {
            trustManager = null;
        }
    }

    public static TrustManager buildTrustManager() {
        TrustManager trustManager = null;
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Try-with-resources closes the stream even when load fails on a wrong password or a
            // corrupt file.
            try (InputStream inputStream = new FileInputStream(getKeyStoreFile())) {
                keyStore.load(inputStream, getKeyStorePwd());
            }

            // get default TrustManagerFactory
            TrustManagerFactory trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            // The first entry is taken as the X509 manager; the constructor's instanceof check
            // covers it being some other kind.
            trustManager = trustManagerFactory.getTrustManagers()[0];
        } catch (Exception e) {
            // Every exception, including AppException from the path and password helpers, is
            // logged and leaves the result null rather than propagating.
            LOGGER.error(String.format(Locale.ENGLISH, "load keystore to trustManager failed. e: %s", e.getMessage()));
        }

        return trustManager;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (this.trustManager == null) {
            throw new CertificateException("Trust manager not initialized.");
        }
        this.trustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // validate the server chain against the loaded keystore
        if (this.trustManager == null) {
            throw new CertificateException("Trust manager not initialized.");
        }
        this.trustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return this.trustManager.getAcceptedIssuers();
    }

    private static char[] getKeyStorePwd() throws AppException {
        String pwd = SysPropertiesUtils.getPropertyValue("keyStore");
        // The property value is passed through KmcInstance.decrypt, and the decrypted value
        // becomes the keystore password.
        return KmcInstance.decrypt(pwd).toCharArray();
    }

    private static String getKeyStoreFile() throws AppException {
        Optional<String> runtimePath = SysPropertiesUtils.getRuntimePath();
        if (runtimePath.isPresent()) {
            return runtimePath.get() + "/LegoRuntime/certs/bcm.keystore";
        }
        // Reached when no runtime path is available; buildTrustManager catches this and leaves the
        // trust manager null.
        throw new AppException("get runtime path failed.");
    }
}
