/*
 * Command-line tool that checks its arguments, then either generates a work key from the second
 * argument or updates the encryption through WccEncryptor, and ends with a success or failure exit
 * status from SystemExitUtil.
 */
package com.huawei.lego.common.cmd;

import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.common.util.WccEncryptor;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

public class ImportConfig {
    
    private static final int KEY_LEN_MIN = 16;

    private static final int KEY_LEN_MAX = 112;

    private static final String IMPORT = "importKey";

    private static final String UPDATE = "updateKey";

    private static Log logger = LogFactory.getInstance(ImportConfig.class);

    public static void main(String[] args) {
        if (!checkParams(args)) {
            SystemExitUtil.exitFail();
        }
        
        try {
            // Action names match case-sensitively; for example "importKey abc" passes "abc" to
            // generateWorkKey.
            if (IMPORT.equals(args[0])) {
                 WccEncryptor.getInstance().generateWorkKey(args[1]);
            } else if (UPDATE.equals(args[0])) {
                 WccEncryptor.updateCrypt();
            } else {
                logger.warn("the key is not legal.");
            }
            // Also reached for an unrecognised action, which only logs a warning and still exits
            // with success.
            SystemExitUtil.exitOK();
        } catch (Exception e) {
            logger.error("generate work key failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            SystemExitUtil.exitFail();
        }
    }
    
    /**
     * check params
     */
    private static boolean checkParams(String... data) {
        if (data.length <= 0) {
            logger.error("the args is error.", "");
            return false;
        }

        // Only importKey needs a second argument; updateKey runs with one.
        if (IMPORT.equals(data[0]) && data.length < 2) {
            logger.error("import key param is error.", "");
            return false;
        }
        
        return true;
    }
}
