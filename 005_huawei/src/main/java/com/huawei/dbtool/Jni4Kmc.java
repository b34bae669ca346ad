/*
 * Wraps KmcInstance encryption and decryption, initialising KmcInstance before every call with a
 * config directory under the install path. Null or empty input returns "" without calling
 * KmcInstance, and a failure from KmcInstance is rethrown as IllegalStateException. setKmcConfig
 * only logs its own errors, so a failed initialisation shows up later, in the decrypt or encrypt
 * call.
 */
package com.huawei.dbtool;

import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;
import com.huawei.util.ExceptionUtil;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

public class Jni4Kmc {
    private static final Log logger = LogFactory.getInstance(Jni4Kmc.class);
    private static final String DEFAULT_INSTALL_PATH = "/opt/BCManager";

    private void setKmcConfig() {
        try {
            String installPath = DEFAULT_INSTALL_PATH;
            String workPath = new File("").getCanonicalPath();
            // Example: working directory "/opt/x/Runtime/bin" splits into ["/opt/x", "/bin"], so
            // installPath becomes "/opt/x". A path without "/Runtime", or one ending in it, whose
            // trailing empty part split drops, keeps the default.
            if (workPath.split("/Runtime").length >= 2) {
                installPath = workPath.split("/Runtime")[0];
            }

            KmcInstance.initComponent(installPath + "/Runtime/LegoRuntime/conf/wcc/", true);
        } catch(Exception e) {
            logger.error("setKmcConfig failed: " + ExceptionUtil.getErrorMessage(e), "");
        }
    }
    
    /**
     * 解密
     *
     * @param pwdCipher 密文
     * @return 明文；解密失败时抛出 IllegalStateException
     */
    public String decrypt(String pwdCipher) {
      setKmcConfig();
      String strDecipher = "";
      if (StringUtils.isNotEmpty(pwdCipher)) {
        try {
          strDecipher = KmcInstance.decrypt(pwdCipher);
        } catch (Exception ex) {
          throw new IllegalStateException("Decrypt failed", ex);
        }
      }

      return strDecipher;
    }

    /**
     * 加密
     *
     * @param pwdDecipher 明文
     * @return 密文；加密失败时抛出 IllegalStateException
     */
    public String encrypt(String pwdDecipher) {
      setKmcConfig();
      String strCipher = "";
      if (StringUtils.isNotEmpty(pwdDecipher)) {
          try {
              strCipher = KmcInstance.encrypt(pwdDecipher);
          } catch (Exception ex) {
              throw new IllegalStateException("Encrypt failed", ex);
          }
      }

      return strCipher;
    }

}
