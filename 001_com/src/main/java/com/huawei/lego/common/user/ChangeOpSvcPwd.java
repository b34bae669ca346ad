/*
 * Interactive console tool that changes the password of a service account. The operator first
 * proves the current password against the value decoded from the properties. A new password is
 * then read, confirmed, applied through IamAccessMgr, and its encoded form written back to
 * lego.properties. Each prompt loop allows five attempts and ends the process with exit code 1
 * when all fail, so modifyPwd only runs after verifyOldPwd has returned.
 */
package com.huawei.lego.common.user;

import com.huawei.ism.drm.wcc.util.kms.IamAccessMgr;
import com.huawei.ism.drm.wcc.util.utils.SysPropertiesUtils;
import com.huawei.lego.common.util.PasswordCheckUtil;
import com.huawei.lego.common.util.SystemPrint;
import com.huawei.lego.common.util.WccEncryptor;
import com.huawei.lego.core.sdk.file.util.FileUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

/**
 * Changes the password of op_svc_eReplication.
 */
public class ChangeOpSvcPwd {
    private static final Log LOG = LogFactory.getInstance(ChangeOpSvcPwd.class);

    /**
     * Appended to the canonical parent of the working directory in modifyPropertyFile, so the tool
     * has to be started one level below the runtime root.
     */
    private static final String LEGO_FILE = "/LegoRuntime/conf/lego.properties";

    private static final int MAX_RETRY_COUNT = 5;

    /**
     * tool entry.
     *
     * @param args args
     */
    public static void main(String[] args) {
        ChangeOpSvcPwd changeOpSvcPwd = new ChangeOpSvcPwd();
        changeOpSvcPwd.verifyOldPwd();
        changeOpSvcPwd.modifyPwd();
    }

    private void modifyPwd() {
        int index = 0;
        // Each continue uses up an attempt; break leaves index at the attempt number (1 to 5), and
        // index reaches MAX_RETRY_COUNT + 1 only when all five attempts failed.
        while (index++ < MAX_RETRY_COUNT) {
            char[] input = System.console().readPassword("Input new password of op_svc_eReplication:");

            // A null read, as at console end of input, counts as an invalid attempt like a
            // password that fails the complexity check.
            if (input == null || !PasswordCheckUtil.checkPasswordComplexity(String.valueOf(input))) {
                SystemPrint.systemPrintStr(
                        "Password invalid. The password must contain at least three types of the following "
                                + "characters: uppercase letters, lowercase letters, digits, and special "
                                + "characters `!@#$%^&*()-_=+[{]}|;:'\",./?");
                continue;
            }

            char[] confirm = System.console().readPassword("Confirm the password of op_svc_eReplication:");
            if (!Arrays.equals(input, confirm)) {
                SystemPrint.systemPrintStr("The two passwords are inconsistent.");
                continue;
            }

            // An empty Optional means the change was accepted; a present value carries the failure
            // reason, which is printed before asking again.
            Optional<String> result = IamAccessMgr.modifyPwd(String.valueOf(input));

            if (result.isPresent()) {
                SystemPrint.systemPrintStr(String.format(Locale.ENGLISH, "Modify password failed for reason: %s",
                        result.get()));
                continue;
            }

            // The encoded value is written only after IamAccessMgr reports no failure; an
            // IOException while writing is printed, but the loop still ends as a success.
            modifyPropertyFile(String.valueOf(input));
            SysPropertiesUtils.reloadProperties();

            // Overwrites both password arrays once they are no longer needed.
            Arrays.fill(input, '0');
            Arrays.fill(confirm, '0');
            break;
        }

        if (index > MAX_RETRY_COUNT) {
            SystemPrint.systemPrintStr("Failed 5 times. Forced to quit.");
            System.exit(1);
        }
    }

    private void modifyPropertyFile(String input) {
        try {
            // Stores the encoded password under the same key that verifyOldPwd reads, with the
            // properties file serving as both source and target.
            String encryptPwd = WccEncryptor.encode(input);
            Map<String, String> data = Collections.singletonMap("op.svc.eReplicationPwd", encryptPwd);

            String runtimePath = new File("../").getCanonicalPath();
            String legoPropertiesFile = runtimePath + LEGO_FILE;
            FileUtil.modifyPropFileUsingStr(legoPropertiesFile, data, legoPropertiesFile);
        } catch (IOException e) {
            LOG.error("Modify op_svc_eReplication pwd error. e:%s", e.getMessage());
            SystemPrint.systemPrintStr("Modify lego.properties failed. Check file exist.");
        }
    }

    private void verifyOldPwd() {
        // The stored value is decoded once before the loop and compared as plain text with each
        // entry; a null entry is rejected before the comparison.
        String oldEncryptPwd = SysPropertiesUtils.getPropertyValue("op.svc.eReplicationPwd");
        String oldPwd = WccEncryptor.decode(oldEncryptPwd);
        int index = 0;
        while (index++ < MAX_RETRY_COUNT) {
            char[] inputPwd = System.console().readPassword("Input old password of op_svc_eReplication:");
            if (inputPwd != null && StringUtils.equals(oldPwd, String.valueOf(inputPwd))) {
                Arrays.fill(inputPwd, '0');
                break;
            }
            SystemPrint.systemPrintStr("Old password error.");
        }
        // index exceeds MAX_RETRY_COUNT only after five wrong entries; a match breaks out with
        // index between 1 and 5.
        if (index > MAX_RETRY_COUNT) {
            SystemPrint.systemPrintStr("Failed 5 times. Forced to quit.");
            System.exit(1);
        }
    }
}
