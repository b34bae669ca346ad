package com.huawei.dbtool;

import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;

/**
 * Lazily created singleton; the constructor initialises the KMC component once, so every caller
 * shares that setup.
 */
public class WccTool {
    private static WccTool instance = null;

    private static Log logger = LogFactory.getInstance(WccTool.class);

    private WccTool() {
        setWccConfig();
    }

    /**
     * 获取WccTool实例
     * 
     * @return WccTool
     */
    public static WccTool getInstance() {
        // Not synchronized: two threads arriving together can each build an instance and run
        // initComponent twice.
        if (null != instance) {
            return instance;
        } else {
            instance = new WccTool();
        }
        return instance;
    }

    private void setWccConfig() {
        try {
            // 给路径拼接一个文件分割符
            String curPath = new File("").getCanonicalPath();
            // The config directory is resolved from the process working directory, so the tool
            // must be launched from the expected folder.
            KmcInstance.initComponent(curPath + "/../LegoRuntime/conf/wcc/");
        } catch (Exception e) {
            // Failure is only logged; later encrypt or decrypt calls then rely on the exception
            // catch.
            logger.error("setWccConfig failed: " + e, "");
        }
    }

    /**
     * function: decrypt Function: 解密密文字符串 Input: ciphertext 密文
     * 
     * @return String 解密后的字符串
     */
    public String decrypt(String ciphertext) {
        String result = "";
        // Null or empty input returns an empty string without calling KMC.
        if (null == ciphertext || "".equals(ciphertext)) {
            return result;
        }
        try {
            result = KmcInstance.decrypt(ciphertext);
        } catch (Exception e) {
            // On failure an unchecked exception is raised, so callers can tell an error from empty
            // input.
            throw new IllegalStateException("decrypt failed", e);
        }
        return result;

    }

    /**
     * function: encrypt Function: 加密字符串 Input: plaintext 需要加密的字符串
     * 
     * @return String 加密后的密文
     */
    public String encrypt(String plaintext) {
        String result = "";
        if (null == plaintext || "".equals(plaintext)) {
            return result;
        }
        try {
            result = KmcInstance.encrypt(plaintext);
        } catch (Exception e) {
            throw new IllegalStateException("encrypt failed", e);
        }
        return result;

    }
}
