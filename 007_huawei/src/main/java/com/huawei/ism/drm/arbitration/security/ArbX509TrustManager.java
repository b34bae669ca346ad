/*
 * Checks server certificates for arbitration TLS connections using a JDK trust manager built from
 * the arbitration keystore. The static block fixes the keystore path under the runtime directory
 * taken from ArbProperties. The constructor loads that keystore through
 * ArbSecurityCertificateManager and builds the delegate with TrustManagerFactory, throwing
 * EtcdServerException if either step fails. checkServerTrusted first checks each certificate's
 * validity dates, then hands the chain to the delegate; both steps log and rethrow the original
 * exception.
 */
package com.huawei.ism.drm.arbitration.security;

import com.huawei.ism.drm.arbitration.constant.ArbConstant;
import com.huawei.ism.drm.arbitration.log.LogManager;
import com.huawei.ism.drm.arbitration.util.ArbProperties;
import com.huawei.jetcd.client.EtcdConfig;
import com.huawei.jetcd.exception.EtcdServerException;

import java.io.File;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 *
 * ArbX509TrustManager, uses the arbitration KeyStore to initialize the TrustManager.
 * When a server certificate is expired or not trusted, a CertificateException is thrown.
 *
 */
public class ArbX509TrustManager implements X509TrustManager {
    
    private static final String RUNTIME_DIR;
    
    private static final String KEYSTORE_FILE;
    
    /**
     * Assigned in the constructor from getTrustManager; checkServerTrusted still guards against
     * null before using it.
     */
    private X509TrustManager trustManager = null;
    
    static {
        // Called first so that ArbProperties is set up before getRuntimePath is read.
        ArbProperties.getInstance();
        RUNTIME_DIR = ArbProperties.getRuntimePath();
        // Resolves to <runtime>/LegoRuntime/certs/arb.keystore, using the platform separator.
        KEYSTORE_FILE = RUNTIME_DIR + File.separator + "LegoRuntime" + File.separator + "certs"
            + File.separator + "arb.keystore";
    }
    
    /**
     * Initialization can get the trust store.
     * 
     * @param config
     *            etcd config holding an optional keystore password
     * @throws EtcdServerException
     *             If the KeyStore file or parameters are wrong, you will throw an exception.
     */
    public ArbX509TrustManager(EtcdConfig config) throws EtcdServerException {
        KeyStore keyStore = ArbSecurityCertificateManager.getDefaultKeyStore(KEYSTORE_FILE, config);
        trustManager = getTrustManager(keyStore);
    }
    
    /**
     * Client certificates are not checked; only server certificates are verified.
     */
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    }
    
    /**
     * Validity is checked before trust, so an expired certificate fails with a date error even
     * when the chain is trusted.
     */
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (null == trustManager) {
            LogManager.error("The trust manager is not initialized");
            throw new CertificateException();
        }
        
        checkValidity(chain);
        checkTrusted(chain, authType);
    }
    
    private void checkValidity(X509Certificate[] chain) throws CertificateException {
        try {
            // Every certificate in the chain, not only the leaf, must be within its
            // notBefore/notAfter dates at the current time. An empty chain passes this step.
            for (int i = 0; i < chain.length; i++) {
                chain[i].checkValidity();
            }
        }
        catch (CertificateException e) {
            LogManager.error("Checking server certificate failed, cause by: " + LogManager.getErrorMessage(e));
            throw e;
        }
        catch (Exception e) {
            // Only logs; unchecked exceptions, such as one caused by a null entry, are rethrown
            // unchanged.
            LogManager.error("Checking server certificate failed, cause by: " + LogManager.getErrorMessage(e));
            throw e;
        }
    }
    
    private void checkTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            // The delegate checks the chain against the trusted certificates of the arbitration
            // keystore.
            trustManager.checkServerTrusted(chain, authType);
        }
        catch (CertificateException e) {
            LogManager.error("Checking server certificate failed, cause by: " + LogManager.getErrorMessage(e));
            throw e;
        }
        catch (Exception e) {
            LogManager.error("Checking server certificate failed, cause by: " + LogManager.getErrorMessage(e));
            throw e;
        }
    }
    
    /**
     * Returns the issuers the delegate trusts, which are taken from the keystore.
     */
    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return trustManager.getAcceptedIssuers();
    }
    
    private X509TrustManager getTrustManager(KeyStore keyStore) throws EtcdServerException {
        // getDefaultKeyStore throws on its own failures, so this guards only a direct null
        // argument.
        if (null == keyStore) {
            LogManager.warn("The keyStore is null.");
            throw new EtcdServerException(ArbConstant.SSL_INIT_OR_CONNECT_FAIL);
        }
        
        X509TrustManager defaultTrustManager = null;
        try {
            // Uses the JVM's default algorithm; initializing the factory with the keystore makes
            // its certificates the trust anchors.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            // Takes and casts the first manager the factory returns; an empty array or a wrong
            // type is caught below and becomes EtcdServerException.
            defaultTrustManager = (X509TrustManager) tmf.getTrustManagers()[0];
        }
        catch (Exception e) {
            LogManager.error("Initialized TrustManager failed by the certificate, cause by: "
                + LogManager.getErrorMessage(e));
            throw new EtcdServerException(ArbConstant.SSL_INIT_OR_CONNECT_FAIL);
        }
        
        return defaultTrustManager;
    }
    
}
