/*
 * Static helpers that encrypt strings with KmcInstance's soft instance, after the class
 * initialiser sets up the component from "Deployment/common/Runtime/LegoRuntime/conf/wcc" under
 * the working directory.
 */
package com.huawei;

import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class WccEncryptor {
    static {
        setWccFile();
    }

    private WccEncryptor() {
    }

    /**
     * wcc算法读取配置文件
     */
    private static void setWccFile() {
        try {
            String currPath = (new File("")).getCanonicalPath();
            String wccConfFile = currPath + "/Deployment/common/Runtime/LegoRuntime/conf/wcc";
            KmcInstance.initComponent((new File(wccConfFile)).getCanonicalPath(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加密
     *
     * @param pwd 敏感信息
     * @return 加密后数据
     */
    public static String encrypt(String pwd) {
        String encryptedPwd = null;
        try {
            // The ciphertext bytes are decoded as UTF-8 into a String; any failure, including a
            // null pwd, becomes IllegalStateException.
            encryptedPwd = new String(KmcInstance.getSoftInstance().encrypt(pwd.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("encrypt data failed.", e);
        }

        return encryptedPwd;
    }

    /**
     * 加密
     *
     * @param rawData 敏感信息
     * @return 加密后数据
     */
    public static String encode(String rawData) throws Exception {
        // Null or empty input returns "" without encrypting; any other failure is rethrown as
        // IOException carrying the cause's text.
        String key = "";
        if ("".equals(rawData) || (null == rawData)) {
            return key;
        }

        try {
            key = WccEncryptor.encrypt(rawData);
        } catch (Exception e) {
            throw new IOException("encrypt data failed." + e);
        }

        return key;
    }
}
