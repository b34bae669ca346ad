/*
 * Initialises the key-management component once, when the class loads, from a wcc configuration
 * directory beside the working directory. It then exposes static wrappers that decrypt a string
 * and import master-key files. Every failure is printed and swallowed, so callers see only a null
 * result or no effect.
 */
package com.huawei.ism.drm.configbackup;

import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class AESEncryptor {

    static {
        setWccFile();
    }

    private static void setWccFile() {
        String currPath = "";
        try {
            currPath = new File(System.getProperty("user.dir")).getCanonicalPath();
        } catch (IOException e1) {
            currPath = "";
        }
        String conf = "LegoRuntime"+ File.separator +"conf" + File.separator + "wcc";
        // Drops the last three characters of the working directory (a trailing bin), so
        // /opt/app/bin gives /opt/app/LegoRuntime/conf/wcc.
        String wccConf = currPath.substring(0,currPath.length() - "bin".length()) + conf;
        try {
            KmcInstance.initComponent(wccConf);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static String wccDecrypt(String key) {
        try {
            return KmcInstance.decrypt(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void importWccConfig(String file, String decryptPwd) {
        try {
            KmcInstance.getSoftInstance()
                    .importMkFile(file, decryptPwd.getBytes(StandardCharsets.UTF_8));

            // The second import reuses the same password on the sibling file named wcc-hw.conf.
            String hwFile = file.replace("wcc.conf", "wcc-hw.conf");

            KmcInstance.getHwInstance()
                    .importMkFile(hwFile, decryptPwd.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
