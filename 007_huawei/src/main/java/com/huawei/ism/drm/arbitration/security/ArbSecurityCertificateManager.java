/*
 * Loads the arbitration keystore from a file path for use by the trust manager. In order, it
 * checks that the path is non-empty, that the file exists, that isInSecureDir accepts the path,
 * and that the file is regular without following links. It then opens the file and loads a
 * keystore of the JDK default type. The password comes from the etcd config when set; otherwise it
 * comes from the arb.privatepwd property, decrypted by ArbitrationCenterHelper. Every failure is
 * logged and ends as an EtcdServerException with SSL_INIT_OR_CONNECT_FAIL.
 */
package com.huawei.ism.drm.arbitration.security;

import com.huawei.ism.drm.arbitration.constant.ArbConstant;
import com.huawei.ism.drm.arbitration.log.LogManager;
import com.huawei.ism.drm.arbitration.service.ArbitrationCenterHelper;
import com.huawei.ism.drm.arbitration.util.ArbProperties;
import com.huawei.ism.drm.arbitration.util.VerifyUtil;
import com.huawei.jetcd.client.EtcdConfig;
import com.huawei.jetcd.exception.EtcdServerException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.security.KeyStore;

/**
 * Security file manager: initializes the KeyStore from the certificate file using the JDK's own method.
 *
 */
public final class ArbSecurityCertificateManager {
    
    /**
     * Same key string as ArbConstant.ARB_PRIVATEPWD; its property value is passed through decrypt
     * before it is used as the password.
     */
    private static final String KEY_STORE = "arb.privatepwd";
    
    private ArbSecurityCertificateManager() {
        // ignore
    }
    
    /**
     * Use the JDK to provide a default method of initializing the KeyStore.
     * 
     * @param keyStoreFile
     *            keystore file path
     * @param config
     *            etcd config holding an optional keystore password
     * @return KeyStore keyStore
     * @throws EtcdServerException
     *             EtcdServerException
     */
    public static KeyStore getDefaultKeyStore(String keyStoreFile, EtcdConfig config) throws EtcdServerException {
        KeyStore keyStore = null;
        
        FileInputStream in = null;
        try {
            if (VerifyUtil.isEmpty(keyStoreFile)) {
                LogManager.error("keyStoreFile is null.");
                throw new EtcdServerException(ArbConstant.SSL_INIT_OR_CONNECT_FAIL);
            }
            
            File file = new File(keyStoreFile);
            if (!file.exists()) {
                LogManager.error("keyStore is not exist.");
                throw new EtcdServerException(ArbConstant.SSL_INIT_OR_CONNECT_FAIL);
            }
            
            Path path = file.toPath();
            if (!isInSecureDir(path)) {
                LogManager.error("File not in secure directory");
                throw new EtcdServerException(ArbConstant.SSL_INIT_OR_CONNECT_FAIL,
                    "File not in secure directory");
            }
            // NOFOLLOW_LINKS makes a symbolic link fail this check even when it points at a
            // regular file.
            if (!Files.isRegularFile(path, LinkOption.NOFOLLOW_LINKS)) {
                LogManager.error("Not a regular file");
                throw new EtcdServerException(ArbConstant.SSL_INIT_OR_CONNECT_FAIL,
                    "Not a regular file");
            }
            in = new FileInputStream(file);
            // getDefaultType reads the keystore.type security property, so the file must be in the
            // JVM's default keystore format.
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            
            String keyStorePwd = config.getKeyStorePwd();
            // A non-empty config password takes precedence; the property is consulted only when
            // the config password is empty.
            if (!VerifyUtil.isEmpty(keyStorePwd)) {
                keyStore.load(in, keyStorePwd.toCharArray());
            }
            else {
                String keyStoreValue = ArbProperties.getInstance().getProperty(KEY_STORE, "");
                if (VerifyUtil.isEmpty(keyStoreValue)) {
                    LogManager.error(KEY_STORE + " is empty.");
                    throw new EtcdServerException(ArbConstant.SSL_INIT_OR_CONNECT_FAIL);
                }
                keyStore.load(in, ArbitrationCenterHelper.getInstance().decrypt(keyStoreValue).toCharArray());
            }
        }
        catch (Exception e) {
            // This catch also receives the EtcdServerExceptions thrown by the checks above, so
            // callers get one new exception carrying only the code.
            LogManager.error("Initializing KeyStore failed." + LogManager.getErrorMessage(e));
            throw new EtcdServerException(ArbConstant.SSL_INIT_OR_CONNECT_FAIL);
        }
        finally {
            // The stream is opened only after every check passes, so nothing needs closing on
            // early failures. A close failure is only logged, and the loaded keystore is still
            // returned.
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    LogManager.error("Initializing KeyStore failed." + LogManager.getErrorMessage(e));
                }
            }
        }
        
        // Non-null whenever the method returns normally, since every failure path throws.
        return keyStore;
    }

    /**
     * Returns false only for a path that VerifyUtil treats as empty; any other path is accepted.
     */
    private static boolean isInSecureDir(Path filePath) {
        if (VerifyUtil.isEmpty(filePath)) {
            return false;
        }

        return true;
    }

}
