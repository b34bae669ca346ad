/*
 * Encrypts and decrypts configuration strings through KmcInstance. Both public methods first call
 * initKmc, which loads the key store from a directory found relative to the working directory, so
 * callers need no separate setup step.
 */
package com.huawei.lego.core.sdk.util;

import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;
import com.huawei.kmc.common.AppException;
import com.huawei.kmc.common.InitStage;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * 配置项加解密：使用安装目录的KMC密钥库，与工具的WccEncryptor相同：工作目录下的Runtime/LegoRuntime/conf/wcc，
 * 工作目录为bin时为../LegoRuntime/conf/wcc，首次使用时初始化。
 */
public final class WccEncryptor {

    private static final Log LOGGER = LogFactory.getInstance(WccEncryptor.class);

    private WccEncryptor() {
    }

    /**
     * 加密
     *
     * @param plain 明文
     * @return 密文，失败时抛出LegoCheckedException
     */
    public static String encrypt(String plain) {
        try {
            initKmc();
            return KmcInstance.encrypt(plain);
        } catch (AppException e) {
            throw new LegoCheckedException("encrypt failed.", e);
        }
    }

    /**
     * 解密
     *
     * @param cipherText 密文
     * @return 明文，非KMC密文或解密失败时返回""
     */
    public static String decrypt(String cipherText) {
        try {
            initKmc();
            return KmcInstance.decrypt(cipherText);
        } catch (AppException | RuntimeException e) {
            // Any failure, including text that is not a KmcInstance cipher text, is logged only at
            // debug level and becomes an empty string, so callers cannot tell a failed decrypt
            // from an empty plain text.
            LOGGER.debug("decrypt failed." + ExceptionUtil.getErrorMessage(e));
            return "";
        }
    }

    /**
     * Synchronized so that concurrent first calls run initComponent once; later calls see the done
     * stage and skip it.
     */
    private static synchronized void initKmc() {
        if (InitStage.INIT_KMC_DONE.getValue() != KmcInstance.getSoftInstance().getInitStage()) {
            Path current = Paths.get("").toAbsolutePath();
            // Path.endsWith compares whole name elements, so /opt/app/bin gives
            // /opt/app/LegoRuntime/conf/wcc, while /opt/app gives
            // /opt/app/Runtime/LegoRuntime/conf/wcc.
            Path runtime = current.endsWith("bin") ? current.getParent() : current.resolve("Runtime");
            KmcInstance.initComponent(runtime.resolve("LegoRuntime/conf/wcc").toString(), true);
        }
    }
}
