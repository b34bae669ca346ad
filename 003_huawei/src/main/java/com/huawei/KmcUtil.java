/*
 * Initializes the KMC key management component from properties files in a config directory, and
 * exposes static encrypt, decrypt and HMAC wrappers. initKmc reads cipher.type from
 * lego.properties in the parent directory and loads either the general config or the SM config.
 * For SM it also loads an optional hardware config. initKmcConfig then resolves the key store file
 * names against the config directory and initializes the soft instance, plus the hardware instance
 * when a hardware config exists. A first key is activated for any instance whose domain has none.
 */
package com.huawei;

import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;
import com.huawei.ism.drm.wcc.util.kms.HardwareCallback;
import com.huawei.kmc.common.AppException;
import com.huawei.kmc.common.InitStage;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class KmcUtil {

    private static final Log LOG = LogFactory.getInstance(KmcUtil.class);

    /**
     * Property key whose value, a file name relative to the config directory, initKmcConfig
     * rewrites into a full path; the standby key below is handled the same way.
     */
    static String PRIMARY_KEY_STORE_FILE = "primary_key_store_file";

    static String STANDBY_KEY_STORE_FILE = "standby_key_store_file";

    /**
     * Domain id passed to getMaxMkID and activeNewKey on both the soft and hardware instances.
     */
    static int KMC_DOMAIN = 1;

    private static final String KMC_CONFIG_FILE_NAME = "application.properties";

    private static final String KMC_SM_CONFIG_FILE_NAME = "application-sm.properties";

    private static final String KMC_SM_HW_CONFIG_FILE_NAME = "application-sm-hw.properties";

    private static final String GENERAL_CIPHER = "generalCipher";

    /**
     * Any cipher.type other than generalCipher selects the SM config. The hardware config is
     * loaded only when its file exists; otherwise null is passed on and hardware setup is skipped.
     */
    public static void initKmc(String kmcConfigPath, ProperUtil properUtil) {
        String currentCipherType = getCurrentCipherType(kmcConfigPath);
        Properties kmcConfig;
        Properties kmcHwConfig = null;
        if (GENERAL_CIPHER.equals(currentCipherType)) {
            kmcConfig = properUtil.getKmcConfFile(kmcConfigPath + "/" + KMC_CONFIG_FILE_NAME);
        } else {
            kmcConfig = properUtil.getKmcConfFile(kmcConfigPath + "/" + KMC_SM_CONFIG_FILE_NAME);
            String hwConfigPath = kmcConfigPath + "/" + KMC_SM_HW_CONFIG_FILE_NAME;
            if ((new File(hwConfigPath)).exists()) {
                kmcHwConfig = properUtil.getKmcConfFile(hwConfigPath);
            }
        }
        initKmcConfig(kmcConfig, kmcHwConfig, kmcConfigPath);
    }

    private static String getCurrentCipherType(String kmcConfigPath) {
        // lego.properties is looked up one directory above the KMC config directory. If it is
        // missing or unreadable, the errors are only logged, and the empty Properties makes this
        // return generalCipher.
        String legoConfigPath = kmcConfigPath + "/../lego.properties";
        File legoConfigFile = new File(legoConfigPath);
        if (!legoConfigFile.exists()) {
            LOG.error("get lego.properties failed. file %s not exist.%n", legoConfigPath);
        }
        Properties properties = new Properties();
        try {
            properties.load(new FileInputStream(legoConfigFile));
        } catch (IOException e) {
            LOG.error("read lego.properties error. init kmc failed.", "");
        }
        return properties.getProperty("cipher.type", GENERAL_CIPHER);

    }

    private static void initKmcConfig(Properties kmcConfig, Properties kmcHwConfig, String kmcConfigPath) {
        try {
            // Once the soft instance reports INIT_KMC_DONE, repeat calls return here and skip both
            // soft and hardware setup.
            if (InitStage.INIT_KMC_DONE.getValue() == KmcInstance.getSoftInstance().getInitStage()) {
                return;
            }

            // Example: with kmcConfigPath /opt/wcc and primary_key_store_file=a.ksf, the entry
            // becomes /opt/wcc/a.ksf before initialize reads it.
            kmcConfig.put(PRIMARY_KEY_STORE_FILE,
                    new StringBuilder().append(kmcConfigPath).append("/")
                        .append(kmcConfig.get(PRIMARY_KEY_STORE_FILE))
                        .toString());
            kmcConfig.put(STANDBY_KEY_STORE_FILE,
                    new StringBuilder().append(kmcConfigPath).append("/")
                        .append(kmcConfig.get(STANDBY_KEY_STORE_FILE))
                        .toString());
            KmcInstance.getSoftInstance().initialize(kmcConfig);


            // A max master key id of 0 is taken to mean the domain has no key yet, so a first one
            // is activated.
            if (0 == KmcInstance.getSoftInstance().getMaxMkID(KMC_DOMAIN)) {
                LOG.info("Kmc active new key for soft.");
                KmcInstance.getSoftInstance().activeNewKey(KMC_DOMAIN);
            }

            if (null != kmcHwConfig) {
                kmcHwConfig.put(PRIMARY_KEY_STORE_FILE,
                        new StringBuilder().append(kmcConfigPath).append("/")
                            .append(kmcHwConfig.get(PRIMARY_KEY_STORE_FILE))
                            .toString());
                kmcHwConfig.put(STANDBY_KEY_STORE_FILE,
                        new StringBuilder().append(kmcConfigPath).append("/")
                            .append(kmcHwConfig.get(STANDBY_KEY_STORE_FILE))
                            .toString());
                // The hardware callback is set before initialize, and the same path rewrite and
                // first-key step as for the soft instance apply.
                KmcInstance.getHwInstance().setHardCallBack(new HardwareCallback());
                KmcInstance.getHwInstance().initialize(kmcHwConfig);
                if (0 == KmcInstance.getHwInstance().getMaxMkID(KMC_DOMAIN)) {
                    LOG.info("Kmc active new key for hw.");
                    KmcInstance.getHwInstance().activeNewKey(KMC_DOMAIN);
                }
            }

        } catch (Exception e) {
            // Any failure here is only printed, so initKmc returns normally and callers cannot
            // tell that setup failed.
            e.printStackTrace();
        }
    }

    /**
     * These wrappers call KmcInstance statics directly and do not check that initKmc ran first.
     */
    public static String encrypt(String plainText) throws AppException {
        return KmcInstance.encrypt(plainText);
    }

    public static String decrypt(String cipherText) throws AppException {
        return KmcInstance.decrypt(cipherText);
    }

    public static String sign(String plainText) throws AppException {
        return KmcInstance.hmac(plainText);
    }

    public static boolean signVerify(String plainText, String hmacData) throws AppException {
        return KmcInstance.hmacVerify(plainText, hmacData);
    }

    public static void refreshCryptoConf() throws AppException {
        KmcInstance.releaseComponent();
    }
}
