/*
 * Checks server certificates for the TLS connections RestClientImpl opens. On construction it
 * finds the directory named Runtime above the code's own location and reads the encrypted keystore
 * password from LegoRuntime/conf/lego.properties there. It decrypts that password with the
 * supplied function, loads LegoRuntime/certs/bcm.keystore and builds the platform's default trust
 * manager from it. Each server chain is then checked first for every certificate's validity period
 * and then by that trust manager. Failures while reading the password or loading the keystore
 * surface as LegoCheckedException, which must be unchecked since getTrustManager throws it without
 * declaring it.
 */
package com.huawei.alarm.common;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Properties;
import java.util.function.Function;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class KeyStoreManager implements X509TrustManager {
    private static final Log logger = LogFactory.getInstance(KeyStoreManager.class);

    /**
     * Set once by the constructor; checkServerTrusted refuses to run while it is null.
     */
    private X509TrustManager trustManager = null;

    /**
     * Turns the stored keyStore property into the keystore password; it is called once, during
     * construction.
     */
    private Function<String, String> decrypt;

    /**
     * 构造方法 加载证书
     *
     * @param decrypt 解密函数
     * @throws IOException 异常抛出
     */
    public KeyStoreManager(Function<String, String> decrypt) throws IOException {
        this.decrypt = decrypt;
        // Example: if the code runs from /opt/x/Runtime/lib/alarm.jar, getRuntimePath gives
        // /opt/x/Runtime and the keystore is read from
        // /opt/x/Runtime/LegoRuntime/certs/bcm.keystore.
        String keyStoreFile = getRuntimePath() + "/LegoRuntime/certs/bcm.keystore";
        KeyStore keyStore = getKeyStore(keyStoreFile);
        trustManager = getTrustManager(keyStore);
    }

    private KeyStore getKeyStore(String keyStoreFile) throws IOException {
        KeyStore keyStore = null;
        FileInputStream in = null;
        try {
            File file = new File(keyStoreFile);
            if (!file.exists()) {
                // This IOException is caught just below, so callers see it as
                // LegoCheckedException, not IOException.
                throw new IOException("keystore is not exists.");
            }
            in = new FileInputStream(file);
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // The password is read and decrypted only after the keystore file is found and opened,
            // so a missing keystore fails before lego.properties is touched.
            keyStore.load(in, getKeyStorePwd().toCharArray());
        } catch (Exception e) {
            logger.error("init keystore failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new LegoCheckedException("Initializing KeyStore failed: " + ExceptionUtil.getErrorMessage(e));
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    logger.error("Initializing KeyStore failed." + e, "");
                }
            }
        }
        return keyStore;
    }

    private String getKeyStorePwd() throws IOException {
        String legoConfig = getRuntimePath() + "/LegoRuntime/conf/lego.properties";
        File file = new File(legoConfig);
        if (!file.exists()) {
            logger.error("getKeyStorePwd failed, config file not found.", "");
            throw new LegoCheckedException("getKeyStorePwd failed");
        }
        Properties properties = new Properties();
        try (FileInputStream configIn = new FileInputStream(file)) {
            properties.load(configIn);
        }
        // The decrypted text of the keyStore property becomes the password used to load the
        // keystore.
        return decrypt.apply(properties.getProperty("keyStore"));
    }

    /**
     * 获取Runtime的目录
     *
     * @return Runtime目录路径
     * @throws IOException 获取路径失败
     */
    private static String getRuntimePath() throws IOException {
        Path path;
        try {
            // Starts from the location of the jar or class directory this class was loaded from.
            path = Paths.get(KeyStoreManager.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        } catch (URISyntaxException e) {
            throw new IOException("get runtime path failed.", e);
        }
        Path runtime = Paths.get("Runtime");
        // Climbs one parent at a time until the last path element is exactly Runtime; the nearest
        // such ancestor wins.
        while (!path.getFileName().equals(runtime)) {
            path = path.getParent();
        }
        return path.toString();
    }

    /**
     * 初始化TrustManager
     *
     * @param keyStore 证书库
     * @return TrustManager
     */
    private X509TrustManager getTrustManager(KeyStore keyStore) {
        if (null == keyStore) {
            throw new LegoCheckedException("The keyStore is null");
        }
        X509TrustManager defaultTrustManager = null;
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            // Only the first trust manager the factory returns is used, cast to X509TrustManager.
            defaultTrustManager = (X509TrustManager) tmf.getTrustManagers()[0];
        } catch (KeyStoreException e) {
            throw new LegoCheckedException("Initialized TrustManager failed: " + ExceptionUtil.getErrorMessage(e));
        } catch (NoSuchAlgorithmException e) {
            throw new LegoCheckedException("Initialized TrustManager failed: " + ExceptionUtil.getErrorMessage(e));
        }
        return defaultTrustManager;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (null == trustManager) {
            logger.error("The trust manager is not initialized", "");
            throw new LegoCheckedException("send alarm failed, trust manager not init.");
        }

        try {
            // checkValidity throws CertificateExpiredException or CertificateNotYetValidException,
            // both CertificateExceptions, so an out-of-date certificate anywhere in the chain is
            // rejected before the trust manager runs.
            for (int i = 0; i < chain.length; i++) {
                chain[i].checkValidity();
            }
            trustManager.checkServerTrusted(chain, authType);

        } catch (CertificateException e) {
            // The exception is logged and rethrown unchanged, so the TLS handshake fails with the
            // original cause.
            logger.error(e, "send alarm failed, check server cert failed.");
            throw e;
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }

}
